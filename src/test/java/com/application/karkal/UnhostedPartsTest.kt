/*
 * Drives parts of the app directly rather than through HomePage's navigation: the payment
 * countdown and its checkout hand-off, package fragments placed straight into HomePage's
 * container, the searchable city dialog, the time zone adapter, RxJavaUtils.applyError's texts,
 * and two view models resolved through HomePage. Fragments are swapped in with host(), and lists
 * are polled until their rows appear. Connectivity is set through the ConnectivityManager shadow
 * before applyError is called, because with no transport it answers No Internet connection
 * whatever the error.
 */
package com.application.karkal

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.application.karkal.Activities.GotoPayment
import com.application.karkal.Activities.HomePage
import com.application.karkal.Activities.getPackage
import com.application.karkal.Adapters.SearchableSpinnerDialog
import com.application.karkal.Adapters.TimeZoneAdapter
import com.application.karkal.Fragments.TabFragmentTwo
import com.application.karkal.Fragments.forexFragment
import com.application.karkal.Fragments.goldFragment
import com.application.karkal.ViewModels.PackageViewModel
import com.application.karkal.ViewModels.SignalViewModel
import com.application.karkal.common.RxJavaUtils
import com.application.karkal.common.Status
import com.application.karkal.stub.approvePurchase
import com.google.gson.JsonSyntaxException
import com.razorpay.CheckoutActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException
import retrofit2.Response
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.time.Duration

