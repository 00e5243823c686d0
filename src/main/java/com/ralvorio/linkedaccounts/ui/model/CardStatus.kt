/*
 * Seven debit card states, running from NONE and EMPTY through LINKED to expiring, expired,
 * pending and error.
 */
package com.ralvorio.linkedaccounts.ui.model

enum class CardStatus {
  NONE,
  EMPTY,
  LINKED,
  EXPIRING_SOON,
  EXPIRED,
  PENDING,
  ERROR
}
