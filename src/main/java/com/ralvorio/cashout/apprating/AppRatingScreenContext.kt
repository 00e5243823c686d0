/*
 * Lists the app-rating screen contexts, and Gson writes each one as the lowercase name matching
 * its value.
 */
package com.ralvorio.cashout.apprating

import com.google.gson.annotations.SerializedName

enum class AppRatingScreenContext(internal val value: String) {
    @SerializedName("debug")
    Debug("debug"),
    @SerializedName("deeplink")
    DeepLink("deeplink"),
    @SerializedName("homescreen")
    Homescreen("homescreen")
}
