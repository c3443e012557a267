/*
 * Lambda-style supplier of view-model creation extras for an activity.
 */
package com.application.karkal.Activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtras(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) :
        () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        ((extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras))?.let {
            return it
        } ?: return activity.defaultViewModelCreationExtras

    }
}
