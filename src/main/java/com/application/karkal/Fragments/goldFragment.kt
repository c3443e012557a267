/*
 * Shows a list of signals, keeping only those whose package id is 4. onCreateView asks the view
 * model to load the list and then observes its result. Each status switches what is visible: the
 * progress bar while loading, a toast on error, and on success either the rows or a message
 * inviting the user to buy the package. An error whose message is exactly "Unauthenticated." also
 * opens the Signin screen.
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
import com.application.karkal.databinding.FragmentGoldBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class goldFragment : Hilt_goldFragment() {

    private var _binding: FragmentGoldBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding: FragmentGoldBinding
        get() = _binding!!
    /**
     * Scoped to this fragment, so the same instance and its LiveData survive configuration
     * changes.
     */
    private val signalListViewModel: SignalViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentGoldBinding.inflate(inflater, container, false)

        // The load starts before the observer is attached; LiveData still hands its latest value
        // to the observer once the view lifecycle is active.
        signalListViewModel.signalList()

        getSignalListAPIOserver()

        return binding.root
    }

    fun getSignalListAPIOserver() {
        // Tied to viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        signalListViewModel.res_signal_list.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    binding.signalListRecyclerview.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                }
                // The list stays visible on error, so rows from an earlier success remain on
                // screen.
                Status.ERROR -> {
                    binding.signalListRecyclerview.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    it.message?.let {
                        Toast.makeText(
                            requireContext(),
                            "" + it,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        // Exact string match, so any other error message only shows the toast.
                        if (it == "Unauthenticated.") {
                            startActivity(Intent(requireActivity(), Signin::class.java))
                        }
                    }

                }
                Status.SUCCESS -> {
                    binding.signalListRecyclerview.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    run {
                        val mLayoutManager = LinearLayoutManager(context)
                        binding.signalListRecyclerview.layoutManager = mLayoutManager
                        val signalList = ArrayList<SignalListViewModel>()
                        // Reading the size asserts that data, its nested data and signals are all
                        // non-null; if any is null, the loop throws before any row is built.
                        for (x in 0 until it.data!!.data!!.signals!!.size) {
                            // toString() on a null field yields the text "null" rather than
                            // failing.
                            val signalTitle = it.data.data?.signals?.get(x)?.content.toString()
                            val Packageid = it.data.data?.signals?.get(x)?.packageId.toString()
                            val descriptionOne =
                                it.data.data?.signals?.get(x)?.description1.toString()
                            // Unlike the other fields, a missing description2 becomes an empty
                            // string.
                            val descriptionTwo = it.data.data?.signals?.get(x)?.description2 ?: ""
                            val signalId = it.data.data!!.signals?.get(x)!!.id.toString()
                            val time = it.data.data!!.signals?.get(x)?.createdAt.toString()
                            val packgeid = it.data.data!!.signals?.get(x)?.packageId.toString()
                            val paid = it.data.data!!.signals?.get(x)?.isPaid.toString()
                            val free = it.data.data!!.signals?.get(x)?.isFree.toString()
                            // Only signals of package 4 are listed here
                            if(Packageid.toInt() == 4) {
                                signalList.add(SignalListViewModel(R.drawable.app_logo,signalTitle,descriptionOne,descriptionTwo,signalId,time,packgeid,paid,free))
                            }
                        }
                        // With at least one matching signal, the rows replace the Package message.
                        if(!signalList.isEmpty()) {
                            binding.signalListRecyclerview.visibility = View.VISIBLE
                            binding.Package.visibility = View.GONE
                            val mLayoutManager = LinearLayoutManager(context)
                            binding.signalListRecyclerview.layoutManager = mLayoutManager
                            val signalListAdapter = SignalListAdapter(signalList)
                            binding.signalListRecyclerview.adapter = signalListAdapter
                        }
                        else
                        {
                            // With no matching signals, the list is hidden and the purchase prompt
                            // is shown instead.
                            binding.signalListRecyclerview.visibility = View.GONE
                            binding.Package.visibility = View.VISIBLE
                            binding.Package.text = "Buy the package to view the content"

                        }
                        // Runs in both branches, so an empty result also replaces any rows bound
                        // earlier.
                        val signalListAdapter = SignalListAdapter(signalList)
                        binding.signalListRecyclerview.adapter = signalListAdapter
                    }

                }
            }
        }
    }

}
