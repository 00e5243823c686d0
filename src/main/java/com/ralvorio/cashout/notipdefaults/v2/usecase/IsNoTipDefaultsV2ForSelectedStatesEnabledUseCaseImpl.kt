/*
 * Gates no-tip-defaults v2 on the user's domicile region and a config flag, then defers to the
 * general eligibility use case.
 */
package com.ralvorio.cashout.notipdefaults.v2.usecase

import com.ralvorio.configvars.notipdefaults.NoTipDefaultsV2ConfigVars
import com.ralvorio.core.Result
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getUserInfoModel

class IsNoTipDefaultsV2ForSelectedStatesEnabledUseCaseImpl(
    private val noTipDefaultsV2ConfigVars: NoTipDefaultsV2ConfigVars,
    private val noTipDefaultsV2EnabledUseCase: IsNoTipDefaultsV2EnabledUseCase,
    private val homeRepository: HomeRepository,
) : IsNoTipDefaultsV2ForSelectedStatesEnabledUseCase {

    override suspend fun execute(): Boolean {
        // A failed user-info load returns false without consulting config or the delegate.
        val userInfo = (homeRepository.getUserInfoModel() as? Result.Success)?.data ?: return false
        val domicileRegionCode = userInfo.domicileRegionCode
        val regionCodesToIncludeV2 = noTipDefaultsV2ConfigVars.domicileRegionCodes
        val shouldIncludeRegCodes = regionCodesToIncludeV2.contains(domicileRegionCode)

        // E.g. a configured list lacking the user's code returns false even with the flag on.
        if (!shouldIncludeRegCodes) return false

        val allowSpecificStates = noTipDefaultsV2ConfigVars.restrictedStatesEnabled

        if (!allowSpecificStates) return false

        return if (regionCodesToIncludeV2.isEmpty()) {
            false
        } else {
            // Only reached after both config checks pass, so the delegate's repository loads are
            // skipped otherwise.
            noTipDefaultsV2EnabledUseCase.execute()
        }
    }
}
