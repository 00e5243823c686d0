/*
 * Holds the bottom sheet's screen state as a flow that starts at Loading. It fetches the screen
 * model as soon as the view model is created and turns the use case's result into Content or
 * Error. load can be called again to retry.
 */
package com.ralvorio.acprepaymentbankconnection.bottomsheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.acprepaymentbankconnection.ui.state.AcpRepaymentBankConnectionViewState
import com.ralvorio.core.Result
import com.ralvorio.domain.acprepaymentbankconnection.usecase.FetchAcpRepaymentBankAccountSource
import com.ralvorio.domain.acprepaymentbankconnection.usecase.FetchAcpRepaymentBottomSheetScreenModelUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AcpRepaymentBankConnectionBottomSheetViewModel(
  private val fetchScreenModelUseCase: FetchAcpRepaymentBottomSheetScreenModelUseCase,
) : ViewModel() {
  // State management
  private val mutableState = MutableStateFlow<AcpRepaymentBankConnectionViewState>(
    AcpRepaymentBankConnectionViewState.Loading()
  )
  /**
   * Read-only view for the UI; only load writes the mutable state.
   */
  val state = mutableState.asStateFlow()

  /**
   * Built through the DI component; BottomSheetViewModelInitializer calls create.
   */
  interface Factory { fun create(): AcpRepaymentBankConnectionBottomSheetViewModel }

  init {
    load()
  }

  fun load() {
    viewModelScope.launch {
      // Resets to Loading before each fetch, so a retry from Error or Content passes back through
      // Loading first.
      mutableState.value = AcpRepaymentBankConnectionViewState.Loading()

      // Always REMOTE here; this class chooses no other source.
      val source = FetchAcpRepaymentBankAccountSource.REMOTE

      when (val result = fetchScreenModelUseCase.fetchBottomSheetScreenModel(source)) {
        is Result.Success -> {
          mutableState.value = AcpRepaymentBankConnectionViewState.Content(result.data)
        }
        is Result.Failure -> {
          // Only the failure's message reaches the state, and the error object itself is dropped.
          mutableState.value = AcpRepaymentBankConnectionViewState.Error(result.error.message)
        }
      }
    }
  }
}
