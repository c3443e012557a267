/*
 * Shows the details of one signal. It reads the signalId and PackageId extras, asks
 * SignalViewModel.viewSignal to load them, and renders the states observed on res_view_signal.
 * LOADING hides the content and shows the progress bar, and ERROR and SUCCESS swap them back. On
 * success the text fields, the comment and an optional Glide image are filled from signalDeatils,
 * or a toast reports empty values when it is absent. Without extras nothing is requested and no
 * observer is registered.
 */
package com.application.karkal.Activities

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.application.karkal.ViewModels.SignalViewModel
import com.application.karkal.common.Status
import com.application.karkal.databinding.ActivityViewSignalsBinding
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ViewSignals : Hilt_ViewSignals() {
    private val viewSignalViewModel: SignalViewModel by viewModels()
    private lateinit var binding: ActivityViewSignalsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewSignalsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The back control takes the same path as the system back action.
        binding.back1.setOnClickListener {
            onBackPressed()
        }
        val extras = intent.extras
        if (extras != null) {
            // Both ids are read as strings and passed in this order: signal id first, then package
            // id.
            val signalId = extras.getString("signalId").toString()
            val packageid = extras.getString("PackageId").toString()
            viewSignalViewModel.viewSignal(signalId, packageid)
            // The request starts before the observer is attached. LiveData hands its latest value
            // to a new active observer, so a state posted in between still reaches the screen.
            viewSignalAPIObserver()
        }
    }

    private fun viewSignalAPIObserver() {
        viewSignalViewModel.res_view_signal.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    binding.viewSignalScreen.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                }
                Status.ERROR -> {
                    binding.viewSignalScreen.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                }
                Status.SUCCESS -> {
                    binding.viewSignalScreen.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    // SUCCESS is expected to carry data, and only signalDeatils itself is tested
                    // for null before its fields are read.
                    if (it.data!!.signalDeatils != null) {
                        val title = it.data!!.signalDeatils!!.content.toString()
                        val description1 = it.data!!.signalDeatils!!.description1.toString()
                        // Unlike the fields around them, description2 and comment fall back to
                        // empty text when absent.
                        val description2 = it.data?.signalDeatils?.description2?.toString() ?: ""
                        val comment = it.data?.signalDeatils?.comment?.toString() ?: ""
                        val time = it.data!!.signalDeatils!!.createdAt.toString()
                        // toString on a null image gives the text "null", so the check below
                        // rejects that text as well as an empty name.
                        val image = it.data!!.signalDeatils!!.image.toString()
                        // Only a comment whose text is exactly "null" shows the placeholder. An
                        // empty comment is shown as empty text.
                        if(comment.equals("null")){
                            binding.comments.text = "No comments Yet"
                        }else{
                            binding.comments.text = comment
                        }
                        if (image.isNotEmpty() && !image.equals("null")) {
                            binding.image.visibility = View.VISIBLE
                            // The image value is a file name appended to the server's signal
                            // folder path.
                            val path = "https://app-host.example/signal/$image"
                            Glide.with(this)
                                .load(path)
                                .into(binding.image)
                        }else{
                            // GONE hides the image view and leaves no space for it in the layout.
                            binding.image.visibility = View.GONE
                        }
                        binding.signalContent.text = title
                        binding.descriptionOne.text = description1
                        binding.descriptionTwo.text = description2
                        binding.time.text = time
                    } else {
                        Toast.makeText(this, "Values are Empty", Toast.LENGTH_SHORT).show()
                    }
                }
            }

        }
    }
}
