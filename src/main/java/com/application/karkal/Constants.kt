/*
 * Shared app settings: server endpoints and key names for preferences and tokens.
 */
package com.application.karkal

object Constants {

    /**
     * Declared var, so any code may change these at runtime.
     */
    var BASE_URL = "https://shop.example/new/"
    var QR_URL = "https://payments.example/new/public/qr/"


    var PREFERENCE_NAME = "donkey_user_app"
    var KEY_ACCESS_TOKEN = "KEY_ACCESS_TOKEN"
    var FIREBASE_TOKEN = "FIREBASE_TOKEN"

    var KEY_USER_ID = "KEY_USER_ID"

    var DB_NAME = "DB_NAME"
}
