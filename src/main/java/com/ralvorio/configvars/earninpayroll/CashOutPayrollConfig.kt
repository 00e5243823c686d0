/*
 * Declares the strings, legal texts, value-prop texts and two flags read by a cash out payroll
 * screen; all members are read-only.
 */
package com.ralvorio.configvars.earninpayroll

import com.ralvorio.configvars.alternativebusinessconstruct.model.LegalTextData
import com.ralvorio.configvars.earninpayroll.model.PayrollCashOutValuePropTexts

/**
 * Texts, legal texts and flags for the cash out payroll flow.
 */
interface CashOutPayrollConfig {

    val titleText: String
    val subtitleText: String
    val buttonText: String
    val headerText: String
    val ctaText: String
    val footnoteText: String
    /**
     * The four legal entries use the LegalTextData type from the alternativebusinessconstruct
     * model package rather than plain strings.
     */
    val privacyLegalText: LegalTextData
    val termsOfUseLegalText: LegalTextData
    val feesLegalText: LegalTextData
    val termsLegalText: LegalTextData
    val valuePropTexts: PayrollCashOutValuePropTexts
    val disclaimerText: String
    val loadingText: String
    val successText: String
    val errorText: String
    val helpText: String
    val dismissText: String
    /**
     * These are the only two Boolean members; every other member is a String or a text model type.
     */
    val isPayrollEnabled: Boolean
    val isAutoRepayEnabled: Boolean
}
