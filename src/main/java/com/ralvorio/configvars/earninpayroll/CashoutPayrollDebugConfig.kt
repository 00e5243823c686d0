/*
 * Exposes one nullable string shared preference with a null default, keyed for a debug override of
 * the cash-out payroll state name.
 */
package com.ralvorio.configvars.earninpayroll

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.NullableStringSharedPref

class CashoutPayrollDebugConfig(prefs: SharedPrefsRepository) {
    val overrideStateNamePref = NullableStringSharedPref(
        prefs, "cashout-payroll-debug-config-override-state", null
    )
}
