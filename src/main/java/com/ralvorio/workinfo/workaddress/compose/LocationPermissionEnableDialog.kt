/*
 * Shows a single-action location permission modal: the description sits above one pinned primary
 * button laid out horizontally, and dismissal goes to onDismiss.
 */
package com.ralvorio.workinfo.workaddress.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.resources.StringData

@Composable
internal fun LocationPermissionEnableDialog(
    description: StringData,
    primaryLabel: StringData,
    onPrimaryClick: () -> Unit,
    onDismiss: () -> Unit
) {
    DialogScaffold(
        onDismiss = onDismiss,
        footer = buildFooter(primaryLabel to onPrimaryClick)
    ) {
        DialogDescription(description)

    }
}
