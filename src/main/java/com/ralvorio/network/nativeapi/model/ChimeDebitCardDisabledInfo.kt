/*
 * Gson model with a required flag for showing the debit card disabled warning. It also has an
 * optional restore date and restore amount in cents, both BigDecimal.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ChimeDebitCardDisabledInfo (
    @SerializedName("DisplayChimeDebitCardDisabledWarning")
    val displayChimeDebitCardDisabledWarning: Boolean,

    @SerializedName("RestoreDate")
    val restoreDate: BigDecimal? = null,

    @SerializedName("RestoreAmountCents")
    val restoreAmountCents: BigDecimal? = null
)
