/*
 * Holds the Base64 image text read from JSON key image_base_64.
 */
package com.ralvorio.webview.jsbridge.messages.userinterface.shareimage

import com.google.gson.annotations.SerializedName

data class ShareImageMessageInfo(
    @SerializedName("image_base_64")
    val imageBase64: String
)
