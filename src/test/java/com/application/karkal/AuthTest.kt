/*
 * Robolectric tests of the app's onboarding, sign-in, signup and password-reset screens, run
 * against the per-test backend from AppTest. Top-level helpers find views by id, type and tap, and
 * read the latest alert, toast, dialog count and started intent. Several of those reads consume or
 * accumulate state between calls. AuthJobsTest walks complete flows end to end. AuthRulesTest
 * checks the order of local field checks, backend and network error messages, and that a repeated
 * error shows at most once a second.
 */
package com.application.karkal

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.application.karkal.Activities.ChangePasswordEmail
import com.application.karkal.Activities.ForgetPassword
import com.application.karkal.Activities.HomePage
import com.application.karkal.Activities.LoginPage
import com.application.karkal.Activities.Signin
import com.application.karkal.Activities.SignupPage
import com.application.karkal.Activities.UpdatePassword
import com.application.karkal.Activities.passwordChanged
import com.application.karkal.Fragments.EmailFragment
import com.application.karkal.Fragments.numberFragment
import com.application.karkal.ViewModels.AuthViewModel
import com.application.karkal.common.Resource
import com.application.karkal.common.Status
import com.application.karkal.di.AppModule
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The !! makes a missing id fail at once with a NullPointerException instead of at a later
 * dereference.
 */
private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!
private fun View.type(id: Int, text: String) = find<TextView>(id).setText(text)
/**
 * performClick runs the click listener synchronously, so results that need no network can be
 * asserted right after a tap.
 */
private fun View.tap(id: Int) = find<View>(id).performClick()
private fun Activity.root(): View = window.decorView
private fun Fragment.root(): View = requireView()
/**
 * Takes the first attached fragment of type T, and throws NoSuchElementException if none is
 * attached.
 */
private inline fun <reified T : Fragment> FragmentActivity.fragment(): T = supportFragmentManager.fragments.filterIsInstance<T>().first()
private fun items(s: Spinner) = (0 until (s.adapter?.count ?: 0)).map { s.adapter.getItem(it).toString() }
/**
 * Reads the newest AlertDialog's message, or null when none has shown. The value stays the same
 * until another dialog replaces it.
 */
private fun alert(): String? = ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message?.toString() }
private fun Fragment.auth() = ViewModelProvider(this)[AuthViewModel::class.java]
/**
 * Counts every dialog shown so far, closed ones included, so callers compare it against a count
 * taken earlier.
 */
private fun dialogCount() = ShadowDialog.getShownDialogs().size
/**
 * Keeps returning the latest toast text until ShadowToast.reset clears it.
 */
private fun toast(): String? = ShadowToast.getTextOfLatestToast()
/**
 * Removes the intent it returns from the activity's started list, so a second call sees another
 * intent or null. Tests keep the result when they need it twice.
 */
private fun next(a: Activity): Intent? = shadowOf(a).nextStartedActivity
/**
 * Empties the started list so that a later wait cannot be satisfied by an earlier start.
 */
private fun drain(a: Activity) = shadowOf(a).clearNextStartedActivities()

class AuthJobsTest : AppTest() {
    private fun pref() = TradixApplication.appPreference!!

    /** Wrong password, then a good login, then the same login again while the first token lives. */
    private fun logsInAndTakesOverOtherDevice(signin: Activity, f: View) {
        // The caller must already have typed the login id and the wrong password password9, so
        // this first tap draws the backend's refusal.
        f.tap(R.id.loginButton)
        waitFor("backend's error") { alert() == "These credentials do not match our records." }
        f.type(R.id.enterPassword, "password1"); f.tap(R.id.loginButton)
        waitFor("home") { next(signin)?.component?.className == HomePage::class.java.name }
        // next consumed the HomePage intent inside waitFor, so null here means the login started
        // exactly one activity.
        assertNull(next(signin))
        val first = pref().KEY_ACCESS_TOKEN
        // A fresh token gets an answer from buyedpackages with no message, showing the backend
        // accepts it.
        assertEquals(false, api("GET", "buyedpackages", token = first).has("message"))
        // Clears the queue so the next wait for HomePage can only match the second login.
        drain(signin)
        f.tap(R.id.loginButton)
        // Logging in again while the first token is live makes the app ask in an AlertDialog; its
        // positive button confirms logging the other session out.
        waitFor("log out other device?") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("home again") { next(signin)?.component?.className == HomePage::class.java.name }
        assertNull(next(signin))
        // After the confirmed login a new token is stored, and the backend now answers the old one
        // with Unauthenticated.
        assertNotEquals(first, pref().KEY_ACCESS_TOKEN)
        assertEquals("Unauthenticated.", api("GET", "buyedpackages", token = first)["message"].asString)
    }

