/*
 * Title, body and single button label of the enable-permission dialog.
 */
package com.ralvorio.workinfo.workaddress.models

data class WorkAddressEnablePermissionDialogState(
    val title: String,
    val body: String,
    val primaryButton: String
)
