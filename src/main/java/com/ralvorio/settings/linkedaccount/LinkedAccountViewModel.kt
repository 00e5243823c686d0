package com.ralvorio.settings.linkedaccount

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.extensions.toResult
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.authentication.usecases.stepup.ShouldUseStepUpEndpointUseCase
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository
import com.ralvorio.settings.linkedaccount.LinkedAccountViewState.DeleteDebitCardError
import com.ralvorio.settings.linkedaccount.LinkedAccountViewState.DeleteDebitCardSuccess
import com.ralvorio.settings.linkedaccount.LinkedAccountViewState.Empty
import com.ralvorio.settings.linkedaccount.LinkedAccountViewState.FetchLinkedAccountError
import com.ralvorio.settings.linkedaccount.LinkedAccountViewState.FetchLinkedAccountSuccess
import com.ralvorio.settings.linkedaccount.LinkedAccountViewState.Loading
import com.ralvorio.settings.linkedaccount.LinkedAccountViewState.UpdateBankAccountSuccess
import com.ralvorio.settings.linkedaccount.LinkedAccountViewState.UpdateDebitCardSuccess
import com.ralvorio.ui.util.CachedValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LinkedAccountViewModel internal constructor(
	private val getLinkedAccountUseCase: GetLinkedAccountUseCase,
	private val lightningSpeedRepository: LightningSpeedRepository,
	private val shouldUseStepUpEndpointUseCase: ShouldUseStepUpEndpointUseCase,
	private val appEventRepository: AppEventRepository,
	savedStateHandle: SavedStateHandle,
) : ViewModel() {
	companion object {
		const val clickEventKey = "KEY_CLICK_EVENT"
	}

	internal val state: MutableStateFlow<LinkedAccountViewState> = MutableStateFlow(Empty.empty)
	val uiState = state.asLiveData()

	/**
	 * This is stored in the saved state handle under clickEventKey and defaults to NONE.
	 */
	internal val clickEvent = CachedValue(savedStateHandle, clickEventKey, LinkedAccountClickEvent.NONE)

	private suspend fun fetchLinkedAccountHelper(
		onFetchLinkedAccountSuccess: (LinkedAccountUseCaseData) -> Unit,
		onFetchLinkedAccountError: (RalvorioException) -> Unit,
	) {
		// The use case's value is turned into a Result so that exactly one of the two callbacks
		// runs.
		val result = getLinkedAccountUseCase().toResult()

		when (result) {
			is Result.Success -> onFetchLinkedAccountSuccess(result.data)
			is Result.Failure -> onFetchLinkedAccountError(result.exception)
		}
	}

	/**
	 * The rest of the content is kept so the screen can still show the last known data while
	 * loading. Only the update button text is cleared.
	 */
	private fun LinkedAccountContent.toLoading(): Loading {
		return Loading(copy(useUpdateButtonText = null))
	}

	/**
	 * Bank fields are exclusive. OnlyActiveBankAccount fills bankInfo and nulls linkedBankAccount.
	 * The other two cases set linkedBankAccount, and bankInfo becomes null or noLinkedAccountText.
	 * With displayName "Checking", bankName "First" and maskedNumber "1234", bankInfo reads
	 * "Checking (First) 1234". A null bankName leaves two spaces.
	 */
	private fun LinkedAccountViewState.onFetchLinkedAccountSuccess(linkedBankData: LinkedAccountUseCaseData): FetchLinkedAccountSuccess {
		return FetchLinkedAccountSuccess(
			content.copy(
				bankInfo = when (linkedBankData.linkedBankAccountResponse) {
					is com.ralvorio.domain.usecases.models.LinkedBankAccountResponse.AnotherActiveBankAccount -> null
					is com.ralvorio.domain.usecases.models.LinkedBankAccountResponse.None -> noLinkedAccountText
					is com.ralvorio.domain.usecases.models.LinkedBankAccountResponse.OnlyActiveBankAccount -> {
						with(linkedBankData.linkedBankAccountResponse.linkedBankAccount) {
							"$displayName ${bankName?.let { "($it)" }.orEmpty()} $maskedNumber"
						}
					}
				},
				linkedBankAccount = when (linkedBankData.linkedBankAccountResponse) {
					is com.ralvorio.domain.usecases.models.LinkedBankAccountResponse.AnotherActiveBankAccount -> {
						linkedBankData.linkedBankAccountResponse.linkedBankAccount
					}
					is com.ralvorio.domain.usecases.models.LinkedBankAccountResponse.None -> {
						linkedBankData.linkedBankAccountResponse.linkedBankAccount
					}
					is com.ralvorio.domain.usecases.models.LinkedBankAccountResponse.OnlyActiveBankAccount -> null
				},
				walletAccount = linkedBankData.accountFunding?.walletAccount,
				linkedCard = linkedBankData.accountFunding?.linkedCard,
				priorityFunding = linkedBankData.accountFunding?.priorityFunding,
			)
		)
	}

	private fun onFetchLinkedAccountError(e: RalvorioException) {
		// The previous content is kept alongside the error so the screen can still render it.
		state.update { FetchLinkedAccountError(it.content, e) }
	}

	fun fetch() {
		// Each call launches its own coroutine, so overlapping calls can finish in any order, and
		// whichever updates state last wins.
		viewModelScope.launch {
			state.update { it.content.toLoading() }
			fetchLinkedAccountHelper(
				{ linkedBankData -> state.update { it.onFetchLinkedAccountSuccess(linkedBankData) } },
				::onFetchLinkedAccountError
			)
		}
	}

	private fun LinkedAccountViewState.onBankAccountUpdateSuccess(linkedBankData: LinkedAccountUseCaseData): UpdateBankAccountSuccess {
		return UpdateBankAccountSuccess(
			content.copy(
				bankInfo = when (linkedBankData.linkedBankAccountResponse) {
					is com.ralvorio.domain.usecases.models.LinkedBankAccountResponse.AnotherActiveBankAccount -> null
					is com.ralvorio.domain.usecases.models.LinkedBankAccountResponse.None -> noLinkedAccountText
					is com.ralvorio.domain.usecases.models.LinkedBankAccountResponse.OnlyActiveBankAccount -> {
						with(linkedBankData.linkedBankAccountResponse.linkedBankAccount) {
							"$displayName ${bankName?.let { "($it)" }.orEmpty()} $maskedNumber"
						}
					}
				},
				linkedBankAccount = when (linkedBankData.linkedBankAccountResponse) {
					is com.ralvorio.domain.usecases.models.LinkedBankAccountResponse.AnotherActiveBankAccount -> {
						linkedBankData.linkedBankAccountResponse.linkedBankAccount
					}
					is com.ralvorio.domain.usecases.models.LinkedBankAccountResponse.None -> {
						linkedBankData.linkedBankAccountResponse.linkedBankAccount
					}
					is com.ralvorio.domain.usecases.models.LinkedBankAccountResponse.OnlyActiveBankAccount -> null
				},
				walletAccount = linkedBankData.accountFunding?.walletAccount,
				linkedCard = linkedBankData.accountFunding?.linkedCard,
				priorityFunding = linkedBankData.accountFunding?.priorityFunding,
			)
		)
	}

	/**
	 * This shares the bank-update success state with handleUpdateBankAccountResult.
	 */
	fun handleAddBankResult() {
		viewModelScope.launch {
			state.update { it.content.toLoading() }
			fetchLinkedAccountHelper(
				{ linkedBankData -> state.update { it.onBankAccountUpdateSuccess(linkedBankData) } },
				::onFetchLinkedAccountError
			)
		}
	}

	fun handleAddDebitCardResult() {
		viewModelScope.launch {
			state.update { it.content.toLoading() }
			fetchLinkedAccountHelper(
				{ linkedBankData -> state.update { it.onDebitCardUpdateSuccess(linkedBankData) } },
				::onFetchLinkedAccountError
			)
		}
	}

	/**
	 * Only the funding fields are refreshed. Bank fields keep whatever the previous content held.
	 */
	private fun LinkedAccountViewState.onDebitCardUpdateSuccess(linkedBankData: LinkedAccountUseCaseData): UpdateDebitCardSuccess {
		return UpdateDebitCardSuccess(
			content.copy(
				walletAccount = linkedBankData.accountFunding?.walletAccount,
				linkedCard = linkedBankData.accountFunding?.linkedCard,
				priorityFunding = linkedBankData.accountFunding?.priorityFunding,
			)
		)
	}

	fun handleUpdateBankAccountResult() {
		viewModelScope.launch {
			state.update { it.content.toLoading() }
			fetchLinkedAccountHelper(
				{ linkedBankData -> state.update { it.onBankAccountUpdateSuccess(linkedBankData) } },
				::onFetchLinkedAccountError
			)
		}
	}

	fun deleteDebitCard() {
		viewModelScope.launch {
			state.update { it.content.toLoading() }

			// The step-up use case decides which repository call is made. Both calls lead to the
			// same Success and Failure handling.
			val tpApiTry = if (shouldUseStepUpEndpointUseCase()) {
				lightningSpeedRepository.getLightningSpeedStatus()
			} else {
				lightningSpeedRepository.getDebitCardData()
			}

			when (tpApiTry) {
				is Try.Success -> {
					// The event is published before the state changes, so listeners hear of the
					// removal before this screen shows it.
					appEventRepository.publishEvent(AppEvent.DebitCardRemoved)

					state.update {
						// The update button text is cleared here, as in toLoading, and bankInfo is
						// overwritten with a fixed message.
						it.content
							.copy(bankInfo = "Debit Card Removed", useUpdateButtonText = null)
							.run { DeleteDebitCardSuccess(this) }
					}
				}
				is Try.Failure -> {
					// On failure the earlier content stays and only the exception is attached.
					state.update { DeleteDebitCardError(it.content, tpApiTry.exception) }
				}
			}
		}
	}

	interface Factory {
		fun create(savedStateHandle: SavedStateHandle): LinkedAccountViewModel
	}

}
