/*
 * Supplies fixed move-money copy and a false flag without any configuration source, each value
 * identical to the literal given for the same property in MoveMoneyConfigVarsImpl; every getter
 * returns a constant, so there is no state to set up or reset.
 */
package com.ralvorio.configvars.movemoney

class FakeMoveMoneyConfigVars : MoveMoneyConfigVars {

	override val headerText: String
		get() = "Move money"

	override val noFundsAvailableTitle: String
		get() = "No funds available"

	/**
	 * The {bankName} and {lastFour} tokens come back unreplaced.
	 */
	override val transferOutCta: String
		get() = "Transfer to {bankName} *{lastFour}"

	override val accountHealthTitle: String
		get() = "Your account needs attention."

	override val noFundsAvailableBodyAndroid: String
		get() =
			"Looks like you don't have any cash or earnings available. You'll need to wait until your earnings build up or your next deposit hits to transfer funds."

	override val accountHealthBody: String
		get() = "Please visit Account Health to resolve issues so you can transfer out again."

	override val hideCashoutForNeoBankUsersEnabled: Boolean
		get() = false

	override val accountHealthCta: String
		get() = "Continue to Account Health"

	override val defaultTransferOutCta: String
		get() = "Loading bank info"

	override val transferOutHeader: String
		get() = "Transfer out"
}
