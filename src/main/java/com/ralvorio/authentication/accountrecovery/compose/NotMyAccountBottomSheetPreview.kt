/*
 * Shows NotMyAccountBottomSheet in the Compose preview, open, with sample texts for its title, its
 * primary button and two option rows. Each option row has a title and a description. The sheet's
 * visibility state is passed separately from the content object, and the empty callback ignores
 * every intent.
 */
package com.ralvorio.authentication.accountrecovery.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.authentication.accountrecovery.compose.content.NotMyAccountBottomSheetState
import com.ralvorio.design_system.components.containers.sheet.DSSheet

@Preview
@Composable
fun NotMyAccountBottomSheetPreview() {
    // showing = true makes the sheet render open in the preview. This instance is the one passed
    // as the state argument, not the default DSSheet.State() inside the content object.
    val state = DSSheet.State(showing = true)
    val content = NotMyAccountBottomSheetState(
        state = 
            DSSheet.State(),
        title = 
            "Account not yours?",
        primaryButton = 
            "Continue",
        differentBankAccountTitle = 
            "Connect a different bank account",
        differentBankAccountDescription = 
            "Link a different bank account that receives your paycheck.",
        contactSupportTitle = 
            "Contact support",
        contactSupportDescription = 
            "If this is the account you use or a joint account, please contact support.",
    )
    NotMyAccountBottomSheet(
        state = state,
        bottomSheetState = content,
        onUserInteraction = {},
    )
}
