/*
 * Exposes one debug action that logs the direct deposit status stream to standard output.
 */
package com.ralvorio.earlypay.debug

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import kotlinx.coroutines.launch

class EarlyPayDebugViewModel(
    val directDepositRepository: DirectDepositApiRepository
) : ViewModel() {
    fun fetchHomeState() {
        // Every call adds another collector that lives until viewModelScope is cancelled.
        viewModelScope.launch {
            directDepositRepository.observeDirectDepositStatus().collect { homeState ->
                println("homeState$homeState")
            }
        }
    }
}
