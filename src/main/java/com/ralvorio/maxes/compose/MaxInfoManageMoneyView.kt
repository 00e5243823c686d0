/*
 * Renders ManageMoneyView with 1 and false, and passes two empty lambdas, the second as a trailing
 * lambda.
 */
package com.ralvorio.maxes.compose

import androidx.compose.runtime.Composable

object MaxInfoManageMoneyView {
    @Composable
    fun renderManageMoneyView() {
        ManageMoneyView(1, false, {}) {
        }
    }
}
