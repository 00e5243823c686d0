/*
 * Bundles a DSSheet.State with a title, one button label, and a title and description for each of
 * two options.
 */
package com.ralvorio.authentication.accountrecovery.compose.content

import com.ralvorio.design_system.components.containers.sheet.DSSheet

data class NotMyAccountBottomSheetState(
    val state: DSSheet.State = DSSheet.State(),
    val title: String,
    val primaryButton: String,
    val differentBankAccountTitle: String,
    val differentBankAccountDescription: String,
    val contactSupportTitle: String,
    val contactSupportDescription: String,
    val selectedOption: NotMyAccountOption? = null,
)
