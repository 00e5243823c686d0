/*
 * Exposes the add-debit-card sheet publicly and routes both callbacks through a private wrapper
 * that composes AddDebitCardContent inside DS.DesignSystemTheme.
 */
package com.ralvorio.lightningspeed.upsell

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

@Composable
fun AddDebitCardSheet(
    onAddDebitCardClicked: () -> Unit,
    onCloseClicked: () -> Unit
) {
    AddDebitCardThemed(
        onAddDebitCardClicked = onAddDebitCardClicked,
        onCloseClicked = onCloseClicked
    )
}

/**
 * Applying the theme here means the DS components and spacing used by the content are always
 * composed inside DesignSystemTheme, without callers supplying it.
 */
@Composable
private fun AddDebitCardThemed(
    onAddDebitCardClicked: () -> Unit,
    onCloseClicked: () -> Unit
) {
    DS.DesignSystemTheme {
        AddDebitCardContent(
            onAddDebitCardClicked = onAddDebitCardClicked,
            onCloseClicked = onCloseClicked
        )
    }
}
