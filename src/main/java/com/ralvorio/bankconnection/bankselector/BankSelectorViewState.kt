/*
 * Bank selector screen state: Loading until banks arrive, then Data holding the list and optional
 * onboarding progress.
 */
package com.ralvorio.bankconnection.bankselector

import com.ralvorio.data.bankconnection.models.BankModel
import com.ralvorio.data.onboarding.onboardingprogress.Progress

sealed class BankSelectorViewState {
    object Loading : BankSelectorViewState()

    data class Data(
        val banks: List<BankModel>,
        val progress: Progress?,
    ) : BankSelectorViewState()
}
