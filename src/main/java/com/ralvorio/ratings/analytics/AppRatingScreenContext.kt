/*
 * Screen contexts for rating events; Gson writes Homescreen as homescreen.
 */
package com.ralvorio.ratings.analytics

import com.google.gson.annotations.SerializedName

enum class AppRatingScreenContext(private val value: String) {
    @SerializedName("homescreen")
    Homescreen("homescreen")
}
