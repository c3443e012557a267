/*
 * Holds small UI and input-check helpers: a blocking alert dialog, a short toast and checks for
 * email and mobile number format.
 */
package com.application.karkal.common

import android.app.Activity
import android.app.AlertDialog
import android.widget.Toast
import com.application.karkal.R
import com.application.karkal.TradixApplication

object CommonUtil {

    val TAG: String = "Tradix app"


 fun showAlert(errorMessage: String, activity: Activity) {

  val builder = AlertDialog.Builder(activity)
  builder.setTitle(R.string.app_name)
  builder.setMessage(errorMessage)
  builder.setIcon(android.R.drawable.ic_dialog_alert)
  builder.setPositiveButton("Okay") { dialogInterface, which ->
   dialogInterface.dismiss()
  }
  val alertDialog = builder.create()
  // Not cancelable, so back presses and outside taps are ignored and the Okay button is the only
  // way to close it.
  alertDialog.setCancelable(false)
  alertDialog.show()

 }

 fun showToast(message:String){
  // Uses the context held on TradixApplication, so no Activity has to be passed in.
  Toast.makeText(TradixApplication.donkeyContext,message,Toast.LENGTH_SHORT).show()
 }

 fun isValidMail(email: String): Boolean {
  return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
 }
 fun isValidMobile(phone: String): Boolean {
  // PHONE also accepts spaces and dashes, and the length check counts them, so "98765 43210" (11
  // characters) fails.
  return android.util.Patterns.PHONE.matcher(phone).matches() && phone.length==10
 }


}
