/*
 * Models the pay period max alert card as hidden, loading, plain content or content with a
 * cash-out link, all sharing the companion's card id. Both content states are trackable, sending a
 * fixed card type parameter. Cards count as the same only when they are the same state type, so
 * differing content values never affect that check.
 */
package com.ralvorio.home.data.levelup.payperiodmax

import com.ralvorio.home.data.levelup.LevelUpCardModel

sealed class PayPeriodMaxAlertCardModel : LevelUpCardModel
{
	override val cardId: String = CARD_ID
	
	companion object
	{
		const val CARD_ID = "pay_period_max_alert_card_id"
	}
	
	object Hidden : PayPeriodMaxAlertCardModel(), LevelUpCardModel.Hidden
	{
		override fun isSameCardAs(model: LevelUpCardModel): Boolean =
			model is Hidden
	}
	
	class Loading(override val isVisible: Boolean) : PayPeriodMaxAlertCardModel(), LevelUpCardModel.Loading
	{
		override fun isSameCardAs(model: LevelUpCardModel): Boolean =
			model is Loading
	}
	
	data class ContentCashOutLink(val content: PayPeriodMaxAlertCardContentModel) : PayPeriodMaxAlertCardModel(), LevelUpCardModel.Content, LevelUpCardModel.Trackable
	{
		// Derived from the shared id, giving "pay_period_max_alert_card_id-content-cash-out-link",
		// so it differs from the plain content event.
		override val eventName: String = "$cardId-content-cash-out-link"
		
		override val eventParameters: Map<String, String> = mapOf(
			"cardType" to "Pay Period Max Alert Card"
		)
		
		override fun isSameCardAs(model: LevelUpCardModel): Boolean =
			model is ContentCashOutLink
	}
	
	data class Content(val content: PayPeriodMaxAlertCardContentModel) : PayPeriodMaxAlertCardModel(), LevelUpCardModel.Content, LevelUpCardModel.Trackable
	{
		override val eventName: String = "$cardId-content"
		
		override val eventParameters: Map<String, String> = mapOf(
			"cardType" to "Pay Period Max Alert Card"
		)
		
		override fun isSameCardAs(model: LevelUpCardModel): Boolean =
			model is Content
	}
}
