/*
 * Collects name, phone, e-mail and description, validates them, and submits them with the stored
 * access token through the shared view model. A click first runs checkUserInput, which stops at
 * the first failing field with an alert; only when every check passes is prepareFormRequest built
 * and sent. The observed form result hides the form behind a progress bar while loading and leaves
 * the screen on success.
 */
package com.application.karkal.Activities

import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.application.karkal.Request.FormpageRequest
import com.application.karkal.ViewModels.AuthViewModel
import com.application.karkal.common.CommonUtil
import com.application.karkal.common.Status
import com.application.karkal.databinding.ActivityFormPageBinding
import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle

@AndroidEntryPoint
class FormPage : Hilt_FormPage() {
       lateinit var binding: ActivityFormPageBinding
    /**
     * These fields are rewritten by both checkUserInput and prepareFormRequest, so they mirror the
     * field text as of the latest read rather than holding separate state.
     */
    private var name = ""
    private var mobile = ""
    private var email = ""
    private var address = ""
    private var Authorization = ""
    private val signupViewModel: AuthViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Attached once in onCreate, so every later submission's states reach this same handler.
        formApiObserver()

        binding.Submit.setOnClickListener {
            if (checkUserInput()) {
                val preparedRequest = prepareFormRequest()
                signupViewModel.Formpage(preparedRequest)
            }
        }
    }

    /**
     * Re-reads and trims the fields instead of relying on checkUserInput's values, then adds the
     * access token from the view model's preferences at submit time.
     */
    private fun prepareFormRequest(): FormpageRequest {

        name = binding.name.text.toString().trim()
        mobile = binding.Phone.text.toString().trim()
        email = binding.Email.text.toString().trim()
        address = binding.description.text.toString().trim()
        Authorization = signupViewModel.appPreference.KEY_ACCESS_TOKEN

        val request = FormpageRequest()
        request.name = name
        request.mobile = mobile
        request.email = email
        request.address = address
        request.Authorization = Authorization

        return request


    }


    /**
     * Checks run in a fixed order: name, phone present, phone format, e-mail present, e-mail
     * format, description. For example, an empty name together with a bad phone reports only the
     * name. Because of trimming, a field holding only spaces counts as empty.
     */
    private fun checkUserInput(): Boolean {
        name = binding.name.text.toString().trim()
        mobile = binding.Phone.text.toString().trim()
        email = binding.Email.text.toString().trim()
        address = binding.description.text.toString().trim()

        if (name.isEmpty()) {
            CommonUtil.showAlert(" Name field required!!" , this)
            return false
        } else if (mobile.isEmpty()) {
            CommonUtil.showAlert("Phone number field required!!" , this)
            return false
        }else if(!CommonUtil.isValidMobile(mobile)){
            CommonUtil.showAlert("Enter Valid Phone" , this)
            return false
        }else if (email.isEmpty()) {
            CommonUtil.showAlert("E-mail field required!!" , this)
            return false
        }else if(!CommonUtil.isValidMail(email)){
            CommonUtil.showAlert("Enter Valid E-mail" , this)
            return false
        }else if (address.isEmpty()) {
            CommonUtil.showAlert("Description field required!!" , this)
            return false
        }
        return true
    }


    private fun formApiObserver() {
        signupViewModel.form_page.observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.formpage.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    Toast.makeText(this, "Submit Successfully", Toast.LENGTH_SHORT).show()
                    // After a successful submit the screen closes, returning to whatever launched
                    // it.
                    onBackPressed()

                }
                Status.ERROR -> {
                    binding.formpage.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    // A null error message restores the form without showing any alert.
                    it.message?.let { message -> CommonUtil.showAlert(message ,this) }


                }
                Status.LOADING -> {
                    binding.formpage.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                }
                else -> {

                }
            }
        })
    }

}