class UnhostedPartsTest : AppTest() {
    /**
     * Advances the paused main looper's clock by the given seconds and runs everything due by
     * then, which is how the countdown is stepped.
     */
    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * commitNow applies the replacement synchronously, so the fragment's view exists on return;
     * idle() then runs what its start posted.
     */
    private fun host(home: HomePage, fragment: Fragment) = fragment.also {
        home.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, it).commitNow()
        idle()
    }

    /**
     * Null while the list is hidden or has no adapter, so waitFor keeps polling; otherwise the
     * package id text of each row view.
     */
    private fun packageIds(fragment: Fragment): List<String>? {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.signalListRecyclerview)!!
        if (list.visibility != View.VISIBLE || list.adapter == null) return null
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.packageid)!!.text.toString() }
    }

    @Test
    fun gotoPaymentCountsDownOpensCheckoutAndErrorReturnsToPackages() {
        val pay = launch(GotoPayment::class.java, Intent(RuntimeEnvironment.getApplication(), GotoPayment::class.java)
            .putExtra("categoryId", "2").putExtra("packageName", "Forex")
            .putExtra("packageDescription", "Major currency pair signals").putExtra("packagePrice", "₹999"))
        val count = pay.findViewById<TextView>(R.id.cntDownTimer)!!
        // The countdown starts at 4 and drops by one each second.
        assertEquals("4", count.text.toString())
        idleFor(1)
        assertEquals("3", count.text.toString())
        idleFor(4)
        assertEquals("Forex", pay.findViewById<TextView>(R.id.packageTitle)!!.text.toString())
        // Checkout first runs its own integration check (a dialog that closes itself), then opens.
        waitFor("checkout") { idleFor(1); shadowOf(pay).peekNextStartedActivity() != null }
        val checkout = shadowOf(pay).nextStartedActivity
        assertEquals(CheckoutActivity::class.java.name, checkout.component!!.className)
        // Checkout options hold the amount in the smallest currency unit: a price of 999 rupees
        // becomes 99900 paise.
        assertTrue(checkout.getStringExtra("OPTIONS")!!.contains("\"amount\":99900"))
        shadowOf(pay).receiveResult(checkout, Activity.RESULT_CANCELED, null)
        idle()
        assertEquals("Something went Wrong", ShadowToast.getTextOfLatestToast())
        assertEquals(getPackage::class.java.name, started(pay))
    }

    @Test
    fun forexGoldAndTabTwoListOnlyTheirPackageSignals() {
        val token = signedIn()
        // Buys and approves packages 2 and 4, so signals of both are available and each fragment
        // must keep only its own package's two rows.
        listOf("2" to "999", "4" to "1999").forEach { (pkg, amount) ->
            backend.approvePurchase(api("POST", "buyPackage", mapOf("package_id" to pkg, "amount" to amount, "duration" to "30",
                "is_pro" to "0", "paymentmethod_id" to "1", "screenshot" to "paid.png"), token)["id"].asInt)
        }
        val home = launch(HomePage::class.java)
        val forex = host(home, forexFragment())
        waitFor("forex rows") { packageIds(forex)?.size == 2 }
        assertEquals(listOf("2", "2"), packageIds(forex))
        val gold = host(home, goldFragment())
        waitFor("gold rows") { packageIds(gold)?.size == 2 }
        assertEquals(listOf("4", "4"), packageIds(gold))
        val two = host(home, TabFragmentTwo.newInstance("Forex"))
        waitFor("tab two rows") { packageIds(two)?.size == 2 }
        assertEquals(listOf("2", "2"), packageIds(two))
    }

    @Test
    fun searchableSpinnerFiltersAndPicksCity() {
        val home = launch(HomePage::class.java)
        val cities = listOf("Kochi", "Kozhikode", "Bengaluru")
        var picked: String? = null
        // Each call opens a new dialog over the three cities, types the query and waits for the
        // filter, which Android runs asynchronously, to shrink the list.
        fun open(query: String) = SearchableSpinnerDialog(home, cities) { picked = it }.also {
            it.show()
            it.findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView)!!.setText(query)
            waitFor("filter $query") { it.findViewById<ListView>(R.id.listView)!!.adapter.count < cities.size }
        }
        val search = open("Ko")
        search.findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView)!!.onItemClickListener.onItemClick(null, null, 1, 1)
        assertEquals("Kozhikode", picked)
        assertFalse(search.isShowing)
        val list = open("Ben")
        // Row 0 of the filtered list is Bengaluru, which sits at index 2 of the full list, so the
        // click resolves against the filtered entries.
        shadowOf(list.findViewById<ListView>(R.id.listView)!!).performItemClick(0)
        assertEquals("Bengaluru", picked)
        assertFalse(list.isShowing)
    }

    @Test
    fun timeZoneAdapterNamesZonesAfterHintRow() {
        val home = launch(HomePage::class.java)
        // Entry 0 is a hint row shown as Time Zone; the others are zone ids shown by long name.
        val adapter = TimeZoneAdapter(home, arrayOf("hint", "Europe/London", "Nowhere/City"))
        // The unknown id yields Greenwich Mean Time, matching java.util.TimeZone.getTimeZone's
        // fallback to GMT for ids it does not know.
        assertEquals(listOf("Time Zone", "British Summer Time", "Greenwich Mean Time"),
            (0..2).map { (adapter.getDropDownView(it, null, FrameLayout(home)) as TextView).text.toString() })
    }

    /**
     * Gives the active network the listed transports; with none, it counts as offline.
     */
    private fun online(vararg transports: Int) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        transports.forEach { shadowOf(caps).addTransportType(it) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * A Retrofit HttpException with the given status and a JSON-typed body, as a failed call would
     * raise.
     */
    private fun http(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun applyErrorMapsEachErrorToItsMessage() {
        val retry = "Something went wrong, please try again after some time."
        online()
        // Offline wins over the error: even a 422 carrying a message yields the no-connection
        // text.
        assertEquals("No Internet connection", RxJavaUtils.applyError(http(422, """{"Message":"m"}""")))
        online(NetworkCapabilities.TRANSPORT_WIFI)
        // Each error maps to its expected text, and error.toString() names the failing case. Only
        // the capitalised Message key is read from a 422, title gives the 404 text, and a 500 gets
        // the retry text even with a Message; an unknown host counts as a timeout, and an error
        // without a message falls back to retry.
        mapOf(
            UnknownHostException("h") to "Request timed out",
            SocketTimeoutException() to "Request timed out",
            JsonSyntaxException("Expected BEGIN_OBJECT") to "Expected BEGIN_OBJECT",
            http(422, """{"Message":"The email is taken.","title":"t"}""") to "The email is taken.",
            http(404, """{"title":"Not Found"}""") to "Not Found",
            http(400, "Bad Request") to "Bad Request",
            http(422, """{"message":"lower-case key"}""") to retry,
            http(500, """{"Message":"Server Error"}""") to retry,
            IllegalStateException("boom") to "boom",
            RuntimeException() to retry,
        ).forEach { (error, message) -> assertEquals(error.toString(), message, RxJavaUtils.applyError(error)) }
    }

    @Test
    fun buyedPackageAndPriceDetailAnswerThroughHiltViewModels() {
        signedIn()
        val home = launch(HomePage::class.java)
        // Both view models come from HomePage's ViewModelProvider, and both requests are started
        // before waiting on either.
        val signals = ViewModelProvider(home)[SignalViewModel::class.java]
        val packages = ViewModelProvider(home)[PackageViewModel::class.java]
        signals.Buyedpackage()
        packages.pricedetail("4")
        waitFor("answers") {
            signals.res_buyed_package.value?.status == Status.SUCCESS && packages.res_pricedetail.value?.status == Status.SUCCESS
        }
        // All six costs of package 4 come back, across payment methods, in order.
        val costs = packages.res_pricedetail.value!!.data!!.packageDetails!!.packagecost!!
        assertEquals(listOf("1999", "4999", "24", "60", "0.0004", "0.001"), costs.map { it!!.amount })
        packages.pricedetail("99")
        // An id with no package gets the Backend's 404 message, surfaced as an ERROR status.
        waitFor("unknown package") { packages.res_pricedetail.value?.status == Status.ERROR }
        assertEquals("The selected package does not exist.", packages.res_pricedetail.value!!.message)
        // A blank token makes the same call fail with the 401 Unauthenticated. message.
        TradixApplication.appPreference!!.KEY_ACCESS_TOKEN = ""
        signals.Buyedpackage()
        waitFor("refused") { signals.res_buyed_package.value?.status == Status.ERROR }
        assertEquals("Unauthenticated.", signals.res_buyed_package.value!!.message)
    }
}
