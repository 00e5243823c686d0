/*
 * Supplies a fixed, offline CashOutPayrollConfig with both feature flags off, mostly blank texts
 * and empty legal and value-prop data. Several public text properties are getters that forward to
 * private strings declared at the bottom, so their values come from those fields at read time.
 */
package com.ralvorio.configvars.earninpayroll

import com.ralvorio.configvars.alternativebusinessconstruct.model.LegalTextData
import com.ralvorio.configvars.earninpayroll.model.PayrollCashOutValuePropTexts

class FakeCashOutPayrollConfig : CashOutPayrollConfig {
    override val isPayrollEnabled: Boolean = false
    override val isAutoRepayEnabled: Boolean = false
    override val headerText = "You can request a Transfer out while we verify your banking information."
    override val titleText: String = ""
    override val subtitleText: String = ""
    override val buttonText: String = ""
    /**
     * Custom getters build a new LegalTextData on every read, each with an empty text and an empty
     * list.
     */
    override val termsLegalText: LegalTextData get() = LegalTextData("", emptyList())
    override val privacyLegalText: LegalTextData get() = LegalTextData("", emptyList())
    override val termsOfUseLegalText: LegalTextData get() = LegalTextData("", emptyList())
    /**
     * Placeholders such as {MAX_AVAILABLE}, {date} and {pay_cycle} are returned as-is; nothing in
     * this class fills them in.
     */
    override val disclaimerText: String = "Request up to {MAX_AVAILABLE}."
    override val feesLegalText: LegalTextData get() = LegalTextData("", emptyList())
    /**
     * Built once at construction from eleven positional arguments in PayrollCashOutValuePropTexts'
     * constructor order: blank strings and three empty lists.
     */
    override val valuePropTexts = PayrollCashOutValuePropTexts("", "", "", emptyList(), "", "", emptyList(), "", "", emptyList(), "")
    /**
     * These must stay getters: the private fields below are initialised later in declaration
     * order, so an initializer here would read them before they are set.
     */
    override val ctaText: String get() = accessLimitText
    override val dismissText: String = ""
    override val errorText: String get() = repaymentTitle
    override val successText: String get() = frequencyText
    override val loadingText: String get() = lastPayrollText
    override val footnoteText: String get() = payCycleText
    override val helpText: String get() = repaymentText
    /**
     * The backslash escapes the dollar sign so it stays literal text instead of starting a string
     * template.
     */
    private val accessLimitText: String = "Access up to \$150/day"
    private val frequencyText: String = "between paychecks"
    private val lastPayrollText: String = "Your employer last ran payroll on {date}"
    private val payCycleText: String = "Your employer runs payroll {pay_cycle}"
    private val repaymentText: String = "Your repayment will be deducted from your paycheck the next time your payroll is run on {date}"
    private val repaymentTitle: String = "Repayment from upcoming paycheck"
}
