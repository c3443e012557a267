/*
 * Drives the plan-purchase, wallet, referral and withdrawal screens under Robolectric and checks
 * what they show against the api helper and the backend. Most tests sign in, build backend state
 * through direct api calls, then reach a screen with fromProfile, which opens HomePage, switches
 * to the profile tab, taps a button and launches the started activity. rows and pickMethod wait
 * until lists and spinners are filled, and confirm waits until both payment-detail requests
 * succeed. The only state tests share is the Glide singleton, which is torn down after each one,
 * and the default time zone, which is restored.
 */
package com.application.karkal

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.application.karkal.Activities.BuyingConfirmation
import com.application.karkal.Activities.HomePage
import com.application.karkal.Activities.WithdrawalhistoryActivity
import com.application.karkal.Activities.getPackage
import com.application.karkal.Activities.plandetail
import com.application.karkal.Activities.referActivity
import com.application.karkal.Activities.referearn
import com.application.karkal.Activities.wallet
import com.application.karkal.Activities.withdrawal
import com.application.karkal.ViewModels.PackageViewModel
import com.application.karkal.common.Status
import com.application.karkal.stub.approvePurchase
import com.application.karkal.stub.dropCosts
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.TimeZone
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * A very tall screen lets every row of these short lists be laid out, which
 * findViewHolderForAdapterPosition needs to return a holder.
 */
@Config(qualifiers = "h3000dp")
class PlanWalletJobsTest : AppTest() {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Bytes of an 8×8 RGB PNG, made once per test instance and later served as the content behind
     * the picked screenshot URI.
     */
    private val png by lazy { ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray() }

