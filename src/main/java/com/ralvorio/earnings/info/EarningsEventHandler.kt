/*
 * Wraps the callbacks of EarningsActivity in one-argument function objects, so an integer chosen
 * at construction turns the same class into a work-email navigation handler, an earnings
 * navigation handler, a loading handler or a view model factory taking a SavedStateHandle.
 * Navigation events either swap fragments in R.id.container under the "BACK_STACK" name, start
 * settings or routing intents, or forward new events to the activity's work-email navigation view
 * model. Work-email events may refresh the activity's navigation view model and then pop the
 * "wev_back_stack" entry. The navigation and loading handlers take the same event type but each
 * ignores the other's events, so one handler per flag is needed to cover both. The handler reads
 * the view models, binding and launchers from the activity on every call, so these must be ready
 * before any event is delivered.
 */
package com.ralvorio.earnings.info

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.utils.legacy.notifyApplicationError
import com.ralvorio.earnings.R
import com.ralvorio.earnings.di.internal.getInjector
import com.ralvorio.earnings.info.gps.LocationFragment
import com.ralvorio.earnings.info.workemail.WorkEmailFragment
import com.ralvorio.earnings.info.workemail.WorkEmailOnboardFragment
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationActivity
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationNavigationEvent
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.extensions.popBackStack
import com.ralvorio.ui.util.extensions.transact

/**
 * Callbacks of [EarningsActivity]; [flag] selects which one this instance runs.
 */
