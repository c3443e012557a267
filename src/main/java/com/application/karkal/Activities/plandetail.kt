/*
 * Loads and displays the user's package details. onCreate inflates the view binding, asks
 * PackageViewModel for plan details using the appPreference KEY_ACCESS_TOKEN value, and then
 * registers plandetailAPIObserver on res_plandetail. The observer switches the progress bar and
 * list according to the status it receives. On success, it turns each package entry into a
 * PackagedetailViewModel of colon-prefixed strings and gives that list to a PackagedetailAdapter.
 */
package com.application.karkal.Activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.karkal.Adapters.PackagedetailAdapter
import com.application.karkal.AppViewModel.PackagedetailViewModel
import com.application.karkal.ViewModels.PackageViewModel
import com.application.karkal.common.Status
import com.application.karkal.databinding.ActivityPlandetailBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class plandetail: Hilt_plandetail() {
    /**
     * Assigned in onCreate before the observer is registered, because every status branch reads
     * views through it.
     */
    lateinit var binding: ActivityPlandetailBinding
    private val planViewModel : PackageViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlandetailBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // The argument is the KEY_ACCESS_TOKEN property of appPreference, read as it stands.
        planViewModel.plandetail(planViewModel.appPreference.KEY_ACCESS_TOKEN)
        plandetailAPIObserver()

        binding.goBackBtn.setOnClickListener{
            onBackPressed()
        }

    }
    /**
     * Maps each status of res_plandetail to view visibility, and on SUCCESS also fills the list.
     */
    private fun plandetailAPIObserver() {

        planViewModel.res_plandetail.observe(this@plandetail) {

            when (it.status) {

                Status.SUCCESS -> {

                    binding.Recyclerview.isVisible = true
                    binding.progressBar.isVisible = false

                    // Each SUCCESS creates a new layout manager and list, so a later emission
                    // replaces the rows instead of appending to them.
                    var mLayoutManager = LinearLayoutManager(this)
                    var packageList: ArrayList<PackagedetailViewModel>
                    binding.Recyclerview.layoutManager = mLayoutManager
                    packageList = ArrayList()

                    var currentDate: Date = Calendar.getInstance().time

                    // Every expiryDate string must match this pattern for the parse below to
                    // succeed.
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

                    // When packageDetails is null, no adapter is set and only the showerror view
                    // is made visible.
                    if(it.data!!.packageDetails != null) {
                        for (x in 0 until it.data!!.packageDetails!!.size) {

                            val Title = it.data!!.packageDetails!![x]!!.packageName!!.toString()
                            val amount = it.data!!.packageDetails!![x]!!.amount!!.toString()
                            val tcount = it.data!!.packageDetails!![x]!!.count!!.toString()
                            val ispro = it.data!!.packageDetails!![x]!!.isPro!!.toString()
                            val ccount = it.data!!.packageDetails!![x]!!.currentCount!!.toString()
                            val date = it.data!!.packageDetails!![x]!!.expiryDate!!.toString()
                            // The safe calls let a null entry, payment method or type fall back to
                            // "uPI" instead of failing.
                            val type = it.data!!.packageDetails?.get(x)?.paymentmethod?.type?.toString() ?: "uPI"

                            var expiryDate = dateFormat.parse(date)
                            // This is true when the parsed expiry instant is earlier than the
                            // current time captured above.
                            val remainingDays: Boolean = expiryDate.before(currentDate)


                            // isPro is compared as text, so a value of 1 becomes "1" and gets the
                            // Whatsapp prefix. For example, Title "Gold", amount 499 and type
                            // "card" give the rows ": Whatsapp Gold" and ": 499 (card)".
                            if (ispro == "1") {
                                packageList.add(
                                    PackagedetailViewModel(
                                        ": Whatsapp " + Title,
                                        ": " + amount + " (${type})",
                                        ": " + tcount,
                                        ": " + ccount,
                                        ": " + date
                                    )
                                )
                            } else {
                                packageList.add(
                                    PackagedetailViewModel(
                                        ": " + Title,
                                        ": " + amount + " (${type})",
                                        ": " + tcount,
                                        ": " + ccount,
                                        ": " + date
                                    )
                                )
                            }
                        }

                        // The adapter is created only after the loop, so it receives every
                        // converted package at once.
                        val packageAdapter = PackagedetailAdapter(packageList)
                        binding.Recyclerview.adapter = packageAdapter

                    }else{
                        binding.showerror.isVisible = true
                    }

                }

                // While loading, the list is hidden and only the spinner shows.
                Status.LOADING -> {
                    binding.Recyclerview.isVisible = false
                    binding.progressBar .isVisible= true
                }

                // On error, the spinner stops and the list stays visible with whatever adapter it
                // already had.
                Status.ERROR -> {
                    binding.Recyclerview.isVisible = true
                    binding.progressBar .isVisible = false

                }

            }

        }
    }

}