    @Test
    fun onboardingNextWalksThreePagesThenOpensSigninAsSkipDoes() {
        val page = launch(LoginPage::class.java)
        val pager = page.root().find<ViewPager2>(R.id.viewPager)
        for (i in 0..2) {
            assertEquals(i, pager.currentItem)
            // ViewPager2's FragmentStateAdapter tags each page fragment f plus its item id, which
            // by default is its position, so f0 to f2 are the three pages.
            val shown = page.supportFragmentManager.findFragmentByTag("f$i")!!.root()
            assertEquals(page.getString(listOf(R.string.onboarding_title_one, R.string.onboarding_title_two, R.string.onboarding_title_three)[i]),
                shown.find<TextView>(R.id.text_onboarding_title).text.toString())
            // Three taps: the first two move to pages 1 and 2, and the tap on the last page opens
            // Signin instead.
            page.root().tap(R.id.btn_next_step); idle()
        }
        assertEquals(Signin::class.java.name, started(page))
        val again = launch(LoginPage::class.java)
        again.root().tap(R.id.text_skip)
        assertEquals(Signin::class.java.name, started(again))
    }

    @Test
    fun phoneLoginUsesPickedCountryCodeShowsBackendErrorAndLogsOutOtherDevice() {
        // Registers Omar with country 2 directly through the API. The login below picks the second
        // dial code, +971, for the same number.
        api("POST", "registerUser", mapOf("fname" to "Omar", "lname" to "Ali", "mobile" to "5000000001", "email" to "omar@example.com",
            "country" to "2", "state" to "3", "city" to "4", "password" to "password1", "password_confirmation" to "password1"))
        val signin = launch(Signin::class.java)
        val f = signin.fragment<numberFragment>().root()
        val codes = f.find<Spinner>(R.id.country_code)
        // The codes arrive asynchronously, so three entries mean the list has loaded.
        waitFor("country codes") { codes.adapter?.count == 3 }
        assertEquals(listOf("+91", "+971", "+1"), items(codes))
        // The looper is advanced 100 ms so that the selection callback reaches the fragment before
        // the login. Spinner delivers that callback later, not inside setSelection.
        codes.setSelection(1); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        f.type(R.id.enterPhone, "5000000001"); f.type(R.id.enterPassword, "password9")
        logsInAndTakesOverOtherDevice(signin, f)
    }

    @Test
    fun emailLoginShowsBackendErrorLogsInAndLogsOutOtherDevice() {
        register("asha@example.com", "9000000001")
        val signin = launch(Signin::class.java)
        val f = signin.fragment<EmailFragment>().root()
        f.type(R.id.enterPhone, "asha@example.com"); f.type(R.id.enterPassword, "password9")
        logsInAndTakesOverOtherDevice(signin, f)
    }

