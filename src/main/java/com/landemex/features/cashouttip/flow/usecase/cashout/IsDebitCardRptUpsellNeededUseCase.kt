package com.landemex.features.cashouttip.flow.usecase.cashout

import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.configvars.quorumcampaign.QuorumInAppCampaignConfigVars

/**
 * Only the campaign config vars are injected.
 */
internal class IsDebitCardRptUpsellNeededUseCase(
  private val quorumInAppCampaignConfigVars: QuorumInAppCampaignConfigVars,
) {
  /**
   * The real-time-payment debit card upsell runs outside the sign-up funnel, while the campaign is
   * on, for users in the regions it shows to whose cash out can't go out by real-time payment.
   */
  operator fun invoke(cashOutFlowData: CashOutFlowData, isFunnel: Boolean): Boolean =
    !isFunnel &&
      quorumInAppCampaignConfigVars.enabled &&
      !cashOutFlowData.isRtpAvailable &&
      cashOutFlowData.domicileRegionCode in quorumInAppCampaignConfigVars.domicileRegionToShow
}
