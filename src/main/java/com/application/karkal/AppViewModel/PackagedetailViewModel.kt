/*
 * Plain holder for one package's detail row: title, amount, total and current counts and expiry
 * date, all as strings.
 */
package com.application.karkal.AppViewModel

class PackagedetailViewModel(packageTitle: String,amount: String,totalcount: String,currentcount: String,expirydate: String) {
    var packageTitle = packageTitle
    var amount = amount
    var totalcount = totalcount
    var currentcount = currentcount
    var expirydate = expirydate
}
