package com.ralvorio.creditmonitoring.data

/**
 * Credit factors in the user's credit profile.
 */
sealed class CreditFactorType {
    /**
     * Each factor is a singleton object of a sealed class, so a when over them needs no else.
     */
    object PaymentHistory : CreditFactorType()
    object Utilization : CreditFactorType()
    object CreditAge : CreditFactorType()
    object TotalAccounts : CreditFactorType()
    object HardInquiries : CreditFactorType()
}
