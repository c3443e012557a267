/*
 * Keeps the access token and Firebase token as a single injected instance in a private
 * SharedPreferences file.
 */
package com.application.karkal.di

import android.content.Context
import android.content.SharedPreferences
import com.application.karkal.Constants
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppPreference @Inject constructor(
    @ApplicationContext context: Context
) {

    private val preference: SharedPreferences =
        context.getSharedPreferences(Constants.PREFERENCE_NAME, Context.MODE_PRIVATE)


    fun clearAppPreference() {
        // Removes every key, both tokens included.
        preference.edit().clear().apply()
    }
    /**
     * Reads return an empty string for a key never stored; setters use apply, so later reads see
     * the value at once while the disk write runs in the background.
     */
    var KEY_ACCESS_TOKEN: String
        get() = preference.getString(Constants.KEY_ACCESS_TOKEN, "")!!
        set(value) = preference.edit().putString(Constants.KEY_ACCESS_TOKEN, value).apply()

    var FIREBASE_TOKEN: String
        get() = preference.getString(Constants.FIREBASE_TOKEN, "")!!
        set(value) = preference.edit().putString(Constants.FIREBASE_TOKEN, value).apply()


}
