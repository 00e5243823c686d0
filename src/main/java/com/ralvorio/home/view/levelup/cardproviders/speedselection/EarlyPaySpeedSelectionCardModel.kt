/*
 * Defines the states one level-up card can be in, and all of them report the same card id. Content
 * carries the three display strings and the analytics event sent for its primary button. Loading,
 * Hidden and Empty count as the same card as any model of their own type, so only Content is
 * compared by its text values.
 */
package com.ralvorio.home.view.levelup.cardproviders.speedselection

import com.ralvorio.home.data.levelup.LevelUpCardModel

sealed class EarlyPaySpeedSelectionCardModel : LevelUpCardModel {

  override val cardId get() = CARD_NAME

  data class Content(
    val boldedText: String,
    val standardText: String,
    val buttonText: String,
  ) : EarlyPaySpeedSelectionCardModel(), LevelUpCardModel.Trackable {

    override val eventName get() = "Early Pay Speed Selection Alert Card-content"

    /**
     * Both cardType and cardName get the shared card name, and buttonText comes from the displayed
     * label.
     */
    override val eventParameters get() = mapOf(
      "cardType" to CARD_NAME,
      "cardName" to CARD_NAME,
      "buttonName" to "Primary Action",
      "buttonText" to buttonText,
    )

    // Relies on data class equals building in value equality
    override fun isSameCardAs(model: LevelUpCardModel): Boolean = model == this
  }

  class Loading(override val isVisible: Boolean) : EarlyPaySpeedSelectionCardModel(), LevelUpCardModel.Loading {
    /**
     * The isVisible value plays no part here, so Loading(true) and Loading(false) count as the
     * same card.
     */
    override fun isSameCardAs(model: LevelUpCardModel): Boolean = model is Loading
  }

  object Hidden : EarlyPaySpeedSelectionCardModel(), LevelUpCardModel.Hidden {
    override fun isSameCardAs(model: LevelUpCardModel): Boolean = model is Hidden
  }

  object Empty : EarlyPaySpeedSelectionCardModel(), LevelUpCardModel.Empty {
    override fun isSameCardAs(model: LevelUpCardModel): Boolean = model is Empty
  }

  companion object {
    private const val CARD_NAME = "Early Pay Speed Selection Alert Card"
  }
}
