/*
 * Shows a two-tab pager inside a Hilt-injected fragment. onCreateView inflates the binding,
 * attaches a pager adapter built on the child fragment manager, links the tab strip to the pager,
 * then calls Freesignal on the signal view model. The binding is valid only between onCreateView
 * and onDestroyView.
 */
package com.application.karkal.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.application.karkal.ViewModels.PackageViewModel
import com.application.karkal.ViewModels.SignalViewModel
import com.application.karkal.databinding.FragmentTradingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TradingFragment : Hilt_TradingFragment() {
    private var _binding: FragmentTradingBinding? = null
    private val packageViewModel: PackageViewModel by viewModels()
    private val signalListViewModel: SignalViewModel by viewModels()
    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    lateinit var viewPager: ViewPager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentTradingBinding.inflate(inflater, container, false)
        val root = binding.root

        viewPager = binding.viewPager


        val tabLayout = binding.tabLayout
        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        val sectionsPagerAdapter = SectionsPagerAdapter(childFragmentManager)
        viewPager.adapter = sectionsPagerAdapter
        // Tab labels come from getPageTitle, so the adapter must be set before this call.
        tabLayout.setupWithViewPager(viewPager)

        signalListViewModel.Freesignal();



        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy while the fragment instance lives on.
        _binding = null
    }

    private inner class SectionsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        private val tabTitles = listOf("Free", "Admin")

        /**
         * Page order must match tabTitles; with getCount at 2, the else branch is unreachable.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> FreeFragment()
                1 -> AdminFragment()
                else -> throw IllegalArgumentException("Invalid tab position")
            }
        }

        override fun getCount(): Int {
            return tabTitles.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }
    }
}
