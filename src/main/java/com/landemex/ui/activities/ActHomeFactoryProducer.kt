/*
 * Wraps the owner activity as a no-argument function returning its default
 * ViewModelProvider.Factory on each call.
 */
package com.landemex.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActHomeFactoryProducer(private val owner: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
}
