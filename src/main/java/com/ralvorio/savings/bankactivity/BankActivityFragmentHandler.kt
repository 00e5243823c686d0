/*
 * Gives BankActivityFragment two lambdas: one that obtains its ViewModel from the injector, and
 * one that shows or hides the loading indicator based on a loading flag.
 */
package com.ralvorio.savings.bankactivity

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.savings.di.injector
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

internal fun BankActivityFragment.bankActivityViewModelProvider(): (SavedStateHandle) -> BankActivityViewModel = {
    injector.getBankActivityViewModel()
}

internal fun BankActivityFragment.loadingObserver(): (Boolean) -> Unit = { isLoading ->
    if (isLoading) {
        showLoading()
    } else {
        hideLoading()
    }
}
