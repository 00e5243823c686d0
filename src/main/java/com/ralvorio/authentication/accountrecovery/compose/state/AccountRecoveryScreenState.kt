package com.ralvorio.authentication.accountrecovery.compose.state

import com.ralvorio.authentication.accountrecovery.compose.content.AccountRecoveryScreenContent
import com.ralvorio.authentication.accountrecovery.compose.content.ContactSupportErrorModalState
import com.ralvorio.authentication.accountrecovery.compose.content.GenericErrorModalState
import com.ralvorio.authentication.accountrecovery.compose.content.NonRecoverableAccountScreenState
import com.ralvorio.authentication.accountrecovery.compose.content.NotMyAccountBottomSheetState
import com.ralvorio.authentication.accountrecovery.state.AccountRecoveryStatus

/**
 * Consolidated screen state for the entire Account Recovery screen
 * 
 * This combines all the individual state objects into one top-level state.
 */
data class AccountRecoveryScreenState(
    // Current account recovery flow status
    val accountRecoveryStatus: AccountRecoveryStatus,
    
    // Landing screen content
    val screenContent: AccountRecoveryScreenContent,
    
    // Not my account modal state
    val notMyAccountBottomSheetState: NotMyAccountBottomSheetState,
    
    // Domain model for duplicated account
    val domainDuplicatedAccountDetails: DomainDuplicatedAccountDetails?,
    
    // Non recoverable account modal state
    val nonRecoverableAccountScreenState: NonRecoverableAccountScreenState,
    
    // Generic error modal state
    val genericErrorModalState: GenericErrorModalState,
    
    // Contact support error modal state
    val contactSupportModalState: ContactSupportErrorModalState,
    
    val duplicatedAccountJwt: String = "",
) {
    /**
     * The empty companion object lets extension members be declared on it and called as
     * AccountRecoveryScreenState.name, such as a factory for an initial state. Removing it breaks
     * every such extension.
     */
    companion object
}
