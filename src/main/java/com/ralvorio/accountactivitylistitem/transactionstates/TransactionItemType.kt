/*
 * Enumerates the row kinds a transaction list entry can declare through its type property.
 */
package com.ralvorio.accountactivitylistitem.transactionstates

enum class TransactionItemType {
  BALANCE_BREAKDOWN,
  EMPTY,
  FILTER_HEADER,
  FILTER_ITEM,
  EWA_FILTER_HEADER,
  LIST_HEADER,
  LIST_ITEM,
  REFERRAL_TILE,
  CASHOUT,
  CANCELED,
  DECLINED,
  RETURNED,
  STREAMING_EARNINGS
}
