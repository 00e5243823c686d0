/*
 * Describes one rule for triggering the rating prompt as a condition type, a comparison operator
 * and a raw string operand. The enum gives each operator a camelCase wire name, so both Gson and
 * kotlinx.serialization read and write the same JSON text.
 */
package com.ralvorio.ratings.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppRatingTriggerCondition(
    val type: AppRatingConditionType,
    val operator: Operator,
    val value: String
) {
    /**
     * Each constant carries both a Gson and a kotlinx name, so the two libraries map identical
     * strings such as "greaterThan" and neither one falls back to the Kotlin constant name.
     */
    @Serializable
    enum class Operator {
        @SerializedName("equals")
        @SerialName("equals")
        EQUAL_TO,

        @SerializedName("greaterThan")
        @SerialName("greaterThan")
        GREATER_THAN,

        @SerializedName("greaterThanOrEqual")
        @SerialName("greaterThanOrEqual")
        GREATER_THAN_OR_EQUAL,

        @SerializedName("lessThan")
        @SerialName("lessThan")
        LESS_THAN,

        @SerializedName("lessThanOrEqual")
        @SerialName("lessThanOrEqual")
        LESS_THAN_OR_EQUAL,

        @SerializedName("notEquals")
        @SerialName("notEquals")
        NOT_EQUAL_TO,

        @SerializedName("contains")
        @SerialName("contains")
        CONTAINS,

        @SerializedName("doesNotContain")
        @SerialName("doesNotContain")
        DOES_NOT_CONTAIN,
    }
}
