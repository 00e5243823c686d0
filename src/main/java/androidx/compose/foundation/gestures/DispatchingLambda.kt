/*
 * Runs one of thirty bodies chosen by caseIndex over the three captured values. Cases 0 to 28 are
 * matched exactly, and any other index falls to the last branch. Each body casts arg1, arg2 and
 * arg3 to the types it needs, so the caller must supply the values in the order and types that
 * body expects; a mismatch fails with ClassCastException. The bodies share nothing but these three
 * values. Most return Unit, but some return a list, a record, a rect result, null or true.
 */
package androidx.compose.foundation.gestures

import android.content.ActivityNotFoundException
import android.content.Intent
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.ralvorio.card.screens.activation.splitfunnel.PaycheckRouterSetupState
import com.ralvorio.card.screens.paymentconfirmation.PaymentConfirmationDetails
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.parseCents
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.product.models.discovery.ProductDiscoveryContent
import com.ralvorio.data.referrals.incentivized.addressbookv3.contacts.ContactRecord
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.input.phone_number.Countries
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup
import com.ralvorio.design_system.playground.PlaygroundComponent
import com.ralvorio.design_system.playground.PlaygroundGroup
import com.ralvorio.design_system.playground.PlaygroundMetadata
import com.ralvorio.earninaccount.paycheckrouter.compose.isFooterVisible
import com.ralvorio.earnings.databinding.FragWorkEmailSubmitBinding
import com.ralvorio.earnings.info.tracker.EarningsTrackerWithNonGpsSignals
import com.ralvorio.earnings.info.tracker.EarningsWithNonGpsSignalsFragmentTracker
import com.ralvorio.earnings.tracking.EarningsTrackingInteractionEvent
import com.ralvorio.earnings.tracking.ui.EarningTrackingDialogModal
import com.ralvorio.earnings.tracking.ui.EarningsTrackingType
import com.ralvorio.earnings.tracking.ui.EarningsTrackingViewState
import com.ralvorio.earnings.workemailverification.ui.WorkEmailSubmitFragment
import com.ralvorio.fileupload.paystub.data.PaystubPaySchedule
import com.ralvorio.home.view.levelup.cards.savingsv2.SavingsV2CardEvent
import com.ralvorio.kmp.savingsv2.model.Jar
import com.ralvorio.lightningspeed.viewmodel.UnifiedDebitCardViewState
import com.ralvorio.notificationcenter.data.NotificationRepositoryImpl
import com.ralvorio.notificationcenter.models.Notification
import com.ralvorio.onboarding.debug.OnboardingDebugFragment
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorViewModel
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorViewState
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.productdiscovery.ui.compose.isTransitionActive
import com.ralvorio.productdiscovery.ui.util.ProductDiscoveryTracker
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewModel
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewState
import com.ralvorio.stepcontroller.OnboardingContext
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.google.android.gms.internal.mlkit_vision_barcode.T5
import com.google.android.gms.internal.mlkit_vision_barcode.x7
import java.util.UUID

/**
 * Zero-argument lambda that runs one of several bodies, chosen by [caseIndex],
 * over the three captured values.
 */
