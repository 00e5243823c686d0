package com.ralvorio.ratings.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class AppRatingTriggerCondition(
    val type: AppRatingConditionType,
    val operator: Operator,
    val value: String
) {
    @Serializable
    enum class Operator {
        @SerializedName("equals")
        EQUAL_TO,

        @SerializedName("greaterThan")
        GREATER_THAN,

        @SerializedName("greaterThanOrEqual")
        GREATER_THAN_OR_EQUAL,

        @SerializedName("lessThan")
        LESS_THAN,

        @SerializedName("lessThanOrEqual")
        LESS_THAN_OR_EQUAL,

        @SerializedName("notEquals")
        NOT_EQUAL_TO,

        @SerializedName("contains")
        CONTAINS,

        @SerializedName("doesNotContain")
        DOES_NOT_CONTAIN,
    }
}
