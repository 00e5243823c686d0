/*
 * Has a single constant, which Gson writes as lightningSpeed. Its value field is private.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

enum class RewardsEnterCardSourceTag(private val value: String) {
    @SerializedName("lightningSpeed")
    LightningSpeed("lightningSpeed"),
}
