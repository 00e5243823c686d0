package com.ralvorio.cashout.oneclickcashoutv3

import com.ralvorio.configvars.cashout.FastrackConfigVars
import com.ralvorio.configvars.cashout.LowerTipDefaultsConfigVars
import com.ralvorio.configvars.cashout.UpdatedOccV3EligibilityCriteriaConfigVars

/** Reads the experiment's flag so that its assignment is loaded before the cash out is picked. */
internal fun FastrackConfigVars.ensureLoaded() {
    shouldSwapOptionsPositions
}

internal fun UpdatedOccV3EligibilityCriteriaConfigVars.isEligible(): Boolean = enabledForNonTeaUsers

internal fun UpdatedOccV3EligibilityCriteriaConfigVars.isEligibleV3(): Boolean = enabledForTeaUsers

/** Reads the experiment's flag so that its assignment is loaded once the sheet's texts are set. */
internal fun LowerTipDefaultsConfigVars.applyDefaults() {
    isEnabled
}
