/*
 * Works as one callback whose behaviour is chosen by the integer kind. invoke casts its argument
 * and the three stored values to the types that branch expects, then runs that branch. The
 * branches handle setting up a card-scan camera preview, several text field handlers, autofill on
 * focus, lazy list items, promotion clicks, restarting geofences, storing a push token, a keyboard
 * layout listener and a few scope updates. Kind 0 returns the created PreviewView, kind 16 returns
 * a KeyboardHeightDisposable and all others return Unit. Any kind outside 0 to 16 falls to the
 * address suggestion branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.lightningspeed.fragments.compose

import android.app.PendingIntent
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.camera.view.PreviewView
import androidx.compose.animation.core.y0
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillTree
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.L
import androidx.compose.ui.layout.f0
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.LifecycleOwner
import com.ralvorio.core.design.util.extensions.ViewLayoutListener
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.parseCents
import com.ralvorio.creditmonitoring.totalaccounts.compose.ComposableContentLambda
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.lightningspeed.util.CardUtils
import com.ralvorio.lightningspeed.viewmodel.CardScannerViewModel
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewState
import com.ralvorio.linkedaccounts.ui.compose.LinkedAccountsIndexedItemsContent
import com.ralvorio.linkedaccounts.ui.compose.LinkedAccountsIndexedItemsContentType
import com.ralvorio.linkedaccounts.ui.compose.LinkedAccountsIndexedItemsKey
import com.ralvorio.onboarding.survey.SurveyOption
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.promotions.domain.models.Placement
import com.ralvorio.promotions.domain.models.PromoAction
import com.ralvorio.promotions.domain.models.Promotion
import com.ralvorio.promotions.domain.models.PromotionUIEvent
import com.ralvorio.promotions.domain.models.createEvent
import com.ralvorio.savingsv2.autosave.usecases.ValidCustomAmountFilterUseCaseImpl
import com.ralvorio.sensors.geofence.DispatchCallback
import com.ralvorio.sensors.geofence.GeoFenceFailureHandler
import com.ralvorio.sensors.geofence.GeoFenceManager
import com.ralvorio.tools.push.PushTokenManager
import com.ralvorio.ui.util.cardscanner.CardScanner
import com.ralvorio.unifiedpayrouter.editpaysplit.compose.components.InputFieldStrategy
import com.ralvorio.unifiedpayrouter.editpaysplit.compose.components.reformatText
import com.ralvorio.workinfo.workaddress.compose.KeyboardHeightDisposable
import com.ralvorio.workinfo.workaddress.compose.SuggestionItemsContent
import com.ralvorio.workinfo.workaddress.compose.SuggestionItemsContentType
import com.ralvorio.workinfo.workaddress.compose.SuggestionItemsDefaultContentType
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import java.text.ParseException
import kotlin.jvm.internal.Ref

/**
 * first, second and third are untyped captures whose meaning depends on kind. The creator must
 * pass values that match the branch kind selects, because nothing is checked before the casts and
 * a mismatch throws ClassCastException.
 */
