/*
 * Headline and subhead are formatted texts; every field defaults to null.
 */
package com.ralvorio.datacashout.data

data class SuccessText(
    val headline: AppText? = null,
    val subhead: AppText? = null,
    val buttonText: String? = null
)
