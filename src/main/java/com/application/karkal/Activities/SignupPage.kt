/*
 * Runs the registration screen. Country, state and city spinners are filled in a chain from
 * responses observed on the location view model, and each pick feeds its id into the next request.
 * The chosen ids, the typed fields, the experience label and an asynchronously fetched Firebase
 * messaging token are shared fields. They are read when the signup button passes validation and a
 * SignupRequest is built. A separate observer on the auth view model swaps the form for a progress
 * bar while loading, opens the sign-in screen on success, and shows error alerts with a repeat
 * delay.
 */
package com.application.karkal.Activities

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.application.karkal.R
import com.application.karkal.Request.SignupRequest
import com.application.karkal.ViewModels.AuthViewModel
import com.application.karkal.ViewModels.SignalViewModel
import com.application.karkal.common.CommonUtil
import com.application.karkal.common.Status
import com.application.karkal.databinding.ActivitySignupPageBinding
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Hilt entry point annotation lets the viewModels() delegates below get their view models
 * through Hilt.
 */
@AndroidEntryPoint
class SignupPage : Hilt_SignupPage() {

    /**
     * Both view models are scoped to this activity by viewModels(), so their LiveData outlives
     * configuration changes and is re-observed in onCreate.
     */
    private val authViewModel: AuthViewModel by viewModels()
    internal val signupViewModel:SignalViewModel by viewModels()
    lateinit var binding: ActivitySignupPageBinding
    private lateinit var timezoneSpinner: Spinner
    private lateinit var enterCitySpinner: Spinner
    private var cityNames: List<String>? = null
    private var cityAdapter: ArrayAdapter<String>? = null
    private var selectedCityTextView: TextView? = null

    private lateinit var stateSpinner: Spinner
    private lateinit var citySpinner: Spinner
    private lateinit var CountrySpinner: Spinner
    /**
     * These ids are written only by the spinner listeners and sent as strings; if no item was ever
     * selected the request carries "0".
     */
    internal var selectedCountryId: Int = 0
    internal var selectedstateId: Int = 0
    internal var selectedCityId: Int = 0

    /**
     * The delay is in milliseconds and works with lastErrorShownTime and previousErrorMessage in
     * signupApiObserver to limit how often the same error is shown again.
     */
    private val ERROR_DISPLAY_DELAY = 1000L
    private var lastErrorShownTime: Long = 0
    var previousErrorMessage: String? = null

    /**
     * These values are overwritten from the form by both checkUserInput and prepareSignupRequest,
     * so they hold whatever was typed at the last submit.
     */
    private var firstName: String = ""
    private var lastName: String = ""
    private var phone: String = ""
    private var email: String = ""
    private var city = ""
    private var state=""
    private var country: String = ""
    private var experience: String = ""
    private var spinnerExperience: String = ""
    private var timeZone: String = ""
    private var refrence: String = ""
    private var password: String = ""
    private var conformPassword: String = ""


    /**
     * Set only by the Firebase callback in onCreate; if that fetch fails or has not finished, the
     * request is sent with the initial value.
     */
    private var token=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignupPageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        stateSpinner = findViewById(R.id.enterState)
        citySpinner = findViewById(R.id.enterCity)
        CountrySpinner = findViewById(R.id.enterCountry)

        // Location lists are requested and observed only when a network is present; offline the
        // spinners stay empty and nothing here retries.
        if (isInternetAvailable(this)) {
            // The request is started before the observers attach; LiveData still delivers the
            // latest value once the activity is active.
            signupViewModel.country()
            CountryAPIObserver()
            StateAPIObserver()
            CityAPIObserver()
        } else {
            Toast.makeText(this, "Please Check Your Internet", Toast.LENGTH_SHORT).show()
        }

        // Validation runs first, and only a passing form is turned into a request, which re-reads
        // the fields.
        binding.signupButton.setOnClickListener {
            if (checkUserInput()) {
                authViewModel.signup(prepareSignupRequest())
            }
        }
        // Registered regardless of connectivity, so signup results are always observed.
        signupApiObserver()

        binding.forgetPassword.setOnClickListener {
            startActivity(Intent(this, ForgetPassword::class.java))
        }
        binding.loginButton.setOnClickListener {
            startActivity(Intent(this, Signin::class.java))
        }

