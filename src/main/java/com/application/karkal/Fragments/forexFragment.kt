/*
 * Shows the signals whose package id is 2 in a list, with a text prompt when none qualify.
 * onCreateView inflates the view binding, calls signalList() on a SignalViewModel obtained with
 * viewModels(), then registers an observer on its res_signal_list result. The observer switches
 * the progress bar, list and message views according to the result's status. On success it turns
 * each signal into a SignalListViewModel row and gives the rows to a new SignalListAdapter.
 */
package com.application.karkal.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.karkal.Adapters.SignalListAdapter
import com.application.karkal.AppViewModel.SignalListViewModel
import com.application.karkal.R
import com.application.karkal.ViewModels.SignalViewModel
import com.application.karkal.common.Status
import com.application.karkal.databinding.FragmentForexBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class forexFragment : Hilt_forexFragment()  {
    private var _binding: FragmentForexBinding? = null
    /**
     * Throws if read while _binding is null; onCreateView sets it before any view access.
     */
    private val binding get() = _binding!!
    private val signalListViewModel: SignalViewModel by viewModels()
    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        _binding = FragmentForexBinding.inflate(inflater, container, false)
        signalListViewModel.signalList()
        // The observer is tied to viewLifecycleOwner, so it stops getting updates once the
        // fragment's view is destroyed.
        getSignalListAPIOserver()

    return binding.root
    }

    fun getSignalListAPIOserver() {
        signalListViewModel.res_signal_list.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.signalListRecyclerview.visibility = VISIBLE
                    binding.progressBar.visibility = GONE
                    val mLayoutManager = LinearLayoutManager(context)
                    binding.signalListRecyclerview.layoutManager = mLayoutManager
                    val signalList = ArrayList<SignalListViewModel>()
                    // The !! operators make a null data, inner data or signals list throw rather
                    // than show an empty list. An empty signals list skips the loop and reaches
                    // the prompt branch.
                    for (x in 0 until it.data!!.data!!.signals!!.size  ) {
                        val title =
                            it.data.data?.signals?.get(x)?.content.toString()
                        val Packageid =
                            it.data.data?.signals?.get(x)?.packageId.toString()
                        val descriptionOne =
                            it.data.data?.signals?.get(x)?.description1.toString()
                        // Only description2 falls back to an empty string when null. The other
                        // fields call toString on a possibly null value, which yields the text
                        // "null".
                        val descriptionTwo: String =
                            it.data.data?.signals?.get(x)?.description2?.toString() ?: ""
                    val id: String =it.data.data!!.signals!!.get(x)!!.id.toString()
                    val time: String =it.data.data!!.signals!!.get(x)!!.createdAt.toString()
                    val packgeid: String =it.data.data!!.signals!!.get(x)!!.packageId.toString()
                    val isPaid: String =it.data.data!!.signals!!.get(x)!!.isPaid.toString()
                    val isFree: String =it.data.data!!.signals!!.get(x)!!.isFree.toString()
                        // toInt throws NumberFormatException when packageId is missing ("null") or
                        // not numeric. For signals with package ids 1, 2 and 2, two rows are kept.
                        if (Packageid.toInt()==2) {
                            signalList.add(
                                SignalListViewModel(
                                    R.drawable.app_logo,
                                    title,
                                    descriptionOne,
                                    descriptionTwo,
                                    id,
                                    time,
                                    packgeid,
                                    isPaid,
                                    isFree
                                )
                            )
                        }
                    }
                    // With at least one kept row, the list is shown and the package message is
                    // hidden.
                    if (signalList.isNotEmpty()) {
                        binding.signalListRecyclerview.visibility = VISIBLE
                        binding.Package.visibility = GONE

                        val mLayoutManager = LinearLayoutManager(context)
                        binding.signalListRecyclerview.layoutManager = mLayoutManager
                        val signalListAdapter = SignalListAdapter(signalList)
                        binding.signalListRecyclerview.adapter = signalListAdapter
                    } else {
                        // With no kept rows, the list is hidden and the purchase prompt is shown
                        // instead.
                        binding.signalListRecyclerview.visibility = GONE
                        binding.Package.visibility = VISIBLE
                        binding.Package.text = "Buy the package to view the content"
                    }
                    // This runs after either branch, so the recycler always ends with an adapter
                    // over signalList, which is empty in the prompt case.
                    val signalListAdapter = SignalListAdapter(signalList)
                    binding.signalListRecyclerview.adapter = signalListAdapter
                }
                // While loading, the list is hidden and only the progress bar shows.
                Status.LOADING -> {
                    binding.signalListRecyclerview.visibility = GONE
                    binding.progressBar.visibility = VISIBLE
                }
                // On error, only the view visibility changes, so any rows already in the list stay
                // on screen and no error text is shown.
                Status.ERROR -> {
                    binding.signalListRecyclerview.visibility = VISIBLE
                    binding.progressBar.visibility = GONE

                }

            }

        })
    }
}
