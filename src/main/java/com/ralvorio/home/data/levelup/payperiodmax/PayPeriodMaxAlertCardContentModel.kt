/*
 * Holds the three display strings for the pay period max alert card, each defaulting to empty.
 */
package com.ralvorio.home.data.levelup.payperiodmax

data class PayPeriodMaxAlertCardContentModel(
	val baseMax: String = "",
	val extraMax: String = "",
	val totalMaxLimit: String = "")
{
	override fun toString(): String
	{
		return "PayPeriodMaxAlertCardContentModel(baseMax=$baseMax, extraMax=$extraMax, totalMaxLimit=$totalMaxLimit)"
	}
}
