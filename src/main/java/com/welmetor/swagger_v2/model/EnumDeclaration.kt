package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/*

    A class for testing **Enums** in **Models**
    ===========
    And some special characters '()
 */
data class EnumDeclaration (
    @field:SerializedName("reasonCode") val reasonCode: ReasonCode? = null
) {

    /**
    * Values: IncorrectInfo
    */

    enum class ReasonCode(val value: String) {
        /**
         * Gson matches the JSON string via SerializedName; unknown strings become null, not
         * errors.
         */
        @SerializedName("IncorrectInfo") IncorrectInfo("IncorrectInfo");
    }
}
