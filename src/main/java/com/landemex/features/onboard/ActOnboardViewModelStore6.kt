/*
 * Gives back the held activity's ViewModel store on every invocation.
 */
package com.landemex.features.onboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActOnboardViewModelStore6(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
