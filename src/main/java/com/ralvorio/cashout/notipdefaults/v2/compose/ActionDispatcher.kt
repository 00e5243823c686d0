/*
 * Packs many unrelated callbacks into one Function1 class, choosing the behaviour by a fixed
 * integer chosen when the object is built. Each instance keeps two captured values, target and
 * payload, for its whole life, and each call supplies one more argument, p1. The branches cover
 * Compose input filters and haptics, binding a tip view state onto a fragment, building a
 * transfer-out success screen, database inserts over an SQLiteConnection, list and grid item
 * setup, RecyclerView click routing, and registering a Bluetooth receiver. The class keeps no
 * state of its own; each branch only reads or changes the objects it was given.
 */
package com.ralvorio.cashout.notipdefaults.v2.compose

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.sqlite.SQLiteConnection
import com.ralvorio.cashout.R
import com.ralvorio.cashout.notipdefaults.v2.ui.NoTipDefaultsV2InteractionEvent
import com.ralvorio.cashout.notipdefaults.v2.ui.TipTabUiState
import com.ralvorio.cashout.tip.ui.TipFragment
import com.ralvorio.cashout.tip.ui.TipSubHeaderViewState
import com.ralvorio.cashout.tip.ui.TipViewState
import com.ralvorio.cashout.transferout.TransferOutActivity
import com.ralvorio.cashout.transferout.data.TransferOutEvent
import com.ralvorio.cashout.transferout.ui.success.TransferOutSuccessDto
import com.ralvorio.cashout.transferout.ui.success.TransferOutSuccessFragment
import com.ralvorio.cashout.ui.PIFVertAdapter
import com.ralvorio.cashout.ui.PIFVertCellModel
import com.ralvorio.core.design.supporting.adapters.pifcurrency.PifCurrencyHeadAdapter
import com.ralvorio.creditmonitoring.hardinquiries.compose.HardInquiriesItemsDefault2
import com.ralvorio.creditmonitoring.hardinquiries.compose.HardInquiriesItemsDefault3
import com.ralvorio.creditmonitoring.hardinquiries.list.HardInquiriesListViewState
import com.ralvorio.data.home.model.isDirectDepositActive
import com.ralvorio.data.sensors.db.bluetooth.BluetoothEventDao_Impl
import com.ralvorio.data.sensors.db.motion.ActivityUpdateEntity
import com.ralvorio.data.sensors.db.motion.ActivityUpdateEventDao_Impl
import com.ralvorio.data.sensors.db.wifi.WifiDeviceEntity
import com.ralvorio.data.sensors.db.wifi.WifiEventDao_Impl
import com.ralvorio.design.system.v2.playground.models.ComponentGroup
import com.ralvorio.design.system.v2.playground.ui.HomeScreenGroupItems
import com.ralvorio.design.system.v2.playground.ui.HomeScreenGroupKey
import com.ralvorio.design.system.v2.playground.ui.HomeScreenGroupsLazyItems
import com.ralvorio.design_system.components.input.card.DefaultCreditCardValidator
import com.ralvorio.design_system.components.input.phone_number.DSPhoneNumberInputField
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup
import com.ralvorio.design_system.components.input.verification.DSVerificationInputField
import com.ralvorio.design_system.components.navigation.segmented_control.DSSegmentedControl
import com.ralvorio.earnings.data.ClientStateDao_Impl
import com.ralvorio.earnings.data.ClientStateEntity
import com.ralvorio.earnings.debug.EarningsDebugFragment
import com.ralvorio.earnings.debug.EarningsDebugState
import com.ralvorio.earnings.info.EarningsCarouselAdapter
import com.ralvorio.earnings.info.EarningsCarouselItem
import com.ralvorio.earnings.info.EarningsEvent
import com.ralvorio.earnings.info.gps.HeaderViewHolder
import com.ralvorio.earnings.info.gps.LocationEvent
import com.ralvorio.earnings.info.gps.LocationItem
import com.ralvorio.earnings.info.gps.LocationViewHolder
import com.ralvorio.earnings.info.gps.WarningViewHolder
import com.ralvorio.earnings.info.workemail.WorkEmailEvent
import com.ralvorio.earnings.info.workemail.WorkEmailItem
import com.ralvorio.earnings.info.workemail.WorkEmailViewHolder
import com.ralvorio.earnings.tracking.EarningsTrackingInteractionEvent
import com.ralvorio.earnings.tracking.ui.EarningsTrackingType
import com.ralvorio.earnings.tracking.ui.compose.BluetoothReceiverDisposable
import com.ralvorio.earnings.tracking.ui.compose.BluetoothStateBroadcastReceiver
import com.ralvorio.home.databinding.ViewHomeCardTemplate1Binding
import com.ralvorio.home.databinding.ViewHomeCardTemplate2Binding
import com.ralvorio.home.view.homecardview.templates.Template1HomeCardView
import com.ralvorio.home.view.homecardview.templates.Template2HomeCardView
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserInteractedWithElementSignUp
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.util.livedata.setSingleEventValue
import java.util.Calendar
import kotlin.collections.l
import kotlin.text.n

