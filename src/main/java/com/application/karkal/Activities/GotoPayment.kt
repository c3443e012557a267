/*
 * Shows a five-second countdown, then fills the screen from the launching intent's package extras
 * and opens Razorpay checkout for the package price in rupees. The text views double as storage:
 * onPaymentSuccess reads the package details back from them and forwards them to
 * BuyingConfirmation. A payment error shows a toast and opens getPackage.
 */
package com.application.karkal.Activities

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.application.karkal.databinding.ActivityGotoPaymentBinding
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import org.json.JSONObject

class GotoPayment : AppCompatActivity(), PaymentResultListener {

    private lateinit var binding: ActivityGotoPaymentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding  = ActivityGotoPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        countTimerFun()
    }

    private fun countTimerFun() {
        // Runs five seconds in total with one-second ticks. Integer division shows whole seconds
        // left, so 3999 ms displays 3. Checkout starts only when the timer finishes.
        object : CountDownTimer(5000,1000){
            override fun onTick(millisUntilFinished: Long) {
                binding.cntDownTimer.text = ""+ millisUntilFinished/1000
            }

            override fun onFinish() {
                startRazorpayPayment()
            }

        }.start()
    }

    private fun startRazorpayPayment()  {
        val bundle = intent.extras

        // Without extras, nothing is displayed and checkout is never opened.
        if (bundle != null){

            val packageId = bundle.getString("categoryId")
            val packagePrice = bundle.getString("packagePrice")
            val packageTitle = bundle.getString("packageName")
            val packageDescription = bundle.getString("packageDescription")

            binding.packageId.text = "$packageId"
            binding.packagePrice.text = "$packagePrice"
            binding.packageTitle.text = "$packageTitle"
            binding.packageDescription.text = "$packageDescription"

            // The price extra must be present. Every non-digit character is stripped before
            // parsing, so "Rs 1,499" becomes 1499.
            val getAmount = packagePrice!!
            val amount = getAmount.replace("[^0-9]".toRegex(), "").toFloat()

            // Razorpay takes the amount in the smallest currency unit, so rupees are multiplied by
            // 100: 1499 becomes 149900 paise.
            val finalAmount = Math.round(amount*100)
            val checkout = Checkout()
            checkout.setKeyID("YOUR_RAZORPAY_KEY_ID")

            try {
                val options = JSONObject()
                options.put("name", "User")
                options.put("description", "")
                options.put("currency", "INR")
                options.put("amount", finalAmount)
                options.put("prefill.email", "customer@shop.example")

                // Opening checkout hands control to Razorpay, which reports back through
                // onPaymentSuccess or onPaymentError on this activity.
                checkout.open(this, options)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun onPaymentSuccess(razorpayPaymentID: String?) {
        val newBundle = Bundle()
        // These values come from the text views filled before checkout. The title was read from
        // the incoming "packageName" extra but is forwarded under "packageTitle".
        newBundle.putString("categoryId",binding.packageId.text.toString())
        newBundle.putString("packageTitle",binding.packageTitle.text.toString())
        newBundle.putString("packageDescription",binding.packageDescription.text.toString())
        newBundle.putString("packagePrice",binding.packagePrice.text.toString())

        val intent = Intent(this,BuyingConfirmation::class.java)
        intent.putExtras(newBundle)
        startActivity(intent)
    }

    override fun onPaymentError(code: Int, response: String?) {
        Toast.makeText(this,"Something went Wrong",Toast.LENGTH_SHORT).show()
        val intent = Intent(this, getPackage::class.java)
        startActivity(intent)
    }
}
