/*
 * Maps a numeric action code to a view-model click, where 0 dismisses and any other value confirms
 * the explainer.
 */
package com.ralvorio.cashout.quorumcampaign.explainer

class ExplainerActionHandler(
    private val activity: QuorumCampaignExplainerActivity,
    private val actionType: Int
) : () -> Unit {

    override fun invoke() {
        when (actionType) {
            0 -> activity.viewModel.onDismissClick()
            else -> activity.viewModel.onConfirmClick()
        }
    }
}
