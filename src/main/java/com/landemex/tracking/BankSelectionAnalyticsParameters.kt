/*
 * Gson-serializable logging parameters for a bank choice, each property written under its
 * SerializedName key.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

/**
 * Callers must supply bankId, bankName, fromSearch and screenContext, while the provider and test
 * assignment default to null.
 */
data class BankSelectionAnalyticsParameters(
        @SerializedName("bankId")
        val bankId: String,
        @SerializedName("bankName")
        val bankName: String,
        @SerializedName("fromSearch")
        val fromSearch: Boolean,
        @SerializedName("screenContext")
        val screenContext: ScreenContext,
        @SerializedName("providerId")
        val providerId: String? = null,
        @SerializedName("act-e19_test_assignment")
        val actMinusE19TestAssignment: Int? = null
) : LoggingParamsBase
