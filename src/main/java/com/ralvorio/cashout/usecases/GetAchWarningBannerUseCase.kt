/*
 * Contract for picking the ACH warning banner from the selected fee option, ACH eligibility and an
 * epoch-seconds timestamp.
 */
package com.ralvorio.cashout.usecases

import com.ralvorio.cashout.lsfee.data.LsFeeOption

interface GetAchWarningBannerUseCase {
    fun resolveBanner(
        selectedOption: LsFeeOption,
        isAchEligible: Boolean,
        epochSeconds: Long,
    ): AchWarningBannerResult
}
