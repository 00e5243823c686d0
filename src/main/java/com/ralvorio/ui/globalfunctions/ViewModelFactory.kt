/*
 * Builds a ViewModelProvider.Factory that ignores the requested class and returns whatever the
 * initializer lambda creates.
 */
package com.ralvorio.ui.globalfunctions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

fun viewModelFactory(
    initializer: () -> ViewModel
): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = initializer() as T

}
