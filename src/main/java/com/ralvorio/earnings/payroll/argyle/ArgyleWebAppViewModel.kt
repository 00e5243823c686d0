/*
 * Drives a web screen for connecting a payroll account: it fetches an Argyle access token once and
 * turns it into a Content or Error view state. Each distinct state is written to the
 * SavedStateHandle and replayed to observers after the process is recreated. Starting a login
 * enrolls the user, and a revoked account unenrolls them, with any failure logged. Closing emits a
 * one-time event chosen by a saved account-connected flag, and each screen callback runs in its
 * own viewModelScope coroutine.
 */
package com.ralvorio.earnings.payroll.argyle

import com.ralvorio.ui.util.livedata.setSingleEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Try
import com.ralvorio.data.earnings.EarningsConfigVars
import com.ralvorio.data.earnings.payroll.PayrollProviderEarningsEnrollmentRepository
import com.ralvorio.data.earnings.payroll.PayrollProviderRepository
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.ui.util.CachedValue
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * The assisted factory supplies the SavedStateHandle at creation, while the repositories, config
 * and logger are injected.
 */
@HiltViewModel(assistedFactory = ArgyleWebAppViewModel.Factory::class)
class ArgyleWebAppViewModel @AssistedInject constructor(
    @Assisted
    val savedStateHandle: SavedStateHandle,
    private val payrollProviderRepository: PayrollProviderRepository,
    private val earningsEnrollmentRepository: PayrollProviderEarningsEnrollmentRepository,
    private val earningsConfigVars: EarningsConfigVars,
    private val loggerManager: LoggerManager,
) : ViewModel() {

    @AssistedFactory
    fun interface Factory {
        fun create(savedStateHandle: SavedStateHandle): ArgyleWebAppViewModel
    }

    /**
     * Holds Loading until loadAndPublishState replaces it with Content or Error.
     */
    internal val _viewState = MutableStateFlow<ArgyleWebAppViewState>(ArgyleWebAppViewState.Loading)

    // Mirrors every distinct state into the SavedStateHandle and replays the saved one on start.
    val viewState: LiveData<ArgyleWebAppViewState> = run {
        // Delegated property whose initial value is read from the handle, and every assignment
        // writes the new value back under KEY_STATE.
        var savedState: ArgyleWebAppViewState? by object : ObservableProperty<ArgyleWebAppViewState?>(
            savedStateHandle.get<ArgyleWebAppViewState>(KEY_STATE),
        ) {
            override fun afterChange(
                property: KProperty<*>,
                oldValue: ArgyleWebAppViewState?,
                newValue: ArgyleWebAppViewState?,
            ) {
                savedStateHandle[KEY_STATE] = newValue
            }
        }
        // onStart emits the restored state before the upstream is collected. After recreation with
        // a saved Content, observers see that Content, then Loading, which also overwrites the
        // handle, then the newly loaded state. distinctUntilChanged keeps equal consecutive states
        // from rewriting the handle.
        _viewState
            .distinctUntilChanged()
            .onEach { savedState = it }
            .onStart { savedState?.let { emit(it) } }
            .asLiveData(viewModelScope.coroutineContext)
    }

    /**
     * Backed by the SavedStateHandle under ACCOUNT_CONNECTED with false as the given default, and
     * emitCloseEvent reads it to pick the close event.
     */
    internal val accountConnected = CachedValue(savedStateHandle, ACCOUNT_CONNECTED, false)

    private val _event = MutableLiveData<SingleEvent<ArgyleWebAppEvent>>()
    val event: LiveData<SingleEvent<ArgyleWebAppEvent>> = _event

    /**
     * The token load runs once for each ViewModel instance, not once for each observer.
     */
    init {
        viewModelScope.launch {
            loadAndPublishState()
        }
    }

    fun onLoginStarted() {
        viewModelScope.launch {
            enrollOnLogin()
        }
    }

    fun onClose() {
        viewModelScope.launch(Dispatchers.Main) {
            emitCloseEvent()
        }
    }

    fun onAccountRevoked() {
        viewModelScope.launch {
            unenrollAndLogFailure()
        }
    }

    private suspend fun loadAndPublishState() {
        // A non-null accountId becomes a ready-made fragment: "abc" gives "accountId : 'abc',".
        // Null gives an empty string, so a consumer can insert the value unconditionally.
        val viewState = when (val result = payrollProviderRepository.getArgyleAccessToken()) {
            is Try.Success<*> -> ArgyleWebAppViewState.Content(
                linkKey = result.value.linkKey,
                userToken = result.value.userToken,
                accountId = if (result.value.accountId != null) {
                    "accountId : '${result.value.accountId}',"
                } else {
                    ""
                },
                argyleFlowId = earningsConfigVars.argyleEarningsFlowId,
            )
            is Try.Failure -> ArgyleWebAppViewState.Error(result.exception)
        }
        // An Error here replaces Loading for good, because no retry path is shown.
        _viewState.value = viewState
    }

    private suspend fun enrollOnLogin() {
        // The enroll result is discarded, so a failure here is neither shown nor logged.
        earningsEnrollmentRepository.enroll()
    }

    private suspend fun unenrollAndLogFailure() {
        // Only a failure has an effect: it is logged with this call-site tag.
        when (val unenrollTry = earningsEnrollmentRepository.unEnroll()) {
            is Try.Success -> Unit // No error, ignoring
            is Try.Failure -> loggerManager.logErrorWithDefaults(
                unenrollTry.exception,
                "ArgyleWebAppViewModel.onAccountRevoked",
            )
        }
    }

    private fun emitCloseEvent() {
        // True leads to OnFinish, while false, including the default, leads to OnClose.
        if (accountConnected.value) {
            _event.setSingleEvent(ArgyleWebAppEvent.OnFinish)
        } else {
            _event.setSingleEvent(ArgyleWebAppEvent.OnClose)
        }
    }

    companion object {

        private const val KEY_STATE = "state"

        /**
         * These key strings are what is persisted, so changing either makes previously saved
         * values unreadable.
         */
        private const val ACCOUNT_CONNECTED = "KEY_ACCOUNT_CREATED"
    }
}
