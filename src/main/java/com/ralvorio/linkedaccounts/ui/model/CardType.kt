/*
 * Card networks plus NOCARD and OTHER; each holds a private string equal to its own constant name.
 */
package com.ralvorio.linkedaccounts.ui.model

enum class CardType(private val value: String) {
  NOCARD("NOCARD"),
  AMEX("AMEX"),
  DISCOVER("DISCOVER"),
  JCB("JCB"),
  MASTERCARD("MASTERCARD"),
  VISA("VISA"),
  OTHER("OTHER"),
}
