/*
 * Fetches a signal list through SignalViewModel and shows either the signals whose package id is 4
 * or a text prompt about buying or renewing a package. onCreateView inflates the binding, asks the
 * view model to load the list, then attaches the observer in getSignalListAPIOserver. Each status
 * the observer receives switches the visibility of the list, the progress bar and the Package text
 * view. The binding field is set before the observer is attached, because every branch of the
 * observer writes to it.
 */
package com.application.karkal.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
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
import com.application.karkal.databinding.FragmentChartBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Hilt entry point supplies the default view-model factory that the viewModels() delegates
 * below use.
 */
@AndroidEntryPoint
class ChartFragment : Hilt_ChartFragment() {
    private var _binding: FragmentChartBinding? = null
    /**
     * Throws if read while _binding is null, so it may only be used after onCreateView has
     * assigned it.
     */
    private val binding get() = _binding!!
    private var ids = ""
    private var categoryId = ""

    companion object {
        private const val ARG_TEXT = "text"
        private const val ARG_CATEGORY_ID = "category_id"

    }

    private val packageViewModel: PackageViewModel by viewModels()
    /**
     * Scoped to this fragment; its signalList() starts the request and its res_signal_list carries
     * the result to the observer.
     */
    private val signalListViewModel: SignalViewModel by viewModels()

    fun getSignalListAPIOserver() {
        // Tied to the view lifecycle, so updates stop reaching binding once the fragment's view is
        // destroyed.
        signalListViewModel.res_signal_list.observe(viewLifecycleOwner) { response ->

            when (response.status) {

                Status.SUCCESS -> {


                    // Only the exact text "false" takes this branch; a null status compares
                    // unequal and falls through to the signal list branch.
                    if (response.data!!.data?.status.equals("false")) {
                        binding.signalListRecyclerview.visibility = View.GONE
                        binding.progressBar.visibility = View.GONE
                        binding.Package.visibility = View.VISIBLE
                        binding.Package.text = "Buy the package to view the content"
                        // The purchase prompt is set first so it stays when expiredPackages is
                        // absent.
                        val categoryIdToCheck = 4

                        // Category 4 among the expired packages means the user's package has run out
                        response.data?.data?.expiredPackages?.toIntArray()?.let {
                            // For example, expiredPackages [2, 4] shows the expired text, while
                            // [1, 3] keeps the purchase prompt.
                            if (categoryIdToCheck in it) {
                                binding.Package.visibility = View.VISIBLE
                                binding.Package.text = "Expired Your package "
                            } else {
                                binding.Package.visibility = View.VISIBLE
                                binding.Package.text = "Buy the package to view the content"
                            }
                        }

                    } else {

                        // This is provisional; after filtering, the list is hidden again if no
                        // signal matches.
                        binding.signalListRecyclerview.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.GONE

                        val mLayoutManager = LinearLayoutManager(context)
                        binding.signalListRecyclerview.layoutManager = mLayoutManager

                        val signalList = ArrayList<SignalListViewModel>()

                        // An empty signals list gives the range 0..-1, which runs no iterations
                        // and leads to the purchase prompt below.
                        for (x in 0..response.data!!.data!!.signals!!.count() - 1) {
                            val signaltitle =
                                response.data.data?.signals?.get(x)?.content.toString()
                            val packageid =
                                response.data.data?.signals?.get(x)?.packageId.toString()

                            val descriptionone =
                                response.data.data?.signals?.get(x)?.description1.toString()

                            val descriptiontwo =
                                response.data.data?.signals?.get(x)?.description2?.toString() ?: ""
                            val id = response.data.data!!.signals!![x]!!.id.toString()
                            val time = response.data.data!!.signals!![x]!!.createdAt.toString()
                            val packgeid = response.data.data!!.signals!![x]!!.packageId.toString()
                            val paid = response.data.data!!.signals!![x]!!.isPaid.toString()
                            val free = response.data.data!!.signals!![x]!!.isFree.toString()

                           // packageId must be a numeric string for toInt(). For example, a signal
                           // with packageId 4 is added to the list and one with 7 is skipped.
                           if (packageid.toInt() == 4) {
                                // This local name shadows the signalListViewModel property; here
                                // it is one row item passed to the adapter.
                                val signalListViewModel = SignalListViewModel(
                                    R.drawable.app_logo,
                                    signaltitle,
                                    descriptionone,
                                    descriptiontwo,
                                    id,
                                    time,
                                    packgeid,
                                    paid,
                                    free
                                )
                                signalList.add(signalListViewModel)
                            }
                        }
                        // The list and the prompt are shown alternately, so exactly one of them is
                        // visible after filtering.
                        if(signalList.isNotEmpty()) {
                            binding.signalListRecyclerview.visibility = View.VISIBLE
                            binding.Package.visibility = View.GONE
                            val mLayoutManager = LinearLayoutManager(context)
                            binding.signalListRecyclerview.layoutManager = mLayoutManager
                            val signalListAdapter = SignalListAdapter(signalList)
                            binding.signalListRecyclerview.adapter = signalListAdapter
                        }else{
                            binding.signalListRecyclerview.visibility = View.GONE
                            binding.Package.visibility = View.VISIBLE
                            binding.Package.text = "Buy the package to view the content"
                        }
                        val signalListAdapter = SignalListAdapter(signalList)
                        binding.signalListRecyclerview.adapter = signalListAdapter

                    }
                }

                // The list is hidden while loading, so rows from an earlier result do not show
                // under the spinner.
                Status.LOADING -> {
                    binding.signalListRecyclerview.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                }

                // The spinner is hidden; the Package text keeps whatever this observer last set.
                Status.ERROR -> {
                    binding.signalListRecyclerview.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                }
                else -> {}
            }
        }


    }




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached to container here because the fragment manager adds the
        // returned root itself.
        _binding = FragmentChartBinding.inflate(inflater, container, false)

        // The request starts before the observer is attached; LiveData delivers its latest value
        // when observation begins, so a result posted in between still reaches the observer.
        signalListViewModel.signalList()
        getSignalListAPIOserver()

        return binding.root
    }

}
