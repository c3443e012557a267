/*
 * Runs the phone-and-password login screen. It loads a country list into a spinner and shows the
 * matching flag, checks the typed phone number and password, then sends a login request that
 * carries the chosen dial code and a Firebase messaging token. One observer on the auth view model
 * drives the screen: it shows a progress bar while loading, stores the access token and opens the
 * home page on success, and shows error alerts, with repeats of the same message limited in time.
 * A server message saying the account is in use elsewhere opens a dialog that can send the login
 * again with the other session cleared.
 */
package com.application.karkal.Fragments

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.application.karkal.Activities.ForgetPassword
import com.application.karkal.Activities.HomePage
import com.application.karkal.Activities.SignupPage
import com.application.karkal.R
import com.application.karkal.Request.LoginRequest
import com.application.karkal.ViewModels.AuthViewModel
import com.application.karkal.ViewModels.SignalViewModel
import com.application.karkal.common.CommonUtil
import com.application.karkal.common.Status
import com.application.karkal.databinding.FragmentNumberBinding
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint

/**
 * Login fragment. Its two view models come from viewModels(), so they are scoped to this fragment
 * and keep the country and login results across view re-creation.
 */
@AndroidEntryPoint
class numberFragment : Hilt_numberFragment() {

    // ViewBinding variable
    private var _binding: FragmentNumberBinding? = null
    /**
     * Time in epoch milliseconds when an error was last shown. It works with previousErrorMessage
     * so the same message is not shown again within ERROR_DISPLAY_DELAY.
     */
    private var lastErrorShownTime: Long = 0
    /**
     * Text of the last error shown, compared against each new error in the login observer.
     */
    var previousErrorMessage: String? = null

    private val loginViewModel : AuthViewModel by viewModels()
    private val signupViewModel :  SignalViewModel by viewModels()
    private val PERMISSION_REQUEST_CODE = 123

    /**
     * Firebase messaging token. It stays empty until the async fetch in onCreateView succeeds, so
     * a login sent before then carries an empty token.
     */
    private var token = ""
    /**
     * Dial code without the plus sign, as sent in country_code. It holds 91 until the spinner
     * selection replaces it.
     */
    var selectedCountryCode = "91"

