/*
 * Drives the confirmation screen of the paycheck routing onboarding flow, using the amount and
 * bank details carried in the flow DTO. Construction picks and fills the disclosure text, logs a
 * view event with that text, then publishes a Content state. onContinue moves through loading,
 * saving the routing amount through the repository, a finished signal, and finally back to the
 * prior state. Each state passing through viewState is copied into the SavedStateHandle, and a
 * saved state is replayed first when collection starts.
 */
package com.ralvorio.earninaccount.paycheckrouter.ui.onboarding

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.accountactivity.models.PaycheckRoutingSettingsRequest
import com.ralvorio.data.accountactivity.repos.PaycheckRouterRepository
import com.ralvorio.earninaccount.paycheckrouter.ui.PaycheckRouterConfigVar
import com.ralvorio.earninaccount.paycheckrouter.ui.PaycheckRouterTracker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = PaycheckRouterConfirmationViewModel.Factory::class)
internal class PaycheckRouterConfirmationViewModel @AssistedInject constructor(
  @Assisted savedStateHandle: SavedStateHandle,
  @Assisted private val dto: PaycheckRouterFlowDto,
  private val paycheckRouterRepository: PaycheckRouterRepository,
  internal val paycheckRouterConfigVar: PaycheckRouterConfigVar,
  internal val tracker: PaycheckRouterTracker
) : ViewModel() {

  @AssistedFactory
  interface Factory {
    /**
     * Both arguments come from the caller at runtime; the repository, config and tracker are
     * injected.
     */
    fun create(savedStateHandle: SavedStateHandle, dto: PaycheckRouterFlowDto): PaycheckRouterConfirmationViewModel
  }

  private val _viewState = MutableStateFlow<PaycheckRouterConfirmationViewState>(
    PaycheckRouterConfirmationViewState.Idle
  )

  // Mirrors the latest view state into the saved state handle under "state"
  private var state: Parcelable? by Delegates.observable(savedStateHandle.get<Parcelable>("state")) { _, _, newValue ->
    savedStateHandle["state"] = newValue
  }

  /**
   * The replayed saved value is emitted downstream of onEach, so it is not written back to the
   * handle.
   */
  val viewState: LiveData<PaycheckRouterConfirmationViewState> = _viewState
    .onEach { state = it }
    .onStart { state?.also { emit(it as PaycheckRouterConfirmationViewState) } }
    .asLiveData(viewModelScope.coroutineContext)

  // region Life cycle
  init {
    // A route amount with value 0 selects the separate zero-amount disclosure template.
    val disclosure = if (dto.routeAmount.value == 0){
      paycheckRouterConfigVar.paycheckRouterConfirmationZeroDisclosure
    } else {
      paycheckRouterConfigVar.paycheckRouterConfirmationDisclosure
    }

    // Both templates may contain {routeAmount} and {bankName} placeholders; the amount is shown in
    // its formatted money form.
    val replacedDisclosure = disclosure
      .replace("{routeAmount}", dto.routeAmount.formatMoney())
      .replace("{bankName}", dto.bankName)

    // The event carries the same resolved text and link URL the screen will show.
    tracker.Confirmation(
      _bankName = dto.bankName,
      _amount = dto.routeAmount,
      linkText = replacedDisclosure,
      url = paycheckRouterConfigVar.paycheckRouterConfirmationDisclosureUrl
    ).viewed(false)

    _viewState.value = PaycheckRouterConfirmationViewState.Content(
      bankName = dto.bankName,
      lastFour = dto.accountLastFour,
      routeAmount = dto.routeAmount,
      disclosureText = replacedDisclosure
    )
  }
  // endregion

  fun onContinue() {
    // Kept so the screen returns to this state once the finished signal has been emitted.
    val lastViewState = _viewState.value
    _viewState.value = PaycheckRouterConfirmationViewState.ShowLoading
    viewModelScope.launch {
      paycheckRouterRepository.setPaycheckRoutingSettings(
        PaycheckRoutingSettingsRequest(dto.routeAmount, paycheckRouterConfigVar.agreementVersion)
      )
      // These three states are set one after another with no suspension between them.
      _viewState.value = PaycheckRouterConfirmationViewState.HideLoading
      _viewState.value = PaycheckRouterConfirmationViewState.PaycheckRouterOnboardingFinished
      _viewState.value = lastViewState
    }
  }
}
