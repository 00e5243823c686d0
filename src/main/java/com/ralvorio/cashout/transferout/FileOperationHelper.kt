package com.ralvorio.cashout.transferout

import android.content.Context

/**
 * Keeping the application context rather than the passed one avoids holding on to an Activity
 * beyond its lifetime.
 */
class FileOperationHelper(context: Context) {
    private val appContext = context.applicationContext
}
