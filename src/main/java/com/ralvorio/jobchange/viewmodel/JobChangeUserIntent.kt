package com.ralvorio.jobchange.viewmodel

/**
 * What the user did outside the job change screens that the home view model acts on.
 */
internal sealed class JobChangeUserIntent {
    /** The restore and recovery flow was left without finishing it. */
    data object CancelRestoreAndRecoveryFlow : JobChangeUserIntent()
}
