/*
 * Shows the user's referral code and lets them copy it or share it as a store link. On creation it
 * asks the shared PackageViewModel for plan details with the stored access token, then observes
 * the result. Loading hides the content behind the progress bar. Success fills in the code and
 * wires the share button. Error shows the content again and toasts the message. The copy button
 * reads whatever the code view currently displays, so what it copies depends on what the observer
 * has already set.
 */
package com.application.karkal.Activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.application.karkal.ViewModels.PackageViewModel
import com.application.karkal.common.Status
import com.application.karkal.databinding.ActivityReferearnBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class referearn : Hilt_referearn() {
    lateinit var binding: ActivityReferearnBinding
    private val planViewModel: PackageViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReferearnBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The request is issued before the observer is attached, and the observer then gets
        // whatever status the result holds when it starts observing.
        planViewModel.plandetail(planViewModel.appPreference.KEY_ACCESS_TOKEN)
        ReferAPIObserver()
        binding.goBackBtn.setOnClickListener { onBackPressed() }
        binding.copy.setOnClickListener {
            val textToCopy = binding.code.text.toString()
            // Only an empty view text is refused; the "-" fallback counts as text and is copied
            // just like a real code.
            if (textToCopy.isNotEmpty()) {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Copied Text", textToCopy)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(this, "Text copied to clipboard!", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "No text to copy!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun ReferAPIObserver() {
        planViewModel.res_plandetail.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    binding.Recyclerview.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    // The code falls back to "-" when there is no data or no referral code.
                    binding.code.text =
                        resource.data?.referralCode?.toString() ?: "-"
                    // Captured by the share listener below; every SUCCESS emission installs a new
                    // listener, so sharing always uses the most recently received code.
                    val referralCode =
                        resource.data?.referralCode?.toString() ?: "-"
                    binding.sharelink.setOnClickListener {
                        val packageName = "com.application.karkal"
                        // The code is added as a query parameter after the package id, so a code
                        // of 1234 makes the link end in &referral=1234.
                        val playStoreLink = "https://play.google.com/store/apps/details?id=" +
                                packageName + "&referral=" + referralCode
                        val shareMessage =
                            "My Refer Code :- $referralCode Register using this link: $playStoreLink"

                        val shareIntent = Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            putExtra(Intent.EXTRA_TEXT, shareMessage)
                        }

                        // A chooser is shown so the user picks the target app each time instead of
                        // a default handler being used.
                        startActivity(Intent.createChooser(shareIntent, "Share via"))
                    }
                }

                Status.LOADING -> {
                    binding.Recyclerview.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                }

                Status.ERROR -> {
                    // The content is shown again on error so the screen is not left with only the
                    // spinner.
                    binding.Recyclerview.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    Toast.makeText(this, resource.message.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
