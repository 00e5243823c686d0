/*
 * Enum of tip jar kinds, which Gson reads and writes through each constant's serialized name.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Values: StandardTipJar
 */

@Suppress("UNCHECKED_CAST")
enum class TipJarType(val value: String) {

    @SerializedName(value = "StandardTipJar")
    StandardTipJar("StandardTipJar");

}
