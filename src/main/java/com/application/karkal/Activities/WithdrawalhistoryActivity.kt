/*
 * Shows the user's withdrawal history as a list. onCreate asks PackageViewModel to load the
 * history, then HistoryAPIObserver watches res_withdrawalhistory and switches between a progress
 * bar, an error view and the RecyclerView according to the result's status. On success, each
 * withdraw record becomes a withdrawalhistoryItem with a formatted amount, a status label and a
 * date from convertTimestampToDate. The whole list is then handed to a new
 * WithdrwalhistoryAdapter.
 */
package com.application.karkal.Activities

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.karkal.Adapters.WithdrwalhistoryAdapter
import com.application.karkal.Adapters.withdrawalhistoryItem
import com.application.karkal.ViewModels.PackageViewModel
import com.application.karkal.common.Status
import com.application.karkal.databinding.ActivityWithdrawalhistoryBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@AndroidEntryPoint
class WithdrawalhistoryActivity : Hilt_WithdrawalhistoryActivity() {
    /**
     * Scoped to this activity by the viewModels delegate, so it outlives configuration changes
     * while the activity is alive.
     */
    private val planViewModel: PackageViewModel by viewModels()

    lateinit var binding : ActivityWithdrawalhistoryBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawalhistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Starts the load first; HistoryAPIObserver then subscribes to the result with this
        // activity as lifecycle owner.
        planViewModel.res_withdrawalhistory()
        HistoryAPIObserver()

        binding.goBackBtn.setOnClickListener {
            onBackPressed()
        }
    }
    private fun HistoryAPIObserver(){
        planViewModel.res_withdrawalhistory.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // A new layout manager and adapter are built on every successful result,
                    // replacing whatever the list showed before.
                    val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this)
                    binding.RecyclerView.setLayoutManager(mLayoutManager)
                    val withdrawalList = ArrayList<withdrawalhistoryItem>()

                    val data = it.data
                    // Only an explicitly empty list shows the error view. If data or withdraws is
                    // null, the comparison is false, so the else branch runs with resultsCount 0
                    // and sets an empty adapter.
                    if (data?.withdraws?.size == 0) {
                        binding.error.visibility = View.VISIBLE
                        binding.RecyclerView.visibility = View.GONE
                        binding.progressBar.visibility = View.GONE
                    } else {
                        binding.error.visibility = View.GONE
                        binding.RecyclerView.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.GONE

                        val resultsCount = data?.withdraws?.size ?: 0
                        for (x in 0 until resultsCount) {
                            val  Wallettype   = data?.withdraws?.get(x)?.walletType
                            val  Price  = data?.withdraws?.get(x)?.amount
                            val  Paymentmethodid    = data?.withdraws?.get(x)?.paymentmethodId?.toString()
                            val  Status    = data?.withdraws?.get(x)?.status?.toString()
                            val  Date    = data?.withdraws?.get(x)?.createdAt?.let { createdAt -> convertTimestampToDate(createdAt) }

                             // Adds a unit to the amount by payment method id. For example, id "2"
                             // with amount 50 gives "50 USDT-TRC20". Any other id, including null,
                             // gives the bare amount, and a null amount prints as "null".
                             val Paymentname = when(Paymentmethodid){
                                 "1"-> "$Price ₹"
                                 "2"-> "$Price USDT-TRC20"
                                 "3"-> "$Price BTC"
                                 else -> Price.toString()
                             }
                            // Only status "0" reads pending; every other value, including null, is
                            // shown as Approve.
                            val Statusname = if (Status == "0"){"pending"}else{"Approve"}
                            val item = withdrawalhistoryItem(Wallettype, Paymentname, Statusname,Date)
                            withdrawalList.add(item)

                        }
                        val withdrawalAdapter = WithdrwalhistoryAdapter(withdrawalList)
                        binding.RecyclerView.setAdapter(withdrawalAdapter)
                    }
                }
                // Hides the list while loading; the error view keeps whatever visibility it had.
                Status.LOADING -> {
                    Log.d("Debug", "Loading data")
                    binding.RecyclerView.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                }
                Status.ERROR -> {
                    Log.e("Debug", "Error: ${it.message}")
                    Toast.makeText(this, it.message.toString(), Toast.LENGTH_SHORT).show()
                    // On failure the list is shown again with its previous adapter, if any, and
                    // the message appears in a toast.
                    binding.progressBar.visibility = View.GONE
                    binding.RecyclerView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Parses a UTC timestamp with six fractional digits and a literal Z, then returns only the day
     * as dd-MM-yyyy in the device's default time zone, so near midnight the day can differ from
     * the UTC date. A string that doesn't match the pattern makes parse throw ParseException.
     */
    fun convertTimestampToDate(inputTimestamp: String): String {
        // Input format
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.getDefault())
        inputFormat.timeZone = TimeZone.getTimeZone("UTC") // Set the timezone to UTC

        // Output format
        val outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

        // Parse the input timestamp
        val inputDate = inputFormat.parse(inputTimestamp)

        // Format the parsed date to the desired output format
        return outputFormat.format(inputDate!!)
    }
}
