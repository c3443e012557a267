/*
 * Shows the user's three wallet balances and transaction history, and opens the withdrawal screen.
 * onCreate starts the plan-detail request with the stored access token and the history request on
 * the shared PackageViewModel, and attaches one observer to each result. Both observers toggle the
 * same progress bar, so the last status delivered decides whether it stays visible. The history
 * observer turns each transaction into a display row with the receiver's name, the amount with a
 * currency suffix and a date shortened by formatDate.
 */
package com.application.karkal.Activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.karkal.Adapters.WallethistoryAdapter
import com.application.karkal.Adapters.wallethistoryItem
import com.application.karkal.ViewModels.PackageViewModel
import com.application.karkal.common.Status
import com.application.karkal.databinding.ActivityWalletBinding
import dagger.hilt.android.AndroidEntryPoint
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

@AndroidEntryPoint
class wallet : Hilt_wallet() {
    lateinit var binding: ActivityWalletBinding
    private val planViewModel: PackageViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)
        planViewModel.plandetail(planViewModel.appPreference.KEY_ACCESS_TOKEN)
        WalletAPIObserver()
        planViewModel.res_History(
        )
        HistoryAPIObserver()
        binding.goBackBtn.setOnClickListener { onBackPressed() }
        // Withdrawal opens as a separate screen on top of this one.
        binding.withdrwal.setOnClickListener { startActivity(Intent(this, withdrawal::class.java)) }
    }

    private fun WalletAPIObserver() {
        planViewModel.res_plandetail.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    binding.main.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    // Each balance falls back to "0" when the data or the field is null, giving
                    // for example ": 0 ₹". Values are concatenated as received, with no number
                    // formatting.
                    binding.upi.text =
                        ": " + (resource.data?.upiwallet ?: "0") + " ₹"
                    binding.USD.text =
                        ": " + (resource.data?.dollarWallet ?: "0") + " USDT-TRC20"
                    binding.BTC.text =
                        ": " + (resource.data?.bitcoinWallet ?: "0") + " BTC"
                }

                Status.LOADING -> {
                    binding.main.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                }

                Status.ERROR -> {
                    binding.main.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    Toast.makeText(this, resource.message.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun HistoryAPIObserver() {
        planViewModel.res_History.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    // The null check below tests the raw field, not this fallback. A present but
                    // empty list passes the check, yields no items and leaves the list without an
                    // adapter, while the error view stays hidden.
                    val transactions = resource.data?.transactions ?: mutableListOf()
                    if (resource.data?.transactions!=null) {
                        val items = transactions.map { transaction ->
                            val name = transaction?.receiver?.fname ?: ""
                            val lname = transaction?.receiver?.lname ?: ""
                            val amount = transaction?.amount ?: ""
                            val date = formatDate(transaction?.createdAt ?: "")
                            // Payment method 1 is rupees, 2 is USDT, anything else BTC
                            var type = when (transaction?.paymentmethodId.toString()) {
                                "1" -> "₹"
                                "2" -> "USDT-TRC20"
                                else -> "BTC"
                            }
                            // Amount and suffix are joined with a space; amount 50 with method 2
                            // gives "50 USDT-TRC20". A null paymentmethodId turns into the string
                            // "null" and is therefore shown as BTC.
                            wallethistoryItem(name + " " + lname, "$amount $type", date)
                        }
                        if (items.isNotEmpty()) {
                            binding.RecyclerView.layoutManager =
                                LinearLayoutManager(this)
                            binding.RecyclerView.adapter =
                                WallethistoryAdapter(items)
                        }
                    }
                    else{
                        // Reached only when the response carries no transactions list at all.
                        binding.error.visibility = View.VISIBLE
                    }
                    // Both branches end by hiding the progress bar and showing the list, even when
                    // it holds no adapter.
                    binding.progressBar.visibility = View.GONE
                    binding.RecyclerView.visibility = View.VISIBLE
                }

                Status.LOADING -> {
                    binding.RecyclerView.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                }

                Status.ERROR -> {
                    // Error only toasts the message; unlike a missing list, it does not reveal the
                    // error view.
                    Toast.makeText(this, resource.message.toString(), Toast.LENGTH_SHORT).show()
                    binding.progressBar.visibility = View.GONE
                    binding.RecyclerView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Parses an ISO-8601 timestamp with an offset or zone and keeps only its year-month-day part
     * in that timestamp's own zone. Any text that fails to parse, including the empty fallback
     * used for a missing createdAt, is returned unchanged.
     */
    fun formatDate(input: String): String {
        return try {
            val parsedDate = ZonedDateTime.parse(input)
            parsedDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        } catch (e: Exception) {
            input
        }
    }
}
