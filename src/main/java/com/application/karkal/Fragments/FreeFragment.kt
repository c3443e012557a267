/*
 * Shows the list of free signals. When the view is created it calls Freesignal on the view model,
 * then observes res_free_signal and switches between a progress bar, the list and an error toast
 * based on each result's Status. A successful result is turned into SignalListViewModel rows for
 * SignalListAdapter. An error whose message is exactly "Unauthenticated." opens the Signin
 * activity.
 */
package com.application.karkal.Fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.karkal.Activities.Signin
import com.application.karkal.Adapters.SignalListAdapter
import com.application.karkal.AppViewModel.SignalListViewModel
import com.application.karkal.R
import com.application.karkal.ViewModels.SignalViewModel
import com.application.karkal.common.Status
import com.application.karkal.databinding.FragmentFreeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FreeFragment : Hilt_FreeFragment()  {

    private var _binding: FragmentFreeBinding? = null
    /**
     * Throws if read while _binding is null, so it is only usable between onCreateView and the
     * view's destruction.
     */
    private val binding get() = _binding!!

    private val signalListViewModel: SignalViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFreeBinding.inflate(inflater, container, false)
        signalListViewModel.Freesignal()
        // The observer is tied to viewLifecycleOwner, so updates stop reaching the binding once
        // the view is gone.
        getSignalListAPIOserver()

        return binding.root

    }

    fun getSignalListAPIOserver() {
        signalListViewModel.res_free_signal.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.signalListRecyclerview.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    var mLayoutManager = LinearLayoutManager(context)
                    binding.signalListRecyclerview.layoutManager = mLayoutManager
                    // The empty message is shown, but the loop still runs and an empty adapter is
                    // set.
                    if (it.data!!.signals!!.isEmpty()) {
                        binding.Package.visibility = View.VISIBLE
                        binding.Package.text = "No signals available right now"
                    }
                    var signalList = ArrayList<SignalListViewModel>()
                    for (x in 0 until it.data!!.signals!!.size) {
                        // A missing entry or content gives the text "null", because toString is
                        // called on the null result; description2 falls back to "" instead.
                        val signalTitle = it.data.signals ?.get(x)?.content.toString()
                        val descriptionOne=it.data.signals ?.get(x)?.description1.toString()
                        val descriptionTwo=it.data.signals ?.get(x)?.description2?.toString() ?: ""
                        // These lines use !!, so a null entry throws here.
                        val signalId =  it.data.signals!![x]!!.id.toString()
                        val datestring =  it.data.signals!![x]!!.createdAt.toString()
                        // Free rows carry no package name and an amount of "0".
                        val packageName = ""
                        val amount = "0"
                        val free =  it.data!!.signals!![x]!!.isFree.toString()

                        var model = SignalListViewModel(R.drawable.app_logo,signalTitle,descriptionOne,descriptionTwo,signalId,datestring,packageName,amount,free)
                        signalList.add(model)
                    }

                    // Each success builds and attaches a new adapter rather than updating the old
                    // one.
                    val signalListAdapter = SignalListAdapter(signalList)
                    binding.signalListRecyclerview.adapter=signalListAdapter

                }
                Status.ERROR -> {
                    binding.signalListRecyclerview.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE

                    it.message?.let { message -> Toast.makeText(requireContext(), "" + message, Toast.LENGTH_SHORT).show() }
                    // Only an exact, case-sensitive match redirects; a null message does not
                    // match.
                    if (it.message.equals("Unauthenticated.")) {
                        startActivity(Intent(requireActivity(), Signin::class.java))
                    }
                }
                // Hides the list while loading so stale rows are not shown under the spinner.
                Status.LOADING -> {
                    binding.signalListRecyclerview.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                }
            }
        }
    }
}
