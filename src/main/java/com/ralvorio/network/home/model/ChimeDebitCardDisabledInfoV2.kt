/*
 * Holds a flag for the disabled-card warning, plus optional restore values read from JSON.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Both restore values are nullable BigDecimal values that default to null.
 */
data class ChimeDebitCardDisabledInfoV2 (

    @SerializedName("displayChimeDebitCardDisabledWarning")
    val displayChimeDebitCardDisabledWarning: Boolean,

    @SerializedName("restoreDate")
    val restoreDate: BigDecimal? = null,

    @SerializedName("restoreAmountCents")
    val restoreAmountCents: BigDecimal? = null
)
