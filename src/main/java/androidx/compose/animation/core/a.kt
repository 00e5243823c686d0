/*
 * Implements one Function1 whose invoke runs one of many unrelated callback bodies, chosen by the
 * case number b fixed at construction. The four capture fields c, d, e and f_2 hold whatever each
 * body needs, and each body casts them and p1 to its own expected types. A case number paired with
 * captures of the wrong types therefore fails with a ClassCastException only when invoke runs. The
 * bodies cover animation frame stepping, animated scrolling, lazy item sizing, text input startup,
 * link hit-testing, building a Stripe card widget, hero card button binding, numeric field
 * filtering, autofill focus tracking, notification list items, contact row aggregation, DataStore
 * date bookkeeping and channel reads for ktor.
 */
package androidx.compose.animation.core

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.compose.foundation.gestures.g1
import androidx.compose.foundation.gestures.i1
import androidx.compose.runtime.k1
import com.ralvorio.data.referrals.incentivized.addressbookv3.contacts.ContactRecord
import com.ralvorio.debitcard.ui.compose.`DebitCardInputWidgetKt$setupCardNumberEditText$$inlined$doOnTextChanged$1`
import com.ralvorio.debitcard.ui.compose.`DebitCardInputWidgetKt$setupExpiryDateEditText$$inlined$doOnTextChanged$1`
import com.ralvorio.debitcard.ui.compose.ExpiryDateEditorActionListener
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.home.data.levelup.LevelUpAction
import com.ralvorio.home.data.levelup.hero.HeroCardExperience
import com.ralvorio.home.data.levelup.hero.HeroCtaButtonStyle
import com.ralvorio.home.databinding.ViewHeroCardBinding
import com.ralvorio.home.view.levelup.cardproviders.hero.state.PrimaryButtonDetails
import com.ralvorio.home.view.levelup.cardproviders.hero.state.SecondaryButtonDetails
import com.ralvorio.home.view.levelup.cards.herocard.views.HeroCardViewHolder
import com.ralvorio.notificationcenter.compose.`NotificationCenterContentKt$NotificationsList$lambda$9$lambda$8$$inlined$itemsIndexed$default$1`
import com.ralvorio.notificationcenter.compose.`NotificationCenterContentKt$NotificationsList$lambda$9$lambda$8$$inlined$itemsIndexed$default$2`
import com.ralvorio.notificationcenter.compose.`NotificationCenterContentKt$NotificationsList$lambda$9$lambda$8$$inlined$itemsIndexed$default$3`
import com.ralvorio.notificationcenter.compose.NotificationItemKey
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.PopulatedFieldsStrategy
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.RelationStrategy
import com.ralvorio.unifiedpayrouter.editpaysplit.compose.components.InputFieldStrategy
import com.ralvorio.unifiedpayrouter.editpaysplit.compose.components.handleFocusLost
import com.google.android.gms.internal.mlkit_vision_barcode.S7
import com.google.android.gms.internal.mlkit_vision_text_common.d7
import com.stripe.android.view.CardInputWidget
import com.stripe.android.view.CardNumberEditText
import com.stripe.android.view.ExpiryDateEditText
import com.stripe.android.view.StripeEditText
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

@Suppress("UNCHECKED_CAST")
class a : Function1<Any?, Any?> {
    /**
     * Case selector read by invoke. Three constructors hard-code it (4, 12 and 13), and the other
     * two take it as caseIndex.
     */
    @JvmField
    val b: Int

    /**
     * The capture fields carry no fixed meaning. What c, d, e and f_2 hold depends entirely on b,
     * and each constructor only decides which argument lands in which field.
     */
    @JvmField
    val c: Any?

    @JvmField
    val d: Any?

    @JvmField
    val f_2: Any?

    @JvmField
    val e: Any?

    constructor(
        captureC: androidx.compose.ui.autofill.m?,
        captureD: androidx.compose.ui.autofill.l?,
        captureF: androidx.compose.ui.autofill.h?,
        captureE: Function1<*, *>?,
    ) {
        // This constructor always builds the autofill focus case, so tree, node and autofill land
        // in c, d and f_2, and the callback lands in e.
        b = 13
        c = captureC
        d = captureD
        f_2 = captureF
        e = captureE
    }

