/*
 * Displays the activity_password_changed layout and nothing more, with no view model, observers or
 * input handling.
 */
package com.application.karkal.Activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.application.karkal.R

class passwordChanged : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_password_changed)

    }
}
