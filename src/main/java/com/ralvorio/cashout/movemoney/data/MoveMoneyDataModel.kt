/*
 * Holds the move-money screen texts, each a Configurable with a built-in default and a lookup key.
 * All of them read from one shared A/B-testing source.
 */
package com.ralvorio.cashout.movemoney.data

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

internal object MoveMoneyDataModel {

	/**
	 * Every property below uses this one source, so changing it moves all of the move-money texts
	 * at once.
	 */
	private val e08Source = ConfigurationSourceType.ABTesting("cashout-e08", true)

	val headerText by Configurable("Move money", "moveMoneyHeaderText", e08Source)

	val transferOutHeader by Configurable("Transfer out", "moveMoneyTransferOutHeader", e08Source)

	/**
	 * The {bankName} and {lastFour} placeholders stay literal in this default, because this object
	 * does no substitution itself.
	 */
	val transferOutCta by Configurable("Transfer to {bankName} *{lastFour}", "moveMoneyTransferOutCta", e08Source)

	val defaultTransferOutCta by Configurable("Loading bank info", "moveMoneyDefaultTransferOutCta", e08Source)

	val noFundsAvailableTitle by Configurable(
		"No funds available", "noFundsAvailableTitle", e08Source)

	val noFundsAvailableBodyAndroid by Configurable(
		"Looks like you don't have any earnings available. You'll need to wait until your earnings build up to transfer funds.",
		"noFundsAvailableBodyAndroid", e08Source)

	val accountHealthTitle by Configurable("Your account needs attention", "accountHealthTitle", e08Source)

	val accountHealthBody by Configurable("Head to Account Health to see what the issue is.", "accountHealthBody", e08Source)

	val accountHealthCta by Configurable("Take me to Account Health", "accountHealthCta", e08Source)

}
