/*
 * Clears the view model's toast manager every time a home toast value is emitted.
 */
package com.landemex.models.viewmodel

import com.ralvorio.data.home.toast.HomeToast

class HomeToastCollector(private val viewModel: HomeNavigationViewModel) {

    suspend fun emit(toast: HomeToast?) {
        viewModel.toastManager.clear()
    }
}
