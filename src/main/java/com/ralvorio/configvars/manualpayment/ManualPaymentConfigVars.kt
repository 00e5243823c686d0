/*
 * Contract for the bank-balance buffer, in cents, used for manual payments.
 */
package com.ralvorio.configvars.manualpayment

interface ManualPaymentConfigVars {
    val bankBalanceBufferAmountCents: Int
}
