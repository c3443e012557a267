/*
 * Shows a payment screen for buying a package and sends the purchase, either with a picked payment
 * screenshot or through the wallet. onCreate copies the package and payment values from the
 * launching intent's extras into string fields. It then asks PackageViewModel for a wallet check
 * and for package details. Three LiveData observers fill in the QR image, payment code, amount
 * text and wallet button, and switch the shared progress bar and upload screen. The upload button
 * sends a BuyPackageRequest carrying the screenshot as Base64 PNG; the wallet button sends one
 * with via_wallet "1" and no screenshot, and a successful purchase opens HomePage.
 */
package com.application.karkal.Activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.application.karkal.Constants
import com.application.karkal.Request.BuyPackageRequest
import com.application.karkal.ViewModels.PackageViewModel
import com.application.karkal.ViewModels.SignalViewModel
import com.application.karkal.common.CommonUtil
import com.application.karkal.common.Status
import com.application.karkal.databinding.ActivityBuyingConfirmationBinding
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class BuyingConfirmation : Hilt_BuyingConfirmation() {
    /**
     * Assigned first thing in onCreate; every click handler and observer reads views through it.
     */
    private lateinit var binding:ActivityBuyingConfirmationBinding
    private var selectedImg: Uri? = null

    /**
     * Each field starts as "" and is replaced from the intent extras only when the extras bundle
     * is present.
     */
    private var categoryId = ""
    private var categoryTitle = ""
    private var packageDescription = ""
    private var packagePrice = ""
    private var price = ""
    private var packageid = ""
    /**
     * Filled from the first package cost entry when package details load; the copy button copies
     * whatever value it holds at click time.
     */
    private var code = ""
    private var duration = ""
    private var ispro = ""
    private var packagecostid = ""
    private var paymentmethod = ""

    /**
     * Request code passed to startActivityForResult in selectImage and matched again in
     * onActivityResult.
     */
    private val PICK_IMAGE_REQUEST = 1
    /**
     * Scoped to this activity, so the view model and its LiveData outlive configuration changes.
     */
    private val packageViewModel: PackageViewModel by viewModels()
    private val signalViewModel: SignalViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBuyingConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered before any request is sent, so the LOADING state of a later purchase is shown
        // as well.
        buyPackageAPIObserver()
       val bundle  = intent.extras
        if(bundle != null){
            // getString returns null for a missing key, and toString turns that into the text
            // "null", not an empty string.
            categoryId = bundle.getString("categoryId").toString()
            categoryTitle = bundle.getString("packageName").toString()
            packageDescription = bundle.getString("packageDescription").toString()
            price = bundle.getString("packagePrice").toString()
            packageid = bundle.getString("packageid").toString()
            paymentmethod = bundle.getString("paymentmethod").toString()
            packagecostid = bundle.getString("packagecostid").toString()
            // getInt yields 0 for a missing key, so duration and ispro become "0" rather than
            // staying empty.
            duration = bundle.getInt("selectedDuration").toString()
            ispro= bundle.getInt("ispro").toString()

            packageViewModel.res_checkWallet(packagecostid)
            // LiveData delivers its latest value once the activity is started, so registering the
            // observer after the request still receives the result.
            walletpurchaseAPIObserver()

            packageViewModel.res_packageDetail(packageid,paymentmethod)
            PackdetailsAPIObserver()


            // Placeholder text; the package details observer overwrites it on success.
            binding.Amount.setText("PAY ${price} ")
        }


        // Only "1" shows the number field; for any other value it keeps the visibility set in the
        // layout.
        if(ispro == "1"){
            binding.number.visibility = View.VISIBLE
        }

        binding.selectedImage.setOnClickListener { selectImage() }


        binding.copied.setOnClickListener {
            copyTextToClipboard(code)
        }

        binding.save.setOnClickListener {
            val isSaved = saveImageFromImageViewToGallery(this, binding.paymentQrImage)
            if (isSaved != null) {
                // Image saved successfully
                Toast.makeText(this, "save to Gallery", Toast.LENGTH_SHORT).show()
            } else {
                // Failed to save the image
                Toast.makeText(this, "Failed to Gallery", Toast.LENGTH_SHORT).show()
            }
        }

        // Three cases: no picked image shows a hint, ispro "1" also requires a WhatsApp number,
        // and otherwise the request is sent without one.
        binding.uploadBtn.setOnClickListener {
            if (binding.selectedImage.drawable == null) {
                Toast.makeText(this, "Upload Screenshot of your Payment", Toast.LENGTH_SHORT).show()
            } else if (ispro == "1") {
                binding.number.visibility = View.VISIBLE
                // Any non-empty text passes; the number's format is not checked.
                if (binding.number.text.length > 0) {
                    val drawable: Drawable = binding.selectedImage.drawable
                    // If the preview holds anything other than a BitmapDrawable, nothing is sent
                    // and no message appears.
                    if (drawable is BitmapDrawable) {
                        val bitmap: Bitmap = drawable.bitmap
                        val byteArrayOutputStream = ByteArrayOutputStream()
                        // PNG is lossless, so the quality value of 100 has no effect on the
                        // output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                        val byteArray: ByteArray = byteArrayOutputStream.toByteArray()
                        // Base64.DEFAULT wraps the output with line breaks, and the request
                        // carries the string exactly as encoded.
                        val base64String = Base64.encodeToString(byteArray, Base64.DEFAULT)

                        val buyPackageRequest = BuyPackageRequest()
                        buyPackageRequest.Authorization =
                            packageViewModel.appPreference.KEY_ACCESS_TOKEN
                        // package_id carries the categoryId extra, not packageid.
                        buyPackageRequest.package_id = categoryId
                        buyPackageRequest._method = "PUT"
                        buyPackageRequest.note = binding.notes.text.toString().trim()
                        buyPackageRequest.amount = price
                        buyPackageRequest.duration = duration
                        buyPackageRequest.whatsappnumber = binding.number.text.toString()
                        buyPackageRequest.ispro = ispro
                        // Set to "" here, whereas the wallet path sends "1".
                        buyPackageRequest.via_wallet = ""
                        buyPackageRequest.paymentmethodid = paymentmethod
                        buyPackageRequest.screenshot = base64String
                        packageViewModel.buyPackage(buyPackageRequest)
                    }
                } else {
                    Toast.makeText(this, "Enter your Whatsapp Number", Toast.LENGTH_SHORT).show()
                }
            } else {
                // The non-pro request leaves whatsappnumber and via_wallet at the
                // BuyPackageRequest defaults.
                val drawable: Drawable = binding.selectedImage.drawable
                if (drawable is BitmapDrawable) {
                    val bitmap: Bitmap = drawable.bitmap
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                    val byteArray: ByteArray = byteArrayOutputStream.toByteArray()
                    val base64String = Base64.encodeToString(byteArray, Base64.DEFAULT)

                    val buyPackageRequest = BuyPackageRequest()
                    buyPackageRequest.Authorization =
                        packageViewModel.appPreference.KEY_ACCESS_TOKEN
                    buyPackageRequest.package_id = categoryId
                    buyPackageRequest._method = "PUT"
                    buyPackageRequest.note = binding.notes.text.toString().trim()
                    buyPackageRequest.amount = price
                    buyPackageRequest.duration = duration
                    buyPackageRequest.ispro = ispro
                    buyPackageRequest.paymentmethodid = paymentmethod
                    buyPackageRequest.screenshot = base64String
                    packageViewModel.buyPackage(buyPackageRequest)

                }
            }
        }

    }

    private fun selectImage() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        // The chosen image comes back in onActivityResult with PICK_IMAGE_REQUEST as the request
        // code.
        startActivityForResult(intent, PICK_IMAGE_REQUEST)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or another request code leaves the preview unchanged.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK) {
            val selectedImageUri: Uri? = data?.data
            if (selectedImageUri != null) {
                // Show the picked screenshot in the preview
                binding.selectedImage.setImageURI(selectedImageUri)
                // Clears the placeholder background so that only the picked image shows.
                binding.selectedImage.background = null
            }
        }
    }
    fun saveImageFromImageViewToGallery(context: Context, imageView: ImageView): String? {
        // The QR view must hold a BitmapDrawable. A null or different drawable (the QR is not
        // loaded) saves nothing and returns null.
        val drawable = imageView.drawable as? BitmapDrawable ?: return null
        val bitmap = drawable.bitmap

        // Generate a timestamped filename for the image
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // The name has second precision, for example IMG_yyyyMMdd_HHmmss.jpg with the current time
        // filled in.
        val imageFileName = "IMG_$timeStamp.jpg"

        // Create contentValues to hold image information
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, imageFileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES) // Save in "Pictures" directory
        }

        // Get the content resolver and attempt to save the image
        val resolver: ContentResolver = context.contentResolver
        // insert returns null when the entry cannot be created; then nothing is written and the
        // method returns null.
        val imageUri: Uri? = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        imageUri?.let { uri ->
            resolver.openOutputStream(uri).use { outputStream ->
                if (outputStream != null) {
                    // JPEG at quality 90, matching the image/jpeg MIME type declared above.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
                }
            }
        }

        // The caller only tests this for null to choose between the success and failure toasts.
        return imageUri?.toString()
    }

    private fun copyTextToClipboard(text: String) {
        val clipboardManager =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label is what the system shows for the clip; only the text is copied.
        val clipData = ClipData.newPlainText("Copied Text", text)
        clipboardManager.setPrimaryClip(clipData)
        Toast.makeText(this, "Text copied to clipboard", Toast.LENGTH_SHORT).show()
    }

    private fun buyPackageAPIObserver() {
        // On success it opens HomePage without calling finish, so this screen stays on the back
        // stack beneath it.
        packageViewModel.res_buy_package.observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    // A missing message becomes the text "null" in the toast.
                    val message = it.data?.message.toString()

                    binding.uploadScreen.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    val intent = Intent(this, HomePage::class.java)
                    startActivity(intent)
                    Toast.makeText(this,"$message",Toast.LENGTH_SHORT).show()
                }
                Status.ERROR -> {
                    binding.uploadScreen.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    // An alert appears only when the error carries a message; otherwise only the
                    // progress bar is hidden.
                    it.message?.let { message -> CommonUtil.showAlert(message, this) }
                }
                // All three observers toggle the same two views, so whichever response arrives
                // last decides what is visible.
                Status.LOADING -> {
                    binding.uploadScreen.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                }
            }
        })
    }
    private fun PackdetailsAPIObserver() {
        packageViewModel.res_packageDetail.observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    // Only the first package cost entry is read; the code stored here is what the
                    // copy button copies later.
                    code = it.data?.packageDetail?.packagecost?.get(0)?.paymentmethod?.code.toString()
                    val qr = it.data?.packageDetail?.packagecost?.get(0)?.paymentmethod?.qr.toString()
                    val type = it.data?.packageDetail?.packagecost?.get(0)?.paymentmethod?.type.toString()
                    val paymentmethodId = it.data?.packageDetail?.packagecost?.get(0)?.paymentmethodId.toString()
                     // The QR field is appended to Constants.QR_URL and Glide loads the result
                     // into the QR view, which the save button reads.
                     val imgurl =Constants.QR_URL + qr
                    Glide.with(this).load(imgurl).into(binding.paymentQrImage)
                    // For a type "T" and code "C" the label reads "T : - C".
                    binding.code.text =type + " : - " + code
                    // Payment method 1 shows the rupee sign next to the price
                    when (paymentmethodId) {
                        "1" -> {
                            binding.Amount.text = "PAY " + price + " ₹ " + type+ " "
                        }
                        "2" -> {
                            // "2" and the else branch give the same text: price "500" with type
                            // "T" gives "PAY 500 T ".
                            binding.Amount.text = "PAY " + price + " " + type+ " "
                        }
                        else -> {
                            binding.Amount.text = "PAY " + price + " "+ type+ " "
                        }
                    }
                    binding.uploadScreen.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                }
                // Unlike the other two observers, an error here shows no alert, and the QR and
                // code keep their earlier values.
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
        packageViewModel.res_checkWallet.observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    // ability arrives as text; a null value becomes "null" and matches neither
                    // branch below.
                    val message = it.data?.ability.toString()

                    // "1" means the wallet can cover the purchase
                    if (message == "0") {
                        binding.walletpurchase.visibility = View.GONE
                        binding.text.visibility = View.GONE
                    } else if (message == "1") {
                        binding.walletpurchase.visibility = View.VISIBLE
                        binding.text.visibility = View.VISIBLE

                        // Set again on each successful check; inside the lambda `it` is the
                        // clicked view and `this` is the activity.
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
                    it.message?.let { message -> CommonUtil.showAlert(message, this) }
                }
                Status.LOADING -> {
                    binding.uploadScreen.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun onWalletPurchaseClick(context: Context, view: View) {
        // No screenshot is attached, and the WhatsApp number is sent as typed, even when empty,
        // because this path does not check it.
        val buyPackageRequest = BuyPackageRequest(Authorization = packageViewModel.appPreference.KEY_ACCESS_TOKEN,
            _method = "PUT", note = binding.notes.text.toString().trim(), duration = duration, ispro = ispro,
            whatsappnumber = binding.number.text.toString(), paymentmethodid = paymentmethod,
            package_id = categoryId, amount = price, via_wallet = "1")
        // The response reaches buyPackageAPIObserver, the same observer the screenshot upload
        // uses.
        packageViewModel.buyPackage(buyPackageRequest)
    }

}
