/*
 * Decides where the splash screen leads when the app starts. Launch flags or later timeouts set a
 * launch type. initialize starts custom-tab binding and a preemptive auth attempt in the
 * background and marks the model ready. decideNavigation turns the launch type, the branded-splash
 * check and the Get started flag into one navigation event. The same three flows feed uiState,
 * which stays Loading until initialize has run, and decideNavigation does nothing before that
 * point.
 */
package com.landemex.features.splash

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.authentication.util.CustomTabsServiceCoordinator
import com.ralvorio.configvars.onboarding.BrandedOnboardingConfigVars
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.utils.TestUtil
import com.ralvorio.data.authentication.usecases.refreshToken.PreemptiveAuthOperationsUseCase
import com.ralvorio.platform.services.logger.LoggerManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SplashViewModel(
    private val customTabsCoordinator: CustomTabsServiceCoordinator,
    private val preemptiveAuthOperationsUseCase: PreemptiveAuthOperationsUseCase,
    private val userPrefs: UserModelPrefs,
    private val brandedOnboardingConfigVars: BrandedOnboardingConfigVars,
    private val loggerManager: LoggerManager,
) : ViewModel() {

    /**
     * Null stands for an ordinary launch with no session timeout and no explicit logout.
     */
    private val _launchType = MutableStateFlow<LaunchType?>(null)
    private val _isInitialized = MutableStateFlow(false)
    /**
     * Internal so that code in the same module can set it directly. Once true, neither uiState nor
     * decideNavigation waits on the branded splash any more.
     */
    internal val _getStartedClicked = MutableStateFlow(false)

    /**
     * With replay = 1 the latest event is kept for a collector that subscribes after it was
     * emitted, so a late observer still receives the navigation.
     */
    private val _navigationEvents = MutableSharedFlow<SplashNavigationEvent>(replay = 1)
    val navigationEventsFlow = _navigationEvents.asSharedFlow()

    /**
     * With no timeout, WhileSubscribed stops combining as soon as the last collector leaves and
     * restarts with the next one. Collectors see Loading until the first combined value arrives.
     */
    val uiState: StateFlow<SplashUiState> = combine(
        _isInitialized,
        _launchType,
        _getStartedClicked,
        ::transformUiState
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = SplashUiState.Loading
    )

    /**
     * Neither launched job is awaited, so _isInitialized becomes true before binding or auth has
     * finished. An auth failure is only logged and does not block navigation.
     */
    fun initialize(context: Context) {
        loggerManager.d("MLPD init")
        viewModelScope.launch {
            customTabsCoordinator.bindCustomTabsService(context.applicationContext)
        }

        viewModelScope.launch {
            runCatching { preemptiveAuthOperationsUseCase() }.fold(
                onSuccess = {
                    loggerManager.d("MLPD Authenticated with existing device credentials")
                },
                onFailure = {
                    loggerManager.d("MLPD Preemptive auth failed - user may not be logged in: ${it.message}")
                }
            )
        }

        // Emit initialized state immediately
        loggerManager.d("MLPD Initialization completed")
        _isInitialized.value = true
    }

    private fun transformUiState(
        isInitialized: Boolean,
        launchType: LaunchType?,
        getStartedClicked: Boolean,
    ): SplashUiState = when {
        // Example: the model is initialized, there is no launch type, the branded check passes and
        // Get started has not been clicked, so the state is BrandedSplash. Setting the click flag
        // turns it into ReadyToNavigate.
        !isInitialized -> SplashUiState.Loading
        launchType == null && shouldShowBrandedSplash() && !getStartedClicked -> SplashUiState.BrandedSplash
        else -> SplashUiState.ReadyToNavigate
    }

    /**
     * The launch flags pick the launch type (a background timeout first, then a network timeout,
     * then an explicit logout); then the view model initializes and decides where to go.
     */
    fun initializeSplashState(
        context: Context,
        backgroundSessionTimeout: Boolean,
        networkSessionTimeout: Boolean,
        explicitLogOut: Boolean,
    ) {
        // The branch order sets priority: if both timeout flags are true, the background timeout
        // wins.
        _launchType.value = when {
            backgroundSessionTimeout -> LaunchType.BackgroundSessionTimeout
            networkSessionTimeout -> LaunchType.NetworkSessionTimeout
            explicitLogOut -> LaunchType.ExplicitLogout
            else -> null
        }
        // initialize must run first. Otherwise the guard in decideNavigation returns early and no
        // event is emitted.
        initialize(context)
        decideNavigation()
    }

    /** The branded splash finished: navigation goes on as after Get started. */
    fun setDone() {
        _getStartedClicked.value = true
        decideNavigation()
    }

    /**
     * A timeout that arrives after startup replaces the launch type and emits a fresh event.
     */
    fun setNetworkSessionTimeout() {
        _launchType.value = LaunchType.NetworkSessionTimeout
        decideNavigation()
    }

    fun setBackgroundSessionTimeout() {
        _launchType.value = LaunchType.BackgroundSessionTimeout
        decideNavigation()
    }

    fun decideNavigation() {
        if (!_isInitialized.value) return

        // The two timeouts map to their own events, while an explicit logout ends in Done just
        // like an ordinary launch.
        val event = when (_launchType.value) {
            LaunchType.BackgroundSessionTimeout -> SplashNavigationEvent.BackgroundSessionTimeout
            LaunchType.NetworkSessionTimeout -> SplashNavigationEvent.NetworkSessionTimeout
            LaunchType.ExplicitLogout -> SplashNavigationEvent.Done
            null -> {
                // Example: with variant "control", shouldShowBrandedSplash is false and Done is
                // emitted at once. Otherwise the model waits for setDone or Get started.
                if (!shouldShowBrandedSplash() || _getStartedClicked.value) {
                    SplashNavigationEvent.Done
                } else {
                    return // Don't emit event, wait for user action
                }
            }
        }
        _navigationEvents.tryEmit(event)
    }

    /**
     * True only outside tests, when no user id is stored, and when the variant is not "control".
     */
    private fun shouldShowBrandedSplash(): Boolean {
        val isControl = brandedOnboardingConfigVars.variant == "control"
        return !TestUtil.isRunningInTest() && !userPrefs.hasUserId() && !isControl
    }

    enum class LaunchType {
        BackgroundSessionTimeout,
        NetworkSessionTimeout,
        ExplicitLogout,
    }
}
