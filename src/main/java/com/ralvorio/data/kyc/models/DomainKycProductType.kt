/*
 * A closed set of products a KYC request can target; only EarlyPay and Savings carry data, so an
 * exhaustive when must cover each subclass.
 */
package com.ralvorio.data.kyc.models

sealed class DomainKycProductType {
    data object EwaPayroll : DomainKycProductType()
    data class EarlyPay(
        val multiProductOnboarding: Boolean,
        val productName: String
     ) : DomainKycProductType()
    /**
     * CashOut, CreditMonitoring, BankedEWA, DepositAccount and CardAccount are plain objects, so
     * their toString differs from that of the data objects.
     */
    object CashOut : DomainKycProductType()
    data object SavingsV2 : DomainKycProductType()
    data object SavingsPrivoNor : DomainKycProductType()
    data class Savings(val context: String) : DomainKycProductType()
    object CreditMonitoring : DomainKycProductType()
    object BankedEWA : DomainKycProductType()
    object DepositAccount : DomainKycProductType()
    object CardAccount : DomainKycProductType()
 }