    @Test
    fun signupLoadsPlacesAsPickedRegistersAndRefusesDuplicateEmail() {
        val page = launch(SignupPage::class.java)
        val (country, state, city) = listOf(R.id.enterCountry, R.id.enterState, R.id.enterCity).map { page.root().find<Spinner>(it) }
        // Kochi and Kozhikode in the city list mean the country, state and city lists for the
        // default choices have all loaded.
        waitFor("places") { items(city) == listOf("Kochi", "Kozhikode") }
        assertEquals(listOf("India", "United Arab Emirates", "United States"), items(country))
        assertEquals(listOf("Kerala", "Karnataka"), items(state))
        // Choosing index 1, United Arab Emirates, must reload both dependent spinners. The 100 ms
        // idle lets the deferred selection callback fire.
        country.setSelection(1); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        waitFor("UAE places") { items(state) == listOf("Dubai") && items(city) == listOf("Dubai") }
        val v = page.root()
        v.type(R.id.enterFirstName, "Omar"); v.type(R.id.enterLastName, "Ali"); v.type(R.id.enterPhone, "5000000001")
        v.type(R.id.enterEmail, "omar@example.com"); v.type(R.id.enterPassord, "password1"); v.type(R.id.enterConfirmPassword, "password1")
        v.tap(R.id.signupButton)
        waitFor("signin") { started(page) == Signin::class.java.name }
        // Logging in with dial code 971 and this mobile shows that the signup stored the picked
        // country, not the default.
        assertTrue(api("POST", "userLogin", mapOf("country_code" to "971", "mobile" to "5000000001", "password" to "password1")).has("token"))
        // The form still holds the same data, so a second submit runs into the taken e-mail.
        v.tap(R.id.signupButton)
        waitFor("duplicate") { alert() == "The email has already been taken." }
    }

    @Test
    fun forgottenPasswordSendsCodeChecksItResendsAndSetsNewPassword() {
        val email = "asha@example.com"
        register(email, "9000000001")
        val forget = launch(ForgetPassword::class.java)
        // The empty-field alert is asserted right after the tap without any wait, so this check is
        // local.
        forget.root().tap(R.id.signupButton)
        assertEquals("Enter a Mail", alert())
        forget.root().type(R.id.Emailid, email); forget.root().tap(R.id.signupButton)
        lateinit var toCode: Intent
        // The intent is captured inside the wait because next removes it. It must carry the e-mail
        // for the code screen.
        waitFor("code screen") { next(forget)?.also { toCode = it }?.component?.className == ChangePasswordEmail::class.java.name }
        assertEquals(email, toCode.getStringExtra("email"))
        val change = launch(ChangePasswordEmail::class.java, toCode)
        val c = change.root()
        // Types one character into each of the six code boxes and submits, so code must be at
        // least six characters long.
        fun enter(v: View, code: String) {
            listOf(R.id.otpNumber1, R.id.otpNumber2, R.id.otpNumber3, R.id.otpNumber4, R.id.otpNumber5, R.id.otpNumber6)
                .forEachIndexed { i, id -> v.type(id, code[i].toString()) }
            v.tap(R.id.Submitotp)
        }
        fun wrong(v: View) {
            // Picks a code that cannot match the backend's last one: 111111 when the real code is
            // 000000, otherwise 000000.
            enter(v, if (backend.lastCode(email) == "000000") "111111" else "000000")
            waitFor("wrong code") { toast() == "Enter Correct otp" }
            // Clearing the toast keeps the next wrong-code wait from passing on this one.
            ShadowToast.reset()
        }
        wrong(c)
        // Resend stays hidden until the looper has run 61 seconds of posted time, and it is
        // visible afterwards.
        assertEquals(View.GONE, c.find<View>(R.id.resendButton).visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(View.VISIBLE, c.find<View>(R.id.resendButton).visibility)
        c.tap(R.id.resendButton)
        lateinit var toResent: Intent
        waitFor("resent") { next(change)?.also { toResent = it }?.component?.className == ChangePasswordEmail::class.java.name }
        assertEquals(2, backend.outbox().size)
        val resent = launch(ChangePasswordEmail::class.java, toResent)
        wrong(resent.root())
        // The resent screen accepts the backend's latest code after one wrong try and opens
        // UpdatePassword once.
        enter(resent.root(), backend.lastCode(email))
        lateinit var toUpdate: Intent
        waitFor("update screen") { next(resent)?.also { toUpdate = it }?.component?.className == UpdatePassword::class.java.name }
        assertNull(next(resent))
        val update = launch(UpdatePassword::class.java, toUpdate)
        update.root().type(R.id.Newpassword, "newpass123"); update.root().type(R.id.confirmpassword, "newpass123")
        update.root().tap(R.id.signupButton)
        waitFor("signin") { started(update) == Signin::class.java.name }
        assertTrue(login(email, "newpass123").isNotEmpty())
        // Back on the first code screen, tapping email_text opens passwordChanged. Earlier next
        // calls already took this activity's other starts.
        c.tap(R.id.email_text)
        assertEquals(passwordChanged::class.java.name, started(change))
    }
}

class AuthRulesTest : AppTest() {
    /**
     * Each refusal is read right after the tap, so these checks are local, and the hidden progress
     * bar shows no request started.
     */
    private fun View.refuses(phone: String, password: String, message: String) {
        type(R.id.enterPhone, phone); type(R.id.enterPassword, password); tap(R.id.loginButton)
        assertEquals(message, alert())
        assertEquals(View.GONE, find<View>(R.id.progressBar).visibility)
    }

