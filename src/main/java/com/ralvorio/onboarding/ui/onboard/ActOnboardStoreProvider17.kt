/*
 * Returns the activity's ViewModelStore when invoked, so models it holds live in the activity's
 * scope.
 */
package com.ralvorio.onboarding.ui.onboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ActOnboardStoreProvider17(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
