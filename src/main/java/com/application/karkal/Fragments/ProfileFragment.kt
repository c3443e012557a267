/*
 * Shows the profile screen, where each button starts an app activity or opens a web page, and runs
 * a confirmed logout. The view binding lives from onCreateView to onDestroyView. Logout flows from
 * openLogoutDialog through the view model's logout call to logoutAPIObserver, which watches
 * resLogout and then hands off to logoutActivity to clear stored preferences and return to
 * sign-in.
 */
package com.application.karkal.Fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.application.karkal.Activities.FormPage
import com.application.karkal.Activities.Signin
import com.application.karkal.Activities.ViewedHistory
import com.application.karkal.Activities.WithdrawalhistoryActivity
import com.application.karkal.Activities.getPackage
import com.application.karkal.Activities.plandetail
import com.application.karkal.Activities.referActivity
import com.application.karkal.Activities.referearn
import com.application.karkal.Activities.wallet
import com.application.karkal.BaseFragment
import com.application.karkal.R
import com.application.karkal.Request.LogoutRequest
import com.application.karkal.ViewModels.AuthViewModel
import com.application.karkal.common.Status
import com.application.karkal.databinding.FragmentProfileBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class ProfileFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. The getter returns the nullable value, so
     * every use goes through !! and throws if reached outside that window.
     */
    private var _binding: FragmentProfileBinding? = null
    private val binding get() = _binding

    /**
     * Scoped to this fragment by viewModels(). It supplies both the stored access token through
     * appPreference and the resLogout stream that the observer reads.
     */
    private val logoutViewModel: AuthViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        // Each in-app button builds an explicit Intent for its target activity and starts it with
        // no extras.
        binding!!.buyPlanButton.setOnClickListener {
            val intent = Intent(requireContext(), getPackage::class.java)
            startActivity(intent)
        }
        binding!!.form.setOnClickListener {
           val intent = Intent(requireContext(),FormPage::class.java)
            startActivity(intent)
        }
        binding!!.logoutButton.setOnClickListener{
            openLogoutDialog()
        }
        binding!!.historyBtn.setOnClickListener {
            val intent = Intent(requireContext(), ViewedHistory::class.java)
            startActivity(intent)
        }
        binding!!.withdrwalhistory.setOnClickListener {
            val intent = Intent(requireContext(), WithdrawalhistoryActivity::class.java)
            startActivity(intent)
        }
        binding!!.forms.setOnClickListener {
            // External pages are opened with ACTION_VIEW, so whichever installed app handles the
            // link shows them instead of this app.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.partner-site.example/wp-login.php"))
            startActivity(intent)
        }
        binding!!.termscondition.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://app-host.example/new/terms&conditions"))
            startActivity(intent)
        }
        binding!!.accountdelete.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://app-host.example/new/accountDeletion"))
            startActivity(intent)
        }
        binding!!.plandetails.setOnClickListener {
            val intent = Intent(requireContext(),plandetail::class.java)
            startActivity(intent)
        }
        binding!!.refer.setOnClickListener {
            val intent = Intent(requireContext(),referearn::class.java)
            startActivity(intent)
        }
        binding!!.wallet.setOnClickListener {
            val intent = Intent(requireContext(),wallet::class.java)
            startActivity(intent)
        }
        binding!!.myrefer.setOnClickListener {
            val intent = Intent(requireContext(),referActivity::class.java)
            startActivity(intent)
        }
        return binding!!.root
    }

    fun openLogoutDialog() {
        val dialog = BottomSheetDialog(requireContext())
        // Inflated with no parent, because the layout is attached only later through
        // setContentView.
        val view = layoutInflater.inflate(R.layout.logout_bottom_sheet,null)

        val yesButton = view.findViewById<TextView>(R.id.yesButton)
        val noButton = view.findViewById<TextView>(R.id.noButton)
        noButton.setOnClickListener {dialog.dismiss() }
        yesButton.setOnClickListener {
            // The request carries a fixed accept value and the access token read from preferences
            // as its authorization.
            val logoutDetails = LogoutRequest()
            logoutDetails.accept = "application/json"
            logoutDetails.authorization = logoutViewModel.appPreference.KEY_ACCESS_TOKEN
            // The request is fired first and the observer is registered after it. LiveData hands a
            // new observer its latest value, so a status posted before observe runs is still
            // delivered.
            logoutViewModel.logout(logoutDetails)
            logoutAPIObserver()
            dialog.dismiss()
        }
        // With cancel disabled, back presses and taps outside do not close the sheet; only the Yes
        // and No buttons do.
        dialog.setCancelable(false)
        dialog.setContentView(view)
        dialog.show()
    }

    fun logoutActivity(activity: Activity) {
        // Preferences are cleared before the Signin activity starts, so the stored access token is
        // gone by the time it runs.
        logoutViewModel.appPreference.clearAppPreference()
        val i = Intent(activity, Signin::class.java)
        // CLEAR_TASK together with NEW_TASK makes Signin the only activity in a fresh task, so
        // back cannot return to this screen.
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(i)
        activity.finish()
    }

    fun logoutAPIObserver() {
        // The observer is tied to the view's lifecycle, so it stops receiving at onDestroyView,
        // while the binding is still set. It is added again on every Yes tap.
        logoutViewModel.resLogout.observe(viewLifecycleOwner) {
            when(it.status){
                Status.SUCCESS -> {
                    binding!!.profileScreen.visibility = View.VISIBLE
                    binding!!.progressBar.visibility = View.GONE
                    logoutActivity(requireActivity())
                    Toast.makeText(requireContext(), "Logout Successful", Toast.LENGTH_SHORT).show()
                }
                // An error takes the same path as success, minus the toast, so the local session
                // ends whatever the server answers.
                Status.ERROR -> {
                    binding!!.profileScreen.visibility = View.VISIBLE
                    binding!!.progressBar.visibility = View.GONE
                    logoutActivity(requireActivity())
                }
                // While the request is pending, the profile content is hidden and the progress bar
                // shows in its place.
                Status.LOADING -> {
                    binding!!.profileScreen.visibility = View.GONE
                    binding!!.progressBar.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding reference so the destroyed view hierarchy is not held past the end of
        // the view's life.
        _binding = null
    }

}
