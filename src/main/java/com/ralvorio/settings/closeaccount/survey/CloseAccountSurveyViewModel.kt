/*
 * Runs the close-account survey screen: it builds a list of selectable closure reasons from config
 * and a static reason table, or restores them from saved state, then tracks the chosen reason and
 * its free text and decides when the close button is enabled. initialize() may swap in a
 * cash-out-link reason set if the user's products show that enrollment. askServiceToCloseAccount()
 * sends the chosen reason to the repository and, on success, clears local preferences, PIN and
 * biometric flags before reporting success. Screen state lives in one MutableStateFlow that is
 * mirrored into SavedStateHandle and exposed as LiveData, while one-shot outcomes are posted to a
 * separate events stream.
 */
package com.ralvorio.settings.closeaccount.survey

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.biometric.BiometricAuthentication
import com.ralvorio.biometric.fingerprint.FingerprintGeneralUtil
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.extensions.awaitLoaded
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.data.authentication.sources.AuthDataSource
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.settings.R
import com.ralvorio.settings.closeaccount.CloseAccountConfigVars
import com.ralvorio.settings.closeaccount.cashoutlink.parseReasonSelection
import com.ralvorio.settings.closeaccount.repository.CloseAccountRepository
import com.ralvorio.settings.closeaccount.repository.SelectableItem
import com.ralvorio.settings.closeaccount.usecases.PostAccountClosureAuthCleanupUseCase
import com.ralvorio.support.zendesk.util.ZendeskDataModel
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Only the SavedStateHandle is supplied at creation time through Factory; Dagger injects every
 * other dependency.
 */
