/*
 * Shows the onboarding pages in a swipeable pager with a dot indicator, then hands over to
 * sign-in. The next button moves forward one page at a time. On the last page, the next button and
 * the skip link both open Signin and close this screen.
 */
package com.application.karkal.Activities

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.application.karkal.Adapters.OnboardingAdapter
import com.application.karkal.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginPage : Hilt_LoginPage() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_page)

        val viewPager = findViewById<ViewPager2>(R.id.viewPager)
        val adapter = OnboardingAdapter(this, this)
        viewPager.adapter = adapter
        // The tabs only show the page dots.
        TabLayoutMediator(findViewById<TabLayout>(R.id.pageIndicator), viewPager) { _, _ -> }.attach()

        findViewById<Button>(R.id.btn_next_step).setOnClickListener {
            // For example, with three pages itemCount - 1 is 2, so pages 0 and 1 advance and page
            // 2 opens sign-in. With zero pages the test 0 < -1 fails and sign-in opens at once.
            if (viewPager.currentItem < adapter.itemCount - 1) {
                viewPager.currentItem += 1
            } else {
                openSignin()
            }
        }
        findViewById<TextView>(R.id.text_skip).setOnClickListener {
            openSignin()
        }
    }

    private fun openSignin() {
        startActivity(Intent(this, Signin::class.java))
        // Finishing takes this screen off the back stack, so Back from sign-in leaves the app
        // instead of returning to onboarding.
        finish()
    }
}
