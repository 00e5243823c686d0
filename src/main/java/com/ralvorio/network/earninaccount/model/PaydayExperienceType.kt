/*
 * Result of comparing a paycheck with earnings, mapped by Gson from wire strings; the constant
 * names drop the PAYCHECK_ prefix of those strings.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

enum class PaydayExperienceType(private val value: String) {
    @SerializedName("PAYCHECK_GREATER_THAN_EARNINGS")
    GREATERTHANEARNINGS("PAYCHECK_GREATER_THAN_EARNINGS"),

    @SerializedName("PAYCHECK_LESS_THAN_EARNINGS")
    LESSTHANEARNINGS("PAYCHECK_LESS_THAN_EARNINGS"),

    @SerializedName("PAYCHECK_EQUAL_TO_EARNINGS")
    EQUALTOEARNINGS("PAYCHECK_EQUAL_TO_EARNINGS")
}
