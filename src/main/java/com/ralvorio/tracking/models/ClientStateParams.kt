/*
 * Client state parameters with an optional item count that defaults to null.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

data class ClientStateParams(
    @SerializedName("itemCount")
    private val itemCount: Int? = null
) : LoggingParamsBase
