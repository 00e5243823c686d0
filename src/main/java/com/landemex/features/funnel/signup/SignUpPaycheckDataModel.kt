package com.landemex.features.funnel.signup

import com.landemex.models.datamodel.user.AHUserModel
import com.ralvorio.network.nativeapi.model.UserStatusResponseMessage
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

/**
 * Remote values for the sign-up paycheck questions' unemployment-benefits path. Both are off
 * (false, 0 cents) until the dynamic content sets them.
 */
object SignUpPaycheckDataModel {
    val unemploymentEnabled: Boolean by Configurable(
        false,
        "core_unemployment_enabled",
        ConfigurationSourceType.DynamicContent
    )

    /** The pay-period max for unemployment-benefits users, in cents. */
    val unemploymentPayPeriodMax: Int by Configurable(
        0,
        "core_unemployment_payPeriodMax",
        ConfigurationSourceType.DynamicContent
    )

    /** The unemployment path applies only while it is enabled, to users paid government benefits. */
    fun isUnemploymentBenefitsUser(payType: UserStatusResponseMessage.PayType?): Boolean =
        unemploymentEnabled && payType == UserStatusResponseMessage.PayType.GovtBenefits

    fun isUnemploymentBenefitsUser(userModel: AHUserModel): Boolean =
        isUnemploymentBenefitsUser(userModel.payType)
}
