/*
 * Input value holding a currency code, whole units as Long, and nanos as Int.
 */
package com.ralvorio.graphql.models.type

data class MoneyInput(
  val currencyCode: String,
  val units: Long,
  val nanos: Int
)
