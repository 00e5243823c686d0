package com.ralvorio.unifiedpayrouter.shared

import com.ralvorio.unifiedpayrouter.R
import android.content.Context

/**
 * Returns the generic error message from the string resources.
 */
class ReleaseErrorMessageProviderImpl(private val context: Context) : ErrorMessageProvider {
    /**
     * Returns the same generic string on every call, whatever the failure was.
     */
    override fun getMessage(): String = context.getString(R.string.up_error_generic)
}
