/*
 * Returns the first configured promo campaign that lists the user's stored employer id. The lookup
 * only happens when employer partnerships are enabled in the config vars, and a missing employer
 * id is logged before null is returned.
 */
package com.ralvorio.lib.referrals.usecase

import com.ralvorio.configvars.referral.B2BPromoTemplateConfigVars
import com.ralvorio.configvars.referral.model.B2BIncentivePromoData
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.platform.services.logger.LoggerManager

class GetEligiblePromoDataUseCaseImpl(
    private val userModelPrefs: UserModelPrefs,
    private val b2bPromoConfigVars: B2BPromoTemplateConfigVars,
    private val loggerManager: LoggerManager
) : GetEligiblePromoDataUseCase {
    override fun execute(): B2BIncentivePromoData? {
        // When the feature is disabled, null comes back without reading prefs or logging.
        if (b2bPromoConfigVars.isEmployerPartnershipsEnabled) {
            val userEmployerId = userModelPrefs.employerId
            // 0 means no employer id is stored
            if (userEmployerId == 0) {
                loggerManager.error("Failed to get employer ids")
                return null
            }
            // Campaigns are matched in list order. If employer 42 appears in the second and third
            // campaigns, the second is returned; with no match the result is null and nothing is
            // logged.
            return b2bPromoConfigVars.campaignList.firstOrNull { campaign ->
                campaign.employerIds.any { employerId ->
                    employerId == userEmployerId
                }
            }
        }
        return null
    }

    companion object
}
