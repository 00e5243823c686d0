/*
 * Pending-upgrade actions: set up direct deposit, or show info, optionally through the atomic
 * flow.
 */
package com.ralvorio.home.data.levelup.ddupgrade

sealed class DDPendingUpgradeActionType {
	object SetUpDirectDeposit : DDPendingUpgradeActionType()
	data class DirectDepositInfo(
		val showAtomicFlow: Boolean = false
	) : DDPendingUpgradeActionType()
}
