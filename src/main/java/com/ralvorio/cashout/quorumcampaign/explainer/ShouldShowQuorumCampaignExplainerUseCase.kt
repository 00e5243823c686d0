/*
 * Takes campaign config, campaign shared prefs and a clock through injection, yet declares no
 * methods. Only an empty companion object follows the constructor.
 */
package com.ralvorio.cashout.quorumcampaign.explainer

import com.ralvorio.configvars.quorumcampaign.QuorumInAppCampaignConfigVars
import com.ralvorio.core.sources.sharedprefs.QuorumCampaignSharedPrefs
import com.ralvorio.core.time.ClockProvider
import javax.inject.Inject

class ShouldShowQuorumCampaignExplainerUseCase @Inject constructor(
  private val configVars: QuorumInAppCampaignConfigVars,
  private val quorumCampaignSharedPrefs: QuorumCampaignSharedPrefs,
  private val clockProvider: ClockProvider
) {

  companion object
}