class EarningsEventHandler(
    private val target: EarningsActivity,
    private val flag: Int
) : Function1<Any?, Any?> {
    /**
     * flag selects the callback: 0 handles work-email events, 1 navigation events, 2 and 3 create
     * view models, and any other value handles loading events. An argument of the wrong type throws
     * on the cast. Null is accepted only for flags 1 and other values.
     */
    override fun invoke(arg: Any?): Any? {
        // The event branches return Unit to satisfy the Any? result of the function type, while
        // flags 2 and 3 return the built view model, which the caller receives as Any? and must
        // cast.
        when(flag) {
            0 -> {
                onWorkEmailEvent(
                    arg as WorkEmailVerificationNavigationEvent
                )
                return Unit
            }
            1 -> {
                onNavigationEvent(
                    arg as EarningsNavigationEvent?
                )
                return Unit
            }
            2 -> {
                return createNavigationViewModel(
                    arg as SavedStateHandle
                )
            }
            3 -> {
                return createWorkEmailViewModel(
                    arg as SavedStateHandle
                )
            }
            else -> {
                onLoadingEvent(
                    arg as EarningsNavigationEvent?
                )
                return Unit
            }
        }
    }

    /**
     * ExitFlow refreshes only when the verification status changed, GoHome always refreshes, and
     * both then pop the "wev_back_stack" entry; any other event is handed to
     * WorkEmailVerificationActivity.navigateTo.
     */
    private fun onWorkEmailEvent(event: WorkEmailVerificationNavigationEvent) {
        when (event) {
            is WorkEmailVerificationNavigationEvent.ExitFlow -> {
                if (event.wevStatusChanged) {
                    // Skipping the refresh when nothing changed avoids reloading the earnings data
                    // on a plain exit.
                    target.navigationViewModel.refresh()
                }
                target.popBackStack("wev_back_stack")
            }
            is WorkEmailVerificationNavigationEvent.GoHome -> {
                target.navigationViewModel.refresh()
                target.popBackStack("wev_back_stack")
            }
            else -> WorkEmailVerificationActivity.navigateTo(target, event)
        }
    }

    private fun onNavigationEvent(event: EarningsNavigationEvent?) {
        // Fragment branches record their replace under "BACK_STACK", which OptOutWorkEmail pops to
        // return; both location-management branches launch the same WorkLocation settings intent;
        // Loading and null do nothing here because onLoadingEvent handles loading.
        when (event) {
            is EarningsNavigationEvent.ExitFlow -> {
                // The result is always RESULT_OK; the caller tells whether anything changed from
                // the boolean "HAS DATA CHANGED" extra.
                target.setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("HAS DATA CHANGED", event.hasDataChanged)
                )
                // finish runs after setResult so the result set above is the one delivered to the
                // caller.
                target.finish()
            }
            is EarningsNavigationEvent.Error -> notifyApplicationError(target, event.exception)
            is EarningsNavigationEvent.GotoWevEarnings ->
                target.transact("BACK_STACK") { replace(R.id.container, WorkEmailFragment()) }
            is EarningsNavigationEvent.GotoWevOnboarding ->
                target.transact("BACK_STACK") { replace(R.id.container, WorkEmailOnboardFragment()) }
            is EarningsNavigationEvent.OptOutWorkEmail -> target.popBackStack("BACK_STACK")
            is EarningsNavigationEvent.AddWorkEmail ->
                target.workEmailNavigationViewModel.navigate(
                    WorkEmailVerificationNavigationEvent.GotoSubmit(true, 2131232704)
                )
            is EarningsNavigationEvent.EditWorkEmail -> {
                // Routing depends on the status ordinal: ordinal 3 opens the change screen with
                // response.email filled in, ordinal 2 completes with the response on the
                // sent-success screen, and every other ordinal goes to submit just as AddWorkEmail
                // does, so reordering WevStatus changes where users land.
                val status = event.wevStatus
                val response = event.responseModel
                // branches follow the WevStatus declaration order
                when (status.ordinal) {
                    3 -> target.workEmailNavigationViewModel.navigate(
                        WorkEmailVerificationNavigationEvent.GotoChangeWorkEmail(response.email)
                    )
                    // Unlike navigate, this call hands the response model to the view model
                    // together with the event.
                    2 -> target.workEmailNavigationViewModel.completeWithResponse(
                        WorkEmailVerificationNavigationEvent.GotoSentSuccess(2131232704),
                        response
                    )
                    else -> target.workEmailNavigationViewModel.navigate(
                        WorkEmailVerificationNavigationEvent.GotoSubmit(true, 2131232704)
                    )
                }
            }
            is EarningsNavigationEvent.GotoLocationEarnings ->
                target.transact("BACK_STACK") { replace(R.id.container, LocationFragment()) }
            is EarningsNavigationEvent.GotoManageLocation ->
                target.activityLauncher.launch(
                    RoutingComponent.navigator().createIntent(target, IntentKey.Settings.WorkLocation),
                    null
                )
            is EarningsNavigationEvent.GotoUpdateLocationPermission ->
                target.permissionsHelper.request(
                    target,
                    target.supportFragmentManager,
                    true
                )
            is EarningsNavigationEvent.GotoUpdateLocationService ->
                target.startActivity(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
            is EarningsNavigationEvent.GotoUpdateBatteryMode ->
                target.startActivity(Intent("android.settings.BATTERY_SAVER_SETTINGS"))
            is EarningsNavigationEvent.GotoAddWorkLocation ->
                target.activityLauncher.launch(
                    RoutingComponent.navigator().createIntent(target, IntentKey.Settings.WorkLocation),
                    null
                )
            is EarningsNavigationEvent.GotoDeleteWorkLocation -> {
                // The event's address serves as the location identifier for the delete route.
                val locationId = event.address
                // The delete route is built for this event's address.
                target.activityLauncher.launch(
                    RoutingComponent.navigator().createIntent(target, IntentKey.DeleteWorkLocation(locationId)),
                    null
                )
            }
            is EarningsNavigationEvent.GotoReceiveEmailFail ->
                target.workEmailNavigationViewModel.navigate(
                    WorkEmailVerificationNavigationEvent.GotoReceiveEmailFail()
                )
            is EarningsNavigationEvent.Loading, null -> Unit
        }
    }

    private fun createNavigationViewModel(it: SavedStateHandle) =
        target.getInjector().getEarningsNavigationViewModel()

    /**
     * The factory receives ScreenContext.Settings and the caller's SavedStateHandle, so the
     * work-email view model keeps its state through that handle.
     */
    private fun createWorkEmailViewModel(savedState: SavedStateHandle) =
        target.getInjector().getWorkEmailVerificationNavigationViewModelFactory()
            .create(ScreenContext.Settings, savedState)

    /**
     * Showing hides the container and starts the shimmer placeholder, and hiding does the reverse;
     * non-Loading events, null included, leave the views untouched.
     */
    private fun onLoadingEvent(event: EarningsNavigationEvent?) {
        if (event is EarningsNavigationEvent.Loading) {
            if (event.show) {
                target.binding.container.visibility = View.GONE
                target.binding.shimmerLayout.visibility = View.VISIBLE
                target.binding.shimmerLayout.startShimmer()
            } else {
                target.binding.container.visibility = View.VISIBLE
                target.binding.shimmerLayout.visibility = View.GONE
                target.binding.shimmerLayout.hideShimmer()
            }
        }
    }
}
