/*
 * Drives a bottom-sheet intercept by logging views and button presses to the Segment tracker and
 * turning them into InterceptSheetEvent values on a LiveData the view observes. onInterceptViewed
 * picks a button layout and emits ShowIntercept, while onInterceptButtonPressed maps the pressed
 * button's action string to an event, checking sign-up access first for bank setup.
 * disableAutomagicEarnings clears instant earnings, then hides loading and dismisses. The
 * intercept and source flag come per instance through the assisted factory.
 */
package com.ralvorio.intercepts.bottomsheet

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.design.util.extensions.hasText
import com.ralvorio.data.authentication.AuthenticationConfigVars
import com.ralvorio.data.authentication.usecases.GetSignUpHasGrantedAccessUseCase
import com.ralvorio.data.authentication.usecases.SignUpAccess
import com.ralvorio.data.earnings.location.GpsEarningsRepository
import com.ralvorio.intercepts.models.AHInterceptObject
import com.ralvorio.intercepts.utils.AHInterceptManager
import com.ralvorio.network.nativeapi.model.TextAction
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.segment.getSegmentTrackerName
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.InterceptType
import com.ralvorio.tracking.models.UserPressedInterceptButtonParameters
import com.ralvorio.tracking.models.UserViewedInterceptParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class InterceptSheetViewModel @AssistedInject constructor(
    internal val analyticsTracker: TrackingManager,
    internal val interceptManager: AHInterceptManager,
    private val earningsRepo: GpsEarningsRepository,
    private val getGrantedAccessUseCase: GetSignUpHasGrantedAccessUseCase,
    private val authenticationConfigVars: AuthenticationConfigVars,
    @Assisted context: Context,
    @Assisted("intercept") internal val intercept: AHInterceptObject,
    @Assisted("comingFromNotificationCenter") private val fromNotificationCenter: Boolean,
) : AndroidViewModel(context.applicationContext as Application) {

    /**
     * The writable stream is internal, and the view reads the same stream as eventsView. Each
     * value is wrapped in SingleEvent.
     */
    internal val events = MutableLiveData<SingleEvent<InterceptSheetEvent>>()
    val eventsView: LiveData<SingleEvent<InterceptSheetEvent>> = events

    /**
     * Logs the view first, then emits ShowIntercept, which carries the content and layout for the
     * sheet to render.
     */
    fun onInterceptViewed() {
        analyticsTracker.trackEvent(
            event = AnalyticsEvent.UserViewedIntercept.value,
            trackerNames = listOf(TrackerNames.getSegmentTrackerName()),
            properties = UserViewedInterceptParameters(
                screenName = UserViewedInterceptParameters.ScreenName.HomeScreen,
                interceptName = "",
                interceptReason = intercept.interceptReason,
                interceptType = InterceptType.BottomSheet,
                interceptButtonName = intercept.primaryButtonText,
                interceptMessage = "${intercept.title} ${intercept.message}",
                source = if (fromNotificationCenter) {
                    // Only the source varies with fromNotificationCenter; screenName is HomeScreen
                    // in both cases.
                    UserViewedInterceptParameters.SourceScreen.NotificationCenter
                } else {
                    UserViewedInterceptParameters.SourceScreen.Home
                }
            ).toMap()
        )

        events.setSingleEventValue(
            InterceptSheetEvent.ShowIntercept(
                intercept = intercept,
                buttonPattern = when {
                    // Tertiary is checked before secondary, and a button counts only with text and
                    // an action other than NoAction. For example, a tertiary "Later" with NoAction
                    // plus a usable secondary button gives DOUBLE; no usable extra button gives
                    // SINGLE.
                    intercept.tertiaryButtonText.hasText() && intercept.tertiaryButtonAction != TextAction.Action.NoAction.value -> ButtonPattern.TRIPLE
                    intercept.secondaryButtonText.hasText() && intercept.secondaryButtonAction != TextAction.Action.NoAction.value -> ButtonPattern.DOUBLE
                    else -> ButtonPattern.SINGLE
                }
            )
        )
    }

    fun onInterceptButtonPressed(text: String, action: String) {
        // The pressed button's text is logged as its name before the action is routed.
        analyticsTracker.trackEvent(
            event = AnalyticsEvent.UserPressedInterceptButton.value,
            trackerNames = listOf(TrackerNames.getSegmentTrackerName()),
            properties = UserPressedInterceptButtonParameters(
                interceptReason = intercept.interceptReason,
                buttonName = text,
                interceptType = InterceptType.BottomSheet,
            ).toMap()
        )

        // Runs in a coroutine because the bank-setup branch suspends on the access check; the
        // event is set only after that check returns.
        viewModelScope.launch {
            // Any action string not listed falls through to NavigateToSettings with the intercept
            // attached.
            events.setSingleEventValue(when (action) {
                "DisableAutomagicEarnings" -> InterceptSheetEvent.DisableAutomagicEarnings
                "GotoPhoneSettingsLocation" -> InterceptSheetEvent.NavigateToPhoneLevelSettings
                "GotoLocationAppLevelSettings" -> InterceptSheetEvent.NavigateToAppLevelSettings
                "NewBankAccountSetup" -> onNewBankAccountSetupIntercepted(action)
                "GotoAppNotificationLevelSettings" -> InterceptSheetEvent.NavigateToNotificationPermission
                else -> InterceptSheetEvent.NavigateToSettings(intercept, action)
            })
        }
    }

    private suspend fun onNewBankAccountSetupIntercepted(action: String): InterceptSheetEvent {
        // Only a Granted result lets bank setup proceed; any other SignUpAccess yields AccessError
        // with the configured cannotChangeBanks text.
        return if (getGrantedAccessUseCase() is SignUpAccess.Granted) {
            InterceptSheetEvent.NavigateToSettings(intercept, action)
        } else {
            InterceptSheetEvent.AccessError(authenticationConfigVars.cannotChangeBanks)
        }
    }

    internal fun disableAutomagicEarnings() {
        viewModelScope.launch {
            // Passing null clears instant earnings. HideLoading and Dismiss follow only after the
            // save returns, so if it throws, neither is emitted.
            earningsRepo.saveInstantEarningsToServiceAndUser(null)
            events.setSingleEventValue(InterceptSheetEvent.HideLoading)
            events.setSingleEventValue(InterceptSheetEvent.Dismiss)
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            context: Context,
            @Assisted("intercept") intercept: AHInterceptObject,
            @Assisted("comingFromNotificationCenter") fromNotificationCenter: Boolean,
        ): InterceptSheetViewModel
    }
}
