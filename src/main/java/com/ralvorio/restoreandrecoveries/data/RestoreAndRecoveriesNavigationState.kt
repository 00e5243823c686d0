package com.ralvorio.restoreandrecoveries.data

/**
 * Which screen the restore and recoveries activity shows: the multi-select list, the pay-early
 * progress screen while a payment runs, or its success screen.
 */
sealed class RestoreAndRecoveriesNavigationState {
    object MultiSelectRestoreAndRecoveries : RestoreAndRecoveriesNavigationState()
    object PayEarlyLoading : RestoreAndRecoveriesNavigationState()
    object PayEarlySuccess : RestoreAndRecoveriesNavigationState()
}
