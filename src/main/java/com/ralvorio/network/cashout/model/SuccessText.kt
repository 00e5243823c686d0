/*
 * Groups the success headline and subhead as AppText with a plain String button label, and any of
 * the three may be null.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

data class SuccessText(@SerializedName("headline")
                       val headline: AppText? = null,
                       @SerializedName("subhead")
                       val subhead: AppText? = null,
                       @SerializedName("buttonText")
                       val buttonText: String? = null)
