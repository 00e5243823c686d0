/*
 * Holds one immutable snapshot of home-screen state, combining account status, profile, earnings,
 * payroll, transfer-outs, subscriptions and product data. Callers derive updated snapshots through
 * the companion helper instead of mutating fields.
 */
package com.ralvorio.data.home.model

import com.ralvorio.data.home.model.payperiodmax.PayPeriodMaxModel
import com.ralvorio.network.home.model.SubscriptionInfo

/**
 * Only subscriptionInfo is nullable without a default, so every constructor call must pass it. The
 * other nullable fields default to null, and analyticsExtras defaults to an empty map.
 */
data class HomeStateModel(
    val homeState: String,
    val status: String,
    val userAccountSetupComplete: Boolean,
    val textVariables: Map<String, String>? = null,
    val productStatus: ProductStatusModel? = null,
    val subscriptionInfo: List<SubscriptionInfo>?,
    val profile: UserProfile,
    val earnings: Earnings,
    val payroll: Payroll,
    val transferOuts: TransferOuts,
    val analyticsExtras: Map<String, String> = mapOf(),
    val products: ProductStatusModelV2? = null,
    val productEnrollment: ProductEnrollment? = null,
    val payPeriodMaxLimit: PayPeriodMaxModel? = null
) {

    companion object {

        @JvmStatic
        fun withProfileAndTransferOuts(
            model: HomeStateModel,
            profile: UserProfile,
            outs: TransferOuts
        ): HomeStateModel =
            HomeStateModel(
                homeState = model.homeState,
                status = model.status,
                userAccountSetupComplete = model.userAccountSetupComplete,
                textVariables = model.textVariables,
                productStatus = model.productStatus,
                subscriptionInfo = model.subscriptionInfo,
                profile = profile,
                earnings = model.earnings,
                payroll = model.payroll,
                transferOuts = outs,
                analyticsExtras = model.analyticsExtras,
                products = model.products,
                productEnrollment = model.productEnrollment,
                payPeriodMaxLimit = model.payPeriodMaxLimit
            )
    }

}
