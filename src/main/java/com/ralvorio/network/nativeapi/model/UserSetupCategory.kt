package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * User setup progress details.
 */
data class UserSetupCategory(
    /**
     * User setup subcategory details.
     */
    @SerializedName("subcategories")
    val subcategories: List<UserSetupSubCategory>,

    /**
     * Type of setup category.
     */
    @SerializedName("type")
    val type: Type? = null,

    /**
     * Status of user setup step.
     */
    @SerializedName("status")
    val status: Status? = null
) {
    /**
     * Status enum values.
     */
    enum class Status(private val value: String) {
        /**
         * Gson reads status by these exact SerializedName strings, case included. An unknown
         * string yields null rather than an error, and the nullable status field absorbs that.
         */
        @SerializedName("Complete")
        Complete("Complete"),

        @SerializedName("InProgress")
        InProgress("InProgress"),

        @SerializedName("NeedsAction")
        NeedsAction("NeedsAction");

        /** The wire string, as the setup-progress copy maps key on it. */
        val valueAsString: String get() = value
    }

    /**
     * Type enum values.
     */
    enum class Type(private val value: String) {
        /**
         * The same holds here: a category string not listed below decodes as a null type.
         */
        @SerializedName("BankAccount")
        BankAccount("BankAccount"),

        @SerializedName("EarningsAccount")
        EarningsAccount("EarningsAccount"),

        @SerializedName("Permissions")
        Permissions("Permissions");

        /** The wire string, as the setup-progress copy maps key on it. */
        val valueAsString: String get() = value
    }
}
