/*
 * Returns a fixed buffer of 1000 cents and never consults any configuration source.
 */
package com.ralvorio.configvars.manualpayment

class FakeManualPaymentConfigVars : ManualPaymentConfigVars {
    override val bankBalanceBufferAmountCents: Int
        get() = 1000
}
