/*
 * Three bank tag kinds, with NONE meaning that no tag applies.
 */
package com.ralvorio.linkedaccounts.ui.model

enum class BankTagType {
  EARLY_PAY,
  CASH_OUT,
  NONE,
}
