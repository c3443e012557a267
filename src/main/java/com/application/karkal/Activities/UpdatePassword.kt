/*
 * Collects a new password and its confirmation, checks them on the device, and sends them with the
 * email from the launching intent to AuthViewModel.updatepassword. The result comes back through
 * the resupdatepassword LiveData. An error shows an alert, and success opens Signin and shows the
 * server message as a toast. The observer is registered in onCreate before the button listener, so
 * it is in place before any click can send a request.
 */
package com.application.karkal.Activities

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.application.karkal.Request.ConfirmpasswordRequest
import com.application.karkal.ViewModels.AuthViewModel
import com.application.karkal.common.CommonUtil
import com.application.karkal.common.Status
import com.application.karkal.databinding.ActivityUpdatePasswordBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdatePassword : Hilt_UpdatePassword() {
    /**
     * Scoped to this activity by viewModels(), so the same ViewModel and its LiveData are kept
     * across configuration changes.
     */
    private val passwordViewModel: AuthViewModel by viewModels()
    lateinit var binding: ActivityUpdatePasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdatePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        emailApiObserver()

        // Checks run in order and stop at the first failure: empty new password, empty
        // confirmation, length under minLength, then mismatch. For example, "abc12" typed in both
        // fields fails on length before equality is tested.
        binding.signupButton.setOnClickListener {
            val newPassword = binding.Newpassword.text.toString()
            val confirmpassword = binding.confirmpassword.text.toString()
            val minLength = 6
            if (newPassword.isEmpty()) {
                CommonUtil.showAlert("Enter a New Password", this)
            } else if (confirmpassword.isEmpty()) {
                CommonUtil.showAlert("Enter a Confirm Password", this)
            } else if (newPassword.length < minLength) {
                CommonUtil.showAlert("Password must be at least 6 characters", this)
            } else {
                if (newPassword == confirmpassword) {
                    // The email is the extra named "email" that the launching screen put on this
                    // intent.
                    val email = intent.getStringExtra("email").toString()

                    val confirmpasswordRequest = ConfirmpasswordRequest()
                    confirmpasswordRequest.email = email
                    confirmpasswordRequest.password = newPassword
                    confirmpasswordRequest.passwordConfirmation = confirmpassword
                    passwordViewModel.updatepassword(confirmpasswordRequest)
                } else {
                    CommonUtil.showAlert("Passwords do not match", this)
                }

            }

        }
    }

    private fun emailApiObserver() {
        // Observed with this activity as lifecycle owner, so updates arrive only while it is
        // started and stop when it is destroyed.
        passwordViewModel.resupdatepassword.observe(this) {
            when (it.status) {
                Status.ERROR -> {
                    it.message?.let { message ->
                        CommonUtil.showAlert(
                            message, this
                        )
                    }
                }
                // LOADING is ignored, so the screen shows no progress indicator while the request
                // runs.
                Status.LOADING -> {}
                Status.SUCCESS -> {
                    // toString is called on a nullable value, so a missing data or message still
                    // gives a string for the toast.
                    val message = it.data?.message.toString()
                    startActivity(Intent(this, Signin::class.java))
                    intent.putExtra("email", "binding.Emailid.text.toString()")
                    Toast.makeText(this,message,Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
