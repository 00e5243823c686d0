/*
 * A function object that takes a past employer and does nothing, usable wherever that callback is
 * required.
 */
package com.ralvorio.settings.employer.v2.compose

import com.ralvorio.settings.employer.PastRalvoRioPayrollEmployerState

class PastEmployerNoOp : (PastRalvoRioPayrollEmployerState.PastEmployer) -> Unit {
    override fun invoke(it: PastRalvoRioPayrollEmployerState.PastEmployer) {
    }
}
