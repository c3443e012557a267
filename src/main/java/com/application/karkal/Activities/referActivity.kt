/*
 * Shows the user's referrals as a numbered list. onCreate starts the referral request on
 * PackageViewModel and then attaches ReferAPIObserver to res_referal. The observer uses the status
 * it receives to switch between the progress bar, the RecyclerView and an error text. On success,
 * it converts each referral into a ReferItem holding a display name and a mobile number for
 * ReferAdapter.
 */
package com.application.karkal.Activities

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.karkal.Adapters.ReferAdapter
import com.application.karkal.Adapters.ReferItem
import com.application.karkal.ViewModels.PackageViewModel
import com.application.karkal.common.Status
import com.application.karkal.databinding.ActivityReferBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class referActivity : Hilt_referActivity() {

    private lateinit var referRecyclerView: RecyclerView
    private lateinit var referAdapter: ReferAdapter
    private lateinit var binding: ActivityReferBinding
    private val planViewModel: PackageViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReferBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // Request the referral list and start observing the result
        planViewModel.res_referal()
        ReferAPIObserver()

        binding.goBackBtn.setOnClickListener {
            // Handle back button press
            onBackPressed()
        }
    }

    private fun ReferAPIObserver() {
        planViewModel.res_referal.observe(this) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    val referralList = response.data?.referrals
                    // A null list and an empty list are handled the same way: the list is hidden
                    // and the error text is shown.
                    if (referralList != null && referralList.isNotEmpty()) {
                        binding.referRecyclerView.apply {
                            visibility = View.VISIBLE
                            layoutManager = LinearLayoutManager(this@referActivity)
                            // The number comes from index + 1, so the first referral is labelled
                            // "1.". A missing first name, last name or mobile becomes an empty
                            // string. A referral with only a first name therefore ends in a
                            // trailing space.
                            val mappedList = referralList.mapIndexed { index, referral ->
                                ReferItem(
                                    name = "${index + 1}. ${referral?.fname ?: ""} ${referral?.lname ?: ""}",
                                    number = referral?.mobile ?: ""
                                )
                            }
                            adapter = ReferAdapter(mappedList)
                        }
                        binding.error.visibility = View.GONE // Hide error TextView
                    } else {
                        binding.referRecyclerView.visibility = View.GONE
                        binding.error.visibility = View.VISIBLE // Show error TextView
                    }
                    // The spinner is hidden in both success outcomes, whether or not there were
                    // referrals.
                    binding.progressBar.visibility = View.GONE
                }
                // While loading, the list is hidden so stale rows are not shown under the spinner.
                Status.LOADING -> {
                    binding.referRecyclerView.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                }
                // On error, the spinner is hidden and the list is shown again, keeping any adapter
                // set by an earlier success.
                Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    binding.referRecyclerView.visibility = View.VISIBLE
                }
            }
        }
    }
}
