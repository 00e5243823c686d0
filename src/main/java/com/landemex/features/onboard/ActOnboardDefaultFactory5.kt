/*
 * Holds an activity and, when invoked, hands back its default ViewModel provider factory.
 */
package com.landemex.features.onboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActOnboardDefaultFactory5(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
