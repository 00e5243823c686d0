/*
 * Renders alertWithButton with an empty trailing lambda, so its action does nothing.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.ui.compose

import androidx.compose.runtime.Composable

@Composable
fun AlertWithButtonPreview() {
    alertWithButton {}
}
