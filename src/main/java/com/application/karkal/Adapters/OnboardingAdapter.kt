/*
 * Feeds a ViewPager2 three onboarding pages, each an OnboardingFragment built from a title string,
 * a description string and a drawable, with the strings read through the Context passed in.
 */
package com.application.karkal.Adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.application.karkal.Fragments.OnboardingFragment
import com.application.karkal.R

class OnboardingAdapter(fragmentActivity: FragmentActivity, private val context: Context) : FragmentStateAdapter(fragmentActivity) {
    /**
     * The page count must agree with createFragment: positions 0 and 1 have their own branch, and
     * any other index falls to the third page.
     */
    override fun getItemCount() = 3

    /**
     * ViewPager2 calls this when a page needs a fragment, and may call it again for a position
     * whose fragment was dropped.
     */
    override fun createFragment(position: Int) : Fragment {
        return when (position) {
            0 -> OnboardingFragment.newInstance(context.resources.getString(R.string.onboarding_title_one), context.resources.getString(R.string.onboarding_description_one), R.drawable.onboarding_one)
            1 -> OnboardingFragment.newInstance(context.resources.getString(R.string.onboarding_title_two), context.resources.getString(R.string.onboarding_description_two), R.drawable.onboarding_two)
            else -> OnboardingFragment.newInstance(context.resources.getString(R.string.onboarding_title_three), context.resources.getString(R.string.onboarding_description_three), R.drawable.onboarding_three)
        }
    }
}
