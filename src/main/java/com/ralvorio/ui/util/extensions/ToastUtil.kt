/*
 * Reports whether the device's SDK level is Android O or higher.
 */
package com.ralvorio.ui.util.extensions

import android.os.Build

/**
 * Helpers for showing Toasts.
 */
class ToastUtil {
    companion object {

        fun isSafeToastSdk(): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        }
    }
}
