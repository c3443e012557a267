/*
 * Exercises the signal screens behind HomePage's bottom bar (trading, news, chart and btcusd
 * fragments) plus the ViewSignals detail screen and the viewed-signals history. SignalScreens
 * holds the shared fixtures: holds() buys and approves a package through the Backend, tab() and
 * page() select a bottom item and a pager page, and rows() and shows() wait for a list to load and
 * flatten it into one comparable string. A loaded list shows either its message view or its rows,
 * so each check compares with a message constant or a comma-joined row list.
 */
package com.application.karkal

import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.application.karkal.Activities.HomePage
import com.application.karkal.Activities.Signin
import com.application.karkal.Activities.ViewSignals
import com.application.karkal.Activities.ViewedHistory
import com.application.karkal.stub.Backend
import com.application.karkal.stub.approvePurchase
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import java.time.LocalDateTime
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Fixtures for the signal screens: held packages, bottom tabs, pager pages and list contents. */
abstract class SignalScreens : AppTest() {
    companion object {
        const val BUY = "Buy the package to view the content"
        /**
         * Compared exactly, trailing space included.
         */
        const val EXPIRED = "Expired Your package "
    }

    /** Buys [pkg] (UPI, 30 days) with a screenshot and approves it; [daysAgo] moves the purchase back in time. */
    fun holds(token: String, pkg: Int, daysAgo: Long = 0) {
        // Only these four package ids have a price; it must equal one of the package's cost rows
        // for this method, duration and is_pro, or Backend.buy refuses the purchase with 422.
        val price = mapOf(2 to "999", 3 to "1499", 4 to "1999", 10 to "1299")[pkg]
        val id = api("POST", "buyPackage", mapOf("package_id" to "$pkg", "amount" to price, "duration" to "30",
            "is_pro" to "0", "paymentmethod_id" to "1", "screenshot" to "paid.png"), token)["id"].asInt
        backend.approvePurchase(id)
        if (daysAgo > 0) {
            // Reaches the Backend's package-private purchases list by reflection and takes its
            // last entry, which is the purchase just made, since buy appends.
            val purchase = (Backend::class.java.getDeclaredField("purchases").apply { isAccessible = true }.get(backend) as List<*>).last()!!
            // Moving the purchase time back moves its expiry, time plus the plan's 30 days, with
            // it: with daysAgo 31 the expiry lies a day in the past, so Backend.held drops the
            // package and the signal answer lists it among expiredPackages instead.
            purchase.javaClass.getDeclaredField("at").apply { isAccessible = true }.set(purchase, LocalDateTime.now(ZoneOffset.UTC).minusDays(daysAgo))
        }
    }

    /** Picks [item] in the bottom bar (null: none) and returns the fragment shown. */
    fun HomePage.tab(item: Int?): Fragment {
        // Null leaves the bar alone, so the fragment shown at start-up is returned.
        item?.let { findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = it }
        idle()
        return supportFragmentManager.findFragmentById(R.id.fragment_container)!!
    }