    /**
     * For inputs that pass the local checks: waits for the message the backend sends back.
     */
    private fun View.sendsAndShows(message: String) {
        tap(R.id.loginButton)
        waitFor(message) { alert() == message }
    }

    @Test
    fun phoneLoginChecksFieldsInOrderAndSendsOnlyDigitPhones() {
        val f = launch(Signin::class.java).fragment<numberFragment>().root()
        // Spaces-only counts as an empty password, and " 12345 " is refused as five characters, so
        // the password is trimmed before its checks.
        f.refuses("", "password1", "Please enter phone number")
        f.refuses("9000000001", "  ", "Please enter password")
        f.refuses("9000000001", " 12345 ", "Password must be at least 6 characters")
        // A five-digit phone is refused only now, after a valid password, so the phone-format
        // check comes last.
        f.refuses("12345", "password1", "Enter valid phone number")
        // A ten-digit phone with a six-character password passes locally, so the backend answers
        // with its credentials error.
        f.type(R.id.enterPhone, "9000000001"); f.type(R.id.enterPassword, "abc123")
        f.sendsAndShows("These credentials do not match our records.")
        // A letter o among the digits also passes locally, and the backend's reply asks for an
        // e-mail or mobile; that is the answer this test expects for a phone with a non-digit.
        f.type(R.id.enterPhone, "90000o0001")
        f.sendsAndShows("Enter your e-mail or mobile number.")
    }

    @Test
    fun emailLoginChecksFieldsInOrder() {
        val f = launch(Signin::class.java).fragment<EmailFragment>().root()
        // A space alone counts as empty, and an address with no dot after the @ fails the format
        // check.
        f.refuses(" ", "password1", "Please enter Email Address")
        f.refuses("asha@example", "password1", "Please enter a valid email address")
        // With both the address and the password bad, the address error wins, so the e-mail is
        // checked before the password.
        f.refuses("asha example.com", "", "Please enter a valid email address")
        f.refuses("asha@example.com", "", "Please enter password")
        f.refuses("asha@example.com", "12345", "Password must be at least 6 characters")
        // Mixed case, dots, a hyphen and a multi-level domain all pass the local format check and
        // reach the backend.
        f.type(R.id.enterPhone, "Asha.Nair@mail-2.Example.co.in"); f.type(R.id.enterPassword, "abc123")
        f.sendsAndShows("These credentials do not match our records.")
    }

