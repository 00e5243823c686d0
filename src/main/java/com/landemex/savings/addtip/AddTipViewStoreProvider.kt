/*
 * Returns the wrapped activity's ViewModelStore when invoked, serving as ViewModelLazy's store
 * producer.
 */
package com.landemex.savings.addtip

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class AddTipViewStoreProvider(val thisViewModels: ComponentActivity) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}
