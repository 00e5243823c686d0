/*
 * Callback contract taking an Activity, plus a shared request-code constant.
 */
package com.landemex.util.navigationcallbacks

import android.app.Activity

interface TokenExpirationHandler {

    fun goToPopLogin(activity: Activity)

    companion object {
        const val REQUEST_POP_LOGIN = 0xFFFE
    }
}
