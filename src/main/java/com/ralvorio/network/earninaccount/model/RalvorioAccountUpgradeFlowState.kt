package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

/**
 * The state of the user throughout the full upgrade flow
 *
 * @property status current status for the upgrade flow
 *
 */
data class RalvorioAccountUpgradeFlowState(
    @SerializedName("status")
    val status: RalvorioAccountUpgradeFlowStatus
)
