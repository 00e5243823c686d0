/*
 * Holds the JSON categories list as UserSetupCategory items.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class SetupProgressControllerData(
    @SerializedName("categories")
    val categories: List<UserSetupCategory>
)
