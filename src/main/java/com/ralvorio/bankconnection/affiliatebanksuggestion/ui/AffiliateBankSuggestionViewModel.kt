package com.ralvorio.bankconnection.affiliatebanksuggestion.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.bankconnection.affiliatebanksuggestion.data.AffiliateBankSuggestionRepository

class AffiliateBankSuggestionViewModel(internal val reason: UnsupportedReasonsEnum,  private val repo:AffiliateBankSuggestionRepository): ViewModel() {
    /**
     * The mutable source stays private; observers only get the read-only checkBanks view.
     */
    private val liveData = MutableLiveData<AffiliateBankSuggestionState>()
    val checkBanks : LiveData<AffiliateBankSuggestionState> = liveData

    /**
     * The fragment branches only on MaxDetails; the remaining values share one tracking path.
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
