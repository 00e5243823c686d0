/*
 * Holds the keys of Express logging parameters, each value equal to its SerializedName;
 * hasinteracted stays all lowercase, unlike the camelCase others.
 */
package com.landemex.tracking

import com.google.gson.annotations.SerializedName

enum class RalvorioExpressParamNames(val value: String) {
    @SerializedName("hasinteracted")
    Hasinteracted("hasinteracted"),
    @SerializedName("infoName")
    InfoName("infoName"),
    @SerializedName("screenName")
    ScreenName("screenName"),
    @SerializedName("verificationType")
    VerificationType("verificationType");
}
