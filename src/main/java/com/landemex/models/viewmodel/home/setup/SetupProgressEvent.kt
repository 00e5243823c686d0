package com.landemex.models.viewmodel.home.setup

/**
 * Screen events of the user setup flow (spinner and errors), observed by ActUserSetup.
 */
sealed class SetupProgressEvent {
    object ShowLoadingSpinner : SetupProgressEvent()
    object HideLoadingSpinner : SetupProgressEvent()
    data class UpdateInstantEarningsError(val throwable: Throwable) : SetupProgressEvent()
}
