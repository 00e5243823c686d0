/*
 * Exposes the activity's default view model factory as a no-argument function, reading the
 * property on each call.
 */
package com.landemex.features.cashouttip

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val owner: ComponentActivity) : () -> ViewModelProvider.Factory by owner::defaultViewModelProviderFactory
