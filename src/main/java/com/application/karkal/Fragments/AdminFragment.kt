/*
 * Shows the admin signal list. On view creation it asks SignalViewModel to load admin signals,
 * then observes the result state. Loading shows the progress bar. Success maps each returned
 * signal into a SignalListViewModel row and hands the rows to a new SignalListAdapter. Error shows
 * a toast. The binding is held in a nullable field and read through a non-null accessor. That
 * accessor is valid only while the view exists.
 */
package com.application.karkal.Fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.karkal.Adapters.SignalListAdapter
import com.application.karkal.AppViewModel.SignalListViewModel
import com.application.karkal.R
import com.application.karkal.ViewModels.SignalViewModel
import com.application.karkal.common.Status
import com.application.karkal.databinding.FragmentAdminBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AdminFragment: Hilt_AdminFragment() {
    private var _binding: FragmentAdminBinding?=null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private val signalListViewModel: SignalViewModel by viewModels<SignalViewModel>()
    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentAdminBinding.inflate(inflater, container, false)
        // The request starts before the observer is attached. The observer still receives the
        // latest state once it attaches.
        signalListViewModel.adminsignal()
        getSignalListAPIOserver()
        return binding.root

    }

    @SuppressLint("NotifyDataSetChanged")
    fun getSignalListAPIOserver(){
        // Tied to the view's lifecycle, so updates stop when the fragment's view is destroyed.
        signalListViewModel.res_adminsignal.observe(viewLifecycleOwner) {
            when(it.status) {

                Status.SUCCESS -> {
                    binding.signalListRecyclerview.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    // A fresh layout manager is installed on every success emission.
                    var mLayoutManager = LinearLayoutManager(context)
                    binding.signalListRecyclerview.layoutManager = mLayoutManager
                    // If data or signals is null, the !! operator throws here. An empty list shows
                    // the message but still falls through and installs an empty adapter.
                    if (it.data!!.signals!!.isEmpty()) {
                        binding.Package.visibility = View.VISIBLE
                        binding.Package.setText("No signals available right now")
                    }
                    val signalList= ArrayList<SignalListViewModel>()
                    // Field reads below use ?. chains; calling toString() on a null result gives
                    // the text "null", not an empty string.
                    for (x in it.data!!.signals!!.indices) {
                        var signalTitle = it.data.signals?.get(x)?.content.toString()
                        var description1 =it.data.signals?.get(x)?.description1.toString()
                        // The trailing ?. keeps description2 nullable, so a missing value can be
                        // replaced with an empty string below.
                        var description2 = it.data.signals?.get(x)?.description2?.toString()
                        if (description2==null){
                            description2=""
                        }
                        var signalId = it.data.signals!!.get(x)!!.id.toString()
                        var datestring= it.data.signals!!.get(x)!!.createdAt.toString()
                       // Admin signals carry no package id, so every row gets an empty one.
                       var packgeid:String=""
                        var Paid= it.data.signals!!.get(x)!!.isPaid.toString()
                        var Free= it.data.signals!!.get(x)!!.isFree.toString()
                        // The app logo drawable id serves as the image for every admin row.
                        val model= SignalListViewModel(R.drawable.app_logo,signalTitle, description1, description2,signalId,datestring,packgeid,Paid,Free)
                        signalList.add(model) }

                            // Each success replaces the adapter rather than updating the existing
                            // one.
                            val signalListAdapter = SignalListAdapter(signalList)
                            binding.signalListRecyclerview.adapter = signalListAdapter
                    }
                Status.LOADING -> {
                    binding.signalListRecyclerview.visibility=View.GONE
                    binding.progressBar.visibility=View.VISIBLE
                }
                // The list stays visible with whatever adapter it already had, and only a generic
                // toast is shown.
                Status.ERROR -> {
                    binding.signalListRecyclerview.visibility=View.VISIBLE
                    binding.progressBar.visibility=View.GONE
                    Toast.makeText(requireContext(),"Error",Toast.LENGTH_SHORT).show()
                }
                else -> {
                }
            }
        }
    }


}
