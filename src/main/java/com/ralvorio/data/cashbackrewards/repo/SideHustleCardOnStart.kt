package com.ralvorio.data.cashbackrewards.repo

/** Called when the side-hustle card flow begins collecting. */
fun onSideHustleCardStart(repo: CashbackRewardsUiStateRepoImpl) {
    // Pairs with the success or error recorded when the flow completes.
    repo.rumMonitor.startCardLoadingTrace()
}