    /**
     * Measures and lays the view out at a fixed exact size; without such a pass a RecyclerView or
     * ViewPager has no child views to read.
     */
    fun View.lay() = apply {
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    fun Fragment.titles(): List<String> = requireView().findViewById<TabLayout>(R.id.tabLayout)!!.let { t -> (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() } }

    /** Selects the pager page titled [title] and returns its view. */
    fun Fragment.page(title: String): View {
        waitFor("tab $title") { title in titles() }
        val pager = requireView().findViewById<ViewPager>(R.id.viewPager)!!
        pager.currentItem = titles().indexOf(title)
        pager.lay()
        idle()
        // FragmentPagerAdapter tags each page as android:switcher: plus the pager id and the item
        // id, which is the position by default, so this finds the page just selected.
        return childFragmentManager.findFragmentByTag("android:switcher:${pager.id}:${pager.currentItem}")!!.requireView()
    }

    /**
     * The message view is looked up as nullable because not every list layout has one; loading
     * counts as done once the message shows or the adapter holds any item.
     */
    fun rows(list: View): List<View> {
        val rv = list.findViewById<RecyclerView>(R.id.signalListRecyclerview)!!
        val message = list.findViewById<TextView?>(R.id.Package)
        waitFor("signals") { message?.visibility == View.VISIBLE || (rv.adapter?.itemCount ?: 0) > 0 }
        // Row views exist only after layout, so childCount is read afterwards.
        rv.lay()
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** A loaded signal list: its message, or its rows as "title/label". */
    fun shows(list: View): String {
        val rows = rows(list)
        val message = list.findViewById<TextView?>(R.id.Package)
        return if (message?.visibility == View.VISIBLE) message.text.toString()
        else rows.joinToString { "${it.text(R.id.signalTitle)}/${it.text(R.id.paid)}" }
    }
}

class SignalJobsTest : SignalScreens() {
    @Test
    fun bottomBarSwitchesTradingNewsChartBtcusdAndProfile() {
        signedIn()
        val home = launch(HomePage::class.java)
        val shown = listOf(null, R.id.news, R.id.chart, R.id.btcusd, R.id.profile, R.id.trading).map { home.tab(it).javaClass.simpleName }
        assertEquals(listOf("TradingFragment", "NewsFragment", "ChartFragment", "btcusdFragment", "ProfileFragment", "TradingFragment"), shown)
    }

    @Test
    fun tradingListsFreeAndAdminSignalsAndUnauthenticatedOpensSignin() {
        signedIn()
        val trading = launch(HomePage::class.java).tab(null)
        assertEquals("GBPUSD SELL 1.2700/Free, SOLUSDT BUY 220/Free, BTCUSD SELL 104000/Free", shows(trading.page("Free")))
        assertEquals("Market outlook/0, FOMC this week/0", shows(trading.page("Admin")))

        // A token the Backend never issued fails its session lookup with 401, and loading the Free
        // page must then send the user to Signin.
        TradixApplication.appPreference!!.KEY_ACCESS_TOKEN = "revoked"
        val home = launch(HomePage::class.java)
        home.tab(null).page("Free")
        waitFor("Signin") { started(home) == Signin::class.java.name }
    }

    @Test
    fun newsHasATabPerPackageWithoutGoldListingItsSignalsOrTheBuyMessage() {
        holds(signedIn(), 2)
        val news = launch(HomePage::class.java).tab(R.id.news)
        // The free row sits beside the paid one, which fits the Backend's signal answer: every
        // non-admin signal of a held package, free ones included.
        assertEquals("EURUSD BUY 1.0850/Paid, GBPUSD SELL 1.2700/Free", shows(news.page("Forex")))
        assertEquals(listOf("Forex", "Crypto", "BTCUSD"), news.titles())
        assertEquals(BUY, shows(news.page("Crypto")))
        assertEquals(BUY, shows(news.page("BTCUSD")))
    }

    @Test
    fun chartListsPackage4AndBtcusdPackage10SignalsOrTheBuyMessage() {
        val token = signedIn()
        val home = launch(HomePage::class.java)
        assertEquals(BUY, shows(home.tab(R.id.chart).requireView()))
        assertEquals(BUY, shows(home.tab(R.id.btcusd).requireView()))
        holds(token, 4)
        holds(token, 10)
        assertEquals("XAUUSD BUY 2650/Paid, XAUUSD SELL 2700/Paid", shows(home.tab(R.id.chart).requireView()))
        assertEquals("BTCUSD BUY 98000/Paid, BTCUSD SELL 104000/Free", shows(home.tab(R.id.btcusd).requireView()))
    }

    @Test
    fun tappingASignalOpensViewSignalsWithItsContentCommentAndTime() {
        signedIn()
        val home = launch(HomePage::class.java)
        val free = home.tab(null).page("Free")
        fun open(title: String): View {
            rows(free).first { it.text(R.id.signalTitle) == title }.performClick()
            // ViewSignals is launched here from the recorded intent and read through its window's
            // decor view.
            val screen = launch(ViewSignals::class.java, shadowOf(home).nextStartedActivity).window.decorView
            waitFor("signal $title") { screen.text(R.id.signalContent) == title }
            return screen
        }
        val signal = open("GBPUSD SELL 1.2700")
        assertEquals(listOf("TP 1.2620", "SL 1.2760", "Hit TP", "2024-12-11T10:30:00.000000Z"),
            listOf(R.id.descriptionOne, R.id.descriptionTwo, R.id.comments, R.id.time).map { signal.text(it) })
        assertEquals("No comments Yet", open("SOLUSDT BUY 220").text(R.id.comments))
    }

    @Test
    fun viewedHistoryListsTheSignalsTheUserOpened() {
        val token = signedIn()
        // Opening a signal through the API adds it to the user's viewed set; the query string is
        // not part of the route path, so only the signal id counts, and these two signals open
        // although the user holds no package.
        api("GET", "signal/4?package_id=3", token = token)
        api("GET", "signal/2?package_id=2", token = token)
        val home = launch(HomePage::class.java)
        home.tab(R.id.profile).requireView().findViewById<View>(R.id.historyBtn)!!.performClick()
        val history = launch(ViewedHistory::class.java, shadowOf(home).nextStartedActivity)
        // Viewed ids are kept in an insertion-ordered set, so history lists signal 4 before 2;
        // history rows leave the label empty, hence nothing after each slash.
        assertEquals("SOLUSDT BUY 220/, GBPUSD SELL 1.2700/", shows(history.window.decorView))
    }
}