    /**
     * This general constructor places the arguments in the order c, d, e, f_2, which differs from
     * the parameter order of the next constructor.
     */
    constructor(captureC: Any?, captureD: Any?, captureE: Any?, captureF: Any?, caseIndex: Int) {
        b = caseIndex
        c = captureC
        d = captureD
        e = captureE
        f_2 = captureF
    }

    /**
     * Same as the general constructor but with function-typed parameters. Note that the second
     * argument goes to e and the third to d.
     */
    constructor(
        captureC: Any?,
        captureE: Function1<*, *>?,
        captureD: Function<*>?,
        captureF: Function<*>?,
        caseIndex: Int,
    ) {
        b = caseIndex
        c = captureC
        e = captureE
        d = captureD
        f_2 = captureF
    }

    /**
     * Always builds the item size summing case. The Int parameter is accepted only to tell this
     * overload apart from the others and is discarded.
     */
    constructor(
        captureC: ArrayList<*>?,
        captureD: Ref.IntRef?,
        captureE: List<*>?,
        @Suppress("UNUSED_PARAMETER") ignored: Int,
        captureF: androidx.compose.foundation.lazy.grid.n?,
    ) {
        // Case 4 needs the result list in c, the counter in d, the list whose size caps the
        // counter in e, and the grid state in f_2.
        b = 4
        c = captureC
        d = captureD
        e = captureE
        f_2 = captureF
    }

    /**
     * Always builds the numeric text filter. The callback goes to e, and the three MutableStates
     * fill c, d and f_2 in parameter order.
     */
    constructor(
        captureE: Function1<*, *>?,
        captureC: androidx.compose.runtime.MutableState<Any?>?,
        captureD: androidx.compose.runtime.MutableState<Any?>?,
        captureF: androidx.compose.runtime.MutableState<Any?>?,
    ) {
        b = 12
        e = captureE
        c = captureC
        d = captureD
        f_2 = captureF
    }

