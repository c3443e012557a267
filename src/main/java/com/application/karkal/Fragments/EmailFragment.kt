/*
 * Runs the email login screen. It checks the email and password fields locally, builds a
 * LoginRequest that also carries a Firebase messaging token fetched in the background, and sends
 * it through AuthViewModel.login. The view model's res LiveData drives everything after that.
 * LOADING swaps the form for a progress bar. SUCCESS saves the access token and opens HomePage.
 * ERROR shows an alert, but repeats of the same message are held back for ERROR_DISPLAY_DELAY. One
 * specific error message instead offers to resend the login with clear_token set, and that retry's
 * result comes back through the same observer.
 */
package com.application.karkal.Fragments

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.application.karkal.Activities.ForgetPassword
import com.application.karkal.Activities.HomePage
import com.application.karkal.Activities.SignupPage
import com.application.karkal.Request.LoginRequest
import com.application.karkal.ViewModels.AuthViewModel
import com.application.karkal.common.CommonUtil
import com.application.karkal.common.Status
import com.application.karkal.databinding.FragmentEmailBinding
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmailFragment : Hilt_EmailFragment() {
    /**
     * Holds the inflated view binding, assigned in onCreateView.
     */
    private var _binding: FragmentEmailBinding? = null
    /**
     * The getter asserts the binding is non-null, so it may only be read after onCreateView has
     * assigned _binding.
     */
    private val binding get() = _binding!!

    /**
     * Time in milliseconds when an error alert was last allowed through. It is compared against
     * ERROR_DISPLAY_DELAY in the error branch.
     */
    private var lastErrorShownTime: Long = 0

    /**
     * Text of the last error allowed through. Together with lastErrorShownTime it drops repeats of
     * the same message.
     */
    var previousErrorMessage: String? = null
    private val loginViewModel: AuthViewModel by viewModels()
    private val PERMISSION_REQUEST_CODE = 123
    /**
     * Firebase messaging token. It keeps its initial value until the task started in onCreateView
     * succeeds, so a login sent before then goes out with that initial value.
     */
    private var token = ""


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentEmailBinding.inflate(inflater, container, false)
        // The observer is registered before either click listener can fire, so every result of
        // loginViewModel.login, including the dialog retry, reaches it. It is tied to
        // viewLifecycleOwner.
        loginApiObserver()
        binding.loginButton.setOnClickListener {
            // validateUserInputs shows an alert for the first failing rule and returns false, so
            // no request is sent until every rule passes.
            if (validateUserInputs()) {
                loginViewModel.login(prepareLoginRequest())
            }
        }




        binding.signupButton.setOnClickListener {
            val intent = Intent(requireActivity(), SignupPage::class.java)
            startActivity(intent)
        }
        binding.forgetPassword.setOnClickListener {
            val intent = Intent(requireActivity(), ForgetPassword::class.java)
            startActivity(intent)
        }
        // The token arrives asynchronously. A failed task leaves token unchanged.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                token = task.result
            }
        }
        return binding.root
    }

    /**
     * The email value is read from the view named enterPhone. Both fields are trimmed the same way
     * validateUserInputs trims them.
     */
    private fun prepareLoginRequest(): LoginRequest {
        val phone = binding.enterPhone.text.toString().trim()
        val password = binding.enterPassword.text.toString().trim()
        val request = LoginRequest()
        request.password=password
        request.firebase_token=token
        request.email=phone

        return request
    }

    private fun validateUserInputs(): Boolean {
        val emailorphone = binding.enterPhone.text.toString().trim()
        val password = binding.enterPassword.text.toString().trim()
        return when {
            emailorphone.isEmpty() -> {
                CommonUtil.showAlert("Please enter Email Address", requireActivity())
                false
            }

            !isValidEmail(emailorphone) -> {
                CommonUtil.showAlert("Please enter a valid email address", requireActivity())
                false
            }

            password.isEmpty()-> {
                CommonUtil.showAlert("Please enter password", requireActivity())
                false
            }

            password.length < 6 -> {
                CommonUtil.showAlert("Password must be at least 6 characters", requireActivity())
                false
            }

            else -> true
        }
    }


    fun isValidEmail(email: String): Boolean {
        val emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]+"
        return email.matches(emailPattern.toRegex())
    }

    private fun loginValidation() {

        val enterPhone = binding.enterPhone.text.toString()
        val enterPassword = binding.enterPassword.text.toString()

        if (enterPhone.isEmpty() && enterPassword.isEmpty()) {

            Toast.makeText(requireContext(), "Enter Phone & password", Toast.LENGTH_SHORT).show()

        } else if (enterPhone.isEmpty()) {

            Toast.makeText(requireContext(), "Enter Phone number", Toast.LENGTH_SHORT).show()

        } else if (enterPassword.isEmpty()) {

            Toast.makeText(requireContext(), "Enter Password", Toast.LENGTH_SHORT).show()

        } else if (enterPhone == "9876543210" && enterPassword == "12345678") {

            val intent = Intent(requireActivity(), HomePage::class.java)

            startActivity(intent)

            Toast.makeText(requireContext(), "Login Successful", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(requireContext(), "Invalid username or password", Toast.LENGTH_SHORT).show()
        }
    }

    private fun loginApiObserver() {
        // Handles every status the view model posts. Statuses other than SUCCESS, LOADING and
        // ERROR are ignored.
        loginViewModel.res.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.loginScreen.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    // Saves the token from the response into the view model's appPreference before
                    // HomePage is started.
                    loginViewModel.appPreference.KEY_ACCESS_TOKEN = it.data!!.token.toString()
                    startActivity(Intent(requireActivity(), HomePage::class.java))

                    Toast.makeText(requireContext(), "Login Success", Toast.LENGTH_SHORT).show();

                }
                Status.LOADING -> {
                    binding.loginScreen.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                }
                // Restores the form first, so the layout returns from the progress state even when
                // the alert is suppressed.
                Status.ERROR -> {
                    binding.loginScreen.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE

                    val currentErrorMessage = it.message

                    // Errors without a message restore the layout but show nothing and leave the
                    // throttle state untouched.
                    if (currentErrorMessage != null) {
                        // A new message is always shown. The same message is shown again only
                        // after ERROR_DISPLAY_DELAY has passed. For example, if it was last shown
                        // at t=4500, a repeat at 5000 is dropped (4500+1000 is not less than
                        // 5000), while one at 5600 is shown.
                        if (currentErrorMessage != previousErrorMessage ||(currentErrorMessage == previousErrorMessage && lastErrorShownTime + ERROR_DISPLAY_DELAY < System.currentTimeMillis())) {
                            // Both fields are updated before branching, so dialog errors and plain
                            // alerts share one throttle.
                            previousErrorMessage = currentErrorMessage
                            lastErrorShownTime = System.currentTimeMillis()
                            // Exact string equality. Any other wording, even a small difference,
                            // falls through to the generic alert.
                            if(currentErrorMessage=="Another user is already logged in with these credentials"){
                                val dialogBuilder = AlertDialog.Builder(requireContext())
                                dialogBuilder.setTitle("Log Out Another Device")
                                dialogBuilder.setMessage("Another user is already logged in with these credentials. Do you want to log out the other device?")
                                // "Yes" rebuilds the request from the current field values, like
                                // prepareLoginRequest, but adds clear_token "1". Validation is not
                                // run again.
                                dialogBuilder.setPositiveButton("Yes") { dialog, which ->
                                    val phone = binding.enterPhone.text.toString().trim()
                                    val password = binding.enterPassword.text.toString().trim()
                                    val request = LoginRequest()
                                    request.password=password
                                    request.firebase_token=token
                                    request.clear_token="1"
                                    request.email=phone


                                    // The observer registered in onCreateView takes the result.
                                    loginViewModel.login(request)
                                }
                                // "No" only closes the dialog. No request is sent and the form
                                // stays visible.
                                dialogBuilder.setNegativeButton("No") { dialog, which ->
                                    dialog.dismiss() // Dismiss the dialog

                                }
                                val alertDialog = dialogBuilder.create()
                                alertDialog.show()
                            }else{
                                // All other messages show the server's text unchanged.
                                CommonUtil.showAlert(currentErrorMessage , requireActivity())

                            }
                        }
                    }
                }
                else -> {

                }
            }
        }
    }
    private fun retryLoginApiObserver() {
        loginViewModel.res.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.loginScreen.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    loginViewModel.appPreference.KEY_ACCESS_TOKEN = it.data!!.token.toString()
                    startActivity(Intent(requireActivity(), HomePage::class.java))

                    Toast.makeText(requireContext(), "Login Success", Toast.LENGTH_SHORT).show();

                }
                Status.LOADING -> {
                    binding.loginScreen.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                }
                Status.ERROR -> {
                    binding.loginScreen.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE

                    val currentErrorMessage = it.message

                    if (currentErrorMessage != null) {
                        if (currentErrorMessage != previousErrorMessage ||(currentErrorMessage == previousErrorMessage && lastErrorShownTime + ERROR_DISPLAY_DELAY < System.currentTimeMillis())) {
                            previousErrorMessage = currentErrorMessage
                            lastErrorShownTime = System.currentTimeMillis()
                        }
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * Checks only the active network. With no active network, or no capabilities for it, the
     * result is false.
     */
    fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities =
            connectivityManager.getNetworkCapabilities(network) ?: return false
        // Only Wi-Fi, cellular or Ethernet transport counts as available. Any other transport
        // returns false.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    }

    /**
     * Length of the window, in milliseconds, during which a repeated identical error message is
     * suppressed.
     */
    private val ERROR_DISPLAY_DELAY = 1000L

}