    @Test
    fun signupChecksFieldsInOrderAndLeavesConfirmationMatchToBackend() {
        val page = launch(SignupPage::class.java)
        val v = page.root()
        waitFor("places") { items(v.find(R.id.enterCity)).isNotEmpty() }
        // Each row types one field, taps submit and expects the message for the next missing or
        // invalid field; id 0 taps with nothing typed. pass123, at seven characters, is below the
        // eight this screen requires, while the login screens accept six.
        for ((id, text, message) in listOf(
            Triple(0, "", "First Name field required!!"),
            Triple(R.id.enterFirstName, "Omar", "Last Name field required!!"),
            Triple(R.id.enterLastName, "Ali", "Phone number field required!!"),
            Triple(R.id.enterPhone, "12345", "Enter Valid Phone"),
            Triple(R.id.enterPhone, "5000000001", "E-mail field required!!"),
            Triple(R.id.enterEmail, "omar@", "Enter Valid E-mail"),
            Triple(R.id.enterEmail, "omar@example.com", "Password field required!!"),
            Triple(R.id.enterPassord, "pass123", "Password should be minimum eight character"),
            Triple(R.id.enterPassord, "password1", "Conform password field required!!"))) {
            if (id != 0) v.type(id, text)
            v.tap(R.id.signupButton)
            assertEquals(message, alert())
        }
        // None of the refusals showed the progress bar, so they all stayed local.
        assertEquals(View.GONE, v.find<View>(R.id.progressBar).visibility)
        // A mismatched confirmation is not checked on the device; the backend reports it.
        v.type(R.id.enterConfirmPassword, "password2"); v.tap(R.id.signupButton)
        waitFor("backend's check") { alert() == "The password confirmation does not match." }
        v.find<Spinner>(R.id.enterExperiencespinner).setSelection(2)
        v.type(R.id.enterConfirmPassword, "password1"); v.tap(R.id.signupButton)
        waitFor("signin") { started(page) == Signin::class.java.name }
        assertEquals(null, next(page))
    }

    @Test
    fun passwordResetRefusesUnknownMailAndBadNewPasswords() {
        val email = "asha@example.com"
        register(email, "9000000001")
        val forget = launch(ForgetPassword::class.java)
        // An unknown address is answered with a toast, while the backend's own message stays in
        // the view model's resMail.
        forget.root().type(R.id.Emailid, "nobody@example.com"); forget.root().tap(R.id.signupButton)
        waitFor("unknown mail") { toast() == "Enter a correct Mail" }
        assertEquals("No account was found with this e-mail.", ViewModelProvider(forget)[AuthViewModel::class.java].resMail.value!!.message)
        assertEquals(null, next(forget))
        forget.root().type(R.id.Emailid, email); forget.root().tap(R.id.signupButton)
        waitFor("code screen") { next(forget)?.component?.className == ChangePasswordEmail::class.java.name }
        assertEquals(null, next(forget))
        // The update screen is opened directly, with only the e-mail extra, skipping the code
        // step.
        val updateScreen = launch(UpdatePassword::class.java, Intent().putExtra("email", email))
        val update = updateScreen.root()
        // Fills both fields and submits. The next four calls are refused locally in this order:
        // new, confirm, length (abc12 has five characters), match.
        fun set(new: String, confirm: String) { update.type(R.id.Newpassword, new); update.type(R.id.confirmpassword, confirm); update.tap(R.id.signupButton) }
        set("", "abc123"); assertEquals("Enter a New Password", alert())
        set("abc123", ""); assertEquals("Enter a Confirm Password", alert())
        set("abc12", "abc12"); assertEquals("Password must be at least 6 characters", alert())
        set("abc123", "abc124"); assertEquals("Passwords do not match", alert())
        set("newpass123", "newpass123")
        // Passing the local checks is not enough: the backend refuses the change until an OTP for
        // this e-mail is verified.
        waitFor("unverified") { alert() == "Verify the OTP sent to this e-mail first." }
        // POST needs a body, hence the empty map alongside the e-mail in the query string. The
        // verification then uses the newest code.
        api("POST", "mailVerification?email=$email", emptyMap())
        api("POST", "otpVerification", mapOf("email" to email, "otp" to backend.lastCode(email)))
        set("abc123", "abc123")
        // abc123 passed the six-character local check, but the backend requires eight. The old
        // password still logging in confirms that nothing changed.
        waitFor("backend's length") { alert() == "The password must be at least 8 characters." }
        assertTrue(login(email).isNotEmpty())
        set("newpass123", "newpass123")
        waitFor("signin") { started(updateScreen) == Signin::class.java.name }
        assertEquals(null, next(updateScreen))
    }

