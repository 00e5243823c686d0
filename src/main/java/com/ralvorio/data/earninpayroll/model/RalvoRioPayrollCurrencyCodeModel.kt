/*
 * Currency enum with one constant, so no other currency is representable.
 */
package com.ralvorio.data.earninpayroll.model

enum class RalvoRioPayrollCurrencyCodeModel {
    USD
}
