/*
 * Click handlers and the view-model initializer for the request-increase screen. The share handler
 * records an analytics tap, joins the current UI state's share message and link with a space, and
 * posts the result as a one-shot share event; if either piece is absent it only logs a local
 * error. The FAQ handler starts the full-FAQ intent resolved by the router, the exit handler
 * finishes the host activity, and the initializer builds the view model from the injector's
 * factory.
 */
package com.ralvorio.maxes.boost.ui

import android.view.View
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.maxes.di.injector
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserInteractedWithElementParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.util.livedata.setSingleEventValue

internal class RequestIncreaseMaxAction(
    private val fragment: FragRequestIncreaseMax,
) : (@JvmSuppressWildcards View) -> Unit {
    override fun invoke(button: View) = with(fragment) {
        // The tap is tracked before the state check, so it is recorded even when nothing ends up
        // shared.
        TrackingManagers.trackEvent(
            AnalyticsEvent.UserInteractedWithElement.value,
            UserInteractedWithElementParameters(elementName = SHARE_OPTION).toMap()
        )

        // Example: share message "Join me" and link "abc/123" give "Join me abc/123"; a null
        // state, or one missing either field, gives null.
        val shareMessage = with(viewModel.uiState.value) {
            if (this?.shareMessage != null && this.link != null) {
                "${this.shareMessage} ${this.link}"
            } else {
                null
            }
        }

        if (shareMessage == null) {
            LoggerManagers.getManager().logErrorTo(
                "Trying to share on SMS when there is no data in repository",
                LoggerType.LOCAL
            )
        } else {
            viewModel.pendingEvents.setSingleEventValue(
                value = RequestIncreaseMaxShareEvent(
                    message = shareMessage
                )
            )
        }
    }

    companion object {
        private const val SHARE_OPTION = "DCM Requester Taps Share Option"
    }
}

internal class OpenFAQAction(
    private val fragment: FragRequestIncreaseMax
) : (@JvmSuppressWildcards View) -> Unit {
    override fun invoke(button: View) = with(fragment) {
        startActivity(
            RoutingComponent.navigator.resolveIntent(
                context = requireContext(),
                key = IntentKey.Support.FullFaq()
            )
        )
    }
}

internal class OnExit(
    private val fragment: FragRequestIncreaseMax,
) : (@JvmSuppressWildcards View) -> Unit {
    override fun invoke(button: View) {
        fragment.requireActivity().finish()
    }
}

internal class RequestIncreaseMaxViewModelInitializer(
    private val fragment: FragRequestIncreaseMax,
) : (@JvmSuppressWildcards SavedStateHandle) -> RequestIncreaseMaxViewModel {
    override fun invoke(savedStateHandle: SavedStateHandle): RequestIncreaseMaxViewModel =
        with(fragment) { injector.requestIncreaseMaxViewModelFactory.create(savedStateHandle) }
}
