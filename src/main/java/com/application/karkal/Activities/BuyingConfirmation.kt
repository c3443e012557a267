package com.application.karkal.Activities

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
import com.application.karkal.Request.BuyPackageRequest
import com.application.karkal.ViewModels.PackageViewModel
import com.application.karkal.ViewModels.SignalViewModel
import com.application.karkal.databinding.ActivityBuyingConfirmationBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class BuyingConfirmation : AppCompatActivity() {
    private lateinit var binding:ActivityBuyingConfirmationBinding
    private var selectedImg: Uri? = null

    private var categoryId = ""
    private var categoryTitle = ""
    private var packageDescription = ""
    private var packagePrice = ""
    private var price = ""
    private var packageid = ""
    private var code = ""
    private var duration = ""
    private var ispro = ""
    private var packagecostid = ""
    private var paymentmethod = ""

    /**
     * This must match the request code checked in onActivityResult.
     */
    private val PICK_IMAGE_REQUEST = 1
    private val packageViewModel: PackageViewModel by viewModels()
    private val signalViewModel: SignalViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBuyingConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)
       val bundle  = intent.extras
        if(bundle != null){
            // A missing key makes getString return null, and toString() turns that into the text
            // "null", not "". The same applies to the other string extras below.
            categoryId = bundle.getString("categoryId").toString()
            categoryTitle = bundle.getString("packageName").toString()
            packageDescription = bundle.getString("packageDescription").toString()
            price = bundle.getString("packagePrice").toString()
            packageid = bundle.getString("packageid").toString()
            paymentmethod = bundle.getString("paymentmethod").toString()
            packagecostid = bundle.getString("packagecostid").toString()
            // getInt returns 0 for an absent key, so duration and ispro become "0" rather than
            // staying "".
            duration = bundle.getInt("selectedDuration").toString()
            ispro= bundle.getInt("ispro").toString()

            packageViewModel.res_checkWallet(packagecostid)
            walletpurchaseAPIObserver()

            packageViewModel.res_packageDetail(packageid,paymentmethod)
            PackdetailsAPIObserver()


            binding.Amount.setText("PAY ${price} ")
        }


        // This check runs even without extras, where ispro is still "" and the number field stays
        // hidden.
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

        binding.uploadBtn.setOnClickListener {
            // A null drawable means no screenshot has been picked yet.
            if (binding.selectedImage.drawable == null) {
                Toast.makeText(this, "Upload Screenshot of your Payment", Toast.LENGTH_SHORT).show()
            } else if (ispro == "1") {
                binding.number.visibility = View.VISIBLE
                if (binding.number.text.length > 0) {
                    val drawable: Drawable = binding.selectedImage.drawable
                    // Only a BitmapDrawable is encoded. Any other drawable type sends no request
                    // and shows no message.
                    if (drawable is BitmapDrawable) {
                        val bitmap: Bitmap = drawable.bitmap
                        val byteArrayOutputStream = ByteArrayOutputStream()
                        // PNG is lossless, so the quality argument 100 has no effect. Base64 then
                        // grows the data by about 4/3, so a 300 KB PNG becomes a string of roughly
                        // 400 KB.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                        val byteArray: ByteArray = byteArrayOutputStream.toByteArray()
                        // Base64.DEFAULT inserts line breaks every 76 characters, and these are
                        // part of the screenshot string.
                        val base64String = Base64.encodeToString(byteArray, Base64.DEFAULT)

                        val buyPackageRequest = BuyPackageRequest()
                        buyPackageRequest.authorization =
                            packageViewModel.appPreference.KEY_ACCESS_TOKEN
                        // package_id carries categoryId. packageid is only used for the detail
                        // lookup above.
                        buyPackageRequest.package_id = categoryId
                        buyPackageRequest._method = "PUT"
                        buyPackageRequest.note = binding.notes.text.toString().trim()
                        buyPackageRequest.amount = price
                        buyPackageRequest.duration = duration
                        buyPackageRequest.whatsappnumber = binding.number.text.toString()
                        buyPackageRequest.ispro = ispro
                        // Only the pro branch sets via_wallet, and it sends an empty value. The
                        // other branch leaves it unset.
                        buyPackageRequest.via_wallet = ""
                        buyPackageRequest.paymentmethodid = paymentmethod
                        buyPackageRequest.screenshot = base64String
                        packageViewModel.buyPackage(buyPackageRequest)
                        buyPackageAPIObserver()
                    }
                } else {
                    Toast.makeText(this, "Enter your Whatsapp Number", Toast.LENGTH_SHORT).show()
                }
            } else {
                val drawable: Drawable = binding.selectedImage.drawable
                if (drawable is BitmapDrawable) {
                    val bitmap: Bitmap = drawable.bitmap
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                    val byteArray: ByteArray = byteArrayOutputStream.toByteArray()
                    val base64String = Base64.encodeToString(byteArray, Base64.DEFAULT)

                    val buyPackageRequest = BuyPackageRequest()
                    buyPackageRequest.authorization =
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
                    buyPackageAPIObserver()

                }
            }
        }

    }

    private fun selectImage() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        startActivityForResult(intent, PICK_IMAGE_REQUEST)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK) {
            val selectedImageUri: Uri? = data?.data
            if (selectedImageUri != null) {
                // Show the picked screenshot in the preview
                binding.selectedImage.setImageURI(selectedImageUri)
                // Clearing the background removes the placeholder so only the picked screenshot
                // shows.
                binding.selectedImage.background = null
            }
        }
    }
    fun saveImageFromImageViewToGallery(context: Context, imageView: ImageView): String? {
        // The QR view must hold a BitmapDrawable. The cast throws for a null or different
        // drawable.
        val drawable = imageView.drawable as BitmapDrawable
        val bitmap = drawable.bitmap

        // Generate a timestamped filename for the image
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "IMG_$timeStamp.jpg"

        // Create contentValues to hold image information
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, imageFileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH is only honoured from Android 10 (API 29) onward.
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES) // Save in "Pictures" directory
        }

        // Get the content resolver and attempt to save the image
        val resolver: ContentResolver = context.contentResolver
        var imageUri: Uri? = null

        // insert returns null when no row can be created. In that case nothing is written and the
        // method returns null, which the caller reports as failure.
        imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        imageUri?.let { uri ->
            resolver.openOutputStream(uri).use { outputStream ->
                if (outputStream != null) {
                    // JPEG at quality 90 matches the image/jpeg MIME type declared above.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
                }
            }
        }

        // This returns the content URI string of the new row. A non-null result only shows that
        // the row was inserted.
        return imageUri?.toString()
    }

}
