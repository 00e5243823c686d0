package com.ralvorio.data.cashbackrewards.repo

import java.util.concurrent.CancellationException

/** Called when the side-hustle card flow completes, with the exception if one was thrown. */
fun onSideHustleCardError(
    repo: CashbackRewardsUiStateRepoImpl,
    exception: Throwable?,
) {
    // Cancellation is recorded as success, not as an error; a normal completion passes null.
    if (exception != null && exception !is CancellationException) {
        repo.rumMonitor.trackSideHustleCardFailure(null, exception)
    } else {
        repo.rumMonitor.trackSideHustleCardLoaded()
    }
}