@OptIn(ExperimentalComposeUiApi::class)
class ComposeCallbackDispatcher(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Function1<Any?, Any> {

    /**
     * p1's type is also fixed by kind. A null p1 fails every non-null cast below; only kinds 12
     * and 16 never cast p1 to a non-null type.
     */
    override fun invoke(p1: Any?): Any {

        return when (kind) {
            0 -> {
                // Kind 0 builds a camera preview that fills its parent, starts the scanner with
                // the lifecycle owner and view model, and returns the view for the host to show.
                val context = p1 as Context

                val previewView = PreviewView(context).apply {
                    scaleType = PreviewView.ScaleType.FILL_CENTER
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }

                val lifecycleOwner = second as LifecycleOwner
                val viewModel = third as CardScannerViewModel

                (first as CardScanner).startScanning(
                    context,
                    lifecycleOwner,
                    previewView,
                    viewModel
                )

                // Returning the view lets this branch act as a view factory, unlike the
                // Unit-returning branches.
                previewView
            }

            // Scanned card number: forwards it and puts the cursor at its end
            1 -> {
                val string = p1 as String
                val sendText = first as Function1<String, Unit>
                sendText.invoke(string)

                // The selection is collapsed at the end of the text: a 16-character number gives
                // TextRange(16, 16), so the cursor sits after the last digit.
                val newSelection = string.length.let { TextRange(it, it) }
                val newValue = TextFieldValue(string, newSelection)
                val onValueChange = second as Function2<TextFieldValue, Boolean, Unit>
                val inputSetState = third as MutableState<Boolean>
                // The second argument is true here, while the typed-input path in kind 2 passes
                // false, so the receiver can tell scanned values from typed ones.
                onValueChange.invoke(newValue, true)
                inputSetState.value = true
                Unit
            }

            // Kind 2 handles typed card input. Events whose text equals the text already held in
            // the view state, such as cursor moves, are dropped.
            2 -> {
                val inputValue = p1 as TextFieldValue
                val debitCardViewState = first as DebitCardViewState
                val keyboardController = second as SoftwareKeyboardController?
                val onValueChange = third as Function2<TextFieldValue, Boolean, Unit>

                val valueChanged = inputValue.annotatedString.text != debitCardViewState.debitCardInputValue
                if (valueChanged) {

                    if (CardUtils.isValidCardData(inputValue.annotatedString.text)) {
                        // The keyboard is hidden only when the text passes the card validity
                        // check. A null controller skips hiding, but the value is still forwarded.
                        keyboardController?.hide()
                    }
                    onValueChange.invoke(inputValue, false)
                }
                Unit
            }

            // Kind 3 is the same as kind 1, except that onValueChange takes only the new value, so
            // no scanned flag is passed.
            3 -> {
                val string = p1 as String
                val sendText = first as Function1<String, Unit>
                val onValueChange = second as Function1<TextFieldValue, Unit>
                val inputSetState = third as MutableState<Boolean>
                sendText.invoke(string)

                val newSelection = string.length.let { TextRange(it, it) }
                val newValue = TextFieldValue(string, newSelection)
                onValueChange.invoke(newValue)
                inputSetState.value = true
                Unit
            }

            // Kind 4 ties autofill to focus. A focused node with a known bounding box is added to
            // the tree under its id and then autofill is requested. Losing focus, or focus without
            // bounds, cancels autofill first and then removes the node.
            4 -> {
                val focusState = p1 as FocusState
                val isFocused = focusState.isFocused

                val node = first as AutofillNode
                val tree = second as AutofillTree
                // A null Autofill skips the request and cancel calls, but the tree is still
                // updated.
                val autofill = third as Autofill?

                if (isFocused && node.boundingBox != null) {
                    // add node to the tree
                    tree.children[node.id] = node

                    // add and populate autofill values
                    autofill?.requestAutofillForNode(node)
                } else {
                    // remove and clear autofill values
                    autofill?.cancelAutofillForNode(node)

                    // remove node from the tree
                    tree.children.remove(node.id)
                }
                Unit
            }

            // Indexed items of a lazy list
            5 -> {
                // The item count, keys, content types and item content all come from the same
                // accounts list, so they stay aligned by index.
                val scope = p1 as LazyListScope

                val itemKey = ComposableContentLambda(27)

                val accounts = first as List<*>
                val totalItemsCount = accounts.size

                val keyFunction = LinkedAccountsIndexedItemsKey(itemKey, accounts)

                val contentTypeFunction = LinkedAccountsIndexedItemsContentType(accounts)

                val selectionState = second as MutableState<*>
                val onItemClick = third as Function1<*, *>
                val itemContent =
                    LinkedAccountsIndexedItemsContent(accounts, true, accounts, selectionState, onItemClick)

                // Registers accounts.size items in one call. The item content is wrapped as a
                // tracked composable lambda with a fixed key.
                scope.items(
                    totalItemsCount,
                    keyFunction,
                    contentTypeFunction,
                    androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, itemContent)
                )
                Unit
            }

            // Search field: keeps the options whose value contains the typed text
            6 -> {
                val inputValue = p1 as TextFieldValue
                val stringInput = inputValue.annotatedString.text
                // Copying with only the text argument keeps the incoming value's selection and
                // composition.
                val newValue = inputValue.copy(text = stringInput)
                val fieldState = third as MutableState<TextFieldValue>

                // The field is updated before filtering, so the typed text shows even when nothing
                // matches.
                fieldState.value = newValue

                // Empty input leaves no options shown rather than all of them. Typing "ap" keeps
                // an option whose value is "Apple", because the match ignores case.
                val filteredList = if (stringInput.isNotEmpty()) {
                    val options = first as List<SurveyOption>

                    options
                        .filter { it.value.contains(stringInput, ignoreCase = true) }
                } else {
                    emptyList()
                }

                val shownOptions = second as SnapshotStateList<SurveyOption>

                // Clearing and then adding replaces the contents in place, so readers of this
                // SnapshotStateList see the new list.
                shownOptions.clear()
                shownOptions.addAll(filteredList)
                Unit
            }

            // Applies the animated values to the graphics layer
            7 -> {
                // The first two values are read as Dp, and each is multiplied by scope.s_2.a()
                // before being passed on. The third value is read as a Number, and the same float
                // goes to both h and k.
                val scope = p1 as L

                val offsetX = ((first as y0).i.value as Dp).value
                scope.u(scope.s_2.a() * offsetX)

                val offsetY = ((second as y0).i.value as Dp).value
                scope.A(scope.s_2.a() * offsetY)

                val scale = third as y0
                scope.h((scale.i.value as Number).toFloat())
                scope.k((scale.i.value as Number).toFloat())
                Unit
            }

            // Places the measured content at the animated offsets
            8 -> {
                // The second and third values are read as Dp and converted with scope.W. Then
                // first is passed to f with those coordinates and 0f as the last argument.
                val scope = p1 as f0

                val offsetX = scope.W(((second as y0).i.value as Dp).value)
                val offsetY = scope.W(((third as y0).i.value as Dp).value)
                scope.f(first as androidx.compose.ui.layout.g0, offsetX, offsetY, 0f)
                Unit
            }

            // Kind 9 handles a promotion action click. It builds a Click event for the promotion
            // at the given placement, carrying the chosen action, and passes it to the callback in
            // first.
            9 -> {
                val action = p1 as PromoAction

                val event = (second as Promotion).createEvent(
                    PromotionUIEvent.Type.Click,
                    third as Placement,
                    action
                )
                (first as (PromotionUIEvent) -> Unit).invoke(event)
                Unit
            }

            // Custom amount input: drops the last character if it breaks the pattern or the limit
            10 -> {
                val inputValue = p1 as TextFieldValue

                val filterUseCase = first as ValidCustomAmountFilterUseCaseImpl
                var text = inputValue.annotatedString.text
                // This check removes at most one character, and empty text skips it.
                if (text.isNotEmpty() && !filterUseCase.amountPattern.d(text)) {
                    text = text.substring(0, text.length - 1)
                }

                // Text that parseCents cannot parse gives null and skips the limit check. Only
                // ParseException is caught.
                val cents: Cents? = try { text.parseCents() } catch (e: ParseException) { null }
                // This check runs on text that may already be shortened above, so one input can
                // lose up to two characters.
                if (cents != null && cents.value > 200_000) {
                    text = text.substring(0, text.length - 1)
                }

                val fieldState = second as MutableState<DSTextField.State>
                val amountState = third as MutableState<String>
                // The cursor goes to the end of the possibly shortened text, and the same text is
                // written to amountState.
                fieldState.value = fieldState.value.copy(
                    textFieldContent = TextFieldValue(
                        text,
                        text.length.let { TextRange(it, it) })
                )
                amountState.value = text
                Unit
            }

            // Geofences were removed; monitoring is started again with the given request
            11 -> {
                val pendingIntent = third as PendingIntent
                val geofenceManager = first as GeoFenceManager

                // Logs that stopping succeeded, then logs the start entry with the number of
                // geofences in the request.
                val stopLoggerTypes = GeoFenceManager.getLoggerTypes()
                geofenceManager.loggerManager.logEvent(
                    "[GeoFenceManager] stopGeofenceMonitoring returned status success",
                    *stopLoggerTypes
                )

                val request = second as GeofencingRequest
                val geofenceCount = request.geofences.size
                val entryData = mapOf("geofenceCount" to geofenceCount)
                val entryLoggerTypes = GeoFenceManager.getLoggerTypes()
                val logger = geofenceManager.loggerManager
                logger.logDebugEvent("[GeoFenceManager] startGeofenceMonitoring entry", entryData, *entryLoggerTypes)

                // The add call is inside a try, so a SecurityException is logged instead of
                // propagating. The success and failure listeners both run on the main thread.
                try {
                    val countData = mapOf("count" to request.geofences.size)
                    val addingLoggerTypes = GeoFenceManager.getLoggerTypes()
                    logger.logDebugEvent("[GeoFenceManager] startGeofenceMonitoring adding geofences", countData, *addingLoggerTypes)
                    // Add the geofences to be monitored by geofencing service.
                    val task: Task<Void> = geofenceManager.geofencingClient.addGeofences(request, pendingIntent)
                    // On success, DispatchCallback receives the manager and the request. Failures
                    // go to GeoFenceFailureHandler, built with the manager and 1.
                    val successCallback = DispatchCallback(0, geofenceManager, request)
                    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { successCallback.invoke(it) }
                    task.addOnFailureListener(
                        TaskExecutors.MAIN_THREAD,
                        GeoFenceFailureHandler(
                            geofenceManager,
                            1
                        )
                    )
                } catch (e: SecurityException) {
                    // e.message can be null, so errorData may map "error" to null.
                    val errorData = mapOf("error" to e.message)
                    val errorLoggerTypes = GeoFenceManager.getLoggerTypes()
                    logger.logDebugEvent(
                        "[GeoFenceManager] Not starting geofence monitoring: SecurityException",
                        errorData,
                        *errorLoggerTypes
                    )
                }
                Unit
            }

            // Push token fetched: stores and registers it when it changed
            12 -> {
                val currentToken = p1 as String?

                if (currentToken != null && currentToken.isNotBlank()) {

                    // A null or blank token only logs. A token equal to the string in first is
                    // logged at debug level and nothing else happens.
                    if (currentToken == first as String?) {
                        LoggerManagers.getManager().logDebug("[INFO] Braze Setup: Push token success received but not changed.", emptyList())
                    } else {
                        LoggerManagers.getManager().logInfo("[INFO] Braze Setup: Push token updated but was not communicated", emptyList())
                        val pushTokenManager = second as PushTokenManager
                        // The token and the app version code are written to prefs before the token
                        // is registered with the context in third.
                        val prefs = pushTokenManager.prefs
                        prefs.putString("com.landemex.gcm.PUSH_REG_ID", currentToken)
                        prefs.putValue(
                            pushTokenManager.appVersionCode,
                            "com.landemex.gcm.APPVERSION"
                        )

                        PushTokenManager.registerPushToken(third as Context, currentToken)
                    }
                } else {
                    LoggerManagers.getManager().logInfo("[INFO] Braze Setup: Received null push token when fetching new value", emptyList())
                }
                Unit
            }

            13 -> {
                // Kind 13 sets the flag in first to true, then stores the value returned by k() on
                // third into the float reference in second.
                val flagState = first as MutableState<Boolean>
                flagState.value = true

                val floatRef = second as Ref.FloatRef
                floatRef.element = (third as androidx.compose.runtime.m0).k()
                Unit
            }

            // Keyboard action: hides the keyboard and reformats the field
            14 -> {
                val keyboardController = first as SoftwareKeyboardController?
                val inputFieldStrategy = second as InputFieldStrategy
                val fieldState = third as MutableState<DSTextField.State>

                // A null controller skips hiding, but reformatting still runs.
                keyboardController?.hide()

                reformatText(
                    inputFieldStrategy,
                    fieldState
                )
                Unit
            }

            // Formats typed text with the strategy and keeps the cursor within the new text
            15 -> {
                var inputValue = p1 as TextFieldValue
                val isReformatting = second as MutableState<Boolean>
                val fieldState = third as MutableState<DSTextField.State>
                // Every event is ignored while isReformatting is true, so values arriving during
                // reformatting are not passed through the strategy again.
                if (!isReformatting.value) {

                    // A missing previous content counts as empty text.
                    val previousState = fieldState.value.textFieldContent?.annotatedString?.text ?: ""
                    val currentValue = inputValue.annotatedString.text

                    val inputFieldStrategy = first as InputFieldStrategy
                    val reformattedValue = inputFieldStrategy.formatInput(currentValue, previousState)

                    // Nothing is stored when the formatted text equals the stored text, for
                    // example a rejected keystroke that formats back to the old value.
                    if (reformattedValue != previousState) {
                        if (reformattedValue != inputValue.annotatedString.text) {
                            // The cursor keeps its typed position but is capped at the new length.
                            // Typing at position 5 into text the strategy shortens to 3 characters
                            // puts the cursor at 3.
                            val start = inputValue.selection.start.coerceAtMost(reformattedValue.length)
                            inputValue = TextFieldValue(reformattedValue, TextRange(start, start))
                        }

                        // When the formatted text equals the typed text, the incoming value is
                        // stored as it is, with its own selection.
                        fieldState.value = fieldState.value.copy(textFieldContent = inputValue)
                        // The strategy is told about the formatted text only when the stored text
                        // actually changed.
                        inputFieldStrategy.onTextValidated(reformattedValue)
                    }
                }
                Unit
            }

            // Registers a global layout listener; the returned result is used when the effect is disposed
            16 -> {
                val resultView = first as View
                val state = second as MutableState<*>
                val density = third as androidx.compose.ui.unit.c

                val listener = ViewLayoutListener(
                    resultView,
                    state,
                    density,
                    1
                )

                // The same listener instance is added here and handed to the returned
                // KeyboardHeightDisposable together with the view.
                resultView.viewTreeObserver.addOnGlobalLayoutListener(listener)

                KeyboardHeightDisposable(
                    resultView,
                    listener
                )
            }

            // Address suggestions of a lazy list
            else -> {
                val scope = p1 as LazyListScope

                val defaultContentType = SuggestionItemsDefaultContentType

                val suggestions = first as List<*>
                val totalItemsCount = suggestions.size

                val contentTypeFunction = SuggestionItemsContentType(defaultContentType, suggestions)

                val focusHandle = second as androidx.compose.ui.focus.h
                val onAddressSelection = third as Function1<*, *>
                val itemContent =
                    SuggestionItemsContent(suggestions, focusHandle, onAddressSelection)

                // Passing null for keys means items are keyed by position, unlike kind 5, which
                // supplies a key function.
                scope.items(
                    totalItemsCount,
                    null,
                    contentTypeFunction,
                    androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true, itemContent)
                )
                Unit
            }
        }

    }

}
