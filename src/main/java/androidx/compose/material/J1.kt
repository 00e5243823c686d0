/*
 * Packs many unrelated one-argument callbacks into one class. Invoke switches on b, casts c, d and
 * the argument p1 to the types that branch expects, and runs that branch's work. The branches
 * cover semantics actions, insets, animated scrolling, recomposer shutdown, font matching with a
 * typeface cache, edit-command text, value forwarding, work-database updates, fragment
 * transactions, tracking and debug state. Branches 2 and 8 keep state across calls in the Ref
 * holders passed as d, so every call in one sequence must go through the same instance. Every
 * branch returns Unit except 5, 7 and 15, which return the value they compute.
 */
package androidx.compose.material

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.A
import androidx.compose.ui.text.font.FontWeight
import androidx.fragment.app.FragmentTransaction
import com.landemex.features.cashouttip.CashOutActivity
import com.landemex.features.settings.ActSettings
import com.ralvorio.bankconnection.account.ui.FragBankChooseAccount
import com.ralvorio.bankconnection.legacy.NativeBankDataModel
import com.ralvorio.bankconnection.legacy.NativeBankLoginFragment
import com.ralvorio.bankconnection.models.BankScope
import com.ralvorio.card.screens.activation.splitfunnel.AmountOption
import com.ralvorio.card.screens.activation.splitfunnel.extractCents
import com.ralvorio.card.screens.activation.splitfunnel.fragments.PaycheckRouterAutoTransferSelectionFragment
import com.ralvorio.card.screens.activation.splitfunnel.withSelectAmountEnabled
import com.ralvorio.card.screens.flows.manualpayment.views.ManualPaymentActivity
import com.ralvorio.card.screens.paymentconfirmation.views.PaymentConfirmationAutoPayFragment
import com.ralvorio.card.screens.settings.views.CardSettingsFragment
import com.ralvorio.card.tracker.upgradeflow.UpgradeCardActivationTracker
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAOnboardingResult
import com.ralvorio.cashout.notipdefaults.ui.NoTipDefaultViewModel
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout
import com.ralvorio.core.models.Cents
import com.ralvorio.data.home.BankedEWADebugData
import com.ralvorio.data.home.model.BankedEwaBlockedReason
import com.ralvorio.data.settings.model.HomeSettingsData
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.settings.home.models.SettingsEvent
import com.ralvorio.settings.profile.v2.LimitsInfoModel
import com.ralvorio.settings.profile.v3.ProfileSettingsFragmentV3
import com.ralvorio.tools.analytics.trackEvent
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.extensions.popBackStack
import com.ralvorio.ui.util.hideLoading
import com.google.android.gms.internal.mlkit_vision_barcode.H6
import com.google.android.gms.internal.mlkit_vision_barcode.b5
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * A single [Function1] that runs one of several lambdas, selected by [b].
 * [c] and [d] hold the values captured by the selected lambda.
 */
