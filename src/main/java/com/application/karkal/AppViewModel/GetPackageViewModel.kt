/*
 * Plain holder for one package's details as used by the app's package screens: title, description,
 * optional price, category, amount, ids, the payment method fields and the list of packagecost
 * entries.
 */
package com.application.karkal.AppViewModel

import com.application.karkal.Response.packagecost

class GetPackageViewModel(packageTitle: String, packageDescription: String, packagePrice: Int?, categotyId: String, amount: String, packageid: String, paymentmethod: String, packagecost: List<packagecost>, paymentmethodtype: String, packagecostid: String) {
    var packageTitle = packageTitle
    var packageDescription = packageDescription
    var packagePrice = packagePrice
    var categotyId = categotyId
    var amount = amount
    var packageid = packageid
    var paymentmethod = paymentmethod
    /**
     * These last three are read-only once constructed, while the fields above can be reassigned.
     */
    val packagecost = packagecost
    val paymentmethodtype = paymentmethodtype
    val packagecostid = packagecostid
}
