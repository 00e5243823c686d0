/*
 * Shows NonRecoverableAccountScreen in the Compose preview with fixed sample data. This data is a
 * duplicated-account card whose phone and email are already masked, plus a screen state whose four
 * strings fill the title, subtitle and both button labels. The empty callback means the buttons do
 * nothing here.
 */
package com.ralvorio.authentication.accountrecovery.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.authentication.accountrecovery.compose.content.NonRecoverableAccountScreenState
import com.ralvorio.authentication.accountrecovery.compose.state.DomainDuplicatedAccountDetails

@Preview
@Composable
fun NonRecoverableAccountScreenPreview() {
    // The phone and email are written already masked because DuplicatedAccountDetails appends them
    // unchanged.
    val details = DomainDuplicatedAccountDetails(
        displayName = "Jordan Sample",
        displayPhoneNumber = "(123) 456 ••••",
        displayEmail = "j••••@example.com",
        lastLogin = "July 9, 2021",
    )
    // The strings are passed by position, so reordering the constructor's parameters would
    // silently swap which text appears where. The "\n" in the subtitle produces a line break on
    // screen.
    val state = NonRecoverableAccountScreenState(
        "We found an existing account",
        "There is an existing account linked to that bank account.\nBank accounts cannot be shared between multiple Northwind accounts.",
        "Try with a different bank account",
        "Contact support",
    )
    NonRecoverableAccountScreen(
        screenState = state,
        details = details,
        onUserInteraction = {}
    )
}
