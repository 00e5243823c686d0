package com.ralvorio.permissions.extensions

import com.ralvorio.permissions.PermissionsHelper

/**
 * Builds the helper's callback from lambdas; a null rationale keeps the helper's own rationale
 * modal. viewModel is accepted for callers that pass one and is not read.
 */
fun getCallback(
    onPermissionGranted: () -> Unit,
    onShouldShowRequestPermissionRationale: (() -> Unit)?,
    onUserDenied: (() -> Unit)?,
    onSettingsLinkClicked: (() -> Unit)?,
    viewModel: Any? = null,
): PermissionsHelper.PermissionsCallback =
    ContactsPermissionCallback(
        onGranted = onPermissionGranted,
        onRationale = onShouldShowRequestPermissionRationale,
        onDenied = onUserDenied,
        onPermanentlyDenied = onSettingsLinkClicked,
    )
