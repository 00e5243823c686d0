/*
 * Holds the formatted reward and the screen and dialog identifiers used to show the incentive
 * modal.
 */
package com.ralvorio.savings.earlypayincentivemodal

data class EarlyPayIncentiveTipJarModalData(
    val rewardAmount: String,
    val screenName: String,
    val dialogId: Int,
    val dialogTag: String,
)
