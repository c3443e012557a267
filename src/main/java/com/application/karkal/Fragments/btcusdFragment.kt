/*
 * Shows the trading signals for one tab from a shared signal request and switches the screen
 * between a progress bar, a signal list and a Package message. onCreateView starts the request on
 * SignalViewModel and then observes res_signal_list against the view lifecycle. Each emitted
 * resource drives the visibility changes. A successful response whose status is "false" shows a
 * buy or expiry message. Otherwise only signals with packageId 10 become SignalListViewModel rows
 * for SignalListAdapter.
 */
package com.application.karkal.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.karkal.Adapters.SignalListAdapter
import com.application.karkal.AppViewModel.SignalListViewModel
import com.application.karkal.R
import com.application.karkal.ViewModels.PackageViewModel
import com.application.karkal.ViewModels.SignalViewModel
import com.application.karkal.common.Status
import com.application.karkal.databinding.FragmentBtcusdBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class btcusdFragment : Hilt_btcusdFragment() {

    private var _binding: FragmentBtcusdBinding? = null
    /**
     * Throws if read outside the span between onCreateView and onDestroyView, since _binding is
     * null there.
     */
    private val binding get() = _binding!!

    companion object {
        private const val ARG_TEXT = "text"
        private const val ARG_CATEGORY_ID = "category_id"
    }

    private var ids: String=""
    private var categoryId: String=""

    private val packageViewModel: PackageViewModel by viewModels()
    private val signalListViewModel: SignalViewModel by viewModels()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentBtcusdBinding.inflate(inflater, container, false)

        // The request starts before the observer is attached; LiveData hands the latest value to
        // an observer once it becomes active, so a result set in between still reaches it.
        signalListViewModel.signalList()
        getSignalListAPIOserver()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    fun getSignalListAPIOserver(){
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // never runs against a null binding; each new view adds its own observer.
        signalListViewModel.res_signal_list.observe(
            viewLifecycleOwner
        ) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    // A SUCCESS resource must carry non-null data, or this throws.
                    val signalData = resource.data!!.data
                    if (signalData?.status == "false") {
                        binding.signalListRecyclerview.visibility = GONE
                        binding.progressBar.visibility = GONE
                        binding.Package.visibility = VISIBLE
                        binding.Package.text = "Buy the package to view the content"

                        // Packages of this category (10) that the user once had but which have run out
                        val categoryIdToCheck = 10
                        // A null list gives null here, and the == true check below treats that as
                        // not expired. Example: [3, 10] shows the expiry text, while [3] or null
                        // shows the buy text.
                        val expiredPackages = resource.data?.data?.expiredPackages?.toIntArray()
                        if (expiredPackages?.contains(categoryIdToCheck) == true) {
                            binding.Package.visibility = VISIBLE
                            binding.Package.text = "Expired Your package "
                        } else {
                            binding.Package.visibility = VISIBLE
                            binding.Package.text = "Buy the package to view the content"
                        }

                    }else{

                        binding.signalListRecyclerview.visibility = VISIBLE
                        binding.progressBar.visibility = GONE
                        val layoutManager = LinearLayoutManager(context)
                        binding.signalListRecyclerview.layoutManager = layoutManager
                        val signalList: MutableList<SignalListViewModel> = ArrayList()

                        // The signals list must be non-null, or this throws; an empty list skips
                        // the loop and ends in the buy message.
                        for (x in 0 until resource.data!!.data!!.signals!!.size) {
                            val signal = resource.data.data?.signals?.get(x)
                            // toString() on a null value gives the text "null" for title,
                            // packageId and description1, while description2 falls back to an
                            // empty string.
                            val title = signal?.content.toString()
                            val packageId = signal?.packageId.toString()
                            val description1 = signal?.description1.toString()
                            val description2 = signal?.description2?.toString() ?: ""
                            val id = signal!!.id.toString()
                            val trdingtime = signal.createdAt.toString()
                            val packid = signal.packageId.toString()
                            val paid = signal.isPaid.toString()
                            val free = signal.isFree.toString()
                            // Only signals of package 10 belong to this tab
                            if(packageId.toInt() == 10){
                                val model = SignalListViewModel(R.drawable.app_logo,
                                    title,description1,description2,id,trdingtime,packid,paid ,free)

                                signalList.add(model)
                            }
                        }
                        // Filtering may leave nothing even when the response had signals, so the
                        // buy message covers that case too.
                        if (signalList.isNotEmpty()) {
                            binding.signalListRecyclerview.visibility = VISIBLE
                            binding.Package.visibility = GONE
                            val layoutManager1 = LinearLayoutManager(context)
                            binding.signalListRecyclerview.layoutManager = layoutManager1
                            val initialSignalListAdapter = SignalListAdapter(signalList)
                            binding.signalListRecyclerview.adapter = initialSignalListAdapter
                        } else {
                            binding.signalListRecyclerview.visibility = GONE
                            binding.Package.visibility = VISIBLE
                            binding.Package.text = "Buy the package to view the content"
                        }

                        // This adapter replaces the one set above and is attached in both
                        // branches, including when the list is hidden and empty.
                        val adapter = SignalListAdapter(signalList)
                        binding.signalListRecyclerview.adapter = adapter
                    }
                }

                // Hides the list while the request is in flight.
                Status.LOADING -> {
                    binding.signalListRecyclerview.visibility = GONE
                    binding.progressBar.visibility = VISIBLE
                }

                // Shows the list again with whatever adapter it already had and sets no message
                // text.
                Status.ERROR -> {
                    binding.signalListRecyclerview.visibility = VISIBLE
                    binding.progressBar.visibility = GONE
                }
            }

        }
    }

}
