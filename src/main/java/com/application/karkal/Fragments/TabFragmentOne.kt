/*
 * Shows the signals for one category in a list, or a package message when there are none or access
 * is refused. The category id comes from the arguments Bundle built by newInstance. onCreateView
 * asks the view model to load signals, then observes res_signal_list. handleSignalList turns each
 * Resource status into the visibility of the progress bar, the RecyclerView and the Package text.
 * The binding only exists between onCreateView and onDestroyView, and the observer is tied to the
 * view lifecycle.
 */
package com.application.karkal.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.application.karkal.Adapters.SignalListAdapter
import com.application.karkal.AppViewModel.SignalListViewModel
import com.application.karkal.R
import com.application.karkal.Response.SignalListResponse
import com.application.karkal.ViewModels.SignalViewModel
import com.application.karkal.common.Resource
import com.application.karkal.common.Status
import com.application.karkal.databinding.FragmentTabOneBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TabFragmentOne : Hilt_TabFragmentOne() {
    /**
     * Values go into the arguments Bundle, so Android restores them when it recreates the
     * fragment.
     */
    companion object {
        private const val ARG_TEXT = "text"
        private const val ARG_CATEGORY_ID = "category_id"

        fun newInstance(text: String, categoryId: String): TabFragmentOne {
            val fragment = TabFragmentOne()
            val args = Bundle()
            args.putString(ARG_TEXT, text)
            args.putString(ARG_CATEGORY_ID, categoryId)
            fragment.arguments = args
            return fragment
        }
    }
        /**
         * Backing field for binding: the getter throws once onDestroyView has set this to null, so
         * binding may only be read while the view exists.
         */
        private var _binding : FragmentTabOneBinding? = null
        private val binding : FragmentTabOneBinding get () = _binding!!
        /**
         * viewModels() scopes this view model to this fragment instance.
         */
        private val signalListViewModel : SignalViewModel by viewModels()
        private var ids :String=""
        /**
         * Compared as text against each signal's package id, and parsed to Int for the expiry
         * check.
         */
        private var categoryId: String = ""
        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            _binding = FragmentTabOneBinding.inflate(inflater, container, false)
            val view = binding.root

            // Get the category ID from arguments
            categoryId = arguments?.getString(ARG_CATEGORY_ID, "") ?: ""


            // The load is started before the observer is registered; LiveData still hands its
            // latest value to a new observer once it becomes active.
            signalListViewModel.signalList()


            getSignalListAPIOserver()

            return view
        }

        override fun onDestroyView() {
            super.onDestroyView()
            // Drops the reference so the destroyed view hierarchy is not kept alive by the
            // fragment.
            _binding = null
        }

        fun getSignalListAPIOserver(){
            // Using viewLifecycleOwner stops updates once the view is destroyed, which matches the
            // binding's lifetime.
            signalListViewModel.res_signal_list.observe(viewLifecycleOwner){
                handleSignalList(it)
            }
        }

        private fun handleSignalList(resource: Resource<*>){
            when(resource.status){
                Status.SUCCESS ->{
                    // A status of "false" means no access, so the list is hidden and the Package
                    // message is shown instead.
                    if ((resource.data as SignalListResponse).data?.status=="false"){
                        binding.signalListRecyclerview.visibility=View.GONE
                        binding.progressBar.visibility=View.GONE
                        binding.Package.visibility=View.VISIBLE
                        binding.Package.text="Buy the package to view the content"
                        val expiredPackages = resource.data.data?.expiredPackages
                        val categoryIdToCheck = categoryId.toInt()
                        // Example: with categoryId "5" and 5 among expiredPackages, the text
                        // becomes the expired message, otherwise the buy message; this needs
                        // categoryId to be a decimal integer string.
                        if (expiredPackages?.toIntArray()?.contains(categoryIdToCheck) == true) {
                            binding.Package.visibility=View.VISIBLE
                            binding.Package.text="Expired Your package "
                        }else{
                            binding.Package.visibility=View.VISIBLE
                            binding.Package.text="Buy the package to view the content"
                        }


                    } else {
                        binding.signalListRecyclerview.visibility=View.VISIBLE
                        binding.progressBar.visibility=View.GONE
                        val mLayoutManager = LinearLayoutManager(context)
                        binding.signalListRecyclerview.layoutManager = mLayoutManager
                        val signalList = ArrayList<SignalListViewModel>()
                        // On success the signals list is expected to be present, and each element
                        // is dereferenced with !! below.
                        val signals = resource.data.data?.signals!!
                        signals.indices.forEach {
                            // toString on a null field gives the text "null", while description2
                            // falls back to an empty string.
                            val title =
                                resource.data.data?.signals?.get(it)?.content.toString()
                            val packageid = resource.data.data?.signals?.get(
                                it
                            )?.packageId.toString()
                            val des1 = resource.data.data?.signals?.get(
                                it
                            )?.description1.toString()
                            val des2 = resource.data.data?.signals?.get(
                                it
                            )?.description2?.toString() ?: ""
                            val id = signals[it]!!.id.toString()
                            val time = signals[it]!!.createdAt.toString()
                            val packgeid = signals[it]!!.packageId.toString()
                            val isFree = signals[it]!!.isFree.toString()
                            val isPaid = signals[it]!!.isPaid.toString()
                            val model = SignalListViewModel(
                                R.drawable.app_logo,
                                title,
                                des1,
                                des2,
                                id,
                                time,
                                packgeid,
                                isPaid,
                                isFree
                            )
                           // Keeps only signals for this tab's category; for example, packageId 3
                           // becomes "3" and matches categoryId "3".
                           if(packageid == categoryId){
                                signalList.add(model)
                            }
                        }
                        // A non-empty filtered list is shown, and an empty one falls back to the
                        // buy message.
                        if (signalList.isNotEmpty()) {
                            binding.signalListRecyclerview.visibility=View.VISIBLE
                            binding.Package.visibility=View.GONE
                            val mLayoutManager = LinearLayoutManager(context)
                            binding.signalListRecyclerview.layoutManager = mLayoutManager
                            val signalListAdapter = SignalListAdapter(signalList)
                            binding.signalListRecyclerview.adapter = signalListAdapter

                        }  else {
                            binding.signalListRecyclerview.visibility=View.GONE
                            binding.Package.visibility=View.VISIBLE
                            binding.Package.text="Buy the package to view the content"
                        }

                        // The adapter is set in both cases, so when the list is empty the hidden
                        // RecyclerView holds an empty adapter.
                        val signalListAdapter = SignalListAdapter(signalList)
                        binding.signalListRecyclerview.adapter = signalListAdapter
                    }
                }
                // On error the progress bar is hidden and the RecyclerView is shown with whatever
                // adapter it already has.
                Status.ERROR ->{
                    binding.signalListRecyclerview.visibility=View.VISIBLE
                    binding.progressBar.visibility=View.GONE
                }
                // While loading, only the progress bar is visible.
                Status.LOADING ->{
                    binding.signalListRecyclerview.visibility=View.GONE
                    binding.progressBar.visibility=View.VISIBLE
                }
            }
        }
}
