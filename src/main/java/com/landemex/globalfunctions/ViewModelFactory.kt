/*
 * Wraps a lambda in a ViewModelProvider.Factory so view models that take constructor arguments can
 * be created through ViewModelProvider.
 */
package com.landemex.globalfunctions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

fun <VM : ViewModel> viewModelFactory(f: () -> VM): ViewModelProvider.Factory {

    return object : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(aClass: Class<T>): T {
            // The requested class is ignored and every call invokes f again. Because the cast is
            // unchecked, a mismatched type only fails where the result is used.
            return f() as T
        }
    }
}
