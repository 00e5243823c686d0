/*
 * Exposes the activity's ViewModelStore as a no-argument function, reading the property on each
 * call.
 */
package com.landemex.features.cashouttip

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class StoreProvider(private val owner: ComponentActivity) : () -> ViewModelStore by owner::viewModelStore
