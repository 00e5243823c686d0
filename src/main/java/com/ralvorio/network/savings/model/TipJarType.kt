/*
 * Gson-mapped kind of tip jar, with one JSON value, StandardTipJar.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

enum class TipJarType(private val value: String) {
    @SerializedName("StandardTipJar")
    StandardTipJar("StandardTipJar"),
}
