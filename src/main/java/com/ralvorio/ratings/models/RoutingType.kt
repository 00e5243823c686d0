/*
 * Review destinations a rating flow can route to, parcelable so they can travel in Android
 * bundles.
 */
package com.ralvorio.ratings.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
enum class RoutingType: Parcelable {
    @SerializedName("trustPilot")
    @SerialName("trustPilot")
    TRUSTPILOT,
    /**
     * PLAY_STORE maps to "appStore" in both Gson and kotlinx JSON, not to its constant name.
     */
    @SerializedName("appStore")
    @SerialName("appStore")
    PLAY_STORE,
    @SerializedName("bbb")
    @SerialName("bbb")
    BBB,
    @SerializedName("google")
    @SerialName("google")
    GOOGLE;
}
