/*
 * Pairs a card's trailing digits, kept as text, with its bank name.
 */
package com.ralvorio.data.cashbackrewards.model

data class DebitCardDetails(
  val cardTrailingNumbers: String,
  val bankName: String
)
