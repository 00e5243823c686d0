/*
 * Enumerates the screen contexts sent or received as strings.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Values: registration,settings,intercept
 */

enum class ScreenContext(val value: String) {
    /**
     * Constants are capitalized, yet Gson and value use the lowercase text, so compare with value,
     * not name.
     */
    @SerializedName(value = "registration") Registration("registration"),
    @SerializedName(value = "settings") Settings("settings"),
    @SerializedName(value = "intercept") Intercept("intercept");
}
