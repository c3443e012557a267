/*
 * Checks the rules that decide what a signal list shows: a held package unlocks only its own
 * lists, a lapsed one shows the expired message, and the paid label takes precedence over the free
 * one.
 */
package com.application.karkal

import android.graphics.Color
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import com.application.karkal.Activities.HomePage
import com.application.karkal.Adapters.SignalListAdapter
import com.application.karkal.AppViewModel.SignalListViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class SignalRulesTest : SignalScreens() {
    @Test
    fun chartAndBtcusdShowTheBuyMessageWhenOnlyAnotherPackageIsHeld() {
        holds(signedIn(), 3)
        val home = launch(HomePage::class.java)
        assertEquals(BUY, shows(home.tab(R.id.chart).requireView()))
        assertEquals(BUY, shows(home.tab(R.id.btcusd).requireView()))
    }

    @Test
    fun onlyTheListsOfAnExpiredPackageShowTheExpiredMessage() {
        val token = signedIn()
        // Thirty-one days back on a 30-day plan means the expiry passed a day ago, so package 10
        // counts as expired rather than held.
        holds(token, 10, daysAgo = 31)
        val home = launch(HomePage::class.java)
        assertEquals(EXPIRED, shows(home.tab(R.id.btcusd).requireView()))
        assertEquals(BUY, shows(home.tab(R.id.chart).requireView()))
        val news = home.tab(R.id.news)
        assertEquals(EXPIRED, shows(news.page("BTCUSD")))
        assertEquals(BUY, shows(news.page("Forex")))

        // Package 4 lapses too, ten days past its end; re-selecting chart reloads it.
        holds(token, 4, daysAgo = 40)
        assertEquals(EXPIRED, shows(home.tab(R.id.chart).requireView()))
    }

    @Test
    fun paidLabelWinsOverFreeAndFreeIsGreen() {
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_TradixApp))
        // Arguments are positional; only the last two, the paid and free flags, change between
        // calls.
        fun label(paid: String, free: String) = SignalListAdapter(listOf(SignalListViewModel(R.drawable.app_logo, "t", "d1", "d2", "1", "now", "2", paid, free)))
            .let { a -> a.onCreateViewHolder(parent, 0).also { a.onBindViewHolder(it, 0) }.Paid }
        assertEquals("Paid", label("1", "1").text)
        val free = label("0", "1")
        assertEquals("Free", free.text)
        assertEquals(Color.parseColor("#0CF2B4"), free.currentTextColor)
    }
}
