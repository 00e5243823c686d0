/*
 * Exposes the contact-permission rationale screen by passing the state and four user-action
 * callbacks straight through to ContactPermissionRationalContent, which owns all rendering.
 */
package com.ralvorio.network.express.model

import androidx.compose.runtime.Composable
import com.ralvorio.referrals.incentivized.addressbook.ContactPermissionRationalState

@Composable
fun ContactPermissionRationalContentInternal(
    uiState: ContactPermissionRationalState,
    onAllowAccess: () -> Unit,
    onShareSheetPrimaryClicked: () -> Unit,
    onShareSheetSecondaryClicked: () -> Unit,
    onShareSheetDismissed: () -> Unit
) {
    // Each callback is wrapped in a new lambda that only invokes it, so the behaviour matches
    // passing the callback directly.
    ContactPermissionRationalContent(
        uiState = uiState,
        onAllowAccess = { onAllowAccess() },
        onShareSheetPrimaryClicked = { onShareSheetPrimaryClicked() },
        onShareSheetSecondaryClicked = { onShareSheetSecondaryClicked() },
        onShareSheetDismissed = { onShareSheetDismissed() }
    )
}
