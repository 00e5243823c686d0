/*
 * Three webview on/off flags read by Gson; each SerializedName matches its property, which pins
 * the JSON keys if a property is renamed.
 */
package com.ralvorio.configvars.affordablebenefits

import com.google.gson.annotations.SerializedName

data class AvibraCustomWebViewConfig(
    @SerializedName("landingPage")
    val landingPage: Boolean,
    @SerializedName("productDiscovery")
    val productDiscovery: Boolean,
    @SerializedName("offerCard")
    val offerCard: Boolean
)
