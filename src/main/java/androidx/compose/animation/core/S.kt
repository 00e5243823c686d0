/*
 * Runs one of eleven small actions chosen by an integer fixed at construction, so a single
 * function type can carry many different callbacks. Each constructor stores four untyped captured
 * values, and `invoke` casts them back to the types its branch expects, so whoever builds an
 * instance must pass values in the exact order that branch reads them. The branches cover updating
 * animation bounds, nested composition over a swapped change list, moving work to the foreground,
 * tip and amount text-field handling, system bar colors, and content-key lookup. Any wrong type in
 * a slot fails with a ClassCastException only when `invoke` runs.
 */
package androidx.compose.animation.core

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.impl.foreground.SystemForegroundService
import com.ralvorio.balanceshieldv4.customtip.CustomTipUIUtils
import com.ralvorio.balanceshieldv4.customtip.model.BashCustomTipUiState
import com.ralvorio.card.screens.manualpayment.compose.isDoneButtonDisabled
import com.ralvorio.card.screens.manualpayment.compose.toTextFieldValue
import com.ralvorio.core.design.compose.ui.theme.RalvorioColors
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.parseCents
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.kyc.configvars.buildContentKey
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.platform.services.logger.LoggerManager
import com.google.android.gms.internal.mlkit_vision_barcode.H7
import com.google.android.gms.internal.mlkit_vision_common.V2
import io.privonor.sdk.internal.a1
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlin.math.round
import androidx.compose.ui.graphics.Color

/**
 * Function object whose body is selected by [b_3]; the remaining fields hold the captured values.
 */
class S : Function0<Any?> {

    /**
     * Branch selector read by `invoke`: the four-argument constructor always sets 0, and any value
     * outside 0 to 9 falls into the final `else` branch.
     */
    @JvmField
    val b_3: Int

    /**
     * Captured value slots; their meaning depends entirely on the branch, and none are checked
     * until `invoke` casts them.
     */
    @JvmField
    val c_2: Any?

    @JvmField
    val e: Any?

    @JvmField
    val d_2: Any?

    @JvmField
    val f: Any?

    constructor(initialValue: Number, state: M, targetValue: Number, animationSpec: K) {
        // Fixed to branch 0; note that `state` is stored in `e` and `targetValue` in `d_2`, which
        // is the layout branch 0 casts back.
        b_3 = 0
        c_2 = initialValue
        e = state
        d_2 = targetValue
        f = animationSpec
    }

