/*
 * Presents the profile settings screen: it turns the repository's loadable contact info into a
 * view state of texts, icons and visibility flags, and emits one-shot navigation, toast and
 * overlay events through eventStream. Each Success view state is also saved in contactsState, and
 * the edit handlers build their navigation keys from it. onResume refreshes the repository and
 * caches the pending-deposits flag. That cached flag lets a later close-account click answer at
 * once, without a loading overlay.
 */
package com.ralvorio.settings.profile.v2

import com.ralvorio.settings.R
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.design.util.extensions.formatPhoneNumber
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.savings.usecases.HasPendingDepositsUseCase
import com.ralvorio.data.settings.SettingsProfileDataSource
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.routing.IntentKey
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.CachedState
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SettingsProfileViewModelV2 @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    @Assisted limitsInfoModel: LimitsInfoModel,
    private val userModelPrefs: UserModelPrefs,
    private val settingsProfileRepository: SettingsProfileDataSource,
    private val hasPendingDepositsUseCase: HasPendingDepositsUseCase,
    private val trackingManager: TrackingManager,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle, limitsInfoModel: LimitsInfoModel): SettingsProfileViewModelV2
    }

    /**
     * Null means no usable answer is cached yet; only a non-null value lets onCloseAccountClick
     * skip the fetch.
     */
    private var hasPendingDeposits: Boolean? = null

    private val events = MutableLiveData<SingleEvent<SettingsProfileEvent>>()
    val eventStream: LiveData<SingleEvent<SettingsProfileEvent>> = events

    /**
     * Built from the saved state handle under LIMITS_STATE_KEY, with the factory-supplied model as
     * the starting value.
     */
    val limitsInfoState: LiveData<LimitsInfoModel> =
        CachedState(savedStateHandle, LIMITS_STATE_KEY, limitsInfoModel).asLiveData()

    /**
     * Holds the last Success view state and stays null until the first one arrives, so the edit
     * handlers before then send null fields and isPrimary false.
     */
    private val contactsState = CachedState<ProfileContactInfoViewState?>(savedStateHandle, CONTACTS_STATE_KEY, null)
    val profileState: LiveData<Loadable<ProfileContactInfoViewState>> = settingsProfileRepository.state.map { state ->
        when (state) {
            is Loadable.Initial -> Loadable.Initial()

            is Loadable.Loading -> Loadable.Loading()

            is Result.Failure -> Result.Failure(state.error)

            is Result.Success -> {
                val contactInfo = state.data
                // May be null; the four address flags below split on null-or-blank, so
                // showAddAdress is always the opposite of the other three.
                val streetLine = contactInfo.address.getText()
                val lowercaseEmail = contactInfo.email.lowercase()
                val lowercaseUsername = userModelPrefs.username.lowercase()
                val fullName = "${userModelPrefs.firstName} ${userModelPrefs.lastName}"

                Result.Success(
                    ProfileContactInfoViewState(
                        fullName = fullName,
                        email = lowercaseEmail,
                        showAddEmail = lowercaseEmail.isBlank(),
                        showEmailPrimary = lowercaseEmail == lowercaseUsername,
                        isEmailVerified = contactInfo.isEmailVerified,
                        emailVerificationStatusIcon = if (contactInfo.isEmailVerified) R.drawable.check_mark else R.drawable.ic_info,
                        showEmailLabel = !lowercaseEmail.isBlank() && lowercaseEmail != lowercaseUsername,
                        emailEditVerifyButtonText = if (contactInfo.isEmailVerified) R.string.settings_profile_you_can_update_here else R.string.settings_profileV2_not_verified_email_desc,
                        showEmailEditVerifyButton = lowercaseEmail.isNotBlank(),
                        showEmailText = lowercaseEmail.isNotBlank(),
                        phone = contactInfo.phone,
                        phoneText = contactInfo.phone.formatPhoneNumber(false),
                        showAddPhone = contactInfo.phone.isBlank(),
                        showPhonePrimary = contactInfo.phone == lowercaseUsername,
                        isPhoneVerified = contactInfo.isPhoneVerified,
                        phoneVerificationStatusIcon = if (contactInfo.isPhoneVerified) R.drawable.check_mark else R.drawable.ic_info,
                        showPhoneLabel = !contactInfo.phone.isBlank() && contactInfo.phone != lowercaseUsername,
                        phoneEditVerifyButtonText = if (contactInfo.isPhoneVerified) R.string.settings_profile_you_can_update_here else R.string.settings_profileV2_not_verified_email_desc,
                        showPhoneEditVerifyButton = contactInfo.phone.isNotBlank(),
                        showPhoneText = contactInfo.phone.isNotBlank(),
                        address = contactInfo.address,
                        addressText = streetLine,
                        showAddAdress = streetLine.isNullOrBlank(),
                        showAddressText = !streetLine.isNullOrBlank(),
                        showAddressEditButton = !streetLine.isNullOrBlank(),
                        showAddressLabel = !streetLine.isNullOrBlank(),
                    )
                )
            }
        }
    }.distinctUntilChanged().onEach { contactInfo ->
        if (contactInfo is Result.Success) contactsState.value = contactInfo.data
    }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Refresh and the deposits query run one after the other in one coroutine, so the flag is
     * cached only after refresh returns.
     */
    fun onResume() {
        trackingManager.trackScreenViewWithDefaults(UserVerificationConsts.SCREEN_VALUE)
        viewModelScope.launch {
            settingsProfileRepository.refresh()
            hasPendingDeposits = hasPendingDepositsUseCase.execute()
        }
    }

    /**
     * A null input means the answer could not be determined and shows a generic error toast. True
     * shows the pending-deposits alert, and false navigates to close account.
     */
    fun onCloseAccountResult(savingsPendingDeposits: Boolean?) {
        when {
            savingsPendingDeposits == null -> {
                events.setSingleEventValue(SettingsProfileEvent.ShowGenericErrorToast)
            }
            savingsPendingDeposits -> {
                trackingManager.trackScreenViewWithDefaults("Close account pending TYS alert")
                events.setSingleEventValue(SettingsProfileEvent.ShowPendingTYSAlert)
            }
            else -> {
                events.setSingleEventValue(SettingsProfileEvent.GoToCloseAccount)
            }
        }
    }

    fun onCloseAccountClick() {
        trackingManager.trackElementInteractionWithDefaults(
            elementName = "Settings - Close account",
            screenName = UserVerificationConsts.SCREEN_VALUE
        )

        // The cached answer is handled synchronously, with no loading overlay, and the return
        // skips the fetch below.
        hasPendingDeposits?.let {
            onCloseAccountResult(it)
            return
        }

        viewModelScope.launch {
            // The overlay is dismissed before the result is handled, so an alert or navigation is
            // not shown under it.
            events.setSingleEventValue(SettingsProfileEvent.ShowLoadingOverlayView)
            val result = hasPendingDepositsUseCase.execute()
            events.setSingleEventValue(SettingsProfileEvent.DismissLoadingOverlayView)
            // Caching the result means a later click reuses it; a null result leaves the cache
            // null, so the next click fetches again.
            hasPendingDeposits = result
            onCloseAccountResult(result)
        }
    }

    fun onBackPressed() {
        events.setSingleEventValue(SettingsProfileEvent.GoBack)
    }

    fun onUpdateAddressClick() {
        trackingManager.trackElementInteractionWithDefaults(
            elementName = "Settings - Update Address",
            screenName = UserVerificationConsts.SCREEN_VALUE
        )
        // Null until a Success has been cached, so every address field in the key is null then.
        val profileAddress = contactsState.value?.address
        val address = IntentKey.Settings.EditPersonalInfo.Address(
            addressLine1 = profileAddress?.addressLine1,
            addressLine2 = profileAddress?.addressLine2,
            city = profileAddress?.city,
            state = profileAddress?.state,
            zipCode = profileAddress?.zipCode,
        )

        events.setSingleEventValue(SettingsProfileEvent.GoToEditAddress(editAddressKey = address))
    }

    fun onUpdateEmailClick() {
        trackingManager.trackElementInteractionWithDefaults(
            elementName = "Settings - Update Email",
            screenName = UserVerificationConsts.SCREEN_VALUE
        )

        val email = IntentKey.Settings.EditPersonalInfo.Email(
            email = contactsState.value?.email,
            isPrimary = contactsState.value?.showEmailPrimary == true
        )

        events.setSingleEventValue(SettingsProfileEvent.GoToEmailVerification(editEmailKey = email))
    }

    fun onUpdatePhoneClick() {
        trackingManager.trackElementInteractionWithDefaults(
            elementName = "Settings - Update Phone",
            screenName = UserVerificationConsts.SCREEN_VALUE
        )

        val phone = IntentKey.Settings.EditPersonalInfo.Phone(
            phone = contactsState.value?.phone,
            isPrimary = contactsState.value?.showPhonePrimary == true
        )

        events.setSingleEventValue(SettingsProfileEvent.GoToPhoneVerification(editPhoneKey = phone))
    }

    companion object {
        /**
         * Keys for values stored in the SavedStateHandle; changing them stops earlier saved values
         * from being found.
         */
        private const val LIMITS_STATE_KEY = "limits_state"
        private const val CONTACTS_STATE_KEY = "contacts_state"
    }
}
