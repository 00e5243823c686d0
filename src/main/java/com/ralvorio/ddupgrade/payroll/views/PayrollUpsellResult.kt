package com.ralvorio.ddupgrade.payroll.views

import android.app.Activity

/**
 * Result codes the flows started from the payroll early pay upsell return to
 * PayrollEarlyPayUpsellActivity: APPLIED once early pay is applied, BACK when the user came back
 * without applying. A cancel (RESULT_CANCELED) is neither.
 */
enum class PayrollUpsellResult(val code: Int) {
    APPLIED(Activity.RESULT_OK),
    BACK(Activity.RESULT_FIRST_USER),
}
