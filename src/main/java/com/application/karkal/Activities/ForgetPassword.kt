/*
 * Lets the user request a password-reset mail: a typed address is sent through the shared view
 * model, and the observed mail result either opens ChangePasswordEmail carrying that address or
 * shows an error toast.
 */
package com.application.karkal.Activities

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.application.karkal.ViewModels.AuthViewModel
import com.application.karkal.common.CommonUtil
import com.application.karkal.common.Status
import com.application.karkal.databinding.ActivityForgetPasswordBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgetPassword : Hilt_ForgetPassword() {
    lateinit var binding: ActivityForgetPasswordBinding
    private val passwordViewModel: AuthViewModel by viewModels()
    /**
     * Holds the last submitted address so the observer, which fires later, can forward it to the
     * next screen.
     */
    private var email=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Attached before any click is possible, so the result of the first request is observed.
        emailApiObserver()
        binding.signupButton.setOnClickListener{
            // Only length is checked, so an address of spaces alone still gets sent.
            if (binding.Emailid.text.length>0){
                email = binding.Emailid.text.toString()
                passwordViewModel.mailsent(email)
            }else{
                CommonUtil.showAlert("Enter a Mail" , this)
            }
        }
    }

    private fun emailApiObserver() {
        passwordViewModel.resMail.observe(this, Observer {
            when (it.status) {

                Status.SUCCESS -> {
                    val intent = Intent(this, ChangePasswordEmail::class.java)
                    intent.putExtra("email",email)
                    startActivity(intent)
                    Toast.makeText(this, "${it.data?.message}", Toast.LENGTH_SHORT).show()
                }
                // Every error result shows the same fixed text rather than its own message.
                Status.ERROR -> {
                    Toast.makeText(this, "Enter a correct Mail", Toast.LENGTH_SHORT).show()
                }
                else -> {

                }
            }
        })
    }
}