class J1(
    @JvmField val b: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
) : Function1<Any?, Any?> {

    /**
     * Takes c first, typed as String, and reorders the arguments for the primary constructor, so
     * J1("x", 7, cmd) sets b = 7, c = "x" and d = cmd.
     */
    constructor(c: String, b: Int, d: Any?) : this(b, c, d)

    /**
     * Each cast on p1, c and d happens inside its branch, so a value of the wrong type fails with
     * ClassCastException only when invoke runs, not at construction. Any b outside 0..28,
     * negatives included, falls through to the else branch and treats p1 as an Int.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (b) {
            0 -> {
                // Branch 0 expects p1 to be the semantics receiver, passes c to x.d as a String,
                // and requires d to be a no-argument function.
                val receiverScope = p1 as androidx.compose.ui.semantics.l
                androidx.compose.ui.semantics.x.d(receiverScope, c as String)
                val onClose = d as Function0<*>
                // The wrapper runs d and then always reports true, whatever d itself returns.
                val action: () -> Boolean = {
                    onClose.invoke()
                    true
                }
                // The wrapped action is registered on the receiver under k.b, with null as the
                // first argument to a.
                receiverScope.f(
                    androidx.compose.ui.semantics.k.b,
                    androidx.compose.ui.semantics.a(null, action),
                )
                Unit
            }

            1 -> {
                // Branch 1 combines the insets in d with the incoming p1 through J. The combined
                // value then replaces a.value on the W1 in c, so each call overwrites the previous
                // combination rather than adding to it.
                val insets = p1 as androidx.compose.foundation.layout.I0
                val union = androidx.compose.foundation.layout.J(
                    d as androidx.compose.foundation.layout.L,
                    insets,
                )
                (c as W1).a.value = union
                Unit
            }

            // Scrolls by the difference between the animated value and the previous one.
            2 -> {
                val animationScope = p1 as androidx.compose.animation.core.e
                // The animated value is read once before the scroll to compute the delta and again
                // afterwards to update prev. Example: with prev at 10, a value of 25 scrolls by 15
                // and leaves prev at 25, so a next value of 40 scrolls by another 15.
                val f = (animationScope.d() as Number).toFloat()
                val prev = d as Ref.FloatRef
                val delta = f - prev.element
                (c as androidx.compose.foundation.gestures.n)
                    .a(
                        delta,
                    )
                // Re-reading d() here instead of reusing f makes prev follow whatever the
                // animation reports after the scroll call returns.
                prev.element = (animationScope.d() as Number).toFloat()
                Unit
            }

            // Calls B on c with p1 first and then a on d. A null d skips only the second call.
            3 -> {
                (c as androidx.compose.runtime.z)
                    .B(
                        p1,
                    )
                (d as androidx.collection.P<Any?>?)
                    ?.a(
                        p1,
                    )
                Unit
            }

            // Records the close cause, suppressing the failure unless it is a cancellation, then shuts down.
            4 -> {
                // The shutdown runs while holding b_3 on the recomposer in c. d is the close cause
                // captured earlier, and p1 is the throwable this callback receives.
                val recomposer = c as androidx.compose.runtime.J0
                val closeCause = d as Throwable?
                val throwable = p1 as Throwable?
                synchronized(
                    recomposer.b_3,
                ) {
                    // The throwable is passed to b5.d with closeCause only when both are non-null
                    // and the throwable is not a CancellationException. A null closeCause skips
                    // that step, but null is still stored and the state still moves to ShutDown.
                    if (closeCause != null) {
                        if (throwable != null) {
                            val cause =
                                if (throwable is CancellationException) {
                                    null
                                } else {
                                    throwable
                                }
                            if (cause != null) {
                                b5.d(closeCause, cause)
                            }
                        }
                    }
                    // The stored cause and the ShutDown signal both happen under the same b_3
                    // lock, so a reader taking that lock sees them together.
                    recomposer.d = closeCause
                    recomposer.t
                        .k(
                            androidx.compose.runtime.D0.ShutDown,
                        )
                }
                Unit
            }

            // Resolves a typeface from the request's font list by style and closest weight,
            // falling back to the platform typeface.
            5 -> {
                // c supplies the resolver's parts, and d is the request. p1, the completion
                // callback, is only handed to the async loader. A family that is not an m skips
                // all matching and drops to the platform fallback near the end.
                val resolver = c as androidx.compose.ui.text.font.k
                val request = d as androidx.compose.ui.text.font.D
                val onAsyncCompletion = p1 as Function1<Any?, Unit>
                val fontListAdapter = resolver.d
                val platformLoader = resolver.a
                val createDefaultTypeface = resolver.f
                val fontFamily = request.a
                var result: Any?
                if (fontFamily !is androidx.compose.ui.text.font.m) {
                    result = null
                } else {
                    val fonts: List<*> = fontFamily.e
                    val requestedWeight = request.b
                    val requestedStyle = request.c
                    // The first pass keeps only fonts whose weight and style both equal the
                    // request. If any exist, the whole weight search is skipped and the first of
                    // them is loaded.
                    var matching = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        font as A
                        if (font.b == requestedWeight && font.c == requestedStyle) {
                            matching.add(font)
                        }
                    }
                    // With no exact match, the search narrows to fonts of the requested style. If
                    // no font has that style, it uses every font in the family.
                    if (matching.isEmpty()) {
                        val styleMatches = ArrayList<Any?>(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            if ((font as A).c == requestedStyle) {
                                styleMatches.add(font)
                            }
                        }
                        val candidates: List<*> = if (styleMatches.isNotEmpty()) styleMatches else fonts
                        val weightValue = requestedWeight.b
                        // When a(W400) is negative, the loop tracks the nearest lighter weight
                        // (below) and the nearest heavier weight (above), stopping early on an
                        // exact weight, and prefers below. Example: a request of 300 over weights
                        // 200, 400 and 700 leaves below 200 and above 400, so the 200 fonts are
                        // chosen.
                        if (requestedWeight.a(FontWeight.W400) < 0) {
                            var below: FontWeight? = null
                            var above: FontWeight? = null
                            for (i in 0 until candidates.size) {
                                val fontWeight = (candidates[i] as A).b
                                if (fontWeight.b < weightValue) {
                                    if (below == null || fontWeight.b > below.b) {
                                        below = fontWeight
                                    }
                                } else {
                                    if (fontWeight.b <= weightValue) {
                                        below = fontWeight
                                        above = below
                                        break
                                    }
                                    if (above == null || fontWeight.b < above.b) {
                                        above = fontWeight
                                    }
                                }
                            }
                            // If no lighter weight exists, the nearest heavier weight is used
                            // instead. If neither exists, below stays null and nothing matches.
                            if (below == null) {
                                below = above
                            }
                            matching = ArrayList(candidates.size)
                            for (i in 0 until candidates.size) {
                                val font = candidates[i]
                                if ((font as A).b == below) {
                                    matching.add(font)
                                }
                            }
                        } else {
                            val medium = FontWeight.W500
                            // When a(W500) is positive, the same nearest-weight search runs, but
                            // the heavier neighbour wins whenever it exists. Example: a request of
                            // 600 over 400, 700 and 800 gives below 400 and above 700, so the 700
                            // fonts are chosen.
                            if (requestedWeight.a(medium) > 0) {
                                var below: FontWeight? = null
                                var above: FontWeight? = null
                                for (i in 0 until candidates.size) {
                                    val fontWeight = (candidates[i] as A).b
                                    if (fontWeight.b < weightValue) {
                                        if (below == null || fontWeight.b > below.b) {
                                            below = fontWeight
                                        }
                                    } else {
                                        if (fontWeight.b <= weightValue) {
                                            below = fontWeight
                                            above = below
                                            break
                                        }
                                        if (above == null || fontWeight.b < above.b) {
                                            above = fontWeight
                                        }
                                    }
                                }
                                if (above != null) {
                                    below = above
                                }
                                matching = ArrayList(candidates.size)
                                for (i in 0 until candidates.size) {
                                    val font = candidates[i]
                                    if ((font as A).b == below) {
                                        matching.add(font)
                                    }
                                }
                            } else {
                                // In the remaining case, the first search only looks at weights up
                                // to 500 and prefers the nearest heavier of them. Example: a
                                // request of 400 over 300 and 450 picks 450, while over 300 and
                                // 600 it ignores 600 and picks 300.
                                var below: FontWeight? = null
                                var above: FontWeight? = null
                                for (i in 0 until candidates.size) {
                                    val fontWeight = (candidates[i] as A).b
                                    if (fontWeight.b <= medium.b) {
                                        if (fontWeight.b < weightValue) {
                                            if (below == null || fontWeight.b > below.b) {
                                                below = fontWeight
                                            }
                                        } else {
                                            if (fontWeight.b <= weightValue) {
                                                below = fontWeight
                                                above = below
                                                break
                                            }
                                            if (above == null || fontWeight.b < above.b) {
                                                above = fontWeight
                                            }
                                        }
                                    }
                                }
                                if (above != null) {
                                    below = above
                                }
                                matching = ArrayList(candidates.size)
                                for (i in 0 until candidates.size) {
                                    val font = candidates[i]
                                    if ((font as A).b == below) {
                                        matching.add(font)
                                    }
                                }
                                // The second search runs only when no candidate weight is at most
                                // 500. It considers weights of at least 500 and again prefers the
                                // nearest heavier. Example: a request of 400 over 600 and 800 puts
                                // 600 in fallbackAbove, so the 600 fonts are chosen.
                                if (matching.isEmpty()) {
                                    val minimum: FontWeight? = FontWeight.W500
                                    var fallbackBelow: FontWeight? = null
                                    var fallbackAbove: FontWeight? = null
                                    for (i in 0 until candidates.size) {
                                        val fontWeight = (candidates[i] as A).b
                                        if (minimum == null || fontWeight.b >= minimum.b) {
                                            if (fontWeight.b < weightValue) {
                                                if (fallbackBelow == null || fontWeight.b > fallbackBelow.b) {
                                                    fallbackBelow = fontWeight
                                                }
                                            } else {
                                                if (fontWeight.b <= weightValue) {
                                                    fallbackBelow = fontWeight
                                                    fallbackAbove = fallbackBelow
                                                    break
                                                }
                                                if (fallbackAbove == null || fontWeight.b < fallbackAbove.b) {
                                                    fallbackAbove = fontWeight
                                                }
                                            }
                                        }
                                    }
                                    if (fallbackAbove != null) {
                                        fallbackBelow = fallbackAbove
                                    }
                                    matching = ArrayList(candidates.size)
                                    for (i in 0 until candidates.size) {
                                        val font = candidates[i]
                                        if ((font as A).b == fallbackBelow) {
                                            matching.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Only the first matching font is loaded. Under the lock e, the cache is
                    // checked in c_2 and then in d_2. A hit in either, even an entry holding null,
                    // counts as found and skips loading.
                    val asyncCache = fontListAdapter.a
                    val resolved: Pair<List<A>?, Any?>
                    if (matching.size > 0) {
                        val font = matching[0] as A
                        val cacheLock = asyncCache.e as com.google.mlkit.common.sdkinternal.model.a
                        var loaded: Any? = null
                        var found = false
                        synchronized(cacheLock) {
                            val key = androidx.compose.ui.text.font.f(font)
                            var cached = (asyncCache.c_2 as androidx.collection.v<Any?, Any?>)
                                .h(key) as androidx.compose.ui.text.font.e?
                            if (cached == null) {
                                cached = (asyncCache.d_2 as androidx.collection.O<Any?, Any?>)
                                    .g(key) as androidx.compose.ui.text.font.e?
                            }
                            if (cached != null) {
                                loaded = cached.a
                                found = true
                            }
                        }
                        // Loading happens outside the lock. A throwing platform load falls back to
                        // the default typeface for the request, and that fallback is cached in c_2
                        // like a normal load. A null load result is recorded in d_2, so later
                        // lookups for the key go straight to the default typeface.
                        if (!found) {
                            loaded = try {
                                platformLoader.d(font)
                            } catch (e: Exception) {
                                createDefaultTypeface.invoke(request)
                            }
                            val key = androidx.compose.ui.text.font.f(font)
                            synchronized(asyncCache.e as com.google.mlkit.common.sdkinternal.model.a) {
                                if (loaded == null) {
                                    (asyncCache.d_2 as androidx.collection.O<Any?, Any?>)
                                        .m(key, androidx.compose.ui.text.font.e(null))
                                } else {
                                    (asyncCache.c_2 as androidx.collection.v<Any?, Any?>)
                                        .l(key, androidx.compose.ui.text.font.e(loaded))
                                }
                            }
                        }
                        // Both a loaded typeface and a default one go through H6.b along with the
                        // request's d, the font, and the request's weight and style.
                        val typeface = loaded ?: createDefaultTypeface.invoke(request)
                        resolved = Pair(null, H6.b(request.d, typeface, font, request.b, request.c))
                    } else {
                        // If no font matched at all, the default typeface built from the request
                        // becomes the fallback.
                        resolved = Pair(null, createDefaultTypeface.invoke(request))
                    }
                    val asyncFonts = resolved.first
                    val fallback = resolved.second
                    // With a null first element, the fallback is wrapped in F with true.
                    if (asyncFonts == null) {
                        result = androidx.compose.ui.text.font.F(fallback, true)
                    } else {
                        val loader = androidx.compose.ui.text.font.d(
                            asyncFonts,
                            fallback,
                            request,
                            fontListAdapter.a,
                            onAsyncCompletion,
                            platformLoader,
                        )
                        fontListAdapter.b.launch(start = kotlinx.coroutines.F.UNDISPATCHED, block = androidx.compose.ui.text.font.n(loader, null))
                        result = androidx.compose.ui.text.font.E(loader)
                    }
                }
                // A null result here means the family was not an m. A null or g family uses
                // m(weight, style), a w family uses i(family, weight, style), and any other family
                // type throws IllegalStateException.
                if (result == null) {
                    val platformAdapter = resolver.e
                    val family = request.a
                    val platformTypefaces = platformAdapter.c_2 as androidx.compose.ui.text.font.z
                    val style = request.c
                    val weight = request.b
                    val immutable: androidx.compose.ui.text.font.F? =
                        if (family == null || family is androidx.compose.ui.text.font.g) {
                            androidx.compose.ui.text.font.F(platformTypefaces.m(weight, style), true)
                        } else if (family is androidx.compose.ui.text.font.w) {
                            androidx.compose.ui.text.font.F(platformTypefaces.i(family, weight, style), true)
                        } else {
                            null
                        }
                    if (immutable == null) {
                        throw IllegalStateException("Could not load font")
                    }
                    result = immutable
                }
                result
            }

            // Caches cacheable typeface results for the request, evicts the rest.
            6 -> {
                // The lock is c_2 on the object in c, and d_2 is keyed by the request in d. When
                // p1's d() is false, m also drops any entry stored earlier for the same request.
                val requestCache = c as com.optimizely.ab.android.event_handler.c
                val request = d as androidx.compose.ui.text.font.D
                val typefaceResult = p1 as androidx.compose.ui.text.font.G
                synchronized(requestCache.c_2 as com.google.mlkit.common.sdkinternal.model.a) {
                    if (typefaceResult.d()) {
                        (requestCache.d_2 as androidx.collection.v<Any?, Any?>).l(request, typefaceResult)
                    } else {
                        (requestCache.d_2 as androidx.collection.v<Any?, Any?>).m(request)
                    }
                }
                Unit
            }

            // Describes an edit command for logging, marking the current command with " > ".
            7 -> {
                val command = p1 as androidx.compose.ui.text.input.g
                // The prefix is chosen by identity (===), so only the exact command object held in
                // c gets " > ". An equal but distinct command, or a null c, gets three spaces.
                val builder = androidx.compose.ui.autofill.r.s(
                    if ((c as androidx.compose.ui.text.input.g?) === command) " > " else "   ",
                )
                val description: String = when (command) {
                    is androidx.compose.ui.text.input.a -> {
                        // Commit and composing commands report only the text length and cursor
                        // position, never the text itself. f.o appends the position and the
                        // closing parenthesis.
                        val builder1 = StringBuilder("CommitTextCommand(text.length=")
                        builder1.append(command.a.c.length)
                        builder1.append(", newCursorPosition=")
                        androidx.camera.core.impl.utils.f.o(builder1, command.b, ')')
                    }

                    is androidx.compose.ui.text.input.v -> {
                        val builder1 = StringBuilder("SetComposingTextCommand(text.length=")
                        builder1.append(command.a.c.length)
                        builder1.append(", newCursorPosition=")
                        androidx.camera.core.impl.utils.f.o(builder1, command.b, ')')
                    }

                    is androidx.compose.ui.text.input.u -> command.toString()
                    is androidx.compose.ui.text.input.e -> command.toString()
                    is androidx.compose.ui.text.input.f -> command.toString()
                    is androidx.compose.ui.text.input.w -> command.toString()
                    is androidx.compose.ui.text.input.i -> "FinishComposingTextCommand()"
                    is androidx.compose.ui.text.input.d -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: " + (command::class.simpleName ?: "{anonymous EditCommand}")
                }
                // The result is the prefix followed by the description, e.g. " >
                // DeleteAllCommand()" when the delete-all command is the one held in c.
                builder.append(description).toString()
            }

            // Forwards the value on first emission and whenever it changes.
            8 -> {
                val observer = c as androidx.lifecycle.c0<Any?>
                val existing = observer.value
                val firstTime = d as Ref.BooleanRef

                // The first call always forwards p1 and clears the flag. After that, p1 is
                // forwarded only when it differs from the stored value by equals. Example: with
                // null stored, a later null is skipped, "a" is set, and a repeated "a" is skipped.
                if (firstTime.element || (existing == null && p1 != null) || (existing != null && existing != p1)) {
                    firstTime.element = false
                    observer.value = p1
                }
                Unit
            }

            // Calls j(null) on the C0 in c before passing p1 to g on the channel in d, so the j
            // call has already happened even if g throws.
            9 -> (p1 as androidx.work.impl.constraints.c).run {
                (this@J1.c as kotlinx.coroutines.C0).j(null)
                ((this@J1.d
                as kotlinx.coroutines.channels.u<androidx.work.impl.constraints.c>)
                        as kotlinx.coroutines.channels.t<androidx.work.impl.constraints.c>)
                    .g(
                        this,
                    )
                Unit
            }

            // Branches 10 to 14 and 17 share one shape: the connection in p1 and the entity in d
            // are passed to e on c's b field. Only the model types differ.
            10 -> (p1 as androidx.sqlite.a).run {
                (this@J1.c as androidx.work.impl.model.c)
                    .b
                    .e(
                        this,
                        this@J1.d as androidx.work.impl.model.a,
                    )
                Unit
            }

            11 -> (p1 as androidx.sqlite.a).run {
                (this@J1.c as androidx.work.impl.model.e)
                    .b
                    .e(
                        this,
                        this@J1.d as androidx.work.impl.model.d,
                    )
                Unit
            }

            12 -> (p1 as androidx.sqlite.a).run {
                (this@J1.c as androidx.work.impl.model.i)
                    .b
                    .e(
                        this,
                        this@J1.d as androidx.work.impl.model.g,
                    )
                Unit
            }

            13 -> (p1 as androidx.sqlite.a).run {
                (this@J1.c as androidx.work.impl.model.l)
                    .b
                    .e(
                        this,
                        this@J1.d as androidx.work.impl.model.k,
                    )
                Unit
            }

            14 -> (p1 as androidx.sqlite.a).run {
                (this@J1.c as androidx.work.impl.model.n)
                    .b
                    .e(
                        this,
                        this@J1.d as androidx.work.impl.model.m,
                    )
                Unit
            }

            // Returns the number of changed rows.
            15 -> (p1 as androidx.sqlite.a).run {
                // The state is converted to an Int by W2.i and bound as a long at position 1, and
                // the id is bound at position 2. This matches the two placeholders in the SQL in
                // order.
                val id = this@J1.c as String
                val state = this@J1.d as androidx.work.L
                val _connection = this
                val _sql: String = "UPDATE workspec SET state=? WHERE id=?"
                val _stmt: androidx.sqlite.c = _connection.g1(_sql)
                try {
                    var _argIndex: Int = 1
                    val _tmp: Int = com.google.android.gms.internal.mlkit_vision_common.W2.i(state)
                    _stmt.o(_argIndex, _tmp.toLong())
                    _argIndex = 2
                    _stmt.P(_argIndex, id)
                    // b1 executes the statement. H.a is then called on the same connection, and
                    // its value is what the branch returns.
                    _stmt.b1()
                    com.google.android.gms.internal.mlkit_vision_common.H.a(_connection)
                } finally {
                    // Closing in finally releases the statement even when binding or execution
                    // throws.
                    _stmt.close()
                }
            }

            16 -> (p1 as androidx.sqlite.a).run {
                val id = this@J1.c as String
                val output = this@J1.d as androidx.work.j
                val _connection = this
                val _sql: String = "UPDATE workspec SET output=? WHERE id=?"
                val _stmt: androidx.sqlite.c = _connection.g1(_sql)
                try {
                    var _argIndex: Int = 1
                    val _tmp: androidx.work.j = androidx.work.j.b
                    // The output is converted to bytes by O2.c and bound at position 1. Unlike
                    // branch 15, this branch returns Unit rather than a value from the connection.
                    val _tmp_1: ByteArray = com.google.android.gms.internal.mlkit_vision_common.O2.c(output)
                    _stmt.p(_argIndex, _tmp_1)
                    _argIndex = 2
                    _stmt.P(_argIndex, id)
                    _stmt.b1()
                } finally {
                    _stmt.close()
                }
                Unit
            }

            17 -> (p1 as androidx.sqlite.a).run {
                (this@J1.c as androidx.work.impl.model.z)
                    .b
                    .e(
                        this,
                        this@J1.d as androidx.work.impl.model.y,
                    )
                Unit
            }

            18 -> (p1 as FragmentTransaction).run {
                val cashOutActivity = this@J1.c as CashOutActivity
                val e28DebitCardInputEntryPoint = this@J1.d as FragmentKey.E28DebitCardInput.EntryPoint
                // f receives the fragment resolved for E28DebitCardInput, whose second argument is
                // the negation of isRtpAvailable, so an activity with RTP available passes false.
                // c is then called with the name "E28DebitCardInput".
                this.f(
                    2131362419,
                    RoutingComponent.getNavigator()
                        .resolveFragment(
                            FragmentKey.E28DebitCardInput(
                                true,
                                !cashOutActivity
                                    .getFlowViewModel()
                                    .cashOutSettings
                                    .isRtpAvailable(),
                                e28DebitCardInputEntryPoint,
                            ),
                        ),
                    null,
                )
                this.c("E28DebitCardInput")
                Unit
            }

            19 -> (p1 as FragmentTransaction).run {
                // The limits model is null when the activity has no intent, no extras, or nothing
                // of type HomeSettingsData under "SETTINGS_HOME_DATA". It is still put under
                // "limits_info", so the fragment can receive null there.
                val model = (this@J1.c as ActSettings).intent?.extras?.let {
                    @Suppress("DEPRECATION")
                    it.get("SETTINGS_HOME_DATA") as? HomeSettingsData
                }?.let {
                    LimitsInfoModel(
                        it.dailyUsed,
                        it.dailyLimit,
                        it.periodUsed,
                        it.periodLimit,
                    )
                }
                val payloadAddFragment =
                    (this@J1.d as SettingsEvent.ShowProfileSettings).addFragment
                val fragment = ProfileSettingsFragmentV3()
                fragment.arguments = Bundle().apply { putParcelable("limits_info", model) }

                // addFragment picks the path. True calls d with 1 and a null name. False calls f
                // and then c with "ProfileSettingsFragmentV3".
                if (payloadAddFragment)
                    this.d(
                        2131362419,
                        fragment,
                        null,
                        1,
                    )
                else {
                    this.f(
                        2131362419,
                        fragment,
                        null,
                    )
                    this.c("ProfileSettingsFragmentV3")
                }
                Unit
            }

            20 -> {
                // p1 is ignored. The text is read from the layout in d at call time, and a missing
                // edit text or text becomes an empty string before it is passed to the callback in
                // c.
                val s = (d as RalvorioTextInputLayout).editText?.text?.toString() ?: ""
                val onValueChanged: Function1<String, Unit> = (c as Function1<String, Unit>)
                onValueChanged.invoke(
                    s,
                )
                Unit
            }

            21 -> (p1 as FragmentTransaction).run {
                // A null c falls back to ScreenContext.Other, and d must be a BankScope. The new
                // fragment is given FragBankChooseAccount.TAG.
                this.f(
                    2131362419,
                    FragBankChooseAccount.Companion.newInstance(
                        (this@J1.c as ScreenContext?) ?: ScreenContext.Other,
                        false,
                        null,
                        this@J1.d as BankScope,
                        10,
                    ),
                    FragBankChooseAccount.TAG,
                )
                Unit
            }

            22 -> (p1 as FragmentTransaction).run {
                // c is passed to UnsupportedBank and d is passed as f's third argument. A null in
                // either throws at the cast, because both are cast to non-null String.
                this.f(
                    2131362419,
                    RoutingComponent.getNavigator()
                        .resolveFragment(
                            FragmentKey.UnsupportedBank(
                                (this@J1.c as String),
                            ),
                        ),
                    (this@J1.d as String),
                )
                Unit
            }

            23 -> (p1 as FragmentTransaction).run {
                // The login fragment always gets ScreenContext.Settings. The data model comes from
                // c and the scope from d.
                this.f(
                    2131362419,
                    NativeBankLoginFragment.Companion.newInstance(
                        (this@J1.c as NativeBankDataModel),
                        ScreenContext.Settings,
                        (this@J1.d as BankScope),
                    ),
                    "NativeBankLoginFragment",
                )
                Unit
            }

            24 -> (p1 as AmountOption).run {
                // The custom-amount event is tracked only for Custom options. An empty warning
                // text in c sends isWarning false. The amount comes from the current setup state,
                // so a null state passes null to formatAmount.
                val isCustom = this is AmountOption.Custom
                val fragment = this@J1.d as PaycheckRouterAutoTransferSelectionFragment
                if (isCustom) {
                    val viewModel = fragment.getViewModel()
                    val warningText = this@J1.c as String
                    val cents = viewModel.setupState.value?.routingAmountCentsExceeding
                    val tracker = viewModel.tracker
                    val isWarning = warningText.isNotEmpty()
                    tracker.trackingManager.trackEvent(
                        "UpgradeFlow PaycheckRouter SelectAmount Custom",
                        mapOf(
                            "isWarning" to isWarning,
                            "warningText" to warningText,
                            "amount" to UpgradeCardActivationTracker.formatAmount(cents),
                            "funnelType" to "CardAccount",
                        ),
                    )
                }
                // Every option, custom or not, tracks the CTA click with "SelectOption" before the
                // state is updated.
                fragment.getViewModel().trackSelectAmountCtaClicked("SelectOption")
                val viewModel = fragment.getViewModel()
                val mainButtonText: Int
                val disclaimerText: Int
                // The button and disclaimer texts depend only on whether the option's cents equal
                // Cents(0). Any non-zero amount gets the second pair.
                if (this.extractCents() == Cents(0)) {
                    mainButtonText = 2131953294
                    disclaimerText = 2131955589
                } else {
                    mainButtonText = 2131953342
                    disclaimerText = 2131955588
                }

                val setupState = viewModel.setupState
                // The copy records the option and opens the amount sheet only for Custom options.
                // If the current value is null, the copy is skipped and withSelectAmountEnabled
                // receives null.
                setupState.value = (setupState.value?.copy(
                    selectedOption = this,
                    showRouterEnterAmountBottomSheet = isCustom,
                    ctaText = mainButtonText,
                    disclaimerText = disclaimerText
                )).withSelectAmountEnabled()
                Unit
            }

            25 -> {
                (p1 as FragmentTransaction).run {
                    // The back stack is popped and loading is hidden before the confirmation
                    // fragment in d is shown.
                    val activity = this@J1.c as ManualPaymentActivity
                    activity.popBackStack(null)
                    activity.hideLoading()
                    activity.showFragment(
                        this@J1.d as PaymentConfirmationAutoPayFragment
                    )
                }
                Unit
            }

            26 -> (p1 as FragmentTransaction).run {
                val modal = this@J1.c as String
                // c is the name given to the settings fragment in d, which is added through d with
                // 1, like the add path in branch 19.
                this.d(
                    2131362419,
                    this@J1.d as CardSettingsFragment,
                    modal,
                    1,
                )
                Unit
            }

            27 -> {
                // After the call, the state in d and the shared BankedEWADebugData both hold the
                // same reason.
                val blockedReason = c as BankedEwaBlockedReason
                (d as MutableState<BankedEwaBlockedReason?>).value = blockedReason
                BankedEWADebugData.blockedReason = blockedReason
                Unit
            }

            28 -> {
                val result = c as BankedEWAOnboardingResult
                (d as MutableState<BankedEWAOnboardingResult?>).value = result
                // The debug label keeps only the result's name, while the state in d holds the
                // result itself.
                BankedEWADebugData.goodToGoLabel = result.name
                Unit
            }

            // Clears any stored tip selection before applying the new custom tip.
            else -> {
                // p1 must be an Int. Because this branch catches every unmatched b, a caller
                // passing another type fails the cast here.
                val i = p1 as Int
                val viewModel = c as NoTipDefaultViewModel
                // The shared preference is reset to -1L only when a tip was selected. With no
                // selection it is left unchanged.
                if (viewModel.selectedTip != null) {
                    viewModel.selectedTip = null
                    viewModel.cachedDataRepository.cashOutSharedPrefs.lastSelectedTip = -1L
                }
                // The new custom tip is stored before updateTipSelection(false, false) runs, and d
                // is invoked last, after every view-model update.
                viewModel.previousCustomTip = i
                viewModel.updateTipSelection(false, false)
                (d as Function0<Unit>).invoke()
                Unit
            }
        }
}
