/*
 * Implements one single-argument callback that switches on the integer kind to run one of
 * seventeen unrelated behaviours (kinds 0 to 16), with a final fallback for every other kind. Each
 * branch casts input, target and argument to the types it expects, so a caller must pair each kind
 * with matching values, or the cast throws ClassCastException. The branches share no state with
 * each other. Kind 6 does write static fields on FirebaseInstanceIdWorker before enqueueing work.
 * Most branches return Unit, but kind 3 returns the calendar view it builds, kind 13 returns null
 * and the fallback returns a Boolean.
 */
package com.ralvorio.sensors.geofence

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.camera.camera2.internal.u
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.landemex.ui.compose.reportLaunchViewCompleted
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceModule
import com.ralvorio.data.earnings.model.Coordinates
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.routing.FragmentKey
import com.ralvorio.settings.closeaccount.repository.SelectableItem
import com.ralvorio.settings.closeaccount.survey.CloseAccountSurveyOption
import com.ralvorio.settings.closeaccount.survey.CloseAccountSurveyViewModel
import com.ralvorio.settings.closeaccount.survey.CloseAccountSurveyViewState
import com.ralvorio.subscriptions.recurringtransferout.calendar.ui.calendarutils.CurrentlySelectedDateDecorator
import com.ralvorio.subscriptions.recurringtransferout.calendar.ui.calendarutils.PastDatesDecorator
import com.ralvorio.subscriptions.recurringtransferout.calendar.ui.calendarutils.PreviouslySelectedDateDecorator
import com.ralvorio.support.zendesk.helpcenter.model.ExpandableCategory
import com.ralvorio.support.zendesk.util.ZendeskUtil
import com.ralvorio.tools.analytics.AnalyticsWorkerFactory
import com.ralvorio.tools.analytics.workers.FirebaseInstanceIdWorker
import com.ralvorio.tools.push.PushTokenManager
import com.ralvorio.tracking.models.AnalyticsUserTraits
import com.ralvorio.ui.util.extensions.hideActionBar
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import com.ralvorio.unifiedpayrouter.editpaysplit.EditPaySplitInteractionEvent
import com.ralvorio.unifiedpayrouter.editpaysplit.SplitType
import com.ralvorio.webview.WebViewActivity
import com.ralvorio.webview.fragments.WebViewFragment
import com.ralvorio.workinfo.data.AddressPrediction
import com.ralvorio.workinfo.databinding.ChooseEarningMethodFragmentBinding
import com.ralvorio.workinfo.workaddress.ChooseEarningMethodFragment
import com.ralvorio.workinfo.workaddress.ChooseEarningMethodViewState
import com.ralvorio.workinfo.workaddress.EnterWorkAddressFragment
import com.ralvorio.workinfo.workaddress.WorkAddressClickListener
import com.google.android.gms.internal.mlkit_vision_barcode.w0
import com.google.android.gms.location.GeofencingRequest
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.heartbeatinfo.i
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.CalendarDay
import financial.atomic.muppet.a0
import financial.atomic.muppet.http.s
import financial.atomic.transact.activity.TransactActivity
import financial.atomic.transact.service.TransactService
import financial.atomic.transact.Transact
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.K
import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.cancel

/**
 * Single-argument callback whose behaviour is chosen by [kind]; [target] and [argument]
 * are the values captured for that behaviour.
 */