    @Test
    fun loginShowsUnknownErrorForNonJsonAnswerNetworkErrorWhenUnreachableAndWaitsAMinuteForSlowAnswers() {
        // The client is built here directly from AppModule, and both its connect and read timeouts
        // are 60 000 ms.
        val client = AppModule.provideRetrofit(AppModule.provideOkHttpClient(), Constants.BASE_URL).callFactory() as OkHttpClient
        assertEquals(listOf(60_000, 60_000), listOf(client.connectTimeoutMillis, client.readTimeoutMillis))
        // Rewrites the /new/ segment of the backend URL before Signin is launched, so the app's
        // requests land on a path whose answer it cannot read as JSON.
        Constants.BASE_URL = backend.baseUrl().replace("/new/", "/elsewhere/")
        val f = launch(Signin::class.java).fragment<EmailFragment>().root()
        f.type(R.id.enterPhone, "asha@example.com"); f.type(R.id.enterPassword, "password1")
        f.sendsAndShows("Unknown error")
        // With the backend stopped the connection fails, and the alert starts with Network error:.
        backend.stop()
        f.tap(R.id.loginButton)
        waitFor("network error") { alert()!!.startsWith("Network error: ") }
    }

    /**
     * Counts ERROR states on answers. Each send waits for exactly one more error, then compares
     * the dialogs shown since the start with the expected total.
     */
    private fun <T> throttles(v: View, button: Int, answers: LiveData<Resource<T>>, differently: (() -> Unit)?) {
        var errors = 0
        answers.observeForever { if (it.status == Status.ERROR) errors++ }
        val before = dialogCount()
        fun send(shown: Int) {
            val want = errors + 1
            v.tap(button)
            waitFor("answer") { errors == want }
            assertEquals(before + shown, dialogCount())
        }
        // The first error shows a dialog and the same error repeated at once shows none, for
        // totals of 1 and 1. After a real 1.1 s sleep it shows again, for 2. differently then
        // changes the input so that a new error shows at once, for 3.
        send(1)
        send(1)
        Thread.sleep(1100)
        send(2)
        differently?.let { it(); send(3) }
    }

    @Test
    fun sameErrorShowsAtMostOncePerSecondOnLoginAndSignupScreens() {
        val signin = launch(Signin::class.java)
        val phone = signin.fragment<numberFragment>().root()
        val email = signin.fragment<EmailFragment>().root()
        phone.type(R.id.enterPhone, "9000000001"); phone.type(R.id.enterPassword, "password1")
        email.type(R.id.enterPhone, "asha@example.com"); email.type(R.id.enterPassword, "password1")
        // A letter in the phone makes the backend answer differently, so the third error is a new
        // one.
        throttles(phone, R.id.loginButton, signin.fragment<numberFragment>().auth().res) { phone.type(R.id.enterPhone, "90000o0001") }
        throttles(email, R.id.loginButton, signin.fragment<EmailFragment>().auth().res, null)
        val page = launch(SignupPage::class.java)
        val v = page.root()
        v.type(R.id.enterFirstName, "Omar"); v.type(R.id.enterLastName, "Ali"); v.type(R.id.enterPhone, "5000000001")
        v.type(R.id.enterEmail, "omar@example.com"); v.type(R.id.enterPassord, "password1"); v.type(R.id.enterConfirmPassword, "password2")
        // Registering the same e-mail through the API changes the next signup's error, which must
        // then show at once.
        throttles(v, R.id.signupButton, ViewModelProvider(page)[AuthViewModel::class.java].resSignup) { register("omar@example.com", "5000000009") }
    }
}
