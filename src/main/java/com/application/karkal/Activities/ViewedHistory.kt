/*
 * Shows the signals the user has already viewed. On create it asks the view model for them with
 * the stored access token, then observes the view model's result LiveData. Loading shows the
 * progress bar. Success turns each returned signal into a list row for a new SignalListAdapter.
 * Error shows a toast.
 */
package com.application.karkal.Activities

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.karkal.Adapters.SignalListAdapter
import com.application.karkal.AppViewModel.SignalListViewModel
import com.application.karkal.R
import com.application.karkal.ViewModels.SignalViewModel
import com.application.karkal.common.Status
import com.application.karkal.databinding.ActivityViewedHistoryBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ViewedHistory : Hilt_ViewedHistory() {
    private lateinit var binding: ActivityViewedHistoryBinding
    private val viewedViewModel: SignalViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewedHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.goBackBtn.setOnClickListener {
            onBackPressed()
        }

        // The request starts before the observer is registered. LiveData gives an observer its
        // latest value once the observer is active, so a result set in the meantime still reaches
        // the screen.
        viewedViewModel.viewedSignals(viewedViewModel.appPreference.KEY_ACCESS_TOKEN)
        viewedSignalsAPIObserver()
    }

    private fun viewedSignalsAPIObserver() {
        viewedViewModel.res_viewed_signals.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.signalListRecyclerview.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE

                    binding.signalListRecyclerview.layoutManager = LinearLayoutManager(this)
                    val signalList = ArrayList<SignalListViewModel>()
                    var packageid: String
                    var free: Int?

                    for (x in it.data?.signals!!.indices) {
                        // A null content becomes the text "null" through toString(), while missing
                        // descriptions fall back to an empty string.
                        val signalTitle = it.data?.signals?.get(x)!!.signal?.content.toString()
                        val descriptionOne = it.data?.signals?.get(x)?.signal?.description1?.toString() ?: ""
                        val descriptionTwo = it.data?.signals?.get(x)!!.signal?.description2?.toString() ?: ""

                        val signalId = it.data?.signals?.get(x)!!.signal?.id.toString()
                        val time = it.data?.signals?.get(x)!!.signal?.createdAt.toString()
                        packageid = it.data?.signals?.get(x)!!.signal?.packageId.toString()
                        // Signals without a free flag are treated as paid
                        free = it.data?.signals?.get(x)!!.signal?.isFree?.toInt()
                        // A null flag fails this test as well as 0, so only isFree 1 drops the
                        // package id. For example, isFree 0 or absent keeps packageid on the row,
                        // and isFree 1 passes an empty string instead.
                        if (free != 1) {
                            signalList.add(
                                SignalListViewModel(
                                    R.drawable.app_logo,
                                    signalTitle, descriptionOne, descriptionTwo, signalId, time, packageid,"",""
                                )
                            )
                        } else {
                            signalList.add(
                                SignalListViewModel(
                                    R.drawable.app_logo,
                                    signalTitle, descriptionOne, descriptionTwo, signalId, time, "","",""
                                )
                            )
                        }

                        // A new adapter is built and attached on every pass, so the one left holds
                        // the whole list. Three signals create three adapters, and the last shows
                        // all three. An empty list attaches no adapter.
                        val signalListAdapter = SignalListAdapter(signalList)
                        binding.signalListRecyclerview.adapter = signalListAdapter
                    }
                }

                Status.LOADING -> {
                    binding.signalListRecyclerview.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                }

                Status.ERROR -> {
                    // The list stays visible on error, so rows from an earlier success remain on
                    // screen.
                    binding.signalListRecyclerview.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
