package com.application.karkal.Activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.application.karkal.Response.BuyPackageResponse
import com.application.karkal.Response.CheckwalletResponse
import com.application.karkal.Response.PackagedetailResponse
import com.application.karkal.common.CommonUtil
import com.application.karkal.common.Status
import com.application.karkal.databinding.ActivityBuyingConfirmationBinding
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BuyingConfirmation : AppCompatActivity() {
    /**
     * Must be inflated before any observer fires; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityBuyingConfirmationBinding
    private val packageViewModel: PackageViewModel by viewModels()
    private var price: String = ""
    private var code: String = ""
    private var paymentmethod: String = ""

    private fun copyTextToClipboard(text: String) {
        val clipboardManager =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("Copied Text", text)
        clipboardManager.setPrimaryClip(clipData)
        Toast.makeText(this, "Text copied to clipboard", Toast.LENGTH_SHORT).show()
    }

    private fun buyPackageAPIObserver() {
        packageViewModel.getRes_buy_package().observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    // A null body or message shows the toast text "null".
                    val message = (it.data as BuyPackageResponse?)?.message.toString()

                    // Every terminal state (success or error) restores uploadScreen and hides the
                    // spinner, so the screen never stays stuck on loading.
                    binding.uploadScreen.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    // This activity is not finished, so it stays on the back stack under HomePage.
                    val intent = Intent(this, HomePage::class.java)
                    startActivity(intent)
                    Toast.makeText(this,"$message",Toast.LENGTH_SHORT).show()
                }
                Status.ERROR -> {
                    binding.uploadScreen.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    it.message?.let { it1 -> CommonUtil.showAlert(it1, this) }
                }
                Status.LOADING -> {
                    binding.uploadScreen.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                }
            }
        })
    }
    private fun PackdetailsAPIObserver() {
        packageViewModel.getRes_packageDetail().observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    // Only the first packagecost entry is read, and get(0) throws if that list is
                    // empty. Any missing field along the chain turns into the text "null" through
                    // toString(), so the UI then shows "null" rather than blank.
                    code = (it.data as PackagedetailResponse?)?.packageDetail?.packagecost?.get(0)?.paymentmethod?.code.toString()
                    val qr = (it.data as PackagedetailResponse?)?.packageDetail?.packagecost?.get(0)?.paymentmethod?.qr.toString()
                    val type = (it.data as PackagedetailResponse?)?.packageDetail?.packagecost?.get(0)?.paymentmethod?.type.toString()
                    // A missing id becomes "null" and falls through to the else branch.
                    val paymentmethodId = (it.data as PackagedetailResponse?)?.packageDetail?.packagecost?.get(0)?.paymentmethodId.toString()
                     // A missing qr yields a URL ending in "null".
                     val imgurl ="https://payments.example/new/public/qr/" + qr.toString()
                    Glide.with(this).load(imgurl).into(binding.paymentQrImage)
                    binding.code.text =type + " : - " + code
                    // Payment method 1 shows the rupee sign next to the price
                    when (paymentmethodId) {
                        "1" -> {
                            binding.Amount.text = "PAY " + price + " ₹ " + type+ " "
                        }
                        "2" -> {
                            binding.Amount.text = "PAY " + price + " " + type+ " "
                        }
                        else -> {
                            binding.Amount.text = "PAY " + price + " "+ type+ " "
                        }
                    }
                    binding.uploadScreen.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                }
                // Unlike the other observers, a failed detail load shows no alert; only the
                // loading state is cleared.
                Status.ERROR -> {
                    binding.uploadScreen.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                }
                Status.LOADING -> {
                    binding.uploadScreen.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                }
            }
        })
    }
    private fun walletpurchaseAPIObserver() {
        packageViewModel.getRes_checkWallet().observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    // A null ability becomes "null", which matches neither branch, so the wallet
                    // button and text keep whatever visibility they had.
                    val message = (it.data as CheckwalletResponse?)?.ability.toString()

                    // "1" means the wallet can cover the purchase
                    if (message == "0") {
                        binding.walletpurchase.visibility = View.GONE
                        binding.text.visibility = View.GONE
                    } else if (message == "1") {
                        binding.walletpurchase.visibility = View.VISIBLE
                        binding.text.visibility = View.VISIBLE

                        // setOnClickListener replaces the earlier listener, so repeated successes
                        // never stack handlers.
                        binding.walletpurchase.setOnClickListener {
                            onWalletPurchaseClick(this, it)

                        }
                    }

                    binding.uploadScreen.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                }
                Status.ERROR -> {
                    binding.uploadScreen.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    it.message?.let { it1 -> CommonUtil.showAlert(it1, this) }
                }
                Status.LOADING -> {
                    binding.uploadScreen.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                }
            }
        })
    }

}
