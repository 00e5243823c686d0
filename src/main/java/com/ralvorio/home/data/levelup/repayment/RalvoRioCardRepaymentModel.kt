/*
 * Models the states of the repayment card in the level-up card list: a loading placeholder, a
 * hidden marker and two content variants, one for a repayment alert and one for a security
 * interest alert. Every variant shares one fixed cardId. isSameCardAs compares only the variant
 * type, not field values. Both content variants are trackable under the event name
 * "repayment_card-content".
 */
package com.ralvorio.home.data.levelup.repayment

import com.ralvorio.core.models.Cents
import com.ralvorio.home.data.levelup.LevelUpCardModel

sealed class RalvoRioCardRepaymentModel : LevelUpCardModel {
  /**
   * Final, so no variant can override the id; both trackable variants build their eventName from
   * it.
   */
  final override val cardId: String
    get() = "repayment_card"

  class Loading(override val isVisible: Boolean) : RalvoRioCardRepaymentModel(), LevelUpCardModel.Loading {
    override fun isSameCardAs(model: LevelUpCardModel): Boolean = model is RalvoRioCardRepaymentModel.Loading
  }

  object Hidden : RalvoRioCardRepaymentModel(), LevelUpCardModel.Hidden {
    override fun isSameCardAs(model: LevelUpCardModel): Boolean = model is RalvoRioCardRepaymentModel.Hidden
  }

  class CardRepaymentAlert(
      val cardTitle: String,
      val cardDescription: String,
      val scenario: RepaymentCardAlertScenario,
      val statementBalance: Cents,
      daysApartFromDueDate: Int,
      val isDismissible: Boolean,
      val isClosedCardAccount: Boolean = false,
      val trackingProperties: Map<String, String> = emptyMap(),
  )
    : RalvoRioCardRepaymentModel(), LevelUpCardModel.Content, LevelUpCardModel.Trackable {

    override val eventName: String
      get() = "$cardId-content"

    /**
     * Returns trackingProperties unchanged, so with the default the event carries an empty
     * parameter map.
     */
    override val eventParameters: Map<String, Any>
      get() = trackingProperties

    /**
     * Any other CardRepaymentAlert matches, even with a different balance, title or scenario.
     */
    override fun isSameCardAs(model: LevelUpCardModel): Boolean = model is CardRepaymentAlert
  }


  class SecurityInterestAlert(
    val exerciseDate: String,
    val description: Int,
    hasEnoughSecuredAccountBalance: Boolean,
  ) : RalvoRioCardRepaymentModel(), LevelUpCardModel.Content, LevelUpCardModel.Trackable {

    override val eventName: String
      get() = "$cardId-content"

    /**
     * Built once when the object is created, so these values are fixed for its lifetime;
     * hasEnoughSecuredAccountBalance is read only here.
     */
    override val eventParameters: Map<String, Any> = mapOf(
      "cardType" to "Repayment Date Reminder Card",
      "cardName" to "Security Interest",
      "buttonName" to "Make a payment now",
      "buttonText" to "Make a payment now",
      "securityInterestDate" to exerciseDate,
      "hasEnoughBalanceForSecurityInterest" to hasEnoughSecuredAccountBalance,
    )

    override fun isSameCardAs(model: LevelUpCardModel): Boolean = model is SecurityInterestAlert
  }
}
