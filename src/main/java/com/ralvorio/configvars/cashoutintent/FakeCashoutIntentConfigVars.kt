/*
 * Implementation with fixed values: enabled is always true, and most texts return their own
 * property name. The intent list has three entries. The insight description matches the live
 * default, so both placeholders can be exercised.
 */
package com.ralvorio.configvars.cashoutintent

class FakeCashoutIntentConfigVars : CashoutIntentConfigVars {
    override val enabled: Boolean
        get() = true

    override val coreCashoutIntentInsightTitle: String
        get() = "coreCashoutIntentInsightTitle"

    override val coreCashoutIntentTitle: String
        get() = "coreCashoutIntentTitle"

    /**
     * Unlike the live default, ranks here start at " 1st", but they keep the leading space that
     * the insight description expects.
     */
    private val intents = listOf<CashoutIntentConfigVarsImpl.CashoutIntentObject>(
        CashoutIntentConfigVarsImpl.CashoutIntentObject(
            index = 0,
            label = "Groceries",
            rank = " 1st",
        ),
        CashoutIntentConfigVarsImpl.CashoutIntentObject(
            index = 1,
            label = "Gas",
            rank = " 2nd",
        ),
        CashoutIntentConfigVarsImpl.CashoutIntentObject(
            index = 2,
            label = "Bills",
            rank = " 3rd",
        ),
    )

    override val coreCashoutIntentsList: List<CashoutIntentConfigVarsImpl.CashoutIntentObject>
        get() = intents

    override val coreCashoutIntentDescription: String
        get() = "coreCashoutIntentDescription"
    /**
     * Kept identical to the live default so code that substitutes the two tokens sees the real
     * format.
     */
    override val coreCashoutIntentInsightDescription: String
        get() = "{INTENT_NAME_PLACEHOLDER} is the{RANK_PLACEHOLDER} most common reason that members cash out."
    override val coreCashoutIntentCtaText: String
        get() = "coreCashoutIntentCtaText"
}
