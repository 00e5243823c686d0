/*
 * Resolves the store lazily: each call invokes the owner producer and returns its viewModelStore.
 */
package com.landemex.features.funnel.signup

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class SignUpPaycheckViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
