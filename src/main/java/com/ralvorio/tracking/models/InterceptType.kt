/*
 * Kinds of intercept UI.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

/**
 * These keys contain spaces and capitals, unlike the camelCase keys elsewhere, and Gson writes
 * them exactly as annotated.
 */
enum class InterceptType(private val value: String) {
    @SerializedName("Bottom sheet")
    BottomSheet("Bottom sheet"),
    @SerializedName("Fullscreen Modal")
    FullscreenModal("Fullscreen Modal"),
    @SerializedName("Resolution Screen")
    ResolutionScreen("Resolution Screen");

}
