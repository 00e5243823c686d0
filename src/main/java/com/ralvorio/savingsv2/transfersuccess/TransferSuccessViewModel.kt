/*
 * Loads the data for the transfer success screen and turns user actions into navigation. fetchData
 * fetches the savings jar by id, then the user's account info, and passes both with the transfer
 * parameters to the model use case. It publishes Loading, then Content or Error, to uiState.
 * handleEvents turns continue and close into a CloseScreen event and turns retry into another
 * fetchData call. Nothing loads until fetchData is first called.
 */
package com.ralvorio.savingsv2.transfersuccess

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvorio.kmp.savingsv2.model.AccountInfo
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepoResult
import com.ralvorio.savingsv2.common.usecases.user.GetUserAccountInfoUseCase
import com.ralvorio.savingsv2.common.usecases.user.getAccountInfo
import com.ralvorio.savingsv2.transfersuccess.model.TransferSuccessParameters
import com.ralvorio.savingsv2.transfersuccess.usecase.TransferSuccessModelUseCase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The parameters stay fixed for the view model's life, so every retry fetches the same jar.
 */
class TransferSuccessViewModel(
    private val parameters: TransferSuccessParameters,
    private val getUserAccountInfoUseCase: GetUserAccountInfoUseCase,
    private val transferSuccessModelUseCase: TransferSuccessModelUseCase,
    private val savingsJarRepo: SavingsJarRepo
) : ViewModel() {

    interface Factory {
        fun create(parameters: TransferSuccessParameters): TransferSuccessViewModel
    }

    val uiState = MutableStateFlow<TransferSuccessUiState>(TransferSuccessUiState.Loading)
    /**
     * LiveData keeps its last value, so an observer that subscribes again receives CloseScreen
     * again.
     */
    val navigationEvents = MutableLiveData<TransferSuccessNavigationEvent>()

    @Suppress("InjectDispatcher")
    fun fetchData() {
        viewModelScope.launch {
            // Setting Loading again lets a retry from the error state show loading.
            uiState.update { TransferSuccessUiState.Loading }
            val jarResponse = savingsJarRepo.getSavingsJar(id = parameters.jarId)
            // Any other repository result ends the fetch with an Error that has no description,
            // and the account lookup is skipped.
            if (jarResponse !is SavingsJarRepoResult.GetSavingsJarResult) {
                uiState.value = TransferSuccessUiState.Error()
                return@launch
            }
            val savingsJar = jarResponse.jar
            val userAccountInfo = getUserAccountInfoUseCase.getAccountInfo()
            // Missing account info also gives Error; otherwise the Result from the use case
            // chooses between Content and Error.
            val newUiState = if (userAccountInfo == null) {
                TransferSuccessUiState.Error()
            } else {
                buildModel(userAccountInfo, parameters, savingsJar.name)
            }
            uiState.update { newUiState }
        }
    }

    fun handleEvents(event: TransferSuccessInteractionEvent) {
        when (event) {
            TransferSuccessInteractionEvent.ContinueClicked,
            TransferSuccessInteractionEvent.ClosePageRequested ->
                navigationEvents.value = TransferSuccessNavigationEvent.CloseScreen
            // Each retry launches a new coroutine, and a fetch that is still running is not
            // cancelled.
            TransferSuccessInteractionEvent.ErrorModalRetryClicked -> fetchData()
        }
    }

    private suspend fun buildModel(
        userAccountInfo: AccountInfo,
        parameters: TransferSuccessParameters,
        jarName: String
    ): TransferSuccessUiState {
        val model = transferSuccessModelUseCase.buildModel(
            parameters.jarId,
            jarName,
            parameters.transferAmount,
            userAccountInfo,
            parameters.transferType,
            parameters.transferDate,
        )
        // Any failure becomes an Error with no description, and the exception is dropped.
        return model.fold(
            onSuccess = { TransferSuccessUiState.Content(it) },
            onFailure = { TransferSuccessUiState.Error() }
        )
    }
}