    /**
     * Arguments are stored by position rather than in field order: second goes to `d_2` and third
     * to `e`. For example, `S(template, default, logger, args, 9)` gives `c_2 = template`, `d_2 =
     * default`, `e = logger`, `f = args`.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, branch: Int) {
        b_3 = branch
        c_2 = first
        d_2 = second
        e = third
        f = fourth
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (b_3) {
        0 -> {
            val state = e as M
            val initialValue = c_2 as Number
            val targetValue = d_2 as Number
            // Boxed numbers are compared with `equals`, so an `Int` 1 against a stored `Long` 1
            // counts as a change and triggers the update.
            if (initialValue != state.b || targetValue != state.c_2) {
                state.b = initialValue
                state.c_2 = targetValue
                // `state.f` is recomputed from the spec, `state.d` and both new bounds before the
                // flags below are written, so those flags are set only after the new value exists.
                state.f = r0(f as K, state.d, initialValue, targetValue, null)
                state.j.b.setValue(true)
                state.g = false
                state.h = true
            }
            // Returns `Unit` whether or not the bounds changed.
            Unit
        }
        1 -> {
            // Forwards all four captures to `o0` and returns whatever it returns.
            val behavior = c_2 as androidx.compose.material.p0
            val layoutDirection = d_2
            val threshold = e as o
            val lastFactor = f as Function1<Any?, Any?>
            androidx.compose.material.o0(
                behavior,
                layoutDirection as androidx.compose.ui.unit.c,
                threshold,
                lastFactor,
            )
        }
        2 -> {
            val changes = d_2 as androidx.compose.runtime.changelist.a
            val invalidationsRequested = e as androidx.compose.runtime.P0
            val lastProviders = f as androidx.compose.runtime.c0
            val composer = c_2 as androidx.compose.runtime.ComposerImpl
            val writer = composer.M
            // Saved so the outermost `finally` can put the original change list back.
            val savedChangeList = writer.b
            // Runs the composition against the given change list, restoring the previous state afterwards.
            try {
                // While this is in place, `composer.G` records into the captured `changes` list
                // instead of the writer's own.
                writer.b = changes
                val savedInvalidations = composer.G_2
                val savedGroups = composer.o_2
                val savedSet = composer.v
                // Cleared so the nested call does not see the outer values; the inner `finally`
                // restores them even if `G` throws.
                composer.o_2 = null
                composer.v = null
                try {
                    composer.G_2 = invalidationsRequested
                    val savedFlag = writer.e
                    try {
                        // Held at false only for the duration of `G`, then put back to its saved
                        // value.
                        writer.e = false
                        composer.G(lastProviders.a, lastProviders.g, lastProviders.b, true)
                    } finally {
                        writer.e = savedFlag
                    }
                } finally {
                    composer.G_2 = savedInvalidations
                    composer.o_2 = savedGroups
                    composer.v = savedSet
                }
            } finally {
                writer.b = savedChangeList
            }
            Unit
        }
        3 -> {
            val work = c_2 as androidx.work.impl.utils.p
            val id = d_2 as UUID
            val foregroundInfo = e as androidx.work.p
            val context = f as Context
            val workSpecId = id.toString()
            // A missing entry, or one for which `b.a()` returns true, is rejected before any
            // foreground work is attempted.
            val pendingInput = work.c.e(workSpecId)
            if (pendingInput == null || pendingInput.b.a()) {
                throw IllegalStateException(
                    "Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.",
                )
            }
            val foregroundProcessor = work.b as androidx.work.impl.d
            // Holding the lock on `k` keeps the removal from `g` and the insertion into `f`
            // together.
            synchronized(foregroundProcessor.k) {
                androidx.work.z.e().f(androidx.work.impl.d.l, "Moving WorkSpec ($workSpecId) to the foreground")
                // If nothing is removed, no wake lock or service start happens here, but the
                // notify intent below is still sent.
                val workSpecId2 = foregroundProcessor.g.remove(workSpecId) as androidx.work.impl.K?
                if (workSpecId2 != null) {
                    // The wake lock is created and acquired only once; later moves reuse the
                    // stored one.
                    if (foregroundProcessor.a == null) {
                        val wakeLock = androidx.work.impl.utils.l.a(foregroundProcessor.b_3)
                        foregroundProcessor.a = wakeLock
                        wakeLock.acquire()
                    }
                    foregroundProcessor.f.put(workSpecId, workSpecId2)
                    // Start foreground notification via a foreground service.
                    val intent = androidx.work.impl.foreground.b.a(
                        foregroundProcessor.b_3,
                        V2.a(workSpecId2.a_3),
                        foregroundInfo,
                    )
                    foregroundProcessor.b_3.startForegroundService(intent)
                }
            }

            // The work-spec id and generation sent in the intent come from the looked-up entry,
            // not from the UUID.
            val generation = V2.a(pendingInput)
            val intent = Intent(context, SystemForegroundService::class.java).apply {
                action = "ACTION_NOTIFY"
                putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a)
                putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b)
                putExtra("KEY_NOTIFICATION", foregroundInfo.c)
                putExtra("KEY_WORKSPEC_ID", generation.a)
                putExtra("KEY_GENERATION", generation.b)
            }
            // Returns `null` after starting the service.
            context.startService(intent)
            null
        }
        4 -> {
            val textFieldState = e as androidx.compose.runtime.MutableState<DSTextField.State>
            // Null-safe chain: a field with no content passes `null` to the limit check.
            val tipValue = textFieldState.value.textFieldContent?.a?.c
            val maxTipAmount = (c_2 as BashCustomTipUiState).maxAllowedAmountInCents
            val isError = f as androidx.compose.runtime.MutableState<Boolean>
            isError.value = !CustomTipUIUtils.isTipWithinLimit(maxTipAmount, tipValue)
            textFieldState.value = textFieldState.value.copy(error = isError.value)
            if (!isError.value) {
                val amount = textFieldState.value.textFieldContent?.a?.c
                // Converts units to cents by rounding. For example, "3.457" becomes 345.7 and
                // rounds to 346; input that fails validation is sent as -1.
                val tipInCents = if (amount != null && CustomTipUIUtils.isValidAmountInput(amount)) {
                    round(amount.toDouble() * 100).toInt()
                } else {
                    -1
                }
                (d_2 as Function1<Int, Unit>).invoke(tipInCents)
            }
            Unit
        }
        5 -> {
            val textFieldContent = (f as androidx.compose.runtime.MutableState<DSTextField.State>).value.textFieldContent
            val text = textFieldContent?.a?.c
            // Empty content is treated as zero cents.
            val tip = if (text != null) text.parseCents() else Cents(0)
            (c_2 as (Cents) -> Unit)(tip)
            // Delivers the tip first, then makes the focus call, then calls the `e` callback, in
            // that order.
            androidx.compose.ui.focus.h.a(d_2 as androidx.compose.ui.focus.h)
            (e as () -> Unit)()
            Unit
        }
        6 -> {
            val amount = c_2 as Ref.ObjectRef<Cents>
            // The amount and text are reset before the button state is rebuilt, because the
            // button's disabled flag is computed from them.
            amount.element = Cents(0)
            val text = d_2 as androidx.compose.runtime.MutableState<String>
            text.value = ""
            val textFieldState = e as androidx.compose.runtime.MutableState<DSTextField.State>
            textFieldState.value = textFieldState.value.copy(
                textFieldContent = amount.element.toTextFieldValue(0),
                error = false,
            )
            val buttonState = f as androidx.compose.runtime.MutableState<DSButton.State>
            buttonState.value = buttonState.value.copy(
                amount.element.isDoneButtonDisabled(text.value),
            )
            Unit
        }
        7 -> {
            val statusBarColor = c_2 as androidx.compose.ui.graphics.Color?
            val colors = d_2 as RalvorioColors
            // With no captured color, the status bar uses the primary background at 95% alpha.
            val statusBarColor_ = statusBarColor
                ?: colors.backgroundPrimary.copy(alpha = 0.95f)
            val statusBarDarkContent = f as Boolean?
            val statusBarDarkContent_ = statusBarDarkContent
                ?: (androidx.compose.ui.graphics.x.t(statusBarColor_) > 0.5f)
            val systemUiController = e as com.google.accompanist.systemuicontroller.a
            com.google.accompanist.systemuicontroller.a.a(systemUiController, statusBarColor_, statusBarDarkContent_, 4)

            // The navigation bar always uses the primary background at 95% alpha, ignoring the
            // captured status bar color.
            val navigationBarColor_ = colors.backgroundPrimary.copy(alpha = 0.95f)
            val navigationBarDarkContent_ = androidx.compose.ui.graphics.x.t(navigationBarColor_) > 0.5f
            val transformColorForLightContent = com.google.accompanist.systemuicontroller.c.b_3
            val insetsController = systemUiController.b
            if (insetsController != null) {
                (insetsController.c_2 as H7).h(navigationBarDarkContent_)
            }
            val window = systemUiController.a
            // `d.m` is called on the window only when the API level is 29 or higher and a window
            // exists.
            if (Build.VERSION.SDK_INT >= 29 && window != null) {
                com.bumptech.glide.load.model.stream.d.m(window)
            }
            if (window != null) {
                // Dark icons that the system cannot apply get a transformed bar color instead.
                window.navigationBarColor = androidx.compose.ui.graphics.x.C(
                    if (navigationBarDarkContent_ && (insetsController == null || !(insetsController.c_2 as H7).f())) {
                        (transformColorForLightContent.invoke(navigationBarColor_) as androidx.compose.ui.graphics.Color)
                    } else {
                        navigationBarColor_
                    },
                )
            }
            Unit
        }
        8 -> {
            val textFieldState = e as androidx.compose.runtime.MutableState<DSTextField.State>
            val text = c_2 as String
            // Writes the new text into the field, forwards it to the callback, then sets the
            // captured flag to false.
            textFieldState.value = textFieldState.value.copy(
                textFieldContent = androidx.compose.ui.text.input.TextFieldValue(text),
            )
            (d_2 as Function1<String, Unit>).invoke(text)
            (f as androidx.compose.runtime.MutableState<Boolean>).value = false
            Unit
        }
        9 -> {
            val args = f as Array<String>
            // The key is built from the template in `c_2`, the logger, the literal "default" and
            // the spread extra arguments.
            val key = buildContentKey(c_2 as String, e as LoggerManager, "default".lowercase(), *args)
            var result = d_2
            // A non-blank key is resolved from dynamic content, falling back to the captured default.
            if (!key.isBlank()) {
                // The captured default `d_2` is also the delegate's default, so a key with no
                // configured content still yields it.
                val configuredValue by Configurable(d_2, key, ConfigurationSourceType.DynamicContent)
                result = configuredValue
            }
            result
        }
        else -> {
            // Reached for every selector value not matched above.
            val listener = c_2 as io.privonor.sdk.internal.p
            val repository = a1.b.a(d_2 as Context)
            val promotedId = e as String
            val promotedApp = repository.n(promotedId)

            // The listener is called only when the repository finds an entry for the id; `f` is
            // passed as the first argument, and `null` is returned either way.
            if (promotedApp != null) {
                listener.onClickInstall(
                    f as String, promotedId, promotedApp.k,
                    promotedApp.h, promotedApp.n,
                )
            }
            null
        }
    }
}