        // The first label is a prompt; the listener stores the chosen label text, which
        // prepareSignupRequest later maps to a code.
        if (binding.enterExperiencespinner != null) {
            val adapter = ArrayAdapter(
                this,
                android.R.layout.simple_spinner_dropdown_item,
                expSpinner
            )
            binding.enterExperiencespinner.adapter = adapter
            binding.enterExperiencespinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // For example, picking position 1 stores "0 - Beginner".
                        spinnerExperience = parent.getItemAtPosition(position).toString()
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {

                    }
                }
        }

        // The token arrives asynchronously; on failure the callback returns and token keeps its
        // previous value.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            } else {
                token = task.result
            }
        }
    }

    /**
     * On SUCCESS it rebuilds the country adapter and listener; other statuses are ignored. The
     * response must carry non-null data and country list, because the size is read with !!.
     */
    private fun CountryAPIObserver() {
        signupViewModel.res_countryid.observe(this) { listOfResource ->
            when(listOfResource.status) {
                Status.SUCCESS -> {
                    val size = listOfResource.data!!.countrie!!.size
                    for (x in 0 until size) {
                        val countryList = listOfResource.data?.countrie ?: emptyList()
                        val countryNames = countryList.mapNotNull { it?.name }
                        val countryIds = countryList.mapNotNull { it?.id }

                        // Names and ids are parallel lists indexed by spinner position, so
                        // countryIds[position] is the id of the name shown there.
                        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, countryNames)
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        CountrySpinner.adapter = adapter

                        CountrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                // A spinner reports its initial item once an adapter is set, so
                                // the first country automatically triggers a state request; for
                                // example, position 0 sends countryIds[0].
                                selectedCountryId = countryIds[position]
                                signupViewModel.state(selectedCountryId.toString())
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

     /**
      * Registered once in onCreate. Each country selection requests the states for that
      * country id, and the state selection then drives the city request.
      */
     internal fun StateAPIObserver() {
        signupViewModel.res_state.observe(this){listOfResource->
            when(listOfResource.status) {
                Status.SUCCESS -> {
                    // As with countries, a SUCCESS response must contain non-null data and states,
                    // or the !! reads throw.
                    val size = listOfResource.data!!.states!!.size
                    for (x in 0 until size) {
                        val stateList = listOfResource.data?.states ?: emptyList()
                        val stateNames = stateList.mapNotNull { it?.name }
                        val stateIds = stateList.mapNotNull { it?.id }

                        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, stateNames)
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        stateSpinner.adapter = adapter

                        stateSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                // Because the new adapter's first item is reported as selected,
                                // each fresh state list immediately requests cities for its first
                                // state.
                                selectedstateId = stateIds[position]
                                signupViewModel.city(selectedstateId.toString())
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * End of the chain: a SUCCESS replaces the city adapter and listener, and a selection only
     * records the id.
     */
    internal fun CityAPIObserver() {
        signupViewModel.res_city.observe(this){listOfResource->
            when(listOfResource.status) {
                Status.SUCCESS -> {
                    // Clearing the id first means a city from the previously chosen state is not
                    // sent before the new spinner reports its selection.
                    selectedCityId = 0
                    val cityList = listOfResource.data?.cities ?: emptyList()
                    val cityNames = cityList.mapNotNull { it?.name }

                    val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, cityNames)
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    citySpinner.adapter = adapter
                    citySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            // The id is looked up by position in the full response list, and the
                            // !! throws if that entry or its id is null.
                            selectedCityId = cityList[position]?.id!!
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Builds the request from the current form text and the selected location ids, converting each
     * id to a string.
     */
    private fun prepareSignupRequest(): SignupRequest {
        firstName = binding.enterFirstName.text.toString().trim()
        lastName = binding.enterLastName.text.toString().trim()
        phone = binding.enterPhone.text.toString().trim()
        email = binding.enterEmail.text.toString().trim()
        city = selectedCityId.toString()
        state = selectedstateId.toString()
        country = selectedCountryId.toString()
        experience = binding.enterExperience.text.toString().trim()
        refrence = binding.refrence.text.toString().trim()
        password = binding.enterPassord.text.toString().trim()
        conformPassword = binding.enterConfirmPassword.text.toString().trim()

        val signupRequest = SignupRequest()
        signupRequest.fname = firstName
        signupRequest.lname = lastName
        signupRequest.mobile = phone
        signupRequest.email = email
        signupRequest.city = city
        signupRequest.state = state
        signupRequest.referrence = refrence
        signupRequest.country = country
        // The label maps to a code: "0 - Beginner" to "0" and "1 - Expert" to "1". If the prompt
        // is still chosen, a toast is shown but the request is still returned without an
        // experience value assigned.
        if (spinnerExperience == "Select Experience") {
            Toast.makeText(this, "Select Experience", Toast.LENGTH_SHORT).show()
        } else if (spinnerExperience == "0 - Beginner") {
            signupRequest.experience = "0"
        } else if (spinnerExperience == "1 - Expert") {
            signupRequest.experience = "1"
        }
        signupRequest.password = password
        signupRequest.passwordConfirmation = conformPassword
        signupRequest.firebasetoken = token

        return signupRequest
    }

    /**
     * These labels must match the strings compared in prepareSignupRequest exactly, or no
     * experience code is set.
     */
    private var expSpinner = listOf("Select Experience", "0 - Beginner", "1 - Expert")

    /**
     * Checks trimmed fields in a fixed order and stops at the first failure with an alert, so the
     * user sees one problem at a time. Phone and e-mail format checks come from CommonUtil.
     */
    private fun checkUserInput(): Boolean {
        firstName = binding.enterFirstName.text.toString().trim()
        lastName = binding.enterLastName.text.toString().trim()
        phone = binding.enterPhone.text.toString().trim()
        email = binding.enterEmail.text.toString().trim()
        experience = binding.enterExperience.text.toString().trim()
        refrence = binding.refrence.text.toString().trim()
        password = binding.enterPassord.text.toString().trim()
        conformPassword = binding.enterConfirmPassword.text.toString().trim()
        if (firstName.isEmpty()) {
            CommonUtil.showAlert("First Name field required!!", this)
            return false
        } else if (lastName.isEmpty()) {
            CommonUtil.showAlert("Last Name field required!!", this)
            return false
        } else if (phone.isEmpty()) {
            CommonUtil.showAlert("Phone number field required!!", this)
            return false
        } else if (!CommonUtil.isValidMobile(phone)) {
            CommonUtil.showAlert("Enter Valid Phone", this)
            return false
        } else if (email.isEmpty()) {
            CommonUtil.showAlert("E-mail field required!!", this)
            return false
        } else if (!CommonUtil.isValidMail(email)) {
            CommonUtil.showAlert("Enter Valid E-mail", this)
            return false
        } else if (password.isEmpty()) {
            CommonUtil.showAlert("Password field required!!", this)
            return false
        } else if (password.length < 8) {
            CommonUtil.showAlert("Password should be minimum eight character", this)
            return false
        } else if (conformPassword.isEmpty()) {
            CommonUtil.showAlert("Conform password field required!!", this)
            return false
        }
        return true
    }


    /**
     * LOADING hides the form and shows the progress bar. SUCCESS and ERROR both restore the form
     * before acting, so the screen is never left on the spinner after a result.
     */
    private fun signupApiObserver() {
        authViewModel.resSignup.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.signupScreen.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE

                    // The sign-in screen is started without finishing this activity, so going back
                    // returns to the filled form.
                    startActivity(Intent(this, Signin::class.java))
                }
                Status.LOADING -> {
                    binding.signupScreen.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                }
                Status.ERROR -> {
                    binding.signupScreen.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE

                    // Example: message A shown at t=0 is suppressed at t=500, because 0+1000 is
                    // not below 500. It is shown again at t=1200, and a different message B is
                    // shown at once. A null message shows nothing.
                    val currentErrorMessage = it.message
                    if (currentErrorMessage != null) {
                        // Show a repeated error again only after the display delay has passed
                        if (currentErrorMessage != previousErrorMessage || (currentErrorMessage == previousErrorMessage && lastErrorShownTime + ERROR_DISPLAY_DELAY < System.currentTimeMillis())) {
                            previousErrorMessage = currentErrorMessage
                            lastErrorShownTime = System.currentTimeMillis()
                            CommonUtil.showAlert(currentErrorMessage, this)
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Returns true only when there is an active network whose capabilities list Wi-Fi, cellular or
     * Ethernet transport. Any other transport, a missing network or missing capabilities gives
     * false. It checks the transport type, not whether the network actually reaches the internet.
     */
    fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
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
