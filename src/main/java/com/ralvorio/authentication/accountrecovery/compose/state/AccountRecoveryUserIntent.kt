/*
 * Defines each user action the account recovery screen can emit as one sealed hierarchy, so a when
 * over it can cover every case; actions without data are singletons, while others carry the token,
 * index, option, screen name or error flag their handler needs.
 */
package com.ralvorio.authentication.accountrecovery.compose.state

import com.ralvorio.authentication.accountrecovery.compose.content.NotMyAccountOption
import com.ralvorio.tracking.models.UserViewedScreenParameters

sealed class AccountRecoveryUserIntent {
    // Landing screen related intents
    data object OnLandingSecondaryButtonClicked : AccountRecoveryUserIntent()
    data class OnLandingPrimaryButtonClicked(val jwt: String) : AccountRecoveryUserIntent()

    // Not my account screen related intents
    data class OnNotMyAccountOptionSelected (val optionIndex: Int) : AccountRecoveryUserIntent()
    /**
     * The option may be null, so whatever handles this intent must cope with a press that carries
     * no option.
     */
    data class OnNotMyAccountPrimaryButtonClicked(val option: NotMyAccountOption?): AccountRecoveryUserIntent()
    data object OnNotMyAccountCloseButtonClicked: AccountRecoveryUserIntent()

    // Non recoverable account screen related intents
    data object OnNonRecoverableAccountDismissed: AccountRecoveryUserIntent()
    data object OnNonRecoverableAccountPrimaryButtonClicked : AccountRecoveryUserIntent()
    data object OnNonRecoverableAccountSecondaryButtonClicked : AccountRecoveryUserIntent()
    
    data class OnContactSupportButtonClicked(val screenName: UserViewedScreenParameters.ScreenName): AccountRecoveryUserIntent()
    data class OnGenericErrorModalPrimaryButtonPressed(val isRecoverableError: Boolean): AccountRecoveryUserIntent()
}
