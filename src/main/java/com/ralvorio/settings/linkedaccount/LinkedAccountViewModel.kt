/*
 * Drives the linked-account settings screen by holding its state in a state flow that the UI
 * observes as LiveData. Each action launches a coroutine in viewModelScope, switches the state to
 * Loading while keeping the last content, then calls the linked-account use case or the repository
 * and writes a success or error state back. The refresh actions share one fetch helper and differ
 * only in the success callback passed to it. Results from the bank connection flow are routed by
 * the click event cached in the SavedStateHandle; if that event is unset, its NONE default leads
 * to a plain fetch.
 */
package com.ralvorio.settings.linkedaccount

import android.app.Activity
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
import com.ralvorio.settings.linkedaccount.LinkedAccountViewState.Loading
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

	/**
	 * Starts at Empty. Every change goes through update, which reads and replaces the value as one
	 * atomic step.
	 */
	internal val state: MutableStateFlow<LinkedAccountViewState> = MutableStateFlow(Empty)
	internal val uiState = state.asLiveData()

	/**
	 * Stored in the SavedStateHandle under clickEventKey, so it outlives process recreation.
	 * onBankConnectionResult reads it to pick which refresh runs.
	 */
	internal val clickEvent = CachedValue(savedStateHandle, clickEventKey, LinkedAccountClickEvent.NONE)

	private suspend fun fetchLinkedAccountHelper(
		onFetchLinkedAccountSuccess: (LinkedAccountContent) -> Unit,
		onFetchLinkedAccountError: (RalvorioException) -> Unit,
	) {
		// Converts the use case's outcome to a Result, so exactly one of the two callbacks runs.
		val result = getLinkedAccountUseCase().toResult()

		when (result) {
			is Result.Success -> onFetchLinkedAccountSuccess(result.data)
			is Result.Failure -> onFetchLinkedAccountError(result.error)
		}
	}

	/**
	 * The rest of the content is kept so the screen can still show the last known data while
	 * loading. Only the toast message is cleared.
	 */
	private fun LinkedAccountContent.toLoading(): Loading {
		return Loading(copy(toastMessage = null))
	}

	private fun onFetchLinkedAccountError(e: RalvorioException) {
		// Carries the previous content into the error state, so the screen can still show it.
		state.update { FetchLinkedAccountError(it.content, e) }
	}

	fun fetch() {
		viewModelScope.launch {
			// Every state carries content, so even the first load keeps whatever content the
			// current state holds.
			state.update { it.content.toLoading() }
			fetchLinkedAccountHelper(
				LinkedAccountStateUpdater(this@LinkedAccountViewModel),
				::onFetchLinkedAccountError
			)
		}
	}

	fun handleAddBankResult() {
		viewModelScope.launch {
			state.update { it.content.toLoading() }
			// Same sequence as fetch; only the success updater differs.
			fetchLinkedAccountHelper(
				LinkedAccountUpdateBankStateUpdater(this@LinkedAccountViewModel),
				::onFetchLinkedAccountError
			)
		}
	}

	fun handleAddDebitCardResult() {
		viewModelScope.launch {
			state.update { it.content.toLoading() }
			fetchLinkedAccountHelper(
				LinkedAccountUpdateDebitCardStateUpdater(this@LinkedAccountViewModel),
				::onFetchLinkedAccountError
			)
		}
	}

	fun handleUpdateBankAccountResult() {
		viewModelScope.launch {
			state.update { it.content.toLoading() }
			fetchLinkedAccountHelper(
				LinkedAccountUpdateBankAccountStateUpdater(this@LinkedAccountViewModel),
				::onFetchLinkedAccountError
			)
		}
	}

	/**
	 * Result of the bank connection flow; the click that launched it tells a bank change from a
	 * reconnect. A cancelled flow changes nothing.
	 */
	fun onBankConnectionResult(resultCode: Int) {
		// For example, RESULT_CANCELED returns here before the click event is read.
		if (resultCode != Activity.RESULT_OK) return
		when (clickEvent.value) {
			LinkedAccountClickEvent.CHANGE_BANK -> handleAddBankResult()
			LinkedAccountClickEvent.UPDATE_BANK_ACCOUNT -> handleUpdateBankAccountResult()
			else -> fetch()
		}
	}

	fun onDebitCardResult(resultCode: Int) {
		// Any other result code leaves the state untouched.
		if (resultCode == Activity.RESULT_OK) handleAddDebitCardResult()
	}

	fun deleteDebitCard() {
		viewModelScope.launch {
			state.update { it.content.toLoading() }

			// The step-up check only picks which repository call runs; both return a Try that is
			// handled below.
			val tpApiTry = if (shouldUseStepUpEndpointUseCase.execute()) {
				lightningSpeedRepository.getLightningSpeedStatus()
			} else {
				lightningSpeedRepository.getDebitCardData()
			}

			when (tpApiTry) {
				is Try.Success -> {
					// The event is published only on success, before the state changes.
					appEventRepository.publishEvent(AppEvent.DebitCardRemoved)

					state.update {
						// The card is dropped from the content and a fixed toast message is shown.
						it.content
							.copy(debitCard = null, toastMessage = "Debit Card Removed")
							.run { DeleteDebitCardSuccess(this) }
					}
				}
				is Try.Failure -> {
					// The content stays as it was, card included, because no removal took effect.
					state.update { DeleteDebitCardError(it.content, tpApiTry.exception) }
				}
			}
		}
	}

	/**
	 * Only the SavedStateHandle is passed at creation; the other constructor arguments must come
	 * from the implementing class.
	 */
	interface Factory {
		fun create(savedStateHandle: SavedStateHandle): LinkedAccountViewModel
	}

}
