/*
 * The two one-shot outcomes the view model emits: open a campaign URL, or close.
 */
package com.ralvorio.cashout.quorumcampaign.explainer.data

sealed class QuorumCampaignExplainerEvents {
  data class ShowQuorumWebView(val url: String): QuorumCampaignExplainerEvents()
  object CloseExplainer: QuorumCampaignExplainerEvents()
}
