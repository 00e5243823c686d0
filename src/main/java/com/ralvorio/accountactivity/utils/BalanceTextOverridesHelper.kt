package com.ralvorio.accountactivity.utils

import com.ralvorio.accountactivitylistitem.transactionstates.BalanceBreakdownTextOverrides
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.core.time.DateUtils
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.data.product.models.ProductType
import java.time.ZonedDateTime

class BalanceTextOverridesHelper(
    internal val cashOutLinkConfigVars: CashOutLinkConfigVars
) {

    /**
     * Cash Out Link users see the balance breakdown under the account-activity labels of its
     * config, the earnings-since label followed by the accrual start date ("--" without one);
     * everyone else keeps the default labels (null).
     */
    fun build(products: ProductStatusModelV2?, enrolledProducts: Set<ProductType>, earningsAccrualStartDate: ZonedDateTime?): BalanceBreakdownTextOverrides? =
        if (enrolledProducts.contains(ProductType.CashOutLink)) {
            BalanceBreakdownTextOverrides(
                availableLabel = cashOutLinkConfigVars.copyText23,
                earningsSinceLabel = cashOutLinkConfigVars.copyText52 + " " + (DateUtils.formatDate(earningsAccrualStartDate) ?: "--"),
                earningsSpentLabel = cashOutLinkConfigVars.copyText21
            )
        } else null
}
