package com.landemex.features.cashouttip.flow.usecase.cashout

import com.ralvorio.configvars.quorumcampaign.QuorumInAppCampaignConfigVars

/**
 * Only the campaign config vars are injected; no members are declared here.
 */
internal class IsDebitCardRptUpsellNeededUseCase(
  private val quorumInAppCampaignConfigVars: QuorumInAppCampaignConfigVars,
)
