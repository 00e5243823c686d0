package com.ralvorio.configvars.bash

/**
 * Fixed test values. Each string echoes its property name, so rendered text shows which property
 * supplied it.
 */
internal class FakeBashConfigVarsImpl : BashConfigVars {
    override val promoTitle: String = "promoTitle"
    override val promoDescription: String = "promoDescription"
    override val promoCta: String = "promoCta"
    override val coreBalanceShieldSimpleTipTitle: String = "coreBalanceShieldSimpleTipTitle"
    override val coreBalanceShieldSimpleTipDescription: String = "coreBalanceShieldSimpleTipDescription"
    override val coreBalanceShieldSimpleTipPrimaryCta: String = "coreBalanceShieldSimpleTipPrimaryCta"
    /**
     * This is far above the real 1300 fallback.
     */
    override val coreBalanceShieldSimpleTipMaxAmountInCents: Int = 10000
    override val coreBalanceShieldSimpleTipMaxAmountErrorDescription: String = "coreBalanceShieldSimpleTipMaxAmountErrorDescription"
    override val coreBalanceShieldShowNewACHOptionSheet: Boolean = true
    /**
     * Unlike the real fallback, this value is not JSON.
     */
    override val coreBalanceShieldTransferMethodOptions: String = "coreBalanceShieldTransferMethodOptions"
    override val coreBalanceShieldTransferAuthorizationAgreementUrl: String = "coreBalanceShieldTransferAuthorizationAgreementUrl"

    /**
     * Not an interface member, so it can be read only through this class.
     */
    val tipOptions = listOf(100, 200, 300, 400, 500)
    override val coreBalanceShieldConfirmSheetFooter: String = "coreBalanceShieldConfirmSheetFooter"
    override val coreBalanceShieldConfirmSheetFooterEFTAgreement: String = "coreBalanceShieldConfirmSheetFooterEFTAgreement"
}