class DispatchingLambda(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val caseIndex: Int,
) : () -> Any? {
    /**
     * Each call re-reads the captured values, so a body that changes a MutableState or a queue
     * sees the latest contents every time the lambda is invoked; nothing is cached between calls.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                // Case 0 drains a queue of pending requests from its last element backwards. It
                // then clears outer.v when V0's bounds pass the same W0 check, and finally stores
                // U0's result into the S1 passed as arg2.
                val outer = arg1 as l
                val requests = outer.t
                // resume every pending request whose bounds are already fully visible
                while (true) {
                    val queue = requests.b_3 as androidx.compose.runtime.collection.b<*>
                    val size = queue.d
                    // An empty queue ends the drain. The size is re-read on every pass because
                    // each resumed request is removed from the vector.
                    if (size == 0) break
                    if (size == 0) throw NoSuchElementException("MutableVector is empty.")
                    // Only the last element is inspected. A request whose bounds lambda returns
                    // null is resumed too, while the first non-null bounds failing W0 stop the
                    // loop and leave that request and everything before it queued.
                    val bounds = (queue.b[size - 1] as f).a.invoke() as androidx.compose.ui.geometry.b?
                    if (bounds != null && !outer.W0(bounds, outer.x)) break
                    val pending = requests.b_3 as androidx.compose.runtime.collection.b<*>
                    (pending.l(pending.d - 1) as f).b.resumeWith(Unit)
                }
                // outer.v is cleared only when V0 returns bounds that pass W0; null bounds leave
                // it set.
                if (outer.v) {
                    val bounds = outer.V0()
                    if (bounds != null && outer.W0(bounds, outer.x)) {
                        outer.v = false
                    }
                }
                val parentOffset = l.U0(outer, arg3 as c)
                (arg2 as S1).e = parentOffset
                Unit
            }
            1 -> {
                // Case 1 reads the current layout info from the state holder and derives an anchor
                // index with a0 from that info and the range held in mainAxisLayoutSize.e.f. It
                // returns whatever k computes from them.
                val layoutInfo = (arg1 as androidx.compose.runtime.G<*>).value as androidx.compose.foundation.lazy.i
                val mainAxisLayoutSize = arg2 as androidx.compose.foundation.lazy.B
                val anchorIndex = androidx.compose.foundation.lazy.layout.a0(
                    mainAxisLayoutSize.e.f.value as kotlin.ranges.h,
                    layoutInfo
                )
                androidx.compose.foundation.lazy.k(
                    mainAxisLayoutSize,
                    layoutInfo,
                    arg3 as androidx.compose.foundation.lazy.d,
                    anchorIndex
                )
            }
            2 -> {
                // Case 2 returns null when U0 finds no rectangle for the child. Otherwise it
                // returns the result of applying rect.j to the offset from Y0.
                val child = arg2 as androidx.compose.ui.node.m0
                val localRect = arg3 as androidx.compose.ui.draw.b
                val outer = arg1 as androidx.compose.foundation.relocation.j
                val rect = androidx.compose.foundation.relocation.j.U0(
                    outer,
                    child,
                    localRect
                )
                if (rect != null) {
                    val my = outer.p
                    // A zero packed value in my.x triggers the report below before the offset is
                    // computed.
                    if (androidx.compose.ui.unit.l.a(my.x, 0L)) {
                        androidx.compose.foundation.internal.a.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // flips the sign of both packed coordinates
                    rect.j(my.Y0(rect, my.x) xor -0x7FFFFFFF80000000L)
                } else null
            }
            3 -> {
                val uriHandler = arg3 as androidx.compose.ui.platform.Y
                // Case 3 dispatches a clicked text annotation. The o kind prefers its own listener
                // and falls back to opening annotation.a as a URL, the n kind only calls its
                // listener, and every other kind is ignored.
                val annotation = (arg2 as androidx.compose.ui.text.f<*>).a_3 as androidx.compose.ui.text.p
                when (annotation) {
                    is androidx.compose.ui.text.o -> {
                        val listener = annotation.c
                        if (listener != null) {
                            listener.a(annotation)
                        } else {
                            try {
                                val url = annotation.a
                                try {
                                    // ACTION_VIEW lets the system pick an app for the URI. When
                                    // none exists, the ActivityNotFoundException is rewrapped as
                                    // IllegalArgumentException, which the outer catch then
                                    // swallows along with any other IllegalArgumentException
                                    // raised inside that try.
                                    uriHandler.a.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                                } catch (e: ActivityNotFoundException) {
                                    throw IllegalArgumentException("Can't open $url.", e)
                                }
                            } catch (e: IllegalArgumentException) {
                                // a link that cannot be opened is ignored
                            }
                        }
                    }

                    is androidx.compose.ui.text.n -> {
                        // There is no URL fallback here, so a null listener means the click does
                        // nothing.
                        annotation.c?.a(annotation)
                    }

                    else -> {}
                }
                Unit
            }
            4 -> {
                val writer = arg2 as androidx.compose.runtime.T0
                // Case 4 returns a combined list: remap entries from L.e for the key found in the
                // writer, followed by all key infos collected from it.
                val anchor = arg1 as androidx.compose.runtime.b?
                if (anchor != null) {
                    // With an anchor, writer.a is called with c(anchor) minus writer.t, a value
                    // relative to the writer's current t, before the scan below starts at
                    // writer.t; without an anchor this step is skipped.
                    writer.a(writer.c(anchor) - writer.t)
                }
                val keyInfos: List<*> = T5.a(writer, null, writer.t, null)
                // Only the key of the entry p.W returns is used; a null result leaves anchorKey
                // null.
                val anchorKey = (kotlin.collections.p.W(keyInfos) as androidx.compose.runtime.tooling.b?)?.a
                var remapOperations: List<*> =
                    (arg3 as androidx.compose.runtime.changelist.L).e(anchorKey)
                // With a key and a non-empty result, the list is rebuilt from p.H's output plus
                // one new tooling.b holding the key with a null first field; p.L's return value is
                // not used.
                if (anchorKey != null && remapOperations.isNotEmpty()) {
                    kotlin.collections.p.L(remapOperations)
                    val withoutLast = kotlin.collections.p.H(remapOperations)
                    remapOperations = kotlin.collections.p.d0(
                        withoutLast,
                        listOf(
                            androidx.compose.runtime.tooling.b(
                                null,
                                anchorKey
                            )
                        )
                    )
                }
                // The returned list places the remap entries before the key infos.
                kotlin.collections.p.d0(remapOperations, keyInfos)
            }
            5 -> {
                // Case 5 updates WorkManager work by unique name: the name in arg2 must map to at
                // most one existing entry.
                val workRequest = arg3 as androidx.work.J
                val workManager = arg1 as androidx.work.impl.v
                val continuation = arg2 as String
                val workSpecDao = workManager.c.i()
                val releaseable = workSpecDao.f(continuation)
                // More than one entry under the name means a chain, which this path rejects.
                if (releaseable.size > 1) {
                    throw UnsupportedOperationException(
                        "Can't apply UPDATE policy to the chains of work."
                    )
                }
                // With no existing entry, the request is enqueued under the name with the KEEP
                // policy, like a fresh enqueue.
                val workSpecId = releaseable.firstOrNull() as androidx.work.impl.model.o?
                if (workSpecId == null) {
                    androidx.work.impl.utils.c.a(
                        androidx.work.impl.n(
                            workManager,
                            continuation,
                            androidx.work.o.KEEP,
                            listOf(workRequest),
                            null
                        )
                    )
                } else {
                    val spec = workSpecDao.e(workSpecId.a)
                        ?: throw IllegalStateException("WorkSpec with ${workSpecId.a}, that matches a name \"${continuation}\", wasn't found")
                    // A false spec.c() stops the update with the type-preservation error below.
                    if (!spec.c()) {
                        throw UnsupportedOperationException("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.")
                    }
                    // A cancelled entry is deleted through c and replaced by a fresh KEEP enqueue
                    // instead of being updated in place.
                    if (workSpecId.b == androidx.work.L.CANCELLED) {
                        workSpecDao.c(workSpecId.a)
                        androidx.work.impl.utils.c.a(
                            androidx.work.impl.n(
                                workManager,
                                continuation,
                                androidx.work.o.KEEP,
                                listOf(workRequest),
                                null
                            )
                        )
                    } else {
                        // The new spec is derived from the request's spec through q.b with the
                        // existing id workSpecId.a, so the stored row keeps its identity.
                        val currentSpec = androidx.work.impl.model.q.b(
                            workRequest.b,
                            workSpecId.a,
                            null,
                            null,
                            null,
                            0,
                            0L,
                            0,
                            0,
                            0L,
                            0,
                            33554430
                        )
                        val processor = workManager.f
                        val workDatabase = workManager.c
                        val configuration = workManager.b
                        val schedulers = workManager.e
                        val workSpecDao2 = workDatabase.i()
                        val id = currentSpec.a_3
                        val current = workSpecDao2.e(id)
                            ?: throw IllegalArgumentException("Worker with $id doesn't exist")
                        // When current.b.a() is true the update stops with NOT_APPLIED and nothing
                        // is written.
                        if (current.b.a()) {
                            androidx.work.N.NOT_APPLIED
                        } else {
                            // xor is true exactly when one side's c() differs from the other's.
                            // For example, a stored Periodic spec with a new OneTime one throws.
                            if (current.c() xor currentSpec.c()) {
                                val currentType = if (current.c()) "Periodic" else "OneTime"
                                val newType = if (currentSpec.c()) "Periodic" else "OneTime"
                                throw UnsupportedOperationException("Can't update $currentType Worker to $newType Worker. Update operation must preserve worker's type.")
                            }
                            // The check runs while holding processor.k; a non-null result from
                            // processor.c(id) sets isInterrupted.
                            val isInterrupted = synchronized(processor.k) {
                                processor.c(id) != null
                            }
                            // Only when not interrupted is the id handed to each scheduler's a
                            // before the database change.
                            if (!isInterrupted) {
                                for (scheduler in schedulers) {
                                    (scheduler as androidx.work.impl.f).a(id)
                                }
                            }
                            // The rewrite built by y from both specs, the schedulers,
                            // workRequest.c and the interrupted flag runs in one transaction, so
                            // it is all-or-nothing.
                            workDatabase.runInTransaction(
                                androidx.work.impl.y(
                                    workDatabase,
                                    current,
                                    currentSpec,
                                    schedulers,
                                    id,
                                    workRequest.c,
                                    isInterrupted
                                )
                            )
                            // After the transaction, h.b runs with the configuration, database and
                            // schedulers, again only when not interrupted.
                            if (!isInterrupted) {
                                androidx.work.impl.h.b(
                                    configuration,
                                    workDatabase,
                                    schedulers
                                )
                            }
                            androidx.work.N.NOT_APPLIED
                        }
                    }
                }
                Unit
            }
            6 -> {
                val receiver = arg1 as kotlin.jvm.internal.u
                // Case 6 unregisters the network callback only while receiver.b is true, logging
                // the step first. A false flag returns Unit without touching the
                // ConnectivityManager.
                if (receiver.b) {
                    val network = arg2 as ConnectivityManager
                    val registration = arg3 as androidx.work.impl.constraints.d
                    androidx.work.z.e().a(
                        androidx.work.impl.constraints.m.a,
                        "NetworkRequestConstraintController unregister callback"
                    )
                    network.unregisterNetworkCallback(registration)
                }
                Unit
            }
            7 -> {
                // Case 7 writes a worker's progress inside one database transaction. The row is
                // stored only while the spec is RUNNING.
                val workProgress = arg1 as androidx.work.impl.utils.q
                val uuid = arg2 as UUID
                val workId = uuid.toString()
                val progress = arg3 as androidx.work.j
                androidx.work.z.e().a(
                    androidx.work.impl.utils.q.c,
                    "Updating progress for $uuid ($progress)"
                )
                val workDatabase = workProgress.a
                workDatabase.beginTransaction()
                try {
                    // A missing spec throws inside the transaction, so the catch below logs it and
                    // nothing is committed.
                    val workSpec = workDatabase.i().e(workId)
                        ?: throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    if (workSpec.b == androidx.work.L.RUNNING) {
                        val progressEntry = androidx.work.impl.model.m(workId, progress)
                        val progressDao = workDatabase.h()
                        com.google.android.gms.internal.mlkit_vision_common.E.c(
                            progressDao.a,
                            false,
                            true,
                            androidx.compose.material.J1(14, progressDao, progressEntry)
                        )
                    } else {
                        // Any other state only logs a warning, and the transaction is still marked
                        // successful.
                        androidx.work.z.e()
                            .h(
                                androidx.work.impl.utils.q.c,
                                "Ignoring setProgressAsync(...). WorkSpec ($workId) is not in a RUNNING state."
                            )
                    }
                    workDatabase.setTransactionSuccessful()
                } catch (e: Throwable) {
                    androidx.work.z.e().d(androidx.work.impl.utils.q.c, "Error updating Worker progress", e)
                    throw e
                } finally {
                    workDatabase.endTransaction()
                }
                null
            }
            8 -> {
                // Case 8 reports whether a selection exists. When it does, the optional I0 is cast
                // to m0 and its a is called before the callback receives true; otherwise the
                // callback just receives false.
                val value = (arg1 as PaycheckRouterSetupState).selection != null
                if (value) {
                    val callback = arg2 as androidx.compose.ui.platform.I0?
                    callback?.let { cb ->
                        (cb as androidx.compose.ui.platform.m0).a()
                    }
                }
                (arg3 as (Boolean) -> Unit).invoke(value)
                Unit
            }
            9 -> {
                val paymentDetails = arg1 as PaymentConfirmationDetails
                // Case 9 opens the modal when DateUtils.checkDueDate accepts the due date, and
                // otherwise runs the function in arg2, so exactly one of the two happens.
                if (DateUtils.checkDueDate(paymentDetails.paymentDueDate)) {
                    val dialogState = arg3 as MutableState<DSModal.State>
                    dialogState.value = DSModal.State(true)
                } else {
                    (arg2 as () -> Unit).invoke()
                }
                Unit
            }
            10 -> {
                val cursor = arg1 as Cursor
                // Case 10 reads the next cursor row into a ContactRecord, or returns null when
                // moveToNext reports no more rows.
                val nextValue = cursor.moveToNext()
                val result: ContactRecord? = if (nextValue) {
                    val columns = buildMap<String, Any?> {
                        // arg3 maps output keys to column indexes, and a negative index skips its
                        // key. For example, {name=2, photo=-1} yields a map holding only name.
                        for ((key, column) in arg3 as LinkedHashMap<String, Number>) {
                            val index = column.toInt()
                            if (index >= 0) {
                                // Values keep the cursor's stored type: integers become Long,
                                // floats Double, strings String and blobs ByteArray, while SQL
                                // NULL or an unknown type becomes null.
                                val value: Any? = when (cursor.getType(index)) {
                                    Cursor.FIELD_TYPE_NULL -> null
                                    Cursor.FIELD_TYPE_INTEGER -> cursor.getLong(index)
                                    Cursor.FIELD_TYPE_FLOAT -> cursor.getDouble(index)
                                    Cursor.FIELD_TYPE_STRING -> cursor.getString(index)
                                    Cursor.FIELD_TYPE_BLOB -> cursor.getBlob(index)
                                    else -> null
                                }
                                put(key, value)
                            }
                        }
                    }
                    ContactRecord(columns)
                } else null
                result
            }
            11 -> {
                val phoneNumber = arg1 as MutableState<String>
                val countryCode = arg2 as MutableState<String>
                val isDefaultCountry = arg3 as MutableState<Boolean>
                // Case 11 resets the phone input: the number and code are emptied and the
                // default-country flag goes back to true.
                phoneNumber.value = ""
                countryCode.value = ""
                isDefaultCountry.value = true
                Unit
            }
            12 -> {
                val country = arg1 as Countries
                val onChange = arg2 as (Countries) -> Unit
                val isPickerVisible = arg3 as MutableState<Boolean>
                // Case 12 passes the chosen country to onChange first and then hides the picker.
                onChange.invoke(country)
                isPickerVisible.value = false
                Unit
            }
            13 -> {
                val state = arg1 as DSSuperRadioGroup.State
                // Case 13 forwards the option's properties only when the group is enabled, so a
                // disabled group ignores the click.
                if (state.isEnabled) {
                    val value = arg3 as DSSuperRadioGroup.SuperRadioInput.Properties
                    (arg2 as (DSSuperRadioGroup.SuperRadioInput.Properties) -> Unit).invoke(value)
                }
                Unit
            }
            14 -> {
                val newGroup = arg3 as PlaygroundGroup
                val playgroundState = arg1 as MutableState<PlaygroundMetadata>
                // Case 14 replaces the selected group but keeps the current component, then
                // navigates to the group screen route.
                val playgroundMetadata = playgroundState.b() as PlaygroundMetadata
                playgroundState.value = PlaygroundMetadata(
                    newGroup,
                    playgroundMetadata.currentComponent,
                )
                val navControllerObj = arg2 as NavHostController
                androidx.navigation.q.k(navControllerObj, "PlaygroundGroupScreen")
                Unit
            }
            15 -> {
                val newComponent =
                    arg3 as PlaygroundComponent
                val playgroundState = arg1 as MutableState<PlaygroundMetadata>
                // Case 15 mirrors case 14: the component is replaced, the group is kept, and
                // navigation goes to the component screen route.
                val playgroundObject = playgroundState.b() as PlaygroundMetadata
                playgroundState.value = PlaygroundMetadata(
                    playgroundObject.currentGroup,
                    newComponent,
                )
                val navControllerObj = arg2 as androidx.navigation.q
                androidx.navigation.q.k(navControllerObj, "PlaygroundComponentScreen")
                Unit
            }
            16 -> {
                // Case 16 checks the footer for the given amount. When it is visible, the input is
                // reset to Cents(0); otherwise t.b is applied to the focus object in arg1.
                val visible = isFooterVisible(arg2 as MutableState<Cents>)
                if (visible) {
                    val amountInput = arg3 as MutableState<Cents>
                    val cents = Cents(0)
                    amountInput.value = cents
                } else {
                    androidx.compose.ui.focus.t.b(arg1 as androidx.compose.ui.focus.t)
                }
                Unit
            }
            17 -> {
                val fragmentTracker: EarningsWithNonGpsSignalsFragmentTracker =
                    (arg1 as EarningsTrackerWithNonGpsSignals).fragmentTracker
                val trackingType: EarningsTrackingType =
                    ((arg2 as EarningsTrackingViewState.ShowModal).dialogModal as EarningTrackingDialogModal.EarningsTrackingAlertDialogModal).trackingType
                // Case 17 records the popup as disabled, passing false, for the modal's tracking
                // type, then sends OnDialogDismiss. arg2 must hold an alert-dialog modal or the
                // cast fails.
                fragmentTracker.trackPopupDisabled(trackingType, false)
                val interactionEvent = EarningsTrackingInteractionEvent.OnDialogDismiss
                val onEvent = arg3 as (EarningsTrackingInteractionEvent) -> Unit
                onEvent.invoke(interactionEvent)
                Unit
            }
            18 -> {
                val context = arg1 as WorkEmailSubmitFragment
                // Case 18 tracks the suggestion tap even when the input has no EditText; in that
                // case the text is left unchanged.
                context.viewModel.trackingManager.trackElementInteraction("Suggested Email")
                val mainBinding = (arg2 as FragWorkEmailSubmitBinding).emailInput.getEditText()
                if (mainBinding != null) {
                    val workEmail = arg3 as String
                    mainBinding.setText(workEmail)
                }
                Unit
            }
            19 -> {
                // Case 19 stores the entry's key as the selected schedule and passes the same key
                // on, so a null key clears the selection.
                val index = (arg1 as Map.Entry<*, *>).key as PaystubPaySchedule?
                val selectedSchedule = arg3 as MutableState<PaystubPaySchedule?>
                selectedSchedule.value = index
                val k = (arg1 as Map.Entry<*, *>).key
                val onScheduleSelected = arg2 as (Any?) -> Unit
                onScheduleSelected.invoke(k)
                Unit
            }
            20 -> {
                val jars = arg2 as List<Jar>
                // Case 20 sends a DepositClicked event carrying the action string and the id of
                // the jar that p.L returns from the list.
                val jarId = (kotlin.collections.p.L(jars) as Jar).id
                val action = arg3 as String

                val event = SavingsV2CardEvent.DepositClicked(
                    jarId,
                    action,
                )
                (arg1 as (SavingsV2CardEvent) -> Unit).invoke(event)
                Unit
            }
            21 -> {
                // Case 21 runs the optional m0.a first, then hands the current debit card input
                // value to arg2.
                val modalClose = arg1 as androidx.compose.ui.platform.I0?
                modalClose?.let {
                    (it as androidx.compose.ui.platform.m0).a()
                }
                val value = (arg3 as UnifiedDebitCardViewState).debitCardInputValue
                val function = arg2 as (String) -> Unit
                function.invoke(value)
                Unit
            }
            22 -> {
                val state = arg3 as MutableState<Boolean>
                // Case 22 clears the flag before calling arg1 with the string, so the callback
                // already sees it as false.
                state.value = false
                val function = arg1 as (String) -> Unit
                function.invoke(arg2 as String)
                Unit
            }
            23 -> {
                val listener = arg1 as () -> Unit
                // Case 23 runs the listener, marks the notification read by its id, and returns
                // true.
                listener.invoke()
                val notification = arg3 as Notification
                val repository = arg2 as NotificationRepositoryImpl
                repository.markAsRead(notification.id)
                true
            }
            24 -> {
                val fragment = arg1 as OnboardingDebugFragment
                val sharedPrefs: OnboardingSharedPrefs = fragment.onboardingSharedPrefs
                val durationText = (arg2 as MutableState<androidx.compose.ui.text.input.TextFieldValue>).value
                // The text is parsed as whole seconds, so "90" becomes 90 seconds. Empty or
                // non-numeric text is rejected before the prefs or the dialog flag are touched.
                val seconds = durationText.a.c.toIntOrNull() ?: return Unit
                // The parsed count is combined with the SECONDS unit by x7.h before
                // kotlin.time.a.d converts it for the prefs.
                val timeOnScreen = x7.h(seconds, kotlin.time.c.SECONDS)
                val durationValue = kotlin.time.a.d(timeOnScreen)

                sharedPrefs.duration = durationValue
                val stateHolder = arg3 as MutableState<Boolean>
                // The dialog flag is cleared only after the duration is saved.
                stateHolder.value = false
                Unit
            }
            25 -> {
                val state = arg1 as ProductSelectorViewState
                val selectedProduct = state.selectedProduct
                val viewModel = arg2 as ProductSelectorViewModel
                // Case 25 tracks the chosen product. For EarlyPay it also sets the Signup entry
                // point and tracks a second interaction with the funnel properties; with no
                // selection it logs an error and skips the callback.
                if (selectedProduct != null) {
                    viewModel.let { vm ->
                        val trackingTitle = "selected product"
                        val trackingLocation = "product selection"
                        val trackingProperties = mapOf("selectedOption" to selectedProduct.getAnalyticsName())
                        vm.trackingManager.trackElementInteraction(
                            trackingTitle,
                            trackingLocation,
                            trackingProperties,
                        )
                        if (selectedProduct === EnrollmentProduct.EarlyPay) {
                            vm.earlyPayFunnelAnalytics.setEntrypoint(EarlyPayFunnelAnalytics.Entrypoint.Signup)

                            vm.trackingManager.trackElementInteraction(
                                trackingTitle,
                                trackingLocation,
                                vm.earlyPayFunnelAnalytics.buildProperties(EarlyPayFunnelAnalytics.FunnelStep.ClickEntrypoint),
                            )
                        }
                    }
                } else {
                    viewModel.loggerManager.error("Multi-Product - No product selected to track")
                }
                // The callback receives the product and the state's onboarding context only when a
                // product is selected.
                if (selectedProduct != null) {
                    (arg3 as (EnrollmentProduct, OnboardingContext?) -> Unit).invoke(
                        selectedProduct,
                        state.onboardingContext
                    )
                }
                Unit
            }
            26 -> {
                val transition = arg1 as androidx.compose.animation.core.Transition<*>
                // Case 26 navigates to the content only when the transition is not active, so a
                // tap during an active transition is dropped.
                if (!transition.isTransitionActive()) {
                    val navigate = arg2 as (ProductDiscoveryContent) -> Unit
                    navigate.invoke(arg3 as ProductDiscoveryContent)
                }
                Unit
            }
            27 -> {
                val viewState = arg2 as ProductDiscoveryViewState
                val viewModel = arg1 as ProductDiscoveryViewModel

                // The campaign name comes from the view model's current flow value, while the
                // product list and cash-out-link flag come from the viewState passed in arg2.
                viewModel.viewStateFlow.value.let { state ->
                    val cashOutLinkContext = CashOutLinkAnalyticsContext(viewState.isEnrolledInCashOutLink)
                    val tracker = viewModel.tracker
                    val list = viewState.productItemList
                    val eventValues = LinkedHashMap<String, Any>()
                    // Event values start from the use case's parameters for the list after p.w0,
                    // then gain the cash-out-link flag before the screen view is sent.
                    eventValues.putAll(
                        tracker.productDiscoveryUseCase.getAnalyticsParam(
                            kotlin.collections.p.w0(list),
                            state.deeplinkCampaignName,
                        )
                    )
                    ProductDiscoveryTracker.addCashOutLinkFlag(eventValues, cashOutLinkContext)
                    tracker.trackingManager.trackScreenViewWithDefaults(
                        "Product Discovery List V2",
                        eventValues,
                    )
                }

                val callback = arg3 as () -> Unit
                // The callback in arg3 runs only after the screen view has been tracked.
                callback.invoke()
                Unit
            }
            28 -> {
                val focusRequester = arg1 as androidx.compose.ui.focus.h
                // Case 28 calls h.a on the focus requester, then parses the text input with
                // parseCents and passes the result to onChange.
                androidx.compose.ui.focus.h.a(focusRequester)
                val amountInput = arg3 as MutableState<String>
                val cents = parseCents(amountInput.value)
                val onChange = arg2 as (Cents) -> Unit
                onChange.invoke(cents)
                Unit
            }
            else -> {
                // Every other caseIndex, including negative values, runs this branch: the optional
                // m0.a, then h.a on arg2, then the callback in arg3.
                val callback = arg1 as androidx.compose.ui.platform.I0?
                callback?.let { (it as androidx.compose.ui.platform.m0).a() }
                androidx.compose.ui.focus.h.a(arg2 as androidx.compose.ui.focus.h)
                (arg3 as () -> Unit).invoke()
                Unit
            }
        }
    }
}
