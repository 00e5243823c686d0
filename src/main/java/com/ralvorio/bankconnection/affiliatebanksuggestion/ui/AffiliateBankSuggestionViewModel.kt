/*
 * Keeps the reason and repository it is given and exposes state as read-only LiveData. Only the
 * internal mutable copy can publish, and it starts empty, so observers receive nothing until
 * something assigns a value.
 */
package com.ralvorio.bankconnection.affiliatebanksuggestion.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.bankconnection.affiliatebanksuggestion.data.AffiliateBankSuggestionRepository

class AffiliateBankSuggestionViewModel(internal val reason: UnsupportedReasonsEnum,  internal val repository: AffiliateBankSuggestionRepository): ViewModel() {
    internal val mutableState = MutableLiveData<AffiliateBankSuggestionState>()
    val checkBanks : LiveData<AffiliateBankSuggestionState> = mutableState

    /**
     * The fragment saves these constants by name, so renaming one makes valueOf throw for bundles
     * written with the old name.
     */
    enum class UnsupportedReasonsEnum {
        MaxDetails,
        NoBanksFound,
        Paper,
        Prepaid,
        Savings,
        Unknown
    }
}
