/*
 * Wraps a single required Boolean read from the userHasBalanceShieldEnabled JSON key.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class MoneyManagementFactorData(

    @SerializedName("userHasBalanceShieldEnabled") val userHasBalanceShieldEnabled: Boolean
) {

}
