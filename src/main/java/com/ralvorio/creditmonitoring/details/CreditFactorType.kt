/*
 * A closed set of four singleton credit factor kinds, so a `when` over them can be exhaustive.
 */
package com.ralvorio.creditmonitoring.details

sealed class CreditFactorType {
    object CreditAge : CreditFactorType()
    object PaymentHistory : CreditFactorType()
    object Utilization : CreditFactorType()
    object HardInquiries : CreditFactorType()
}