/**
 * Shared [Function1] implementation: [caseId] selects which callback runs,
 * [target] and [payload] are the values it captured.
 */
class ActionDispatcher(private val caseId: Int, private val target: Any?, private val payload: Any?) : Function1<Any?, Any?> {

    /**
     * Maps the argument order payload, target, caseId onto the primary constructor, so callers
     * using this form must pass the values in that order; the Boolean is not passed on.
     */
    constructor(payload: Any?, target: Any?, ignored: Boolean, caseId: Int) : this(caseId, target, payload)

    /**
     * Every branch casts p1, target and payload to the types it expects, so an instance built with
     * a caseId that does not match its captured values fails with ClassCastException at the first
     * cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Values 0 to 28 each have a branch, and any other value, including negatives, runs the
        // Template2 card branch at the end. Most branches return Unit; case 8 returns an
        // IntOffset, case 10 a Boolean and case 27 a receiver disposable.
        when (caseId) {
            // The haptic pulse fires before the event is forwarded, so it is felt even if the
            // handler throws.
            0 -> { // TipTabTapped
                val state = p1 as TipTabUiState
                (target as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
                (payload as Function1<Any?, Any?>).invoke(NoTipDefaultsV2InteractionEvent.TipTabTapped(state))
                return kotlin.Unit
            }
            1 -> { // Tip view state update
                val viewState = p1 as TipViewState
                val fragment = target as TipFragment
                val subHeader = viewState.subHeaderViewState
                // The subtitle visibility is applied for every subtype, before the text is chosen.
                fragment.binding.subHeaderText.visibility = subHeader.headerSubTitleVisibility
                when {
                    subHeader is TipSubHeaderViewState.LsFeePifCurrencyExperienceViewState -> {
                        fragment.binding.subHeaderText.text = subHeader.headerSubTitleText
                    }
                    subHeader is TipSubHeaderViewState.PifChainViewState -> {
                        // The chain label is a format string that receives the subheader suffix,
                        // so its placeholder must match the type of subHeaderSuffix.
                        fragment.binding.subHeaderText.text = String.format(fragment.getString(R.string.tip_screen_chain_label), subHeader.subHeaderSuffix)
                    }
                    subHeader is TipSubHeaderViewState.DefaultViewState -> {
                        fragment.binding.subHeaderText.text = fragment.getString(R.string.tip_screen_chain_subtitle_default)
                    }
                    else -> {
                        // Reached only by a subtype none of the three checks matches; it throws
                        // instead of leaving stale subtitle text.
                        throw NoWhenBranchMatchedException()
                    }
                }
                fragment.binding.pifChainView.visibility = viewState.pifChainVisibility
                val pifListView = fragment.binding.pifListView
                pifListView.enableTouch = viewState.showContinueChainAtCentsInPifView
                // Reset the list to the single "Me" cell
                val adapter = pifListView.adapter as PIFVertAdapter
                // View holders and cell models are both cleared before the single cell is added,
                // so every state update rebuilds the list from one entry at index 0, whatever it
                // held before.
                adapter.viewHolders.clear()
                adapter.pifCellModels.clear()
                adapter.pifCellModels.add(PIFVertCellModel(name = "Me", isSelected = false, isHighlighted = false, isMe = true, index = 0))
                adapter.notifyDataSetChanged()
                // The currency heads view and its adapter are updated only when the user is not
                // enrolled in Cashout E17; enrolled users keep whatever the view last showed.
                if (!viewState.isEnrolledInCashoutE17) {
                    fragment.binding.pifCurrencyHeadsView.visibility = viewState.pifCurrencyHeadsVisibility
                    (payload as PifCurrencyHeadAdapter).apply {
                        // A null icon list leaves the adapter's list alone, and an equal list is
                        // not reassigned, but the head count is changed in both cases.
                        viewState.pifCurrencyIconList?.let { pifList ->
                            if (this.pifList != pifList) {
                                this.pifList = pifList
                            }
                        }
                        changeHeadCount(viewState.pifCurrencyHeadsCount)
                    }
                }
                fragment.binding.lightningIconView.setIsImageVisible(viewState.isButtonLightningIconVisible)
                return kotlin.Unit
            }
            2 -> { // TransferOutSuccessScreenShown
                val transaction = p1 as FragmentTransaction
                val event = target as TransferOutEvent.ShowSuccessScreen
                val activity = payload as TransferOutActivity
                // Every field comes from the event except isDirectDepositActive, which is read
                // from the activity's own transfer-out DTO.
                val dto = TransferOutSuccessDto(
                    transferOutFromCash = event.transferOutFromCash,
                    transferOutFromEarnings = event.transferOutFromEarnings,
                    isLightningSpeedSelected = event.isLightningSpeedSelected,
                    transferSpeedFeeActual = event.transferSpeedFeeActual,
                    transferSpeedFeeStandard = event.transferSpeedFeeStandard,
                    shouldShowDiscountedFeeText = event.shouldShowDiscountedFeeText,
                    tipAmount = event.tipAmount,
                    totalTransferOutAmount = event.totalTransferOutAmount,
                    wasMoneySentFromRalvorioToTabapay = event.wasMoneySentFromRalvorioToTabapay,
                    cashOutFlowData = event.cashoutFlowData,
                    fulfillmentDate = event.fulfillmentDate,
                    isDirectDepositActive = activity.transferOutDto.cashOutFlowData.productStatusV2.isDirectDepositActive(),
                )
                val fragment = TransferOutSuccessFragment()
                // The success fragment reads its DTO from this Bundle key, so the key string here
                // and the one it reads must stay the same.
                fragment.arguments = Bundle().apply { putParcelable("dto", dto) }
                // Only adds a replace to the given transaction; no commit call is made here. The
                // tag lets the fragment be found by name later.
                transaction.replace(R.id.fragment_container, fragment, "TransferOutSuccessFragment")
                return kotlin.Unit
            }
            3 -> { // Reports the measured width in Dp
                val coords = p1 as LayoutCoordinates
                // Converts the measured pixel width to Dp with the captured Density; for example,
                // 300 px at density 2.0 becomes 150 dp before it goes to the callback.
                val width = with(target as Density) { coords.size.width.toDp() }
                (payload as Function1<Any?, Any?>).invoke(width)
                return kotlin.Unit
            }
            4 -> { // Hard inquiries list items
                val listState = target as HardInquiriesListViewState
                // The item count is read from this snapshot of the list, and the same list goes to
                // both item lambdas, so count and content stay consistent within one composition.
                val list = listState.list
                (p1 as LazyListScope).items(
                    list.size,
                    null,
                    HardInquiriesItemsDefault2(list),
                    androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, HardInquiriesItemsDefault3(list, payload as Function1<Any?, Any?>, listState)),
                )
                return kotlin.Unit
            }
            5 -> { // Inserts Bluetooth events
                val connection = p1 as SQLiteConnection
                val entities = payload as List<Nothing?>
                (target as BluetoothEventDao_Impl).insertionAdapter.insert(connection, entities)
                return kotlin.Unit
            }
            6 -> { // Inserts an activity update
                val connection = p1 as SQLiteConnection
                val entity = payload as ActivityUpdateEntity
                (target as ActivityUpdateEventDao_Impl).insertionAdapter.e(connection, entity)
                return kotlin.Unit
            }
            7 -> { // Inserts a Wi-Fi event
                val connection = p1 as SQLiteConnection
                val entity = payload as WifiDeviceEntity
                (target as WifiEventDao_Impl).insertionAdapter.e(connection, entity)
                return kotlin.Unit
            }
            8 -> { // Vertical offset from the animated value
                val progress = payload as androidx.compose.animation.core.e
                // The animated value is read once for this range check and again for the offset. A
                // haptic pulse fires on every call while the value lies in 0 to 20 inclusive, so
                // it can repeat across several frames.
                if ((progress.d() as Number).toFloat() in 0f..20f) {
                    (target as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
                }
                // The float is truncated toward zero, so 12.9 gives a y offset of 12 and x is
                // always 0.
                return IntOffset(0, (progress.d() as Number).toFloat().toInt())
            }
            9 -> { // Component group grid
                // The grid is built from the ComponentGroup enum entries. The count passed to the
                // grid and the list given to both item lambdas come from this same list.
                val list = l.W(ComponentGroup.values())
                val overviewValue = target as Map<*, *>
                val callback = payload as Function1<Any?, Any?>
                (p1 as LazyGridScope).q(
                    list.size,
                    HomeScreenGroupItems(HomeScreenGroupKey, list),
                    androidx.compose.runtime.internal.ComposableLambdaImpl(-1117249557, true, HomeScreenGroupsLazyItems(list, overviewValue, callback)),
                )
                return kotlin.Unit
            }
            10 -> { // Card input filter with expiry check
                val transformedText = p1 as TextFieldValue
                val filter = target as DefaultCreditCardValidator
                val callback = payload as Function1<Any?, Any?>?
                val expIsValid = if (callback != null) callback.invoke(transformedText) as Boolean else true
                val validMonth = if (expIsValid) {
                    val text = transformedText.text
                    // Texts shorter than 20 characters are accepted without a date check. From 20
                    // on, characters 16 to 19 go to the validator with the current time; for
                    // example, a 20-character value checks only its last four characters.
                    if (text.length < 20) {
                        true
                    } else {
                        filter.isValid(text.substring(16, 20), Calendar.getInstance())
                    }
                } else {
                    false
                }
                return validMonth
            }
            11 -> { // DSPhoneNumberField digits filter
                val text = p1 as String
                var allDigits = true
                // Stops at the first non-digit, so allDigits ends false if any character is not a
                // digit. An empty string stays true and is forwarded.
                for (element in text) {
                    allDigits = Character.isDigit(element)
                    if (!allDigits) {
                        break
                    }
                }
                if (allDigits) {
                    // The text is forwarded unless it is longer than 10 characters, so an 11-digit
                    // paste is dropped whatever the field already holds.
                    if (text.length <= 10) {
                        (payload as Function1<Any?, Any?>?)?.invoke(text)
                    }
                }
                return kotlin.Unit
            }
            12 -> { // DSPhoneNumberInputField max length filter
                val value = p1 as TextFieldValue
                // Input longer than maxLength is dropped, not cut. With maxLength 10, a
                // 10-character value passes and an 11-character one leaves the field unchanged.
                if (value.text.length <= (target as DSPhoneNumberInputField.Properties).maxLength) {
                    (payload as Function1<Any?, Any?>).invoke(value)
                }
                return kotlin.Unit
            }
            13 -> { // DSSuperRadioGroup.SuperRadioInput onValueChange
                (payload as Function1<Any?, Any?>).invoke(target as DSSuperRadioGroup.SuperRadioInput.Properties)
                return kotlin.Unit
            }
            14 -> { // DSVerificationInputField onValueChange filter
                val text = p1 as TextFieldValue
                // Every non-digit character is removed before the length from the properties is
                // applied.
                val digits = StringBuilder().apply {
                    for (element in text.text) {
                        if (Character.isDigit(element)) {
                            this.append(element)
                        }
                    }
                }.toString()
                val truncated = n.n0((target as DSVerificationInputField.Properties).verificationCodeLength, digits)
                val callback = payload as Function1<Any?, Any?>
                // An unchanged result forwards the original value, keeping its selection and
                // composition exactly.
                if (truncated != text.text) {
                    // Keep the selection inside the filtered text
                    val trimmedLength = truncated.length
                    // The selection is clamped to the new length. For example, a result of length
                    // 4 with an old selection of 5 to 5 becomes 4 to 4.
                    val selectionStart = if (trimmedLength > text.selection.start) text.selection.start else trimmedLength
                    val selectionEnd = if (trimmedLength > text.selection.end) text.selection.end else trimmedLength
                    callback.invoke(TextFieldValue(truncated, TextRange(selectionStart, selectionEnd)))
                } else {
                    callback.invoke(text)
                }
                return kotlin.Unit
            }
            15 -> { // DSSegmentedControl segment pick
                val value = p1 as Int
                (target as DSSegmentedControl.State).indexState.value = value
                (payload as Function1<Any?, Any?>?)?.invoke(value)
                return kotlin.Unit
            }
            16 -> { // Shimmer gradient
                val drawScope = p1 as ContentDrawScope
                val shimmerHeight = drawScope.size.height
                val transition = payload as androidx.compose.animation.core.e
                // The gradient runs from 200 px left of the animated x at the top to the animated
                // x at the bottom. With x = 500 and height 40, it goes from (300, 0) to (500, 40).
                val gradientColor = Brush.linearGradient(
                    target as List<Color>,
                    Offset((transition.d() as Number).toFloat() - 200f, 0f),
                    Offset((transition.d() as Number).toFloat(), shimmerHeight),
                )
                // The rectangle is drawn at the draw scope's full size.
                drawScope.drawRect(gradientColor)
                return kotlin.Unit
            }
            17 -> { // Inserts a client state
                val connection = p1 as SQLiteConnection
                val entity = payload as ClientStateEntity
                (target as ClientStateDao_Impl).insertionAdapter.e(connection, entity)
                return kotlin.Unit
            }
            18 -> { // Earnings debug screen: select the mock WEV status
                val state = p1 as EarningsDebugState
                // The spinner is set to the index computed from the captured name array and the
                // state's mock WEV status name, so the array order must match the spinner entries.
                val index = l.F(target as Array<String>, state.mockWevStatusName)
                (payload as EarningsDebugFragment).binding.spinner.setSelection(index)
                return kotlin.Unit
            }
            19 -> { // Earnings carousel item click
                val item = target as EarningsCarouselItem
                val adapter = payload as EarningsCarouselAdapter
                when {
                    // The more-info type calls the adapter's callback directly; all other types
                    // post a one-time event on the view model.
                    item.viewType == EarningsCarouselAdapter.ViewType.VIEW_TYPE_MORE_INFO -> {
                        adapter.onMoreInfoClicked.invoke()
                    }
                    else -> {
                        val viewModel = adapter.viewModel
                        // Routing goes by ordinal: ordinal 1 opens work email with the item's
                        // status, ordinal 2 opens location, and any other ordinal does nothing, so
                        // reordering ViewType changes which event is sent.
                        when (item.viewType.ordinal) {
                            1 -> {
                                viewModel.events.setSingleEventValue(EarningsEvent.GotoWorkEmailFromCarousel(item.wevStatus))
                            }
                            2 -> {
                                viewModel.events.setSingleEventValue(EarningsEvent.GotoLocationFromCarousel)
                            }
                            else -> {}
                        }
                    }
                }
                return kotlin.Unit
            }
            20 -> { // Location header click
                val viewModel = (target as HeaderViewHolder).viewModel
                // Only the add-work-location type posts an event; header clicks for any other type
                // are ignored.
                when ((payload as LocationItem).type) {
                    LocationItem.Type.AddWorkLocation -> {
                        viewModel.events.setSingleEventValue(LocationEvent.GotoAddWorkLocation)
                    }
                    else -> {}
                }
                return kotlin.Unit
            }
            21 -> { // LocationViewHolder click
                (target as LocationViewHolder).viewModel.onItemClicked(payload as LocationItem)
                return kotlin.Unit
            }
            22 -> { // WarningViewHolder click
                (target as WarningViewHolder).viewModel.onItemClicked(payload as LocationItem)
                return kotlin.Unit
            }
            23 -> { // Work email header click
                val viewModel = (target as com.ralvorio.earnings.info.workemail.HeaderViewHolder).viewModel
                // Only the failed work email type posts an event; other header types do nothing.
                when ((payload as WorkEmailItem).type) {
                    WorkEmailItem.Type.WorkEmailFailed -> {
                        viewModel.events.setSingleEventValue(WorkEmailEvent.GotoReceiveEmailFail)
                    }
                    else -> {}
                }
                return kotlin.Unit
            }
            24 -> { // Work email warning click
                (target as com.ralvorio.earnings.info.workemail.WarningViewHolder).viewModel.onItemClicked(payload as WorkEmailItem)
                return kotlin.Unit
            }
            25 -> { // WorkEmailViewHolder click
                (target as WorkEmailViewHolder).viewModel.onItemClicked(payload as WorkEmailItem)
                return kotlin.Unit
            }
            26 -> { // Earnings tracking onboarding setup click
                val eventType = p1 as EarningsTrackingType
                val callback = payload as Function1<Any?, Any?>
                // Ordinal 2 is the motion choice and every other ordinal is treated as Bluetooth,
                // so reordering the enum sends the wrong analytics label and event. The analytics
                // event is tracked before the callback runs.
                when (eventType.ordinal) {
                    2 -> {
                        TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserInteractedWithElement.create(), UserInteractedWithElementSignUp("Enable Motion Earnings", "EarningsMethodsOnboarding - Motion And Bluetooth Earnings Page").toMap())
                        callback.invoke(EarningsTrackingInteractionEvent.OnOnboardingMotionSetupClicked)
                    }
                    else -> {
                        TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserInteractedWithElement.create(), UserInteractedWithElementSignUp("Enable Bluetooth Earnings", "EarningsMethodsOnboarding - Motion And Bluetooth Earnings Page").toMap())
                        callback.invoke(EarningsTrackingInteractionEvent.OnOnboardingBluetoothSetupClicked)
                    }
                }
                return kotlin.Unit
            }
            27 -> { // Bluetooth state broadcast receiver effect
                // Listens for Bluetooth adapter state-change broadcasts.
                val filter = IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED")
                val contextState = payload as MutableState<Boolean>
                val receiver = BluetoothStateBroadcastReceiver(contextState)
                val context = target as Context
                // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app or the system.
                ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
                // The returned disposable is built from the same context and receiver that were
                // registered above.
                return BluetoothReceiverDisposable(context, receiver)
            }
            28 -> { // Template1HomeCardView action button click
                val listener = (target as Template1HomeCardView).listener
                // With no listener the click is dropped. Otherwise the button's current text is
                // read at click time and sent under the key buttonText.
                if (listener != null) {
                    val text = (payload as ViewHomeCardTemplate1Binding).actionButton.text
                    listener.onActionButtonClicked(mapOf("buttonText" to text))
                }
                return kotlin.Unit
            }
            else -> { // Template2HomeCardView action button click
                // Any caseId outside 0 to 28 lands here, so the captured target must be a
                // Template2HomeCardView or the cast fails.
                val listener = (target as Template2HomeCardView).listener
                if (listener != null) {
                    val text = (payload as ViewHomeCardTemplate2Binding).actionButton.text
                    listener.onActionButtonClicked(mapOf("buttonText" to text))
                }
                return kotlin.Unit
            }
        }
    }
}
