package com.ralvorio.cashout.quorumcampaign.explainer

import com.ralvorio.configvars.quorumcampaign.QuorumInAppCampaignConfigVars

/**
 * Takes its content settings from the injected QuorumInAppCampaignConfigVars.
 */
class GetQuorumCampaignExplainerBodyUseCase(private val configVars: QuorumInAppCampaignConfigVars)
