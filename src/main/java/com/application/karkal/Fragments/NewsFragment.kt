/*
 * Builds a tab strip whose tabs come from a package list fetched through PackageViewModel.
 * onCreateView first attaches an empty SectionsPagerAdapter to the ViewPager and links the
 * TabLayout to it. If a network is up, it requests the packages with the stored access token and
 * observes the result. On success the titles and ids pass through updateTabTitles into the
 * adapter, which rebuilds the pages. On error the message is shown, and the exact message
 * "Unauthenticated." also opens Signin.
 */
package com.application.karkal.Fragments

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.application.karkal.Activities.Signin
import com.application.karkal.R
import com.application.karkal.ViewModels.PackageViewModel
import com.application.karkal.common.Status
import com.google.android.material.tabs.TabLayout

import dagger.hilt.android.AndroidEntryPoint

import androidx.fragment.app.viewModels

@AndroidEntryPoint
 class NewsFragment : Hilt_NewsFragment() {

    /**
     * Set in onCreateView before the observer is registered, so updateTabTitles can use it when
     * results arrive.
     */
    lateinit var viewPager: ViewPager
    private val packageViewModel: PackageViewModel by viewModels()
    private var categoryId: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_news, container, false)
        viewPager = view.findViewById(R.id.viewPager)
        val tabLayout = view.findViewById<TabLayout>(R.id.tabLayout)

        // The adapter starts with no tabs until the package list arrives; childFragmentManager
        // keeps the page fragments owned by this fragment.
        viewPager.adapter = SectionsPagerAdapter(childFragmentManager)
        tabLayout.setupWithViewPager(viewPager)

        // With no network, neither the request nor the observer is set up, so the tabs stay empty
        // and only a toast is shown.
        if (isInternetAvailable(requireContext())) {
            val accessCode = packageViewModel.appPreference.KEY_ACCESS_TOKEN
            packageViewModel.WithoutPackage(accessCode)
            // Using viewLifecycleOwner ties the observer to this view, so it stops receiving
            // results once the view is destroyed.
            packageViewModel.res_WithoutPackage.observe(viewLifecycleOwner) { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        // Titles and ids are mapped from the same list in the same order, so index
                        // i in both refers to the same package.
                        val packageTitles = result.data?.packages?.map { it?.title.toString() }
                        val packageIds = result.data?.packages?.map { it?.id.toString() }
                        updateTabTitles(packageTitles, packageIds)
                    }
                    Status.ERROR -> {
                        result.message?.let { error ->
                            Toast.makeText(requireContext(), "$error", Toast.LENGTH_SHORT).show()
                            if (error == "Unauthenticated.") {
                                startActivity(Intent(requireActivity(), Signin::class.java))
                            }
                        }
                    }


                    else -> {

                    }
                }
            }
        } else {
            Toast.makeText(requireActivity(), "Please Check Your Internet", Toast.LENGTH_SHORT).show()
        }
        return view
    }

    /**
     * Returns false when there is no active network or it has no capabilities; otherwise returns
     * true only for a Wi-Fi, cellular or Ethernet transport.
     */
    fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    }

    private fun updateTabTitles(packageTitles: List<String>?, packageIds: List<String>?) {
        // Tabs are only updated when titles were received
        packageTitles?.let {
            val nonNullableTitles = it.filterNotNull()
            // A null id list is passed on as an empty list.
            val nonNullableIds = packageIds?.filterNotNull() ?: emptyList()
            (viewPager.adapter as? SectionsPagerAdapter)?.updateTabTitle(nonNullableTitles, nonNullableIds)
        }
    }

    private inner class SectionsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        private var tabTitle: List<String> = listOf()
        private var packageIds: List<String> = listOf()


        fun updateTabTitle(newTitle: List<String>, newIds: List<String>) {
            tabTitle = newTitle
            packageIds = newIds
            // This makes the ViewPager re-read getCount and the page titles, and the linked
            // TabLayout rebuilds its tabs to match.
            notifyDataSetChanged()
        }


        override fun getItem(position: Int): Fragment {
            // Reads the same index from both lists; positions run from 0 to getCount minus one, so
            // three packages give positions 0, 1 and 2.
            return TabFragmentOne.newInstance(tabTitle[position], packageIds[position])
        }


        override fun getCount(): Int {
            return tabTitle.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitle[position]
        }
    }
}
