/*
 * Lets the user request a withdrawal. On creation it asks the view model for payment methods and
 * fills a spinner from the result, then submits a withdrawal request built from the form. Both
 * view-model responses are observed as LiveData tied to this activity, and each status switches
 * between the form and a progress bar. The selected payment id is stored when the spinner changes
 * and links the two flows: it sets the label for the id field and later the request's wallet type.
 * Inputs are checked before each submit, and a successful submit opens the home page.
 */
package com.application.karkal.Activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast

import androidx.activity.viewModels

import com.application.karkal.R
import com.application.karkal.Request.WithdrawalRequest
import com.application.karkal.ViewModels.PackageViewModel
import com.application.karkal.common.CommonUtil
import com.application.karkal.common.Status
import com.application.karkal.databinding.ActivityWithdrawalBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class withdrawal : Hilt_withdrawal() {
    lateinit var binding:ActivityWithdrawalBinding

    private val packageViewModel: PackageViewModel by viewModels()
    private lateinit var PaymentSpinner: Spinner
    /**
     * Holds the id of the spinner's current item. It stays 0 until a selection fires, and then
     * withdrwalRequest leaves walletType unset.
     */
    var selectedPaymentId: Int = 0
    var previousErrorMessage: String? = null
    private var lastErrorShownTime: Long = 0
    private val ERROR_DISPLAY_DELAY: Long = 1000


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawalBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Looked up directly rather than through binding, and it must be assigned before the
        // payment observer can fill it.
        PaymentSpinner=findViewById(R.id.payment)

        // The fetch starts before the observers are registered, but LiveData delivers its latest
        // value once observe is called, so the response still reaches the observer.
        packageViewModel.res_paymentmethod()
        paymentAPIObserver()
        withdrwalApiObserver()

        binding.withdrwal.setOnClickListener {
            // The request is only sent when id, amount and mobile are all non-empty; otherwise
            // validateUserInputs has already shown an alert.
            if (validateUserInputs()){
                packageViewModel.res_withdrawal(withdrwalRequest())
            }
        }

    }

    private fun paymentAPIObserver() {
        packageViewModel.res_paymentmethod.observe(this) { response ->

            when (response.status) {
                Status.SUCCESS -> {
                    binding.paymentscreen.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE

                    // The `!!` means a success response with null data or a null list throws here;
                    // with an empty list no adapter is set and the spinner stays empty.
                    for (i in 0 until  response.data!!.paymentmethods!!.size){

                        val paymentList = response.data?.paymentmethods ?: emptyList()

                        // A position in paymentNames is used to index paymentIds, which lines up
                        // only when every entry has both a non-null type and a non-null id.
                        val paymentNames = paymentList.mapNotNull { it?.type }

                        val paymentIds = paymentList.mapNotNull { it?.id }

                        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, paymentNames)
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        PaymentSpinner.adapter = adapter

                        PaymentSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                 selectedPaymentId = paymentIds[position]

                                // Ids 1, 2 and 3 change the text of the paymentid label; any other
                                // id leaves the previous label in place.
                                when(selectedPaymentId){
                                    1->{
                                        binding.paymentid.setText("UPI Id")
                                    }
                                    2->{
                                        binding.paymentid.setText("USDT-TRC20 Id")
                                    }
                                    3->{
                                        binding.paymentid.setText("BTC Id")
                                    }
                                }
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {
                            }
                        }
                    }
                }
                Status.LOADING -> {
                    binding.paymentscreen.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                }
                // On error the form is shown again with no alert, and the spinner keeps whatever
                // it had before.
                Status.ERROR -> {
                    binding.paymentscreen.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                }
                else -> {}
            }
        }
    }


    /**
     * Builds the request from the trimmed form fields. The entered id goes into upiId whichever
     * method was chosen, and walletType follows the same 1 to 3 mapping as the label; for example,
     * the method with id 2 gives dollar_wallet.
     */
    private fun withdrwalRequest(): WithdrawalRequest {
        val paymentid = binding.id.text.toString().trim()
        val amount = binding.amount.text.toString().trim()
        val number = binding.number.text.toString().trim()
        val notes = binding.notes.text.toString().trim()

        val request = WithdrawalRequest()
        request.upiId = paymentid
        request.amount = amount
        request.notes = notes
        request.mobile = number
        when(selectedPaymentId){
            1->request.walletType="upi_wallet"
            2->request.walletType="dollar_wallet"
            3->request.walletType="bitcoin_wallet"
        }
        return request
    }




    /**
     * Checks emptiness only, in the order id, amount, mobile, and alerts on the first empty field.
     * Notes are optional, and amount is not checked to be numeric.
     */
    private fun validateUserInputs(): Boolean {
        // Trim whitespace from user input
        val trimmedPaymentId = binding.id.text.toString().trim()
        val trimmedAmount = binding.amount.text.toString().trim()
        val trimmedMobile = binding.number.text.toString().trim()

        // Validate payment ID
        if (trimmedPaymentId.isEmpty()) {

            CommonUtil.showAlert("Please enter id", this)

            return false
        }

        // Validate amount
        if (trimmedAmount.isEmpty()) {
            CommonUtil.showAlert("Please enter amount", this)

            return false
        }

        // Validate mobile number
        if (trimmedMobile.isEmpty()) {
            CommonUtil.showAlert("Please enter a Number", this)

            return false
        }

        return true
    }

    private fun withdrwalApiObserver() {
        packageViewModel.res_withdrawal.observe(this) { response ->

            when (response.status) {
                Status.SUCCESS -> {
                    binding.paymentscreen.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE

                    // The home page is started but this activity is not finished, so it stays on
                    // the back stack.
                    val intent= Intent(this,HomePage::class.java)
                    startActivity(intent)
                    // If the response has no message, toString on the null value shows the text
                    // "null".
                    Toast.makeText(this@withdrawal, response.data?.message.toString(), Toast.LENGTH_SHORT).show()

                }
                Status.LOADING -> {
                    binding.paymentscreen.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                }

                Status.ERROR -> {
                    binding.paymentscreen.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    // When the error message is null, the progress bar is hidden but no alert
                    // appears.
                    val currentErrorMessage = response.message

                    if (currentErrorMessage != null) {
                        CommonUtil.showAlert(currentErrorMessage, this)
                    }
                }

                else -> {}
            }
        }
    }
}
