package com.ralvorio.cashout.cashout.usecase

import com.ralvorio.cashout.data.CashOutFlowData

/**
 * Attribution is skipped only when the flow data says Social Security is active
 * (socialSecurityNotActive exactly false); missing data or a null flag skips nothing.
 */
class ShouldSkipAttributionForSocialSecurityUseCase {
    operator fun invoke(cashOutFlowData: CashOutFlowData?): Boolean =
        cashOutFlowData?.socialSecurityNotActive?.let { socialSecurityNotActive -> !socialSecurityNotActive } ?: false
}
