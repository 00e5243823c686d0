/*
 * Previews the switch screen by rendering Content with a supplied state and a handler that ignores
 * every event.
 */
package com.ralvorio.ddupgrade.payroll.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

import com.ralvorio.ddupgrade.payroll.PayrollEarlyPaySwitchViewState

@Composable
fun PayrollEarlyPaySwitchScreenPreview(state: PayrollEarlyPaySwitchViewState) {
    Column {
        Content(state, {})
    }
}
