/*
 * Only cardStatus is required; the name and expiration default to empty strings, and the type
 * defaults to null.
 */
package com.ralvorio.linkedaccounts.ui.model

data class DebitCardInfo(
  val cardStatus: CardStatus,
  val debitCardName: String = "",
  val debitCardExpiration: String = "",
  val debitCardType: CardType? = null,
)