class DispatchCallback(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : (Any?) -> Any? {
    /**
     * Tests kind against each number in turn and returns from the first match, so only one branch
     * runs per call, and the code after kind 16 is reached for any other value, negatives
     * included.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Kind 0 ignores input: target is the GeoFenceManager whose logger is used, and argument
        // is the GeofencingRequest that was added.
        if (0 == kind) {
            val loggerManager = (target as GeoFenceManager).loggerManager
            val request = argument as GeofencingRequest
            // The geofences are copied into a list only so their count can be taken; a request
            // with no geofences logs a count of 0.
            val arrayList = ArrayList<Any?>()
            arrayList.addAll(request.geofences)
            // The count is the number of entries in request.geofences: three entries log geofenceCount =
            // 3.
            val attributes = ManualPaymentViewUtils.mapOfIntegerLabel(arrayList.size, "geofenceCount")
            // The logger types come from GeoFenceManager and are spread as varargs, so that list
            // alone decides where the event is sent.
            val types = GeoFenceManager.getLoggerTypes()
            @Suppress("UNCHECKED_CAST")
            loggerManager.logVerboseEvent("[GeoFenceManager] addGeofences success", attributes as Map<String, Any>, *types)
            return Unit
        }
        if (1 == kind) {
            // Input is an index into the reasons of the captured view state; an index outside that
            // list throws before any state is changed.
            val intValue = input as Int
            val closeAccountSurveyOption =
                (argument as CloseAccountSurveyViewState).reasons[intValue].item as CloseAccountSurveyOption

            val closeAccountSurveyViewModel = target as CloseAccountSurveyViewModel
            val stateFlow = closeAccountSurveyViewModel.mutableState

            // Mark only the chosen reason as selected and retry until the state update wins.
            do {
                // Current is read once per attempt, and compareAndSet succeeds only if the flow
                // still holds that same value, otherwise the loop rebuilds from the newer value.
                val current = stateFlow.value
                val selectableReasons = stateFlow.value.reasons
                val arrayList3 = ArrayList<SelectableItem<CloseAccountSurveyOption>>(selectableReasons.size)

                // Each item is copied with its selected flag set only where stableId matches the
                // chosen option; with three reasons and the second chosen, the flags become false,
                // true, false.
                for (selectableItem in selectableReasons) {
                    arrayList3.add(
                        SelectableItem(
                            selectableItem.item,
                            selectableItem.item.stableId == closeAccountSurveyOption.stableId
                        )
                    )
                }
                // The close button is enabled when the option needs no extra text or already has
                // some; an option with requestVerbose true and empty reasonText leaves it
                // disabled.
                val reasonComplete = !closeAccountSurveyOption.requestVerbose ||
                    closeAccountSurveyOption.reasonText.length > 0
            } while (!stateFlow.compareAndSet(
                    current,
                    current.copy(
                        reasons = arrayList3,
                        selectedReason = closeAccountSurveyOption,
                        closeMyAccountButtonEnabled = reasonComplete
                    )
                )
            )
            return Unit
        }
        if (2 == kind) {
            // Kind 2 runs inside a graphics layer block and copies the current offset and scale
            // states onto the layer each time it is invoked.
            val layerScope = input as GraphicsLayerScope
            val offsetState = target as MutableState<*>
            layerScope.translationX = (offsetState.value as Offset).x
            layerScope.translationY = (offsetState.value as Offset).y
            val scaleState = argument as MutableFloatState
            // The same scale goes on both axes, so the content keeps its proportions; a scale of
            // 1.5 enlarges width and height alike.
            layerScope.scaleX = scaleState.floatValue
            layerScope.scaleY = scaleState.floatValue
            return Unit
        }
        if (3 == kind) {
            // Kind 3 builds and returns a configured calendar view; target is the previously
            // chosen LocalDate or null, and argument is the function handed on to the date
            // listener.
            val context = input as Context
            val materialCalendarView = MaterialCalendarView(context, null)
            materialCalendarView.setLeftArrowMask(ContextCompat.getDrawable(context, 2131232753))
            materialCalendarView.setRightArrowMask(ContextCompat.getDrawable(context, 2131232756))
            materialCalendarView.setTopbarVisible(true)
            materialCalendarView.setWeekDayTextAppearance(2132018317)
            materialCalendarView.setHeaderTextAppearance(2132017749)
            materialCalendarView.addDecorator(PastDatesDecorator())
            materialCalendarView.addDecorator(PreviouslySelectedDateDecorator(target as LocalDate?))
            materialCalendarView.addDecorator(CurrentlySelectedDateDecorator(context, materialCalendarView))
            materialCalendarView.setShowOtherDates(7)
            materialCalendarView.setSelectionMode(1)
            // Changes to the state editor take effect only at commit, so the minimum and maximum
            // dates must both be set before commit is called.
            val p2 = materialCalendarView.state().edit()
            // The earliest selectable day is tomorrow, so today and all past days fall outside the
            // range.
            val minDate = LocalDate.now().plusDays(1L)
            // The month is passed as monthValue - 1; a day in March, monthValue 3, is handed to
            // CalendarDay.from as 2.
            p2.setMinimumDate(CalendarDay.from(minDate.year, minDate.monthValue - 1, minDate.dayOfMonth))
            // plusMonths keeps the day of month where it exists and otherwise uses the last day of
            // the target month, so starting on the 31st can end on the 30th.
            val maxDate = LocalDate.now().plusMonths(3L)
            p2.setMaximumDate(CalendarDay.from(maxDate.year, maxDate.monthValue - 1, maxDate.dayOfMonth))
            p2.commit()
            materialCalendarView.setSelectionColor(Color.parseColor("#2E40D9"))
            // The listener is built by u from the argument function and this view.
            materialCalendarView.setOnDateChangedListener(u(19, argument as Function1<*, *>, materialCalendarView))
            return materialCalendarView
        }
        if (4 == kind) {
            // Kind 4 passes the new expanded flag to the target function together with the
            // captured category, in that argument order.
            val expanded = input as Boolean
            (target as Function2<ExpandableCategory, Boolean, Any?>).invoke(argument as ExpandableCategory, expanded)
            return Unit
        }
        if (5 == kind) {
            // Kind 5 receives a push token; a null or blank token is only logged, and nothing is
            // stored or registered.
            val token = input as String?
            if (token != null && !token.isBlank()) {
                LoggerManagers.getManager().logErrorTo("ZendeskUtil: Token success received.", LoggerType.LOCAL)
                val pushTokenManager = (target as ZendeskUtil).pushTokenManager
                val sharedPrefsRepository = pushTokenManager.prefs
                // The token and current app version are written to preferences before
                // registration, so they are stored even if registration then fails.
                sharedPrefsRepository.putString("com.landemex.gcm.PUSH_REG_ID", token)
                sharedPrefsRepository.putInt("com.landemex.gcm.APPVERSION", pushTokenManager.appVersion)
                PushTokenManager.registerPushToken(argument as Context, token)
            } else {
                LoggerManagers.getManager().logErrorTo("ZendeskUtil: Token success but null.", LoggerType.LOCAL)
            }
            return Unit
        }
        if (6 == kind) {
            // Kind 6 logs the received id even when it is null; the property, worker fields and
            // work request follow only for a non-blank id.
            val appInstanceId = input as String?

            LoggerManagers.getManager().logVerboseEvent(
                "FirebaseInstanceIdWorker: Received app instance ID success callback.",
                mapOf("id" to appInstanceId) as Map<String, Any>,
                LoggerType.LOCAL
            )
            if (appInstanceId != null && !appInstanceId.isBlank()) {
                val userPropertyName =
                    AnalyticsUserTraits.FirebaseAnalyticsAppInstanceId.value
                (target as FirebaseAnalytics).setUserProperty(
                    userPropertyName,
                    appInstanceId
                )
                val deviceId = DeviceInfoSourceModule.getInstance().getDeviceId()
                val context = argument as Context
                // The worker's static fields are set first because the input data built below
                // reads its values back from those fields.
                FirebaseInstanceIdWorker.firebaseInstanceId = appInstanceId
                FirebaseInstanceIdWorker.deviceId = deviceId
                // The request waits until a connected network is available before the worker runs.
                val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                val builder = OneTimeWorkRequest.Builder(FirebaseInstanceIdWorker::class.java)
                builder.setConstraints(constraints)
                val linkedHashMap3 = LinkedHashMap<String, Any?>()
                linkedHashMap3.put(
                    "firebase_instance_id",
                    FirebaseInstanceIdWorker.firebaseInstanceId
                )
                linkedHashMap3.put(
                    "device_id_key",
                    FirebaseInstanceIdWorker.deviceId
                )
                val inputData = Data.Builder().putAll(linkedHashMap3).build()
                // Exponential backoff starting at 30 seconds means retries wait roughly 30, 60,
                // then 120 seconds and so on.
                val workRequest = builder.setInputData(inputData).setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    30L,
                    TimeUnit.SECONDS
                ).build()
                // REPLACE cancels any unfinished work already queued under this unique name, so
                // repeated callbacks leave only the latest id to be sent.
                WorkManager.getInstance(context).enqueueUniqueWork(
                    AnalyticsWorkerFactory.firebaseInstanceIdWorkerName,
                    ExistingWorkPolicy.REPLACE,
                    workRequest
                )
            } else {
                LoggerManagers.getManager().logEvent(
                    "FirebaseInstanceIdWorker - appInstanceId is null",
                    emptyList()
                )
            }
            return Unit
        }
        if (7 == kind) {
            // Kind 7 forwards input to the LiveData only when the target predicate accepts it;
            // setValue has to be called on the main thread.
            if ((target as (Any?) -> Boolean).invoke(input)) {
                (argument as MutableLiveData<Any?>).setValue(input)
            }
            return Unit
        }
        if (8 == kind) {
            // Kind 8 clears focus before raising the event, so any field being edited loses focus
            // before the split type changes.
            val splitType = input as SplitType
            (target as FocusManager).clearFocus()
            (argument as (EditPaySplitInteractionEvent) -> Any?).invoke(
                EditPaySplitInteractionEvent.SplitTypeChanged(
                    splitType
                )
            )
            return Unit
        }
        if (9 == kind) {
            // Kind 9 adds a WebViewFragment for the target URL string into the container; add
            // leaves any fragment already there in place, unlike replace.
            val transaction = input as FragmentTransaction
            val webViewFragment = WebViewFragment
            val webViewActivity = argument as WebViewActivity
            webViewFragment.newInstance(
                FragmentKey.WebViewScreen(
                    target as String,
                    webViewActivity.shouldForceInitialUrl()
                )
            ).also { transaction.add(2131362419, it, null) }
            return Unit
        }
        if (10 == kind) {
            // Kind 10 renders a ChooseEarningMethodViewState into the fragment's binding, with
            // target the fragment and argument its binding.
            val chooseEarningMethodViewState = input as ChooseEarningMethodViewState
            val z3 =
                (chooseEarningMethodViewState is ChooseEarningMethodViewState.Loaded)
            val chooseEarningMethodFragment = target as ChooseEarningMethodFragment
            val chooseEarningMethodFragmentBinding =
                argument as ChooseEarningMethodFragmentBinding
            if (z3) {
                val loaded = chooseEarningMethodViewState as ChooseEarningMethodViewState.Loaded
                val progress = loaded.progress
                // The page-header flag comes from the fragment arguments; a missing or non-Boolean
                // value counts as false.
                val showPageHeader = chooseEarningMethodFragment.arguments?.get("KEY_SHOW_PAGE_HEADER")
                val bool = (showPageHeader as? Boolean) ?: false
                // With the page header shown, the progress header and action bar are both hidden
                // and the header's close button is wired to the fragment.
                if (bool) {
                    chooseEarningMethodFragment.hideActionBar()
                    val progressHeader = chooseEarningMethodFragmentBinding.progressHeader
                    progressHeader.visibility = View.GONE

                    val pageHeaderWidget = chooseEarningMethodFragmentBinding.pageHeader
                    pageHeaderWidget.visibility = View.VISIBLE
                    pageHeaderWidget.showCloseButton = true
                    pageHeaderWidget.setOnCloseClickListener(
                        WorkAddressClickListener(
                            chooseEarningMethodFragment,
                            2
                        )
                    )
                } else {
                    if (null != progress) {
                        val progressHeaderWidget =
                            chooseEarningMethodFragmentBinding.progressHeader
                        progressHeaderWidget.animationEnabled = progress.animated
                        chooseEarningMethodFragment.hideActionBar()
                        progressHeaderWidget.visibility = View.VISIBLE
                        // Progress values are percentages divided by 100, so current 40 and total
                        // 80 give a bar moving from 0.4 to 0.8.
                        progressHeaderWidget.progressFrom = progress.current / 100.0f
                        progressHeaderWidget.progressTo = progress.total / 100.0f
                    } else {
                        val progressHeaderWidget =
                            chooseEarningMethodFragmentBinding.progressHeader
                        progressHeaderWidget.visibility = View.GONE

                        // Without progress the action bar is shown instead, with an up button only
                        // when the fragment is not the root screen; this is skipped if the
                        // activity is not an AppCompatActivity or has no action bar.
                        val activityChooseEarningMethod =
                            chooseEarningMethodFragment.activity as? androidx.appcompat.app.AppCompatActivity
                        if (activityChooseEarningMethod != null) {
                            val supportActionBar = activityChooseEarningMethod.supportActionBar
                            if (supportActionBar != null) {
                                supportActionBar.setTitle("")
                                supportActionBar.setDisplayHomeAsUpEnabled(!chooseEarningMethodFragment.isRootScreen())
                                supportActionBar.setHomeButtonEnabled(!chooseEarningMethodFragment.isRootScreen())
                                supportActionBar.show()
                            }
                        }
                    }
                }
                // The title, subtitle, selection and button states are set on both header paths.
                chooseEarningMethodFragmentBinding.titleText.setText(chooseEarningMethodFragment.getString(loaded.title))
                chooseEarningMethodFragmentBinding.subtitleText.setText(chooseEarningMethodFragment.getString(loaded.subTitle))
                chooseEarningMethodFragmentBinding.optionsContainer.setSelected(loaded.wevButtonSelected)
                chooseEarningMethodFragmentBinding.contentContainer.setSelected(loaded.gpsButtonSelected)
                chooseEarningMethodFragmentBinding.continueButton.setEnabled(loaded.continueButtonEnabled)
                // Loading is hidden and the content shown only after every field is filled in, so
                // a half-updated screen is never visible.
                chooseEarningMethodFragment.hideLoading()
                chooseEarningMethodFragmentBinding.scrollView.visibility = View.VISIBLE

                reportLaunchViewCompleted(
                    "view_name",
                    "ChooseEarningsMethod",
                    chooseEarningMethodFragment.launchViewCompleted
                )
            } else {
                // Loading hides the content and action bar. Idle leaves the view untouched. Any
                // other state type throws NoWhenBranchMatchedException.
                if (chooseEarningMethodViewState is ChooseEarningMethodViewState.Loading) {
                    chooseEarningMethodFragment.showLoading()
                    chooseEarningMethodFragmentBinding.scrollView.visibility = View.GONE
                    chooseEarningMethodFragment.hideActionBar()
                } else if (chooseEarningMethodViewState !is ChooseEarningMethodViewState.Idle) {
                    throw NoWhenBranchMatchedException()
                }
            }
            return Unit
        }
        if (11 == kind) {
            // Kind 11 replaces the container's fragment with the address screen; a null address
            // becomes an empty string, while the coordinates may stay null.
            val transaction = input as FragmentTransaction
            val enterWorkAddressFragment = EnterWorkAddressFragment

            val address = target as String?
            enterWorkAddressFragment.newInstance(address ?: "", null, argument as Coordinates?)
                .also { transaction.replace(2131362419, it, null) }
            return Unit
        }
        if (12 == kind) {
            // Kind 12 hides the keyboard only when a controller is present, then forwards the
            // chosen prediction whether or not one was.
            val addressPrediction = input as AddressPrediction
            val controller = target as SoftwareKeyboardController?
            if (controller != null) {
                controller.hide()
            }
            (argument as (AddressPrediction) -> Any?).invoke(addressPrediction)
            return Unit
        }
        if (13 == kind) {
            // Kind 13 is the one numbered branch that returns null; it writes the string under
            // i.d_2 into the preferences, then passes the same preferences and string to the
            // target's d.
            val preferences = input as androidx.datastore.preferences.core.b
            val storage = target as i
            val value = argument as String
            preferences.e(i.d_2, value)
            storage.d(preferences, value)
            return null
        }
        if (14 == kind) {
            // Kind 14 copies entries from the target's map into the headers; a null map adds
            // nothing, and header names are compared ignoring case.
            val headers = input as HeadersBuilder
            val map = (target as s).d_2 as Map<*, *>?
            if (null != map) {
                for (entry in map.entries) {
                    // Accept-Encoding is skipped; Content-Type goes onto the request itself.
                    if (!(entry.key as String).equals("Accept-Encoding", true)) {
                        if ((entry.key as String).equals("Content-Type", true)) {
                            val contentType = ContentType.parse(entry.value as String)
                            val requestBuilder = argument as HttpRequestBuilder

                            // The value is parsed by ContentType.parse and written back through toString, so
                            // the stored form may differ from the raw string.
                            requestBuilder.headers.set("Content-Type", contentType.toString())
                        } else {
                            // append keeps values already present under the same name rather than
                            // replacing them.
                            headers.append(entry.key as String, entry.value as String)
                        }
                    }
                }
            }
            return Unit
        }
        if (15 == kind) {
            // Kind 15 sets result.b to a new m built from the target and the argument.
            val result = input as financial.atomic.muppet.http.j
            val handler = argument as financial.atomic.muppet.impl.g
            val muppet = target as a0

            result.b = financial.atomic.muppet.impl.m(muppet, handler)

            return Unit
        }
        if (16 == kind) {
            // Kind 16 closes the previous controller's page and cancels its scope before replacing
            // it, so the old controller stops before the new one takes over.
            val transactService = input as TransactService
            val config = target as financial.atomic.transact.Config
            val context2 = argument as Context

            val previous = transactService.transactController
            if (previous != null) {
                previous.page?.close()
                previous.scope.cancel(null)
            }
            // The new controller is built with the service's application context, not the context
            // passed in as argument.
            transactService.transactController = Transact(
                transactService.applicationContext, config, financial.atomic.transact.x.DEFAULT
            )
            val intent = Intent(
                context2,
                TransactActivity::class.java
            )
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context2 is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context2.startActivity(intent)
            } catch (e: Exception) {
                // A launch failure is only logged, and the new transactController stays in place.
                Log.e("TransactService", "Failed to start TransactActivity", e)
            }
            return Unit
        }
        // Any kind outside 0 to 16 lands here and returns a Boolean for a stored cookie, with
        // target and argument used in the comparison.
        val storedCookie = input as io.ktor.client.plugins.cookies.a
        val cookie = storedCookie.a

        // The result is true only when cookie.a equals the target's a and w0.b returns exactly
        // true; a differing value or any other result gives false.
        return if ((cookie.a != (target as io.ktor.http.g).a || (true != w0.b(
                cookie,
                argument as K
            )))
        ) false else true

    }
}
