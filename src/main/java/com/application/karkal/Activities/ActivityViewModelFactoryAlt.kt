/*
 * Function object handing the activity's default view-model factory to callers that expect a
 * factory supplier.
 */
package com.application.karkal.Activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryAlt(private val activity: ComponentActivity) :
        () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
