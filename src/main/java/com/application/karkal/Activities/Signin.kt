/*
 * Sign-in screen with a phone tab and an e-mail tab, each backed by its own fragment in a
 * ViewPager linked to a TabLayout. The inner adapter takes both its page count and its tab labels
 * from one two-item list. It maps position 0 to the number fragment and every other position to
 * the email fragment.
 */
package com.application.karkal.Activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.application.karkal.Fragments.EmailFragment
import com.application.karkal.Fragments.numberFragment
import com.application.karkal.R
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Signin : Hilt_Signin() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signin)

        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        viewPager.adapter = SectionsPagerAdapter(supportFragmentManager)
        // The tabs are built from the adapter's getPageTitle values and follow the pager's swipes
        // in both directions.
        findViewById<TabLayout>(R.id.tabhead).setupWithViewPager(viewPager)
    }

    /**
     * It is an inner class because getString needs the enclosing activity.
     */
    private inner class SectionsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        /**
         * The order here must match getItem: index 0 is the phone label for numberFragment, and
         * index 1 the e-mail label for EmailFragment.
         */
        private val tabTitles = listOf(getString(R.string.phone), getString(R.string.e_mail))

        override fun getItem(position: Int): Fragment {
            return if (position == 0) numberFragment() else EmailFragment()
        }

        override fun getCount(): Int {
            // The count is 2, so positions are only 0 and 1, and getPageTitle never indexes past
            // the list.
            return tabTitles.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }
    }
}