    // Non-null view binding, set in onCreateView
    private val binding get() = _binding!!
    /**
     * Window in milliseconds during which an identical error message is not shown again.
     */
    private val ERROR_DISPLAY_DELAY: Long = 1000

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding must be set before the observers and listeners below touch it, because the
        // binding getter throws while _binding is null.
        _binding = FragmentNumberBinding.inflate(inflater, container, false)
        // Starts the country fetch. Registering the observer right after does not lose the result,
        // because LiveData hands its current value to a new active observer.
        signupViewModel.country()
        CountryAPIObserver()
        loginApiObserver()
        // The request is built and sent only when validation passes. Its result reaches the
        // observer registered by loginApiObserver.
        binding.loginButton.setOnClickListener {
        if (validateUserInputs()) {
            loginViewModel.login(prepareLoginRequest())
        }
        }
        binding.signupButton.setOnClickListener {
            val intent = Intent(requireActivity(),SignupPage::class.java)
            startActivity(intent)
        }
        binding.forgetPassword.setOnClickListener {
            val intent = Intent(requireActivity(),ForgetPassword::class.java)
            startActivity(intent)
        }
        // The token arrives asynchronously. A failed task leaves token empty and is otherwise
        // ignored.
        FirebaseMessaging.getInstance().token.addOnCompleteListener{
                task ->
            if (task.isSuccessful) {
                token = task.result
            }
        }
        return binding.root
    }

    private fun CountryAPIObserver() {

        // Bound to viewLifecycleOwner so updates stop once the view is destroyed. Loading and
        // error states leave the spinner as it is.
        signupViewModel.res_countryid.observe(viewLifecycleOwner){
            when(it.status){
                Status.SUCCESS ->{
                    //list of countries
                    val countryList = it.data?.countrie ?: listOf()

                    // map to extract country codes with "+" symbol
                    val countryCodes = countryList.mapNotNull{ country ->
                        country?.code?.let{ code ->
                            "+$code"
                        }
                    }

                    // map to extract country image paths, one for each country code above
                    val countryImagePaths = countryList.filter { it?.code != null }.map {
                            // Uses the same non-null-code filter as countryCodes so both lists
                            // share indices. Example: codes 91, null, 1 give ["+91", "+1"] and the
                            // images of the first and third countries, so position 1 maps to "+1"
                            // and the third image.
                            country -> country?.image
                    }

                    // country adapter for spinner
                    val adapter = ArrayAdapter(
                        requireContext(),
                        R.layout.spinner_item, // layout for non dropdown display
                        countryCodes // list of country codes
                    )

                    // The item layout is used for the closed spinner and this one for the opened
                    // list.
                    adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)

                    // With an empty country list the adapter has no items, so no selection happens
                    // and selectedCountryCode keeps its default.
                    binding.countryCode.adapter = adapter

                    // handle spinner item selected
                    binding.countryCode.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
                        // Runs on each selection and updates both the flag image and the dial code
                        // that later login requests use.
                        override fun onItemSelected(
                            parent : AdapterView<*>?,
                            view : View?,
                            position : Int,
                            id : Long
                        ){
                            // get the corresponding image path for selected country
                            val selectedImagePath = countryImagePaths.getOrNull(position)

                            // load and display the country image
                            if(selectedImagePath != null){
                                val imageUrl = "https://app-host.example/testing/public/flag/$selectedImagePath"
                                // Glide loads the flag into flagImage. If the country's image is
                                // null, getOrNull gives null and the previous flag stays.
                                Glide.with(requireContext()).load(imageUrl).into(binding.flagImage)
                            }

                            // Drops the leading plus, e.g. "+971" becomes "971", to match the
                            // format of the default value.
                            selectedCountryCode = countryCodes[position].substring(1)
                        }

                        override fun onNothingSelected(
                            parent: AdapterView<*>?
                        ){
                            // nothing to do
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Copies the trimmed fields, token and dial code into a new request. mobile is set only for
     * digit-only input. Anything else, such as "abc", leaves mobile at the LoginRequest default.
     */
    private fun prepareLoginRequest(): LoginRequest {
       val phone = binding.enterPhone.text.toString().trim()
        val password = binding.enterPassword.text.toString().trim()

        val loginRequest = LoginRequest()

        loginRequest.password = password
        loginRequest.firebase_token = token
        loginRequest.country_code = selectedCountryCode

        if(TextUtils.isDigitsOnly(phone)){
            loginRequest.mobile = phone
        }

       return loginRequest
    }

    /**
     * Checks run in order and the first failure shows its alert and returns false. Example: an
     * empty phone with a short password reports only the missing phone number.
     */
    private fun validateUserInputs(): Boolean {
        val emailorphone = binding.enterPhone.text.toString().trim()
        val password = binding.enterPassword.text.toString().trim()

        if (emailorphone.length == 0) {
            CommonUtil.showAlert("Please enter phone number",requireActivity())
            return false
        } else if (password.length == 0) {
            CommonUtil.showAlert("Please enter password",requireActivity())
            return false
        } else if (password.length < 6) {
            CommonUtil.showAlert("Password must be at least 6 characters", requireActivity())
            return false
        } else if (TextUtils.isDigitsOnly(emailorphone)) {
            if (!CommonUtil.isValidMobile(emailorphone)) {
                CommonUtil.showAlert("Enter valid phone number",requireActivity())
                return false
            }
        }
            return true
    }


    private fun loginValidation() {
        val enteredPhone = binding.enterPhone.text.toString()
        val enteredPassword = binding.enterPassword.text.toString()

        if (enteredPhone.length == 0 && enteredPassword.length == 0) {
            Toast.makeText(requireContext(), "Enter Phone & password", Toast.LENGTH_SHORT).show()
        } else if (enteredPhone.length == 0) {
            Toast.makeText(requireContext(), "Enter Phone number", Toast.LENGTH_SHORT).show()
        } else if (enteredPassword.length == 0) {
            Toast.makeText(requireContext(), "Enter Password", Toast.LENGTH_SHORT).show()
        } else if (enteredPhone == "9876543210" && enteredPassword == "12345678") {
            val intent = Intent(requireActivity(),HomePage::class.java)
            startActivity(intent)
            Toast.makeText(requireContext(), "Login Successful", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(requireContext(), "Invalid username or password", Toast.LENGTH_SHORT).show()
        }
    }

    // Observes the login result
    private fun loginApiObserver(){
        // Single handler for every login result, including the retry sent from the dialog below.
        loginViewModel.res.observe(viewLifecycleOwner){ obj ->
            // checks the resource object's status

            when(obj.status){
                Status.SUCCESS ->{
                    // if login is succesful, update the ui and navigate to home screen

                    binding.loginScreen.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE

                    // Saves the returned token in app preferences. A SUCCESS with null data throws
                    // here.
                    loginViewModel.appPreference.KEY_ACCESS_TOKEN =
                        "${obj.data!!.token}"
                    val intent = Intent(requireActivity(), HomePage::class.java);
                    startActivity(intent);
                    // The fragment is not closed after HomePage starts, so going back returns to
                    // this screen.
                    Toast.makeText(requireContext(),"Login Success",Toast.LENGTH_SHORT).show()
                }
                Status.LOADING ->{
                    // show loading indicator, and hide UI
                    binding.loginScreen.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                }
                Status.ERROR ->{
                    // Handle error: restore the UI and show the error message
                    binding.loginScreen.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE

                    val currentErrorMessage = obj.message
                    if(currentErrorMessage != null){
                        // A new message always shows. A repeat shows only after the window has
                        // passed: shown at t=5000, the same message at t=5800 is skipped, and at
                        // t=6100 it shows and resets the time to 6100.
                        if (currentErrorMessage != previousErrorMessage ||
                            (currentErrorMessage == previousErrorMessage && lastErrorShownTime + ERROR_DISPLAY_DELAY < System.currentTimeMillis())) {
                            previousErrorMessage = currentErrorMessage
                            lastErrorShownTime = System.currentTimeMillis()
                            // Matches the server text exactly. Any other message, or this one with
                            // different wording, goes to the plain alert instead.
                            if(currentErrorMessage == "Another user is already logged in with these credentials"){
                                val builder = AlertDialog.Builder(requireContext())
                                builder.setTitle("Log Out Another Device")
                                builder.setMessage("Another user is already logged in with these credentials. Do you want to log out the other device?")

                                builder.setPositiveButton("Yes") { _, _ ->
                                    val phone = binding.enterPhone.text.toString().trim()
                                    val password = binding.enterPassword.text.toString().trim()

                                    val loginRequest = LoginRequest()

                                    loginRequest.password = password
                                    loginRequest.firebase_token = token
                                    loginRequest.country_code = selectedCountryCode
                                    // Same request as prepareLoginRequest plus clear_token "1".
                                    // Validation is not run again, and the fields are re-read so
                                    // edits made while the dialog is open are sent.
                                    loginRequest.clear_token = "1"

                                    if(TextUtils.isDigitsOnly(phone)){
                                        loginRequest.mobile = phone
                                    }
                                    // The observer registered in onCreateView takes the retry's
                                    // result, as it does for any login.
                                    loginViewModel.login(loginRequest)
                                }

                                // Declining only closes the dialog. No request is sent and the
                                // error state remains.
                                builder.setNegativeButton("No") { dialog, _ ->
                                    dialog.dismiss()
                                }

                                builder.show()
                            } else {
                                // Shows the server message as it stands.
                                CommonUtil.showAlert(currentErrorMessage,requireActivity())
                            }

                        }
                    }
                }
                else -> {}
            }
        }
    }

    private fun retryLoginApiObserver(){
        loginViewModel.res.observe(viewLifecycleOwner){ obj ->
            // checks the resource object's status

            when(obj.status){
                Status.SUCCESS ->{
                    // if login is succesful, update the ui and navigate to home screen

                    binding.loginScreen.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE

                    loginViewModel.appPreference.KEY_ACCESS_TOKEN =
                        "${obj.data!!.token}"
                    val intent = Intent(requireActivity(), HomePage::class.java);
                    startActivity(intent);
                    Toast.makeText(requireContext(),"Login Success",Toast.LENGTH_SHORT).show()
                }
                Status.LOADING ->{
                    // show loading indicator, and hide UI
                    binding.loginScreen.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                }
                Status.ERROR ->{
                    // Handle error: restore the UI and remember the error
                    binding.loginScreen.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE

                    val currentErrorMessage = obj.message
                    if(currentErrorMessage != null){
                        if (currentErrorMessage != previousErrorMessage ||
                            (currentErrorMessage == previousErrorMessage && lastErrorShownTime + ERROR_DISPLAY_DELAY < System.currentTimeMillis())) {
                            previousErrorMessage = currentErrorMessage
                            lastErrorShownTime = System.currentTimeMillis()
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Reports true only when there is an active network whose capabilities include Wi-Fi, cellular
     * or Ethernet transport. It returns false when there is no active network or its capabilities
     * are null.
     */
    fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    }

}
