package com.landemex.util.extensions

import android.os.Build

class ToastUtil {
    companion object {
        /** Determines if the SDK version allows showing a Toast without guarding against a BadTokenException. **/
        fun isSafeToastSdk(): Boolean {
            // API 26 and above skip the BadTokenException try/catch in showSafeToast.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        }
    }
}
