/*
 * Runs the step where the user enters a six-digit code sent to their email and either verifies it
 * or asks for a new one. Submitting joins the six boxes and sends the code with the email to the
 * view model; the result's status decides between opening the password update screen and showing
 * an error. A 60-second countdown hides the resend button, and tapping it starts a chain of two
 * requests whose success relaunches this screen. The `email` field is shared by every observer, so
 * it must be read from the intent before a request that depends on it.
 */
package com.application.karkal.Activities

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.application.karkal.R
import com.application.karkal.ViewModels.AuthViewModel
import com.application.karkal.common.CommonUtil
import com.application.karkal.common.Status
import com.application.karkal.databinding.ActivityChangePasswordEmailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePasswordEmail : Hilt_ChangePasswordEmail() {

    /**
     * Inflated in onCreate before the timer and observers start, since both write to views through
     * it.
     */
    lateinit var binding : ActivityChangePasswordEmailBinding
    private  val passwordViewModel by viewModels<AuthViewModel>()
    /**
     * Filled from the "email" extra only on submit or when the countdown ends, then passed on by
     * the verify and resend observers.
     */
    var email =""
    /**
     * Kept so onDestroy can cancel the countdown that is running at the time.
     */
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Observers are registered with this activity as lifecycle owner, so results only arrive
        // while it is active.
        countDownTimer()
        emailApiObserver()
        OtpremoveApiObserver()
        ResendApiObserver()

        binding.emailText.setOnClickListener {
            val intent = Intent(this, passwordChanged::class.java)
            startActivity(intent)
        }

        binding.Submitotp.setOnClickListener {
            // Boxes holding 1, 2, 3, 4, 5 and 6 give "123456"; an empty box adds nothing, so the
            // code can be shorter than six characters.
            val enteredOTP = "${binding.otpNumber1.text}" +
                    "${binding.otpNumber2.text}" +
                    "${binding.otpNumber3.text}" +
                    "${binding.otpNumber4.text}" +
                    "${binding.otpNumber5.text}" +
                    "${binding.otpNumber6.text}"
            email = intent.getStringExtra("email").toString()
            passwordViewModel.otpverify(email,enteredOTP)
        }

        val otp1 = findViewById<EditText>(R.id.otpNumber1)
        val otp2 = findViewById<EditText>(R.id.otpNumber2)
        val otp3 = findViewById<EditText>(R.id.otpNumber3)
        val otp4 = findViewById<EditText>(R.id.otpNumber4)
        val otp5 = findViewById<EditText>(R.id.otpNumber5)
        val otp6 = findViewById<EditText>(R.id.otpNumber6)

        // Each OTP field moves focus to the next one when it is empty before a change
        otp1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // The check runs before the typed character is inserted, so the digit stays in
                // this box while focus moves on to the next one.
                if (otp1.text.length == 0)
                {
                    otp2.requestFocus()
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        otp2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (otp2.text.length == 0)
                {
                    otp3.requestFocus()
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        otp3.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (otp3.text.length == 0)
                {
                    otp4.requestFocus()
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        otp4.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (otp4.text.length == 0)
                {
                    otp5.requestFocus()
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // The sixth box has no watcher, so focus stays there once the last digit is typed.
        otp5.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (otp5.text.length == 0)
                {
                    otp6.requestFocus()
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

    }

    private fun countDownTimer() {
        // Runs for 60000 ms and ticks every 1000 ms.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the remainder, so 45700 ms left is shown as 45 seconds.
                val countDownforSend = millisUntilFinished / 1000
                binding.resendCountDown.text = "Wait $countDownforSend seconds before resending it "
                binding.resendButton.visibility = View.GONE
            }

            override fun onFinish() {
                binding.resendButton.visibility = View.VISIBLE
                // The email is refreshed here because a resend can happen before any submit.
                email = intent.getStringExtra("email").toString()
                // A new listener replaces the old one each time the countdown ends.
                binding.resendButton.setOnClickListener {
                    passwordViewModel.removeotp(email)
                    // Starts a fresh 60-second countdown, which hides the button again on its
                    // first tick.
                    countDownTimer()
                }
            }
        }.start()
    }

    override fun onDestroy() {
        // Stops further ticks from writing to the views of an activity that is being destroyed.
        timer?.cancel()
        super.onDestroy()
    }

    private fun emailApiObserver() {
        passwordViewModel.resotpverify.observe(this) {it ->
            when (it.status) {
                Status.SUCCESS -> {
                    // The status is compared as text, so a missing body becomes "null", matches
                    // neither branch and is ignored.
                    val status = it.data?.status.toString()
                    if (status == "true") {
                        val intent = Intent(this, UpdatePassword::class.java)
                        // Passes on the email that was read when the code was submitted.
                        intent.putExtra("email", email)
                        startActivity(intent)
                        val msg = it.data?.message.toString()
                        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
                    }
                    else if (status == "false") {
                        Toast.makeText(this, "Enter Correct otp", Toast.LENGTH_SHORT)
                            .show()
                    }
                }

                Status.ERROR -> {
                    // Only errors that carry a message show an alert; loading and other states do
                    // nothing.
                    it.message?.let { message -> CommonUtil.showAlert(message, this) }
                }

                else -> {

                }
            }
        }
    }


    /**
     * Success here starts the second resend step, a mailsent call with the same email.
     */
    private fun OtpremoveApiObserver() {
        passwordViewModel.resremoveotp.observe(this) {it ->
            when (it.status) {
                Status.SUCCESS -> {
                    Toast.makeText(this, "Sent Otp", Toast.LENGTH_SHORT).show()
                    passwordViewModel.mailsent(email)
                }

                Status.ERROR -> {
                    it.message?.let { message -> CommonUtil.showAlert(message, this) }
                }

                else -> {

                }
            }
        }
    }

    private fun ResendApiObserver() {
        // Receives the result of mailsent, which OtpremoveApiObserver calls after removeotp
        // succeeds.
        passwordViewModel.resMail.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // Relaunches this same screen with the email, giving a new timer and empty
                    // boxes, and closes this instance.
                    val intent = Intent(this,ChangePasswordEmail::class.java)
                    intent.putExtra("email", email)
                    startActivity(intent)
                    // Closes this instance so the relaunched screen replaces it instead of being
                    // stacked on top.
                    finish()
                    val msg = it.data?.message.toString()
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
                }

                Status.ERROR -> {
                    // Any failure of the mail request shows this fixed message and ignores the
                    // error's own text.
                    Toast.makeText(this, "Enter a correct Mail", Toast.LENGTH_SHORT).show()
                }

                else -> {

                }
            }
        }
    }
}
