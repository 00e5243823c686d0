/*
 * Builds a fixed sample AccountRecoveryScreenState from five switches and renders the real
 * AccountRecoveryScreen with it. The switches set the recovery status, the sheet and modal
 * visibility, whether duplicated-account details appear, and a bank name that several sub-states
 * share. Every user intent goes to a callback that ignores it, so pressing buttons in the preview
 * changes nothing.
 */
package com.ralvorio.authentication.accountrecovery.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.authentication.accountrecovery.compose.content.AccountRecoveryScreenContent
import com.ralvorio.authentication.accountrecovery.compose.content.ContactSupportErrorModalState
import com.ralvorio.authentication.accountrecovery.compose.content.GenericErrorModalState
import com.ralvorio.authentication.accountrecovery.compose.content.NonRecoverableAccountScreenState
import com.ralvorio.authentication.accountrecovery.compose.content.NotMyAccountBottomSheetState
import com.ralvorio.authentication.accountrecovery.compose.state.AccountRecoveryScreenState
import com.ralvorio.authentication.accountrecovery.compose.state.AccountRecoveryUserIntent
import com.ralvorio.authentication.accountrecovery.compose.state.DomainDuplicatedAccountDetails
import com.ralvorio.authentication.accountrecovery.state.AccountRecoveryStatus
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
internal fun ScreenPreviewContent(
    sheetVisible: Boolean,
    bankName: String,
    modalVisible: Boolean,
    status: AccountRecoveryStatus,
    showDetails: Boolean
) {
    val accountRecoveryScreenContent = AccountRecoveryScreenContent("We found an existing account", "There is an existing account linked to that bank account.", "Recover my account", "That's not me")
    // Sample details in masked form. They reach the screen only when showDetails is true.
    val domainDuplicatedAccountDetails = DomainDuplicatedAccountDetails(
        displayName = "Alex Sample",
        displayPhoneNumber = "(123) 456 ••••",
        displayEmail = "j••••@example.com",
        lastLogin = "July 9, 2021"
    )
    // sheetVisible only seeds the DSSheet state. bankName goes into this sheet state and also into
    // the non-recoverable and contact support states.
    val notMyAccountBottomSheetState = NotMyAccountBottomSheetState(DSSheet.State(sheetVisible), "Account not yours?", "Continue", "Connect a different bank account", "Link a different bank account\nthat receives your paycheck.", bankName, "If this is the account you use or a\njoint account, please contact support.")
    val nonRecoverableAccountScreenState = NonRecoverableAccountScreenState("We found an existing account", "There is an existing account linked to that bank\naccount. Bank accounts cannot be shared between multiple\nRalvoRio accounts.", "Try with a different bank account", bankName)
    // modalVisible seeds both modal states at once, so a preview shows both error modals or
    // neither. When showDetails is false the details become null, which hides the details block on
    // the recoverable page.
    val screenStateFlow = MutableStateFlow(
        AccountRecoveryScreenState(
            status,
            accountRecoveryScreenContent,
            notMyAccountBottomSheetState,
            if (showDetails) domainDuplicatedAccountDetails else null,
            nonRecoverableAccountScreenState,
            GenericErrorModalState(DSModal.State(modalVisible), "Something went wrong", "Please try again later", "Try again"),
            ContactSupportErrorModalState(DSModal.State(modalVisible), "Something went wrong", "We are unable to recover your account at this time", bankName)
        )
    )
    // remember keeps one no-op lambda across recompositions, and it discards every intent it
    // receives.
    val onUserInteraction = remember { { _: AccountRecoveryUserIntent -> } }
    AccountRecoveryScreen(screenStateFlow, onUserInteraction)
}