    /**
     * Clears Glide's process-wide state so image loads from one test cannot carry into the next.
     */
    @After
    fun dropGlide() = Glide.tearDown()

    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()
    private fun Activity.text(id: Int) = requireViewById<TextView>(id).text.toString()
    private fun Activity.click(id: Int) = requireViewById<View>(id).performClick()
    private fun Activity.type(id: Int, text: String) = requireViewById<EditText>(id).setText(text)
    private fun Activity.shown(id: Int) = requireViewById<View>(id).isShown
    /**
     * Throws when nothing has been copied, since the primary clip is forced non-null.
     */
    private fun clip() = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
    /**
     * Null when no alert dialog has been shown; otherwise the message of the latest one only.
     */
    private fun alert() = ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message.toString() }

    /**
     * nextStartedActivity takes the intent off the shadow's queue, so each call checks a newer
     * start; launching with that same intent keeps its extras for the new screen.
     */
    private inline fun <reified T : Activity> next(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent?.component?.className)
        return launch(T::class.java, intent)
    }

    /**
     * The button lives on the profile tab, so the tab is selected and the main looper idled before
     * the click.
     */
    private inline fun <reified T : Activity> fromProfile(button: Int): T {
        val home = launch(HomePage::class.java)
        home.requireViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.profile
        idle()
        home.click(button)
        return next(home)
    }

    /**
     * Throws if the holder at position i has not been laid out.
     */
    private fun row(list: View, i: Int): View = (list as RecyclerView).findViewHolderForAdapterPosition(i)!!.itemView

    private fun rows(screen: Activity, id: Int, count: Int): List<View> {
        val list = screen.requireViewById<RecyclerView>(id)
        // Waiting for the last holder too, not just the item count, means every row exists before
        // mapping; with a count of 4 that is position 3.
        waitFor("$count rows") { list.adapter?.itemCount == count && list.findViewHolderForAdapterPosition(count - 1) != null }
        return (0 until count).map { row(list, it) }
    }

    /** Row [i] of the package list, after tapping its duration [option] when given. */
    private fun pkgRow(screen: getPackage, i: Int, option: Int? = null): View {
        // Always expects exactly four packages. Calling this again re-waits, so a row is fetched
        // fresh after the list rebinds.
        val row = rows(screen, R.id.packageRecyclerview, 4)[i]
        // The option index points into the row's nested pricing list; tapping its duration label
        // is how a duration gets chosen.
        option?.let { row(row.requireViewById(R.id.rv_pricing_options), it).requireViewById<View>(R.id.tv_duration).performClick() }
        return row
    }

    private fun pickMethod(screen: Activity, position: Int) {
        val methods = screen.requireViewById<Spinner>(R.id.payment)
        // The three methods are UPI, USDT-TRC20 and BTC in that order. Selecting before the
        // adapter is filled would have no effect.
        waitFor("payment methods") { methods.adapter?.count == 3 }
        // No animation, and idling afterwards lets the selection listener's work run before the
        // caller reads the screen.
        methods.setSelection(position, false)
        idle()
    }

    /**
     * Taps buy on the package after choosing a duration, then waits until both the wallet and the
     * package-detail responses succeed, so the amounts and the wallet button are final.
     */
    private fun confirm(screen: getPackage, pkg: Int, option: Int): BuyingConfirmation {
        pkgRow(screen, pkg, option).requireViewById<View>(R.id.buyButton).performClick()
        return next<BuyingConfirmation>(screen).also { c ->
            val vm = ViewModelProvider(c)[PackageViewModel::class.java]
            waitFor("payment details") { listOf(vm.res_checkWallet, vm.res_packageDetail).all { it.value?.status == Status.SUCCESS } }
        }
    }

    /**
     * Posts a purchase straight to the api, bypassing the UI, always with payment method 1 and pro
     * by default.
     */
    private fun buy(token: String, pkg: Int, amount: String, duration: Int, pro: Int = 1) = api("POST", "buyPackage", mapOf(
        "package_id" to "$pkg", "amount" to amount, "duration" to "$duration", "is_pro" to "$pro", "paymentmethod_id" to "1",
        "screenshot" to "png", "whatsapp_number" to "9000000002"), token)

    private fun approveAll() = backend.pendingPurchases().forEach { backend.approvePurchase(it) }

    private fun code(token: String) = api("GET", "packageDetails", token = token)["referral_code"].asString

    /** The signed-in user, whose referred user's two 4999 ₹ purchases were approved: 999.8 ₹ in the UPI wallet. */
    private fun earner(): String {
        val token = signedIn()
        // Only this registration carries the signed-in user's code, so the buyer's approved
        // purchases credit that user. Each 4999 ₹ purchase yields 499.9 ₹, as the wallet test
        // shows, so two give 999.8 ₹.
        register("ravi@example.com", "9000000002", referral = code(token))
        val buyer = login("ravi@example.com")
        repeat(2) { buy(buyer, 4, "4999", 90) }
        approveAll()
        return token
    }

    @Test
    fun buyingAPlanWithAScreenshotLeavesItPendingAndOpensHome() {
        val token = signedIn()
        // Opened with no extras, no QR image is ever loaded, so saving fails; compare the
        // successful save once the QR has loaded.
        launch(BuyingConfirmation::class.java).click(R.id.save)
        assertEquals("Failed to Gallery", ShadowToast.getTextOfLatestToast())
        val screen = fromProfile<getPackage>(R.id.buyPlanButton)
        waitFor("methods") { screen.requireViewById<Spinner>(R.id.payment).adapter?.count == 3 }
        val methods = screen.requireViewById<Spinner>(R.id.payment).adapter
        assertEquals(listOf("UPI", "USDT-TRC20", "BTC"), (0..2).map { methods.getItem(it) })
        // Option 1 of package 0 is its 90-day plan.
        val forex = row(pkgRow(screen, 0).requireViewById(R.id.rv_pricing_options), 1)
        assertEquals("Forex", pkgRow(screen, 0).text(R.id.packageTitle))
        assertEquals(listOf("90 days", "2499 ₹ (Whatsapp)"), listOf(forex.text(R.id.tv_duration), forex.text(R.id.tv_amount)))
        pickMethod(screen, 1)
        // Amounts change with the selected method and keep a trailing space, so the exact strings
        // are compared.
        waitFor("USDT plans") { row(pkgRow(screen, 0).requireViewById(R.id.rv_pricing_options), 0).text(R.id.tv_amount) == "12 USDT-TRC20 " }
        pickMethod(screen, 0)
        waitFor("UPI plans") { row(pkgRow(screen, 0).requireViewById(R.id.rv_pricing_options), 0).text(R.id.tv_amount) == "999 ₹ " }

        // Package 0 with option 1 is the 2499 ₹ Forex plan for 90 days.
        val c = confirm(screen, 0, 1)
        assertEquals("PAY 2499 ₹ UPI ", c.text(R.id.Amount))
        assertEquals("UPI : - signals@upi", c.text(R.id.code))
        c.click(R.id.copied)
        assertEquals("signals@upi", clip())
        // The save only succeeds once this drawable exists.
        waitFor("QR image") { c.requireViewById<ImageView>(R.id.paymentQrImage).drawable != null }
        c.click(R.id.save)
        assertEquals("save to Gallery", ShadowToast.getTextOfLatestToast())
        // With no wallet balance, the UPI screen asks for a number and hides the wallet purchase
        // button.
        assertTrue(c.shown(R.id.number))
        assertTrue(!c.shown(R.id.walletpurchase))

        // The picker is answered by hand: the PNG bytes are registered under a content URI and
        // that URI is returned as the OK result.
        c.click(R.id.selectedImage)
        val pick = shadowOf(c).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val shot = Uri.parse("content://com.android.providers.media.documents/document/image%3A7")
        shadowOf(app.contentResolver).registerInputStream(shot, png.inputStream())
        shadowOf(c).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(shot))
        c.type(R.id.number, "9000000001")
        c.click(R.id.uploadBtn)
        waitFor("home") { started(c) == HomePage::class.java.name }
        assertEquals(1, backend.pendingPurchases().size)
        val bought = api("GET", "buyedpackages", token = token)["purchases"].asJsonArray.single().asJsonObject
        // Package 2 is the Forex row, and status 0 marks the purchase as still pending.
        assertEquals(listOf("2", "2499", "90", "1", "0"), listOf("package_id", "amount", "duration", "is_pro", "status").map { bought[it].asString })
        val upload = ViewModelProvider(c)[PackageViewModel::class.java].res_buy_package
        // Clearing the queue means the final assertions concern only what the second upload does.
        shadowOf(c).clearNextStartedActivities()
        c.click(R.id.uploadBtn)
        // Tapping upload again on the same screen sends a second purchase, giving two pending
        // ones.
        waitFor("second upload") { backend.pendingPurchases().size == 2 && upload.value?.status == Status.SUCCESS }
        assertEquals(HomePage::class.java.name, started(c))
        assertNull(shadowOf(c).nextStartedActivity)
    }

    @Test
    fun walletPaysOnlyForAPriceItCoversAndTheBoughtPlanShowsBuyed() {
        val token = earner()
        val screen = fromProfile<getPackage>(R.id.buyPlanButton)
        // Option 1 costs 2499 ₹, more than the 999.8 ₹ balance, so no wallet button is offered;
        // option 0 at 999 ₹ is covered.
        assertTrue(!confirm(screen, 0, 1).shown(R.id.walletpurchase))
        val c = confirm(screen, 0, 0)
        assertTrue(c.shown(R.id.walletpurchase) && c.shown(R.id.text))
        c.click(R.id.walletpurchase)
        waitFor("home") { started(c) == HomePage::class.java.name }
        // 999.8 − 999 leaves 0.8.
        assertEquals("0.8", api("GET", "packageDetails", token = token)["upi_wallet"].asString)
        val again = fromProfile<getPackage>(R.id.buyPlanButton)
        // Only package 0 was bought, so only its row reads BUYED.
        assertEquals(listOf("BUYED", "BUY NOW"), (0..1).map { pkgRow(again, it).text(R.id.buyButton) })
    }

    @Test
    fun planDetailsListTheUsersPackagesWithCountsAndExpiryOrSayNothingToShow() {
        val token = signedIn()
        val none = fromProfile<plandetail>(R.id.plandetails)
        waitFor("empty message") { none.shown(R.id.showerror) }
        buy(token, 4, "4999", 90)
        approveAll()
        // This is the single signal request made before the counts below are read.
        api("GET", "signal/5?package_id=4", token = token)
        // The expiry comes from the backend, so the assertion does not depend on today's date.
        val expiry = api("GET", "buyedpackages", token = token)["purchases"].asJsonArray[0].asJsonObject["expiry_date"].asString
        val plan = rows(fromProfile<plandetail>(R.id.plandetails), R.id.Recyclerview, 1)[0]
        assertEquals(listOf(": Whatsapp Gold", ": 4999 (UPI)", ": 2", ": 1", ": $expiry"),
            listOf(R.id.packagename, R.id.Amount, R.id.Totalcount, R.id.Currentcount, R.id.expirydate).map { plan.text(it) })
    }

    @Test
    fun referAndEarnShowsCopiesAndSharesTheReferralCode() {
        val code = code(signedIn())
        val screen = fromProfile<referearn>(R.id.refer)
        waitFor("code") { screen.text(R.id.code) == code }
        screen.click(R.id.copy)
        assertEquals(code, clip())
        screen.click(R.id.sharelink)
        val share = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("My Refer Code :- $code Register using this link: https://"))
    }

    @Test
    fun myReferralsListWhoSignedUpWithTheCodeOrSayNothingToShow() {
        val token = signedIn()
        val none = fromProfile<referActivity>(R.id.myrefer)
        waitFor("empty message") { none.shown(R.id.error) }
        register("ravi@example.com", "9000000002", referral = code(token))
        // Registered without the code, so only the first registration appears as a referral.
        register("mira@example.com", "9000000003")
        val referred = rows(fromProfile<referActivity>(R.id.myrefer), R.id.referRecyclerView, 1)[0]
        assertEquals(listOf("1. Asha Nair", "9000000002"), listOf(referred.text(R.id.tvName), referred.text(R.id.tvNumber)))
    }

    @Test
    fun walletShowsBalancesAndReferralEarningsAndWithdrawOpensWithdrawal() {
        val token = earner()
        val screen = fromProfile<wallet>(R.id.wallet)
        // Waiting on the UPI text ensures the balances have loaded before the other two are read.
        waitFor("balances") { screen.text(R.id.upi) == ": 999.8 ₹" }
        assertEquals(listOf(": 0 USDT-TRC20", ": 0 BTC"), listOf(screen.text(R.id.USD), screen.text(R.id.BTC)))
        // The first ten characters of created_at give the UTC day in yyyy-MM-dd form, matching how
        // the wallet formats dates.
        val day = api("GET", "transaction/history", token = token)["transactions"].asJsonArray[0].asJsonObject["created_at"].asString.take(10)
        // Two earnings rows, one per approved 4999 ₹ purchase, each 499.9 ₹.
        for (earning in rows(screen, R.id.RecyclerView, 2))
            assertEquals(listOf("Asha Nair", "499.9 ₹", day), listOf(R.id.tvName, R.id.tvamount, R.id.tvdate).map { earning.text(it) })
        screen.click(R.id.withdrwal)
        next<withdrawal>(screen)
    }

    @Test
    fun withdrawRelabelsTheIdTakesACoveredAmountAndShowsWhyAnUncoveredOneFails() {
        val token = earner()
        val wallets = fromProfile<wallet>(R.id.wallet)
        wallets.click(R.id.withdrwal)
        val screen = next<withdrawal>(wallets)
        // Methods are picked in the order BTC, USDT-TRC20, UPI, so the label is checked after each
        // change and the screen ends on UPI.
        assertEquals(listOf("BTC Id", "USDT-TRC20 Id", "UPI Id"), listOf(2, 1, 0).map { pickMethod(screen, it); screen.text(R.id.paymentid) })
        screen.type(R.id.id, "asha@upi")
        screen.type(R.id.amount, "5000")
        screen.type(R.id.number, "9000000001")
        screen.click(R.id.withdrwal)
        // 5000 exceeds the 999.8 ₹ balance, so the backend refuses and the message appears in an
        // alert.
        waitFor("refusal") { alert() == "Insufficient balance in your wallet." }
        screen.type(R.id.amount, "100")
        screen.click(R.id.withdrwal)
        waitFor("home") { started(screen) == HomePage::class.java.name }
        assertNull(shadowOf(screen).nextStartedActivity)
        // 999.8 − 100 leaves 899.8.
        assertEquals("899.8", api("GET", "packageDetails", token = token)["upi_wallet"].asString)
    }

    @Test
    fun withdrawalHistoryListsAmountUnitStatusAndDateOrSaysNothingToShow() {
        val token = earner()
        val none = fromProfile<WithdrawalhistoryActivity>(R.id.withdrwalhistory)
        waitFor("empty message") { none.shown(R.id.error) }
        // The withdrawal is made through the api, so the history screen is tested apart from the
        // form.
        api("POST", "withdraw", mapOf("wallet_type" to "upi_wallet", "amount" to "100", "upi_id" to "asha@upi", "mobile" to "9000000001"), token)
        val at = Instant.parse(api("GET", "withdraw", token = token)["withdraws"].asJsonArray[0].asJsonObject["created_at"].asString)
        // The expected date is computed in the device zone, the way the history screen shows it.
        val day = at.atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
        val paid = rows(fromProfile<WithdrawalhistoryActivity>(R.id.withdrwalhistory), R.id.RecyclerView, 1)[0]
        assertEquals(listOf("upi_wallet", "100 ₹", "pending", day), listOf(R.id.tvName, R.id.tvamount, R.id.tvstatus, R.id.tvdate).map { paid.text(it) })
    }

    @Test
    fun buyNowAsksForADurationRefusesAHeldPackageAndCarriesTheChosenPlan() {
        val token = signedIn()
        // A non-pro 30-day purchase of package 2, approved so the first row is already held.
        buy(token, 2, "999", 30, 0)
        approveAll()
        backend.dropCosts(10, 3)
        val screen = fromProfile<getPackage>(R.id.buyPlanButton)
        // Only waits for the four rows before the method is switched.
        pkgRow(screen, 0)
        pickMethod(screen, 2)
        waitFor("BTC plans") { row(pkgRow(screen, 1).requireViewById(R.id.rv_pricing_options), 1).text(R.id.tv_amount) == "0.0008 BTC (Whatsapp)" }
        val held = pkgRow(screen, 0)
        assertEquals("BUYED", held.text(R.id.buyButton))
        // A held package hides both the duration prompt and its options.
        assertTrue(!held.requireViewById<View>(R.id.selectprice).isShown && !held.requireViewById<View>(R.id.rv_pricing_options).isShown)
        held.requireViewById<View>(R.id.buyButton).performClick()
        // Tapping a held package changes the label to Buyed and toasts instead of opening the
        // confirmation.
        assertEquals(listOf("Buyed", "Already Buy This Package "), listOf(held.text(R.id.buyButton), ShadowToast.getTextOfLatestToast()))
        assertEquals(0, pkgRow(screen, 3).requireViewById<RecyclerView>(R.id.rv_pricing_options).adapter!!.itemCount)
        // A duration chosen in row 2 does not count for row 1, so row 1's buy is still refused.
        pkgRow(screen, 2, 0)
        pkgRow(screen, 1).requireViewById<View>(R.id.buyButton).performClick()
        assertEquals("Please select a duration", ShadowToast.getTextOfLatestToast())
        // The refusal starts no activity.
        assertNull(shadowOf(screen).nextStartedActivity)
        pkgRow(screen, 1, 1).requireViewById<View>(R.id.buyButton).performClick()
        val extras = shadowOf(screen).nextStartedActivity.extras!!
        assertEquals(listOf("3", "Crypto", "0.0008", "3", "3", "12"),
            listOf("categoryId", "packageName", "packagePrice", "packageid", "paymentmethod", "packagecostid").map { extras.getString(it) })
        // The 90-day option carries the pro flag 1.
        assertEquals(listOf(90, 1), listOf(extras.getInt("selectedDuration"), extras.getInt("ispro")))
        val list = screen.requireViewById<RecyclerView>(R.id.packageRecyclerview)
        val recycled = list.findViewHolderForAdapterPosition(0)!!
        // Rebinding the held row's holder to an unheld package must show the prompt and options
        // again, so binding sets visibility both ways.
        list.adapter!!.bindViewHolder(recycled, 1)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(R.id.selectprice, R.id.rv_pricing_options).map { recycled.itemView.requireViewById<View>(it).visibility })

        // Logging out through the api invalidates the token, so the reload started by the next
        // method change is refused.
        api("POST", "userLogout", emptyMap(), token)
        val dialogs = ShadowDialog.getShownDialogs().size
        pickMethod(screen, 0)
        waitFor("refusal") { alert() == "Unauthenticated." }
        // Exactly one new dialog shows the refusal.
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun walletDatesKeepTheUtcDayAndWithdrawalDatesShowTheDeviceDay() {
        signedIn()
        val w = launch(wallet::class.java)
        // The date written in the string is kept whatever its offset: 01:00 at +05:30 is 19:30 UTC
        // on the 11th, yet the 12th is shown. Empty input and input that is not a timestamp come
        // back unchanged.
        assertEquals(listOf("2024-12-12", "2024-12-12", "", "soon"),
            listOf("2024-12-12T23:52:26.000000Z", "2024-12-12T01:00:00+05:30", "", "soon").map { w.formatDate(it) })
        val h = launch(WithdrawalhistoryActivity::class.java)
        val zone = TimeZone.getDefault()
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
            // 23:52 UTC is 05:22 the next day in Kolkata (+05:30), so the 13th.
            assertEquals("13-12-2024", h.convertTimestampToDate("2024-12-12T23:52:26.000000Z"))
            TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
            // In December New York is UTC−5, so 04:52 UTC is 23:52 on the 11th.
            assertEquals("11-12-2024", h.convertTimestampToDate("2024-12-12T04:52:26.000000Z"))
        } finally {
            // Restores the default zone so later tests see the original.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun withdrawalFormRefusesTheFirstEmptyFieldAndAllowsBlankNotes() {
        signedIn()
        val screen = launch(withdrawal::class.java)
        fun submit(id: String, amount: String, number: String): String? {
            // Reset so alert reports only this submission's dialog; notes are always left blank.
            ShadowAlertDialog.reset()
            listOf(R.id.id to id, R.id.amount to amount, R.id.number to number, R.id.notes to "").forEach { (v, t) -> screen.type(v, t) }
            screen.click(R.id.withdrwal)
            return alert()
        }
        assertEquals("Please enter id", submit("", "", ""))
        // Whitespace-only input counts as empty, and the id is checked first.
        assertEquals("Please enter id", submit("  ", "10", "9000000001"))
        assertEquals("Please enter amount", submit("asha@upi", " ", "9000000001"))
        assertEquals("Please enter a Number", submit("asha@upi", "10", ""))
        // None of the refused forms reached the view model, so the withdrawal response is still
        // unset.
        assertNull(ViewModelProvider(screen)[PackageViewModel::class.java].res_withdrawal.value)
        submit("asha@upi", "10", "9000000001")
        // Valid input does reach the backend, which refuses it because this user's wallet has
        // nothing in it.
        waitFor("backend's answer") { alert() == "Insufficient balance in your wallet." }
    }
}
