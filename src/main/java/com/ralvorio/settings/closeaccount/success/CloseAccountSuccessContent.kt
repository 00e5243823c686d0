package com.ralvorio.settings.closeaccount.success

/**
 * Simple container holding the header and body items in the Close Account Success Screen.
 */
data class CloseAccountSuccessContent(val header: String, val body: String)
