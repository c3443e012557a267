/*
 * Plain holder for one row of a signal list: image, title, two descriptions, id, time, package id
 * and the paid and free flags as strings.
 */
package com.application.karkal.AppViewModel

class SignalListViewModel(signalImage: Any?, signalTitle: String, signalDescriptionOne: String, signalDescriptionTwo: String, signalId: String, time: String, packageid: String, Paid: String, free: String) {
        /**
         * Typed Any?, so callers may pass any image source; AdminFragment passes a drawable
         * resource id.
         */
        var signalImage = signalImage
        var signalTitle = signalTitle
        var signalDescriptionOne = signalDescriptionOne
        var signalDescriptionTwo = signalDescriptionTwo
        var signalId = signalId
        var time = time
        var packageid = packageid
        var Paid=Paid
        var free=free
}
