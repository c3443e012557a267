/*
 * Exposes the activity's view-model store as a callable, read on every invoke.
 */
package com.application.karkal.Activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreAlt(private val activity: ComponentActivity) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