class CloseAccountSurveyViewModel @AssistedInject internal constructor(
    private val repository: CloseAccountRepository,
    closeAccountConfigVars: CloseAccountConfigVars,
    private val cashOutLinkConfigVars: CashOutLinkConfigVars,
    private val productRepository: ProductRepository,
    private val sharedPrefsRepository: SharedPrefsRepository,
    private val authDataSource: AuthDataSource,
    private val logger: LoggerManager,
    private val biometricAuth: BiometricAuthentication,
    private val fingerprintGeneralUtil: FingerprintGeneralUtil,
    private val postAccountClosureAuthCleanupUseCase: PostAccountClosureAuthCleanupUseCase,

    @Assisted("savedStateHandle")
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Callers pass their SavedStateHandle here to get a view model bound to that saved state.
     */
    @AssistedFactory
    interface Factory {
        fun createViewModel(
            @Assisted("savedStateHandle") savedStateHandle: SavedStateHandle
        ): CloseAccountSurveyViewModel
    }

    /**
     * A non-null value means the state was saved earlier and is being restored; initialize() then
     * skips its product lookup so the restored reasons and selection are kept.
     */
    private val initialState: CloseAccountSurveyViewState? = savedStateHandle["state"]
    /**
     * This is the single source of truth for the screen; every change goes through update so that
     * state's onEach can persist it. asLiveData collects only while the LiveData has active
     * observers, so persistence happens only while the screen observes state.
     */
    internal val mutableState =
        MutableStateFlow(
            initialState ?: createInitialState(closeAccountConfigVars)
        )

    // Every emitted state is persisted so it survives process death
    val state = mutableState
        .onEach { savedStateHandle["state"] = it }
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * Outcomes such as closing, success and the failure kinds are posted here with
     * setSingleEventValue, separately from the persisted state.
     */
    private val eventLiveData = MutableLiveData<SingleEvent<CloseAccountEvent>>()
    /**
     * Keeps initialize() to one run per view model instance, even if the screen calls it again.
     */
    private var initializeCalled = false
    val events: LiveData<SingleEvent<CloseAccountEvent>> = eventLiveData

    /**
     * ClosingAccount is posted before the coroutine reads the selection; if no reason is selected
     * the coroutine returns and no further event follows.
     */
    fun askServiceToCloseAccount(
        isMigratingAuthFactor: Boolean?
    ) {
        logger.logDebugTo("telling service to delete the account", LoggerType.LOCAL)
        eventLiveData.setSingleEventValue(CloseAccountEvent.ClosingAccount)
        viewModelScope.launch {
            val selectedReason = mutableState.value.selectedReason ?: return@launch
            // The selected reason's id and text are sent along with the caller's migration flag,
            // which may be null.
            when (
                val result = repository.deleteUser(
                    selectedReason.deleteReasonId,
                    selectedReason.reasonText,
                    isMigratingAuthFactor
                )
            ) {
                is Try.Success -> {
                    logger.logDebugTo("delete User response", LoggerType.LOCAL)
                    //Remove all user's preferences
                    try {
                        // A failure here is logged and swallowed so the PIN and biometric cleanup
                        // below still runs.
                        sharedPrefsRepository.clearPrefs()
                    } catch (e: Exception) {
                        LoggerManagers.getManager().logErrorTo("Unable to remove the user's prefs", LoggerType.LOCAL)
                    }
                    logger.logDebugTo("Un-enrolling pin", LoggerType.LOCAL)
                    // The PIN and the biometric and fingerprint flags are cleared before the
                    // cleanup use case runs, and the success event is posted last, so the screen
                    // hears about success only after this local cleanup.
                    authDataSource.deleteInAppPin()
                    logger.logDebugTo("Un-enrolling biometrics", LoggerType.LOCAL)
                    biometricAuth.sharedPrefs.putBoolean("ralvorio_biometrics_enrolled", false)
                    fingerprintGeneralUtil.sharedPrefs.apply {
                        delete("AH_FINGERPRINT_PIN")
                        putBoolean("AH_FINGERPRINT_ENROLLED", false)
                        putBoolean("AH_FINGERPRINT_DECLINED", false)
                    }
                    postAccountClosureAuthCleanupUseCase.execute()
                    eventLiveData.setSingleEventValue(CloseAccountEvent.SuccesfulCloseAccount)
                }
                is Try.Failure -> {
                    val exception = result.exception
                    // Only an HttpException carries a status code; any other exception gives null
                    // here and falls to the else branch. For example, 401 gives
                    // NoSessionCloseAccount, 409 gives ConflictCloseAccount, and 500 gives
                    // FailCloseAccount with the exception.
                    val statusCode = (exception as? HttpException)?.statusCode
                    eventLiveData.setSingleEventValue(
                        when (statusCode) {
                            401 -> CloseAccountEvent.NoSessionCloseAccount
                            409 -> CloseAccountEvent.ConflictCloseAccount
                            else -> CloseAccountEvent.FailCloseAccount(exception)
                        }
                    )
                }
            }
        }
    }

    /**
     * Marks [option] as the only selected reason. A reason asking for detail enables closing only
     * once its text is 1..255 characters long.
     */
    fun onSelectReason(option: CloseAccountSurveyOption) {
        // Every item is flagged by equality with option, so selecting a new reason clears the old
        // one. With a verbose reason whose text is empty the button is disabled; a non-verbose
        // reason enables it whatever its text.
        mutableState.update { state ->
            state.copy(
                reasons = state.reasons.map { it.copy(isSelected = it.item == option) },
                selectedReason = option,
                closeMyAccountButtonEnabled = !option.requestVerbose || option.reasonText.length in 1..255
            )
        }
    }

    /**
     * Only selectedReason takes the new text; the items in reasons keep their old text. When no
     * reason is selected, selectedReason stays null but the button state is still worked out from
     * the text length.
     */
    fun onReasonTextChanged(updateFreeformReason: String) {
        mutableState.update { state ->
            val selectedReason = state.selectedReason
            val updatedFreeformReason = selectedReason?.withReasonText(updateFreeformReason)
            val selectedReason2 = state.selectedReason
            // Worked case: a verbose reason with 255 characters enables the button, but 0 or 256
            // characters disables it; a non-verbose reason always enables it.
            val isSubmitButtonEnabled = if (selectedReason2 == null || selectedReason2.requestVerbose) {
                updateFreeformReason.length in 1..255
            } else {
                true
            }
            state.copy(
                selectedReason = updatedFreeformReason,
                closeMyAccountButtonEnabled = isSubmitButtonEnabled
            )
        }
    }

    /**
     * Runs at most once per instance, and its coroutine does nothing when the state was restored
     * from saved state.
     */
    fun initialize() {
        if (initializeCalled) return
        initializeCalled = true
        viewModelScope.launch {
            if (initialState != null) return@launch
            // If the products fail to load (null) or parseReasonSelection returns null, the
            // default reasons from createInitialState stay in place.
            productRepository.getLoadableProducts().awaitLoaded()?.let {
                if (it.isCashOutLinkEnrolled) {
                    parseReasonSelection(cashOutLinkConfigVars.copyText37)?.let {
                        // The body is blanked and every new reason starts unselected;
                        // selectedReason is not touched by this update.
                        mutableState.update { state ->
                            state.copy(
                                title = it.headerTitle,
                                body = "",
                                titleWhenVerboseReasonSelected = it.headerTitleForEnabledTextField,
                                reasons = it.options.map { option -> SelectableItem(option, false) }
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The survey title is reused as the title shown when a verbose reason is selected, and
         * every option shares the same description string resource.
         */
        private fun createInitialState(
            closeAccountConfigVars: CloseAccountConfigVars
        ): CloseAccountSurveyViewState =
            CloseAccountSurveyViewState(
                title = closeAccountConfigVars.closeAccountSurveyTitle,
                body = closeAccountConfigVars.closeAccountSurveyBody,
                titleWhenVerboseReasonSelected = closeAccountConfigVars.closeAccountSurveyTitle,
                reasons = ZendeskDataModel.closeAccountReasons.map {
                    // Prefixing keeps stableId distinct from the raw id sent as deleteReasonId,
                    // e.g. an id of 3 yields stableId "legacy_3" and deleteReasonId 3.
                    SelectableItem(
                        item = CloseAccountSurveyOption(
                            stableId = "legacy_${it.id}",
                            deleteReasonId = it.id,
                            descriptionRes = R.string.closeAccount_selectOne,
                            labelOverride = it.description,
                            requestVerbose = it.requestVerbose,
                            reasonText = it.reasonText
                        ),
                        isSelected = false
                    )
                }
            )
    }
}
