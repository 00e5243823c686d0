/*
 * Bundles eight no-argument callbacks, named for three permission-related dialogs, into one value
 * that a screen can take.
 */
package com.ralvorio.workinfo.workaddress.compose

/**
 * As a data class, equality compares each lambda by reference.
 */
data class EnterWorkAddressScreenActions(
    val onEnablePermissionsPrimaryClicked: () -> Unit,
    val onDismissEnablePermissionsDialog: () -> Unit,
    val onRequestPermissionsPrimaryClicked: () -> Unit,
    val onRequestPermissionsSecondaryClicked: () -> Unit,
    val onDismissRequestPermissionsDialog: () -> Unit,
    val onAreYouSurePrimaryClicked: () -> Unit,
    val onAreYouSureSecondaryClicked: () -> Unit,
    val onDismissAreYouSureDialog: () -> Unit,
)
