/*
 * Lists the keys for user traits, such as name and email, session and device identifiers, and app
 * and OS versions. As in the other key enums, each constant's @SerializedName and value hold the
 * same string, so Gson output and direct reads of value agree.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

enum class AnalyticsUserTraits(val value: String) {
    @SerializedName("email")
    Email("email"),
    @SerializedName("firstName")
    FirstName("firstName"),
    @SerializedName("lastName")
    LastName("lastName"),
    @SerializedName("sessionId")
    SessionId("sessionId"),
    @SerializedName("deviceId")
    DeviceId("deviceId"),
    @SerializedName("encryptedStaticDeviceId")
    EncryptedStaticDeviceId("encryptedStaticDeviceId"),
    @SerializedName("firebaseAnalyticsAppInstanceId")
    FirebaseAnalyticsAppInstanceId("firebaseAnalyticsAppInstanceId"),
    @SerializedName("ralvorioVersion")
    RalvorioVersion("ralvorioVersion"),
    @SerializedName("ralvorioBuild")
    RalvorioBuild("ralvorioBuild"),
    @SerializedName("osVersion")
    OsVersion("osVersion"),
    @SerializedName("osName")
    OsName("osName");
}
