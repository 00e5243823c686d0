/*
 * Holds the data model, prefs and config values for one-click cash out v3, and picks the scenario
 * that applies. Amount maximization is checked first, then GoPass, then the config switch for the
 * user's TEA group, falling back to DEFAULT.
 */
package com.ralvorio.cashout.oneclickcashoutv3

import com.ralvorio.cashout.cashout.data.CashOutSuccessStringsDataModel
import com.ralvorio.cashout.usecases.IsMaximizeAmountScenarioUseCase
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.configvars.cashout.CashoutE32ConfigVars
import com.ralvorio.configvars.cashout.MaximizeOccAmountConfigVars
import com.ralvorio.configvars.cashout.UpdatedOccV3EligibilityCriteriaConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.datacashout.gopass.GoPassConfigVars

class OneClickCashOutV3Repository(
    val dataModel: OneClickCashOutV3DataModel,
    cashOutDataModel: CashOutSuccessStringsDataModel,
    val cashOutPrefs: CashOutSharedPrefs,
    val goPassConfigVars: GoPassConfigVars,
    val cashoutE32ConfigVars: CashoutE32ConfigVars,
    val updatedOccV3EligibilityCriteriaConfigVars: UpdatedOccV3EligibilityCriteriaConfigVars,
    val maximizeOccAmountConfigVars: MaximizeOccAmountConfigVars,
    val isMaximizeAmountScenarioUseCase: IsMaximizeAmountScenarioUseCase,
    val cashOutLinkConfigVars: CashOutLinkConfigVars
) {

    enum class OneClickCashOutScenario {
        GO_PASS, MAXIMIZE_MAX, TEA_ELIGIBLE, NON_TEA, DEFAULT
    }

    /**
     * The order of checks sets precedence: a GoPass TEA user for whom shouldMaximizeAmount returns
     * true gets MAXIMIZE_MAX, not GO_PASS.
     */
    fun resolveScenario(
        isGoPass: Boolean,
        cashOutAmount: Cents?,
        maxAmount: Cents?,
        isTeaUser: Boolean
    ): OneClickCashOutScenario =
        if (cashOutAmount != null && maxAmount != null &&
             isMaximizeAmountScenarioUseCase.shouldMaximizeAmount(cashOutAmount, maxAmount))
        {
            OneClickCashOutScenario.MAXIMIZE_MAX
        } else if (isGoPass) {
            OneClickCashOutScenario.GO_PASS
        } else if (isTeaUser && updatedOccV3EligibilityCriteriaConfigVars.enabledForTeaUsers) {
            OneClickCashOutScenario.TEA_ELIGIBLE
        } else if (!isTeaUser && updatedOccV3EligibilityCriteriaConfigVars.enabledForNonTeaUsers) {
            OneClickCashOutScenario.NON_TEA
        } else {
            OneClickCashOutScenario.DEFAULT
        }

}
