package com.ralvorio.unifiedpayrouter.shared

/**
 * Provides user-facing error messages.
 */
interface ErrorMessageProvider {
    /**
     * Returns only the text shown to users; callers pass no error details.
     */
    fun getMessage(): String
}
