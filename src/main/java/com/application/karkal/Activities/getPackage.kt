/*
 * Shows payment methods in a spinner and, for the chosen method, a list of packages. onCreate
 * requests the payment methods and registers two LiveData observers. Payment results fill the
 * spinner, and each spinner selection stores the method's id in selectedPaymentId and requests
 * that method's packages. Package results are mapped into GetPackageViewModel rows for
 * PackageAdapter. Both observers toggle the same progress bar, and selectedPaymentId is written on
 * selection and read when rows are built.
 */
package com.application.karkal.Activities

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.karkal.Adapters.PackageAdapter
import com.application.karkal.AppViewModel.GetPackageViewModel
import com.application.karkal.R
import com.application.karkal.ViewModels.PackageViewModel
import com.application.karkal.common.CommonUtil
import com.application.karkal.common.Status
import com.application.karkal.databinding.ActivityGetPackageBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class getPackage : Hilt_getPackage() {
    private lateinit var binding: ActivityGetPackageBinding
    private lateinit var PaymentSpinner : Spinner
    /**
     * Stays 0 until the spinner reports a selection, and is then overwritten on every later
     * selection.
     */
    internal var selectedPaymentId : Int = 0
    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes along with its LiveData values.
     */
    internal val packageViewModel: PackageViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGetPackageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        PaymentSpinner = findViewById(R.id.payment)
        // Firing the request before the observers exist is fine: LiveData hands its latest value
        // to an observer once the activity is started, so no result is lost.
        packageViewModel.res_paymentmethod()
        paymentAPIObserver()
        getPackageAPIObserver()

    }

    private fun paymentAPIObserver() {
        packageViewModel.res_paymentmethod.observe(this) {
            when (it.status) {

                Status.SUCCESS -> {
                    // LOADING hides this screen and SUCCESS and ERROR both show it again, so the
                    // progress bar never stays up after a response.
                    binding.paymentscreen.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    val  paymentMethods = it.data!!.paymentmethods!!
                    for (x in 0..paymentMethods.size-1){

                        val paymentList =
                            it.data?.paymentmethods ?: emptyList()
                        val paymentNames = paymentList.mapNotNull { paymentMethod -> paymentMethod?.type }
                        // The spinner position indexes paymentIds, so names and ids line up only
                        // while every entry has both a type and an id.
                        val paymentIds = paymentList.mapNotNull { paymentMethod -> paymentMethod?.id }


                        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, paymentNames)
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        // A Spinner reports its initial selection once an adapter is set, so the
                        // first method's packages load without any user action.
                        PaymentSpinner.adapter = adapter

                        // Selecting a payment method loads the packages available for it
                        PaymentSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                selectedPaymentId = paymentIds[position]
                                // The request's result arrives through res_package and is handled
                                // by getPackageAPIObserver.
                                packageViewModel.getPackage(selectedPaymentId.toString())
                            }

                            // Nothing is done here, so the last selectedPaymentId and the packages
                            // already shown stay as they are.
                            override fun onNothingSelected(parent: AdapterView<*>?) {

                            }
                        }

                        }
                    }
                Status.LOADING -> {
                    binding.paymentscreen.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                }
                Status.ERROR -> {
                    binding.paymentscreen.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE

                }

            }

        }
    }

    internal fun getPackageAPIObserver() {
        packageViewModel.res_package.observe(
            this
        ) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.packageRecyclerview.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    // Each success installs a fresh layout manager and, further down, a fresh
                    // adapter, so the list is replaced rather than appended to.
                    val mLayoutManager = LinearLayoutManager(this)
                    binding.packageRecyclerview.layoutManager = mLayoutManager
                    val packageList = ArrayList<GetPackageViewModel>()

                    // With an empty packages list the range is 0..-1, so the loop is skipped and
                    // the adapter gets an empty list.
                    for (x in 0..it.data!!.packages!!.size - 1) {
                        val packageTitle =
                            it.data.packages!!.get(x)!!.title.toString()
                        val packageDescription =
                            it.data.packages!!.get(x)!!.description.toString()
                        val checkstatus =
                            it.data.packages!!.get(x)!!.checkstatus
                        val categoryId =
                            it.data.packages!!.get(x)!!.id.toString()

                        val packagecost =
                            it.data.packages!!.get(x)!!.packagecost
                        // Only the first packagecost entry is read. An empty or null list, or a
                        // null field, turns into the text "null" here.
                        val amount = packagecost?.getOrNull(0)?.amount.toString()
                        val packagecostid = packagecost?.getOrNull(0)?.id.toString()
                        val ispro = packagecost?.getOrNull(0)?.paymentmethod?.type.toString()

                        val packageid =
                            it.data.packages!!.get(x)!!.id.toString()

                        // Only a checkstatus of exactly 1 yields the flag 1. Null, 0, 2 or any
                        // other value yields 0, and both branches are otherwise identical.
                        if (checkstatus !=
                            null && checkstatus == 1
                        ) {
                            val packageItem = GetPackageViewModel(
                                packageTitle,
                                packageDescription,
                                1,
                                categoryId,
                                amount,
                                packageid,
                                selectedPaymentId.toString(),
                                packagecost,ispro,packagecostid
                            )
                            packageList.add(packageItem)
                        } else {
                            val packageItem = GetPackageViewModel(
                                packageTitle,
                                packageDescription,
                                0,
                                categoryId,
                                amount,
                                packageid,
                                selectedPaymentId.toString(),
                                packagecost,ispro,packagecostid
                            )
                            packageList.add(packageItem)
                        }

                    }

                    // Built from the complete list once all packages are mapped, so the
                    // RecyclerView shows every package or none.
                    val categoryAdapter = PackageAdapter(packageList, this@getPackage)
                    binding.packageRecyclerview.adapter = categoryAdapter
                }
                Status.LOADING -> {
                    binding.packageRecyclerview.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                }
                Status.ERROR -> {
                    // On error the list is shown again with whatever adapter it already had, so
                    // earlier packages stay visible.
                    binding.packageRecyclerview.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    // The alert is shown only when the response has a message, and a null message
                    // is skipped silently.
                    it.message?.let { message -> CommonUtil.showAlert(message,this) }
                }


            }
        }
    }
}
