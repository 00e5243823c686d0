/*
 * Intercept presentation style; Gson writes each constant as the same string held in value.
 */
package com.landemex.tracking

import com.google.gson.annotations.SerializedName

enum class InterceptType(val value: String) {
    @SerializedName("Bottom sheet") BottomSheet("Bottom sheet"),
    @SerializedName("Fullscreen Modal") FullscreenModal("Fullscreen Modal")
}