    /**
     * Every body reads its own captures and p1. Most return Unit, case 9 returns the built widget,
     * case 15 returns a map, and case 18 returns null.
     */
    override operator fun invoke(p1: Any?): Any? {
        return when (b) {
            0 -> {
                // Case 0 runs once per animation frame. It computes animation.c of the scope's
                // current value and publishes the result only if it differs from that value.
                val animationScope = p1 as n
                val animation = c as e
                f.u(animationScope, animation.c_2)
                val scopeValue = animationScope.e
                val newValue = animation.c(scopeValue.value)
                val callback = e as Function1<Any?, Any?>?
                if (newValue == scopeValue.value) {
                    if (callback != null) callback.invoke(animation)
                } else {
                    // Writes the new value into both state holders before notifying the callback,
                    // so the callback observes the updated value. Then a() is called on the scope,
                    // and the BooleanRef records that a change happened.
                    animation.c_2.c_2.value = newValue
                    (d as p).c_2.value = newValue
                    if (callback != null) callback.invoke(animation)
                    animationScope.a()
                    (f_2 as Ref.BooleanRef).element = true
                }
                Unit
            }
            1 -> {
                // Case 1 is a frame callback. p1 is the frame time in nanoseconds, and a non-null
                // k1 held in c overrides it as the play time.
                val frameTimeNanos = p1 as Long
                val state = (c as androidx.compose.runtime.MutableState<Any?>).value as k1?
                val playTime: Long = if (state != null) (state.value as Number).toLong() else frameTimeNanos
                val transitionState = d as Q
                val animations = transitionState.a
                val scale = e as Ref.FloatRef
                val scope = f_2 as kotlinx.coroutines.CoroutineScope
                // Long.MIN_VALUE marks a start time that has not been set. Either that case or a
                // change in the duration scale reported for the coroutine context resets the start
                // to this frame. It also sets h on every animation so each one re-bases its own
                // start below.
                if (transitionState.c_2 == Long.MIN_VALUE || scale.element != f.o(scope.coroutineContext)) {
                    transitionState.c_2 = frameTimeNanos
                    val items = animations.b
                    val size = animations.d
                    for (index in 0 until size) {
                        (items[index] as M).h = true
                    }
                    scale.element = f.o(scope.coroutineContext)
                }
                val durationScale = scale.element
                // A scale of exactly zero skips timing. Each animation's value is set straight to
                // f.c, and h is set so it re-bases if timing resumes.
                if (durationScale == 0.0f) {
                    val items = animations.b
                    val size = animations.d
                    for (index in 0 until size) {
                        val animation = items[index] as M
                        animation.e.value = animation.f.c
                        animation.h = true
                    }
                } else {
                    // Elapsed time is stretched by the scale and then truncated. For example,
                    // 1,000,000 ns since start with a scale of 2.0 gives 500,000 ns.
                    val playTimeNanos = ((playTime - transitionState.c_2) / durationScale).toLong()
                    val items = animations.b
                    val size = animations.d
                    var finished = true
                    for (index in 0 until size) {
                        val animation = items[index] as M
                        // Animations whose g flag is already set are left untouched for this
                        // frame.
                        if (!animation.g) {
                            animation.j.b.value = false
                            // On the first frame after a reset, i becomes the current play time,
                            // so elapsed starts at 0 for that animation.
                            if (animation.h) {
                                animation.h = false
                                animation.i = playTimeNanos
                            }
                            val elapsed = playTimeNanos - animation.i
                            animation.e.value = animation.f.f(elapsed)
                            // g is updated from f.c(elapsed) after the value is written, so the
                            // final frame's value is still applied.
                            animation.g = animation.f.c(elapsed)
                        }
                        if (!animation.g) {
                            finished = false
                        }
                    }
                    // d becomes true while at least one animation still has g false, and false
                    // once all of them have it set.
                    transitionState.d.value = !finished
                }
                Unit
            }
            2 -> {
                val animationScope = p1 as n
                // Case 2 feeds an animated position into g1.a as a delta from the previous value.
                // It stores the current value and b() back into the two FloatRefs.
                val value = (animationScope.e.value as Number).toFloat()
                val previous = c as Ref.FloatRef
                val delta = value - previous.element
                val consumed = (d as g1).a(delta)
                previous.element = (animationScope.e.value as Number).toFloat()
                (e as Ref.FloatRef).element = (animationScope.b() as Number).toFloat()
                // The scope's a() is called when the unconsumed part exceeds half a unit. For
                // example, a delta of 10 with 9.2 consumed leaves 0.8, so a() runs. With 9.6
                // consumed it does not.
                if (Math.abs(delta - consumed) > 0.5f) {
                    animationScope.a()
                }
                Unit
            }
            3 -> {
                val animationScope = p1 as n
                val value = (animationScope.e.value as Number).toFloat()
                val previous = c as Ref.FloatRef
                val delta = value - previous.element
                // Case 3 acts only when n0.a(delta) is false. It passes delta to A0.d within the
                // scroll scope and checks the remainder with n0.a again.
                if (!androidx.compose.foundation.gestures.n0.a(delta)) {
                    val scrollScope = e as i1
                    if (!androidx.compose.foundation.gestures.n0.a(
                            delta - (d as androidx.compose.foundation.gestures.A0).d(scrollScope, delta)
                        )
                    ) {
                        // An unconsumed remainder calls a() and returns early, so previous is not
                        // advanced and the s0 check is skipped.
                        animationScope.a()
                        return Unit
                    }
                    previous.element = previous.element + delta
                }
                // After advancing previous by the full delta, the s0 predicate on the accumulated
                // value decides whether a() is called.
                if ((f_2 as androidx.compose.foundation.gestures.s0).invoke(previous.element) as Boolean) {
                    animationScope.a()
                }
                Unit
            }
            4 -> {
                // Case 4 adds up the main-axis sizes of one measured item's placeables. Null
                // placeables give a count of 0, and a total of 0 is still appended.
                val measured = p1 as androidx.compose.foundation.lazy.layout.c0
                val placeables = measured.e
                val count = placeables?.b() ?: 0
                var totalSize = 0
                for (index in 0 until count) {
                    val gridState = f_2 as androidx.compose.foundation.lazy.grid.n
                    // Packed size: width in the high 32 bits, height in the low 32 bits
                    val size: Long = if (gridState.q == androidx.compose.foundation.gestures.B0.Vertical) {
                        (measured.e?.c(index) ?: 0L) and 0xffffffffL
                    } else {
                        (measured.e?.c(index) ?: 0L) shr 32
                    }
                    // For a packed value of 0x0000006400000032, vertical orientation adds 50 (the
                    // low half), and horizontal orientation adds 100 (the high half).
                    totalSize += size.toInt()
                }
                val sizes = c as ArrayList<Int>?
                sizes?.add(totalSize)
                val counter = d as Ref.IntRef
                // The counter goes up once per call only until it equals the size of list e. For a
                // size of 3, it stops at 3.
                if (counter.element != (e as List<*>).size) counter.element = counter.element + 1
                Unit
            }
            5 -> {
                val layout = e as androidx.compose.ui.layout.r0
                val prefetch = f_2 as androidx.compose.foundation.lazy.layout.e0
                val itemProvider = d as androidx.compose.foundation.lazy.layout.w
                // Case 5 builds a d0 handle from the item provider, layout and prefetch captures
                // and stores it in state.c. The result of androidx.activity.compose.b is what
                // invoke returns.
                val handle = androidx.compose.foundation.lazy.layout.d0(itemProvider, layout, prefetch)
                val state = c as androidx.compose.foundation.lazy.layout.L
                state.c = handle
                androidx.activity.compose.b(state, 2)
            }
            6 -> {
                val state = c as androidx.compose.foundation.text.j0
                // Case 6 starts input only when state.b() is true. In every case it returns a new
                // N.
                if (state.b()) {
                    val sessionRef = Ref.ObjectRef<Any?>()
                    val onEditCommand = androidx.compose.foundation.gestures.h(state.d, state.v, sessionRef, 4)
                    val textInputService = d as androidx.compose.ui.text.input.y
                    val platformService = textInputService.a
                    platformService.startInput(
                        e as androidx.compose.ui.text.input.TextFieldValue,
                        f_2 as androidx.compose.ui.text.input.k,
                        onEditCommand,
                        state.w
                    )
                    // The new session is stored in three places: in the service's b holder, in the
                    // callback's ref and in state.e.
                    val session = androidx.compose.ui.text.input.E(textInputService, platformService)
                    textInputService.b.set(session)
                    sessionRef.element = session
                    state.e = session
                }
                androidx.compose.foundation.text.N()
            }
            7 -> {
                val range = p1 as List<*>
                // Case 7 receives a two-element [start, end] list. It appends the result of
                // function d over that range of the annotated text to the accumulated string.
                val start = (range[0] as Number).toInt()
                val end = (range[1] as Number).toInt()
                val accumulated = c as Ref.ObjectRef<Any?>
                val prefix = accumulated.element as String?
                val text = (e as androidx.compose.ui.text.AnnotatedString).c
                // Records where each source end offset falls in the output. With "ab" accumulated
                // and range [3, 7] mapping to "XY", the string becomes "abXY" and the map gains 7
                // → 4.
                accumulated.element = prefix + ((d as kotlin.jvm.functions.n).invoke(text, start, end) as String?)
                (f_2 as LinkedHashMap<Int, Int>).put(end, (accumulated.element as String).length)
            }
            8 -> {
                val position = p1 as androidx.compose.ui.geometry.a
                val layoutResult = (c as androidx.compose.runtime.MutableState<Any?>).value as androidx.compose.ui.text.P?
                if (layoutResult != null) {
                    // Case 8 converts the tap position to a character offset using the stored
                    // layout result. With no layout result yet, the callback does not run at all.
                    val offset = layoutResult.b.g(position.a)
                    var clickedIndex = -1
                    for ((index, segment) in (d as List<String>).withIndex()) {
                        // indexOf finds only the first occurrence of each segment. The range check
                        // includes both ends, so an offset just past a segment still selects it.
                        // The first matching segment wins, and -1 is reported when none matches.
                        val start = (f_2 as androidx.compose.ui.text.AnnotatedString).indexOf(segment)
                        if (start <= offset && offset <= segment.length + start) {
                            clickedIndex = index
                            break
                        }
                    }
                    (e as Function1<Any?, Any?>).invoke(clickedIndex)
                }
                Unit
            }
            9 -> {
                val hostContext = c as Context
                // Case 9 builds and returns a configured Stripe CardInputWidget. Child views are
                // looked up by resource id after the widget's own id is set.
                val cardInputWidget = CardInputWidget(hostContext)
                cardInputWidget.e = true
                cardInputWidget.d(null)
                cardInputWidget.setId(2131362167)
                val frameLayout = cardInputWidget.findViewById<FrameLayout>(2131362775)
                // A height of -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the container and
                // fields fill the widget's height.
                frameLayout.layoutParams.height = -1
                val cardNumberEditText = cardInputWidget.findViewById<CardNumberEditText>(2131362636)
                cardNumberEditText.clearFocus()
                cardNumberEditText.setTextSize(16.0f)
                cardNumberEditText.layoutParams.height = -1
                val onCardNumberChanged = d as Function1<Any?, Any?>
                val onCardBrandChanged = e as Function1<Any?, Any?>
                // The card number listener receives the widget as well as both callbacks, so it
                // can report the number and the brand from one text change.
                cardNumberEditText.addTextChangedListener(
                    `DebitCardInputWidgetKt$setupCardNumberEditText$$inlined$doOnTextChanged$1`(
                        cardInputWidget,
                        onCardNumberChanged,
                        onCardBrandChanged
                    )
                )
                val expiryDateEditText = cardInputWidget.findViewById<ExpiryDateEditText>(2131362639)
                expiryDateEditText.setTextSize(16.0f)
                // IME option 6 is EditorInfo.IME_ACTION_DONE. The editor action listener added
                // below receives the widget and context to handle that action.
                expiryDateEditText.setImeOptions(6)
                expiryDateEditText.layoutParams.height = -1
                val onExpiryChanged = f_2 as Function1<Any?, Any?>
                expiryDateEditText.addTextChangedListener(
                    `DebitCardInputWidgetKt$setupExpiryDateEditText$$inlined$doOnTextChanged$1`(
                        expiryDateEditText,
                        onExpiryChanged
                    )
                )
                expiryDateEditText.setOnEditorActionListener(
                    ExpiryDateEditorActionListener(expiryDateEditText, cardInputWidget, hostContext)
                )
                // Visibility 8 is View.GONE. These two lookups use safe calls, so a missing view
                // is simply skipped.
                cardInputWidget.findViewById<StripeEditText>(2131362638)?.setVisibility(8)
                cardInputWidget.findViewById<ImageView>(2131363035)?.setVisibility(8)
                cardInputWidget
            }
            10 -> {
                val binding = d as ViewHeroCardBinding
                val ctaView = binding.ctaView
                val ctaTextView = binding.ctaTextView
                val primaryButtonDetails = e as PrimaryButtonDetails
                // Case 10 binds the primary button. Its own action takes priority, and otherwise
                // the action comes from the cash-out state's button style.
                val action = primaryButtonDetails.action ?: run {
                    val heroState = f_2 as HeroCardExperience.CashOut
                    val buttonStyle = heroState.cta.buttonStyle
                    if (buttonStyle == HeroCtaButtonStyle.EmployerBoostCtaStyle) {
                        LevelUpAction.MaxRequest
                    } else if (buttonStyle == HeroCtaButtonStyle.NormalCtaStyle) {
                        LevelUpAction.CashOut
                    } else {
                        // Any style other than the two handled ones throws, so a new
                        // HeroCtaButtonStyle value fails here at bind time.
                        throw NoWhenBranchMatchedException()
                    }
                }
                (c as HeroCardViewHolder).bindCtaButton(ctaView, ctaTextView, action, primaryButtonDetails.buttonStyle, true)
                Unit
            }
            11 -> {
                val binding = c as ViewHeroCardBinding
                val secondaryCtaView = binding.secondaryCtaView
                val secondaryCtaTextView = binding.secondaryCtaTextView
                val action = (d as SecondaryButtonDetails).action
                // The secondary button takes its style from the cash-out state, not from its own
                // details. Only the action comes from SecondaryButtonDetails.
                val buttonStyle = (e as HeroCardExperience.CashOut).cta.buttonStyle
                (f_2 as HeroCardViewHolder).bindCtaButton(secondaryCtaView, secondaryCtaTextView, action, buttonStyle, false)
                Unit
            }
            12 -> {
                val textField = p1 as androidx.compose.ui.text.input.TextFieldValue
                val text = textField.a.c
                var allDigits: Boolean
                // Case 12 accepts an edit only if it has at most 9 characters, all of them digits.
                // Empty text passes, while "12a" or ten digits are dropped, leaving the field
                // state unchanged.
                if (text.length > 9) {
                    allDigits = false
                } else {
                    var index = 0
                    while (true) {
                        if (index >= text.length) {
                            allDigits = true
                            break
                        }
                        if (!Character.isDigit(text[index])) {
                            allDigits = false
                            break
                        }
                        index++
                    }
                }
                if (allDigits) {
                    val ignoreGrowth = (c as androidx.compose.runtime.MutableState<Any?>).value as Boolean
                    val fieldState = d as androidx.compose.runtime.MutableState<Any?>
                    var grew = false
                    // grew becomes true only when growth is not being ignored and the text is
                    // longer than before. For example, "12" becoming "123" sets it, while deleting
                    // characters clears it.
                    if (!ignoreGrowth) {
                        val previous = (fieldState.value as DSTextField.State).textFieldValue
                        if ((previous?.a?.c?.length ?: 0) < text.length) {
                            grew = true
                        }
                    }
                    (f_2 as androidx.compose.runtime.MutableState<Any?>).value = grew
                    // The field state is copied with the new value before the text callback runs,
                    // so the callback sees the updated state.
                    fieldState.value = (fieldState.value as DSTextField.State).copy(textFieldValue = textField)
                    (e as Function1<Any?, Any?>).invoke(text)
                }
                Unit
            }
            13 -> {
                val focusState = p1 as androidx.compose.ui.focus.w
                val focusStateImpl = focusState as androidx.compose.ui.focus.y
                // Case 13 keeps the autofill tree in step with focus. When focused, the node is
                // registered under its id and handed to the autofill's a().
                val focused = focusStateImpl.b()
                val tree = c as androidx.compose.ui.autofill.m
                val node = d as androidx.compose.ui.autofill.l
                val autofill = f_2 as androidx.compose.ui.autofill.h?
                if (focused) {
                    tree.a.put(node.d, node)
                    if (autofill != null) {
                        (autofill as androidx.compose.ui.autofill.a).a(node)
                    }
                } else {
                    if (autofill != null) {
                        val androidAutofill = autofill as androidx.compose.ui.autofill.a
                        val id = node.d
                        val view = androidAutofill.a
                        // On blur, the platform is told the node's virtual id was exited before
                        // the node is removed from the tree. The focus flag is forwarded to e in
                        // both branches.
                        androidAutofill.c.notifyViewExited(view, id)
                    }
                    tree.a.remove(node.d)
                }
                (e as Function1<Any?, Any?>).invoke(focusStateImpl.b())
                Unit
            }
            14 -> {
                val listScope = p1 as androidx.compose.foundation.lazy.i
                // Case 14 uses a fresh NotificationItemKey on each call. The key factory and item
                // content share the same list instance.
                val itemKey = NotificationItemKey()
                val notificationList = c as List<Any?>
                val size = notificationList.size
                val keyFactory = `NotificationCenterContentKt$NotificationsList$lambda$9$lambda$8$$inlined$itemsIndexed$default$1`(
                    itemKey,
                    notificationList
                )
                val contentType = `NotificationCenterContentKt$NotificationsList$lambda$9$lambda$8$$inlined$itemsIndexed$default$2`(
                    notificationList
                )
                val onDismiss = d as kotlin.jvm.functions.Function0<Any?>
                val itemCallback = f_2 as kotlin.jvm.functions.n
                val onClick = e as Function1<Any?, Any?>
                val itemContent = `NotificationCenterContentKt$NotificationsList$lambda$9$lambda$8$$inlined$itemsIndexed$default$3`(
                    notificationList,
                    onClick,
                    onDismiss,
                    itemCallback
                )
                // Registers one lazy item per notification, with per-index keys, content types and
                // composable content built from the click, dismiss and item callbacks.
                listScope.r(size, keyFactory, contentType, androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, itemContent))
                Unit
            }
            15 -> {
                val sequence = p1 as Sequence<*>
                val result = LinkedHashMap<String, Unit>()
                for (item in sequence) {
                    val record = item as ContactRecord
                    // Case 15 aggregates contact rows. Rows without contact_id are skipped
                    // entirely, but every other row creates an entry in the populated-fields map,
                    // even if no field qualifies.
                    val contactId = record.getString("contact_id") ?: continue
                    val mimeType = record.getString("mimetype")
                    val fieldsByContact = c as LinkedHashMap<String, MutableSet<String>>
                    val populatedFields = fieldsByContact.getOrPut(contactId) { LinkedHashSet() }
                    if (mimeType == "vnd.android.cursor.item/phone_v2") {
                        val phone = record.getString("data1")
                        if (phone != null && !phone.isBlank()) {
                            val phones = e as LinkedHashMap<String, String>
                            // Only the first non-blank phone per contact is kept. Later rows for
                            // the same contact cannot replace it, and the email branch below works
                            // the same way.
                            if (!phones.containsKey(contactId)) phones.put(contactId, phone)
                        }
                    }
                    if (mimeType == "vnd.android.cursor.item/email_v2") {
                        val email = record.getString("data1")
                        if (email != null && !email.isBlank()) {
                            val emails = f_2 as LinkedHashMap<String, String>
                            if (!emails.containsKey(contactId)) emails.put(contactId, email)
                        }
                    }
                    for (field in PopulatedFieldsStrategy.trackedFields as List<Pair<String, String>>) {
                        val column = field.first
                        val label = field.second
                        val value = record.data[column] ?: continue
                        // Only blank strings are excluded. A non-string value counts as populated,
                        // so its label is added.
                        if (value is String && value.isBlank()) continue
                        populatedFields.add(label)
                    }
                    // The map serves as an insertion-ordered set of contact ids seen in this
                    // sequence.
                    result.put(contactId, Unit)
                }
                result
            }
            16 -> {
                val sequence = p1 as Sequence<*>
                for (item in sequence) {
                    (c as Ref.IntRef).element++
                    val record = item as ContactRecord
                    val contactId = record.getString("contact_id")
                    // runCatching turns an unparseable data2 into null, so such rows are ignored
                    // instead of throwing.
                    val relationType: Int? = record.getString("data2")?.let { runCatching { it.toInt() }.getOrNull() }
                    if (contactId != null && !(d as Set<*>).contains(contactId) && relationType != null) {
                        val relations = e as LinkedHashMap<String, Int>
                        val current = relations[contactId]
                        // Keeps the relation type with the highest weight for each contact. On
                        // equal weights the stored type stays, so the earlier row wins.
                        if (current == null ||
                            RelationStrategy.relationWeight(relationType) > RelationStrategy.relationWeight(current)
                        ) {
                            relations.put(contactId, relationType)
                        }
                    }
                }
                Unit
            }
            17 -> {
                val focusState = p1 as androidx.compose.ui.focus.w
                val focusedState = d as androidx.compose.runtime.MutableState<Any?>
                // Case 17 reads the previous focus flag before overwriting it, so gained and lost
                // can be told apart on this single callback.
                val wasFocused = focusedState.value as Boolean
                val focusStateImpl = focusState as androidx.compose.ui.focus.y
                focusedState.value = focusStateImpl.b()
                val gainedFocus = focusStateImpl.b() && !wasFocused
                val lostFocus = wasFocused && !focusStateImpl.b()
                val strategy = c as InputFieldStrategy
                val fieldState = e as androidx.compose.runtime.MutableState<Any?>
                if (gainedFocus) {
                    // When the field gains focus, a missing value counts as "". If formatOnFocus
                    // returns null, the text is left alone.
                    val currentText = (fieldState.value as DSTextField.State).textFieldValue?.a?.c ?: ""
                    val formatted = strategy.formatOnFocus(currentText)
                    if (formatted != null) {
                        val updating = f_2 as androidx.compose.runtime.MutableState<Any?>
                        // updating stays true only while the formatted value, with the cursor
                        // placed at its end, is written into the field state.
                        updating.value = true
                        val length = formatted.length
                        val selection = androidx.compose.ui.text.J.b(length, length)
                        fieldState.value = (fieldState.value as DSTextField.State).copy(
                            textFieldValue = androidx.compose.ui.text.input.TextFieldValue(formatted, selection)
                        )
                        updating.value = false
                    }
                }
                if (lostFocus) {
                    handleFocusLost(strategy, fieldState)
                }
                Unit
            }
            18 -> {
                val storage = c as com.google.firebase.heartbeatinfo.i
                val dateString = d as String
                val keyName = e as String
                val setKey = f_2 as androidx.datastore.preferences.core.e
                val prefs = p1 as androidx.datastore.preferences.core.b
                // Case 18 runs inside a DataStore edit. If the last stored date equals dateString,
                // only a key change for that date is handled, and the count is not touched.
                if ((d7.a(prefs, com.google.firebase.heartbeatinfo.i.d_2, "") as String) == dateString) {
                    val existingKey = storage.c(prefs, dateString)
                    if (existingKey != null && existingKey.a != keyName) {
                        // When the date is stored under a different key name, storage.d runs on
                        // it, and the date is then added to setKey's set while holding the storage
                        // lock.
                        synchronized(storage) {
                            storage.d(prefs, dateString)
                            val stored = d7.a(prefs, setKey, HashSet<Any?>()) as Collection<*>
                            val updated = HashSet(stored)
                            updated.add(dateString)
                            prefs.f(setKey, updated)
                        }
                    }
                } else {
                    val countKey = com.google.firebase.heartbeatinfo.i.c
                    var count = d7.a(prefs, countKey, 0L) as Long
                    // Eviction happens only when one more entry would reach exactly 30. For
                    // example, a count of 29 evicts one date, leaving 28, and the increment below
                    // restores 29.
                    if (count + 1L == 30L) {
                        // Storage is full: drop the oldest stored date
                        synchronized(storage) {
                            val currentCount = d7.a(prefs, countKey, 0L) as Long
                            var oldestKeyName = ""
                            var oldestSet: Set<String> = HashSet()
                            var oldestDate: String? = null
                            for (entry in prefs.a().entries) {
                                if (entry.value is Set<*>) {
                                    val value = entry.value as Set<String>
                                    for (date in value) {
                                        // Keeps the smallest date by String.compareTo across every
                                        // set-valued preference. On ties the first one found is
                                        // kept.
                                        if (oldestDate != null && oldestDate.compareTo(date) <= 0) continue
                                        oldestKeyName = (entry.key as androidx.datastore.preferences.core.e).a
                                        oldestDate = date
                                        oldestSet = value
                                    }
                                }
                            }
                            val remaining = HashSet<String?>(oldestSet)
                            remaining.remove(oldestDate)
                            prefs.f(S7.b(oldestKeyName), remaining)
                            count = currentCount - 1L
                            prefs.e(com.google.firebase.heartbeatinfo.i.c, count)
                        }
                    }
                    // Adds the new date to setKey's set, increments the count and records
                    // dateString as the last date, so a repeat call for the same date takes the
                    // first branch.
                    val stored = d7.a(prefs, setKey, HashSet<Any?>()) as Collection<*>
                    val updated = HashSet(stored)
                    updated.add(dateString)
                    prefs.f(setKey, updated)
                    prefs.e(com.google.firebase.heartbeatinfo.i.c, count + 1L)
                    prefs.e(com.google.firebase.heartbeatinfo.i.d_2, dateString)
                }
                null
            }
            else -> {
                val readableByteChannel: ReadableByteChannel = d as okio.k
                val context = f_2 as kotlin.coroutines.h
                val byteBuffer = p1 as ByteBuffer
                val read: Int
                try {
                    // The else branch reads from the okio channel into the buffer and stores the
                    // byte count in c. A read at end of stream stores -1 there.
                    read = readableByteChannel.read(byteBuffer)
                } catch (cause: Throwable) {
                    var error = cause
                    // If the context yields a CancellationException via G.u(...).O(), it replaces
                    // the read error. A failure during that lookup leaves the original error in
                    // place.
                    val cancellation = runCatching { kotlinx.coroutines.G.u(context).O() }.getOrNull() as CancellationException?
                    if (cancellation != null) {
                        error = cancellation
                    }
                    // A socket timeout is rethrown wrapped by T.a together with the request held
                    // in e. Any other error is rethrown as it is.
                    throw if (error is SocketTimeoutException) {
                        io.ktor.client.plugins.T.a(e as io.ktor.client.request.d, error)
                    } else {
                        error
                    }
                }
                (c as Ref.IntRef).element = read
                Unit
            }
        }
    }
}
