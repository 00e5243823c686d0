/*
 * User trait keys for analytics, each written by Gson as its value string.
 */
package com.landemex.tracking

import com.google.gson.annotations.SerializedName

enum class AnalyticsUserTraits (val value: String) {
    @SerializedName("email") Email("email"),
    @SerializedName("firstName") FirstName("firstName"),
    @SerializedName("lastName") LastName("lastName"),
    /**
     * The enum holds only key names alongside the personal email and name keys, never the trait
     * values themselves.
     */
    @SerializedName("sessionId") SessionId("sessionId"),
    @SerializedName("deviceId") DeviceId("deviceId"),
    @SerializedName("ralvorioVersion") RalvorioVersion("ralvorioVersion"),
    @SerializedName("ralvorioBuild") RalvorioBuild("ralvorioBuild"),
    @SerializedName("osVersion") OsVersion("osVersion"),
    @SerializedName("osName") OsName("osName");
}
