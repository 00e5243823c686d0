/*
 * When invoked, returns the activity's default view model factory, read at call time and not at
 * construction.
 */
package com.ralvorio.onboarding.ui.onboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class ActOnboardFactoryProvider7(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
