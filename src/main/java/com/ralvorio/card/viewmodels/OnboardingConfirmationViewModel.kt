/*
 * Fetches the user's postal address from the repository as soon as it is created and turns the
 * result into an OnboardingConfirmationViewState held through the SavedStateHandle. One-off
 * instructions for the screen, such as loading, errors and navigation, go out as SingleEvent
 * values on a separate LiveData. A successful fetch also stores a single-line address and the
 * second street line in the handle, which onEditClicked later reads back.
 */
package com.ralvorio.card.viewmodels

import com.ralvorio.ui.util.livedata.setSingleEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.card.screens.onboarding.OnboardingConfirmationEvent
import com.ralvorio.card.screens.onboarding.OnboardingConfirmationViewState
import com.ralvorio.core.Try
import com.ralvorio.data.card.models.PostalAddress
import com.ralvorio.data.card.repos.user.UserRepository
import com.ralvorio.ui.util.CachedState
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

/**
 *
 * This class talks with the UI layer.passing [OnboardingConfirmationViewState] object
 * OnboardingConfirmationViewModel works with repository for network requests
 *
 * @param savedStateHandle handles the state of the data when system kills the data in background
 * and user navigates back to app.
 * @param repo is the repository
 */
public class OnboardingConfirmationViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val repo: UserRepository
) : ViewModel() {

    @AssistedFactory
    public interface Factory {
        public fun create(savedStateHandle: SavedStateHandle): OnboardingConfirmationViewModel
        public fun dispatch(key: Int, vararg params: Any?): Any?
    }

    /**
     * Before the fetch finishes, the screen sees no address with both flags false.
     */
    internal val cachedViewState = CachedState(
        savedStateHandle = savedStateHandle, key = KEY_STATE, initialState = OnboardingConfirmationViewState(
            address = null,
            isValidAddress = false,
            isButtonEnabled = false
        )
    )
    public val viewState: LiveData<OnboardingConfirmationViewState> = cachedViewState.asLiveData()

    internal val _event = MutableLiveData<SingleEvent<OnboardingConfirmationEvent>>()
    public val event: LiveData<SingleEvent<OnboardingConfirmationEvent>> = _event

    init {
        // The fetch starts on construction, so each new instance requests the address again.
        getAddress()
    }

    internal fun getAddress() {
        viewModelScope.launch {
            _event.setSingleEvent(OnboardingConfirmationEvent.ShowLoading)

            val result = repo.getAddress()

            // Sent as soon as the request returns, before the result is checked, so success and
            // failure both end the loading indicator.
            _event.setSingleEvent(OnboardingConfirmationEvent.HideLoading)

            cachedViewState.value = when(result){
                is Try.Success -> {
                    val address = result.value
                    // This single-line form leaves out street2, e.g. "1 Main St, Springfield, IL,
                    // 62701".
                    val addressString = "${result.value.street}, ${result.value.city}, " +
                        "${result.value.state}, ${result.value.zip}"
                    savedStateHandle[KEY_FULL_ADDRESS] = addressString
                    savedStateHandle[KEY_STREET_2] = result.value.street2
                    // copy keeps isButtonEnabled from the current state, so a success does not
                    // turn the button on. The displayed form puts street and street2 on the first
                    // line and city, state and zip on the second.
                    cachedViewState.value.copy(
                        isValidAddress = true,
                        address = "${address.street}${getStreet2String(address)}" +
                                "\n" +
                                "${address.city}, ${address.state}, ${address.zip}"
                    )
                }
                is Try.Failure -> {
                    _event.setSingleEvent(OnboardingConfirmationEvent.ShowError)
                    // Failure builds a fresh state instead of copying, clearing any address shown
                    // from an earlier fetch. The handle keys written on success are left as they
                    // were.
                    OnboardingConfirmationViewState(null, isValidAddress = false, isButtonEnabled = false)
                }
            }
        }
    }

    internal fun createCardAccount() {
        // Only emits an event; the observer acts on it.
        _event.setSingleEvent(OnboardingConfirmationEvent.CreateCardAccount)
    }

    internal fun showAutoPayUpsell() {
        _event.setSingleEvent(OnboardingConfirmationEvent.ShowAutoPayUpsell)
    }

    /**
     * Hands the edit screen the address saved by the last successful getAddress.
     */
    internal fun onEditClicked() {
        // If no fetch has succeeded, the full address falls back to an empty string and street2
        // may be null.
        _event.setSingleEvent(
            OnboardingConfirmationEvent.GoToEditAddress(
                savedStateHandle.get<String>(KEY_FULL_ADDRESS).orEmpty(),
                savedStateHandle[KEY_STREET_2]
            )
        )
    }

    /**
     * Returns ", street2" when street2 is set and not blank, otherwise an empty string. For
     * example, "Apt 4" gives ", Apt 4", while null or spaces give "".
     */
    private fun getStreet2String(address: PostalAddress): String {
        return address.street2
            ?.let { street2 ->
                street2
                    .takeIf { it.isNotBlank() }
                    ?.let {
                        // This return leaves getStreet2String directly, so the trailing orEmpty
                        // only handles the null and blank cases.
                        return ", $street2"
                    }
            }
            .orEmpty()
    }

    /**
     * Keys into the SavedStateHandle: KEY_STATE holds the view state, and the other two hold the
     * address strings passed to the edit screen.
     */
    public companion object {
        private const val KEY_STATE = "state"
        private const val KEY_FULL_ADDRESS = "KEY_FULL_ADDRESS"
        private const val KEY_STREET_2 = "KEY_STREET_2"
    }
}
