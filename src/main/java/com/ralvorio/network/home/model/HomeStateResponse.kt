/*
 * Holds the home screen state that Gson decodes from JSON. Only the state and status strings, the
 * setup flag and the subscription list have no default; every other section is nullable so a
 * response may leave it out.
 */
package com.ralvorio.network.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Callers must null-check each optional section, such as products or limits, before reading it,
 * and textVariables maps string keys to string values.
 */
@Keep
data class HomeStateResponse(
    @SerializedName("homeState")
    val homeState: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("userAccountSetupComplete")
    val userAccountSetupComplete: Boolean,
    @SerializedName("subscriptions")
    val subscriptions: List<SubscriptionInfo>,
    @SerializedName("textVariables")
    val textVariables: Map<String, String>? = null,
    @SerializedName("products")
    val products: Products? = null,
    @SerializedName("productsStatus")
    val productsStatus: ProductsStatus? = null,
    @SerializedName("profile")
    val profile: Profile? = null,
    @SerializedName("earnings")
    val earnings: Earnings? = null,
    @SerializedName("transferOuts")
    val transferOuts: TransferOuts? = null,
    @SerializedName("payroll")
    val payroll: Payroll? = null,
    @SerializedName("productEnrollment")
    val productEnrollment: ProductEnrollment? = null,
    @SerializedName("limits")
    val limits: Limits? = null
)
