/*
 * Hosts the main screen, where a bottom navigation bar shows one fragment at a time in the
 * fragment container. Each tapped item builds a new fragment and replaces whatever the container
 * held. An unknown item id is refused, so the bar keeps its current selection. The trading
 * fragment appears only on a first creation.
 */
package com.application.karkal.Activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.application.karkal.Fragments.ChartFragment
import com.application.karkal.Fragments.NewsFragment
import com.application.karkal.Fragments.ProfileFragment
import com.application.karkal.Fragments.TradingFragment
import com.application.karkal.Fragments.btcusdFragment
import com.application.karkal.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomePage : Hilt_HomePage() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_page)

        // The listener must return true for the bar to mark the tapped item as selected, which is
        // why every known id falls through to the true below.
        findViewById<BottomNavigationView>(R.id.bottom_navigation).setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.trading -> showFragment(TradingFragment())
                R.id.news -> showFragment(NewsFragment())
                R.id.chart -> showFragment(ChartFragment())
                R.id.btcusd -> showFragment(btcusdFragment())
                R.id.profile -> showFragment(ProfileFragment())
                else -> return@setOnItemSelectedListener false
            }
            true
        }
        // A recreated activity keeps the fragment it showed.
        if (savedInstanceState == null) {
            // Without this check a rotation would stack a second trading fragment over the one the
            // fragment manager just restored.
            showFragment(TradingFragment())
        }
    }

    private fun showFragment(fragment: Fragment) {
        // replace removes the fragment shown before, and commit only schedules the change. No
        // back-stack entry is added, so Back closes the activity instead of stepping back through
        // tabs.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
    }
}
