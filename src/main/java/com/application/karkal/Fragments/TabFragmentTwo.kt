/*
 * Shows a tab that lists only the signals whose package id is "2", loaded through a
 * SignalViewModel shared with the host activity. onCreateView builds the binding, asks the
 * ViewModel to fetch signals, and then starts observing res_signal_list for as long as the view
 * exists. Each status update switches between the progress bar, the recycler list and the Package
 * view. Each success builds a new adapter from scratch.
 */
package com.application.karkal.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.karkal.Adapters.SignalListAdapter
import com.application.karkal.AppViewModel.SignalListViewModel
import com.application.karkal.R
import com.application.karkal.ViewModels.SignalViewModel
import com.application.karkal.common.Status
import com.application.karkal.databinding.FragmentTabOneBinding

class TabFragmentTwo : Fragment() {
    companion object {
        private const val ARG_TEXT = "text"

        /**
         * The text is stored under ARG_TEXT in the arguments bundle, and nothing in this class
         * reads it back.
         */
        fun newInstance(text: String): TabFragmentTwo {
            val fragment = TabFragmentTwo()
            val args = Bundle()
            args.putString(ARG_TEXT, text)
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FragmentTabOneBinding? = null
    /**
     * This non-null accessor throws if it is read before onCreateView has set _binding.
     */
    private val binding: FragmentTabOneBinding
        get() = _binding!!
    /**
     * Because this is scoped to the activity, other fragments of the same activity share this
     * instance and its res_signal_list.
     */
    private val signalListViewModel : SignalViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTabOneBinding.bind(inflater.inflate(R.layout.fragment_tab_two,container,false))
        signalListViewModel.signalList()
        getSignalListAPIOserver()
        return binding.root

    }

    fun getSignalListAPIOserver(){
        // Using viewLifecycleOwner ties the observer to the view, so updates stop when the view is
        // destroyed.
        signalListViewModel.res_signal_list.observe(viewLifecycleOwner){
            when (it.status) {
                Status.SUCCESS -> {
                    binding.signalListRecyclerview.visibility= View.VISIBLE
                    binding.progressBar.visibility= View.GONE
                    val mLayoutManager = LinearLayoutManager(context)
                    binding.signalListRecyclerview.layoutManager = mLayoutManager
                    var signalList= ArrayList<SignalListViewModel>()
                    // The loop runs over indices 0..size-1, so an empty signals list runs zero
                    // times and leaves the adapter empty. A null data or signals throws here.
                    for (x in 0..it.data!!.data!!.signals!!.size-1){
                        // Calling toString on a null field gives the text "null", so missing
                        // fields show up as that string.
                        var signalTitle= it.data.data?.signals?.get(x)?.content.toString()
                        var Packageid=it.data.data?.signals?.get(x)?.packageId.toString()
                        var descriptionOne=it.data.data?.signals?.get(x)?.description1.toString()
                        var descriptionTwo=it.data.data?.signals?.get(x)?.description2.toString()
                        var signalId=it.data.data?.signals!!.get(x)!!.id.toString()
                        var time=it.data.data?.signals!!.get(x)!!.createdAt.toString()
                        var packgeid=it.data.data?.signals!!.get(x)!!.packageId.toString()
                        var paid=it.data.data?.signals!!.get(x)!!.isPaid.toString()
                        var free=it.data.data?.signals!!.get(x)!!.isFree.toString()
                        // Only signals of package "2" are listed on this tab
                        if (Packageid=="2"){
                            // The list shows once any signal of package "2" is found; the Package
                            // view shows while none has been.
                            binding.signalListRecyclerview.visibility= View.VISIBLE
                            binding.Package.visibility= View.GONE
                            var model= SignalListViewModel(R.drawable.app_logo,
                                signalTitle,descriptionOne,descriptionTwo,signalId,time,packgeid,paid,free)
                            signalList.add(model)
                        }else if (signalList.isEmpty()){
                            binding.signalListRecyclerview.visibility= View.GONE
                            binding.Package.visibility= View.VISIBLE
                        }


                    }

                    // This replaces any adapter set by an earlier success.
                    val signalListAdapter= SignalListAdapter(signalList)
                    binding.signalListRecyclerview.adapter=signalListAdapter


                }
                // While loading, the list is hidden behind the progress bar.
                Status.LOADING -> {
                    binding.signalListRecyclerview.visibility= View.GONE
                    binding.progressBar.visibility= View.VISIBLE

                }

                // On error, the list is shown again with whatever adapter it already had, and no
                // message is displayed.
                Status.ERROR -> {
                    binding.signalListRecyclerview.visibility= View.VISIBLE
                    binding.progressBar.visibility= View.GONE


                }
            }

        }
    }
}
