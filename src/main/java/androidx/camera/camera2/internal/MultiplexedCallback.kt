/*
 * Implements many single-method callback interfaces in one object and routes each call by type, so
 * one class serves capture futures, image-reader callbacks, a bottom navigation listener, a splash
 * keep-on-screen condition, task listeners and card listeners. Each branch casts target to
 * whatever it expects, so a mismatched pairing of target and type fails with a ClassCastException
 * only when that callback fires. The branches of u store or hand on the completer and return a
 * text label. The apply method either chains a timed wait or returns a ready value.
 */
package androidx.camera.camera2.internal

import android.os.Build
import android.util.Log
import android.view.MenuItem
import androidx.camera.core.ImageCaptureException
import bo.app.k1
import com.landemex.R
import com.landemex.features.home.settings.HomeSettingsFragment
import com.landemex.features.splash.SplashActivity
import com.landemex.features.splash.SplashUiState
import com.landemex.ui.activities.OffersListPreviewActivity
import com.landemex.ui.activities.addTabFragment
import com.landemex.ui.activities.isBottomBarInitialized
import com.braze.models.cards.ICardListener
import com.braze.ui.feed.view.BaseFeedCardView
import com.ralvorio.accountactivity.screens.empty.AccountActivityEmptyFragment
import com.ralvorio.cashout.movemoney.MoveMoneyFragment
import com.ralvorio.offerslistpreview.ui.home.OLPHomeFragment
import com.ralvorio.tools.analytics.trackEvent
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserPressedOffersListPreviewCardButtonParameters
import com.ralvorio.ui.util.AHStatusBarUtil
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.internal.mlkit_vision_barcode.f7
import com.google.android.gms.internal.mlkit_vision_barcode.h0
import com.google.android.gms.tasks.Task
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * Shared callback object; [type] selects which body each callback method runs and
 * [target] is the object that body works on.
 */
class MultiplexedCallback(val target: Any?, val type: Int) :
    androidx.concurrent.futures.j,
    androidx.camera.core.impl.utils.futures.a,
    androidx.camera.core.impl.Z,
    androidx.arch.core.util.a,
    com.google.android.gms.tasks.g,
    com.google.android.gms.tasks.f,
    com.google.android.gms.tasks.e,
    androidx.core.splashscreen.SplashKeepOnScreenCondition,
    com.google.android.material.bottomnavigation.d,
    ICardListener,
    com.braze.events.g {

    /**
     * Ignores owner and fixes type 4, so u later builds a callback from the completer and passes
     * it to submitter.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(owner: U, submitter: c0) : this(submitter, 4)

    /**
     * Fixes type 29, which matches none of the listed cases, so apply, a and u all take their else
     * branches with this function as target.
     */
    constructor(function: Function1<*, *>) : this(function as kotlin.jvm.internal.l, 29)

    override fun apply(input: Any?): Any? {
        when (type) {
            5 -> {
                val enabled = input as Boolean?
                val pipeline = target as U
                val result: com.google.common.util.concurrent.e
                // Null and false both skip the wait, because only an explicit true enters this
                // branch.
                if (enabled == true) {
                    val waitTimeoutNanos = pipeline.g
                    val checker = L(2)
                    // The pipeline keeps the timeout in nanoseconds; for example, 1_500_000_000 ns
                    // becomes 1500 ms here, and TimeUnit truncates any remainder below a
                    // millisecond.
                    val timeoutMillis = TimeUnit.NANOSECONDS.toMillis(waitTimeoutNanos)
                    val listener = W(checker)
                    val cameraControl = pipeline.d_2
                    // The listener is registered first so that the removal task built next, which
                    // runs on cameraControl.c when the listener's future finishes, unregisters
                    // this same instance.
                    cameraControl.j(listener)
                    val removeListener = androidx.appcompat.app.t(8, cameraControl, listener)
                    val future = listener.b
                    future.c.l(removeListener, cameraControl.c)
                    // Wraps the listener's future with a timeout of timeoutMillis scheduled via
                    // pipeline.c.
                    result = f7.b(androidx.camera.core.impl.utils.futures.f(future, pipeline.c, timeoutMillis, 0))
                } else {
                    // When waiting is not requested, no listener is registered and the value held
                    // in m.d_2 is returned as is.
                    result = androidx.camera.core.impl.utils.futures.m.d_2
                }
                return result
            }
            else -> {
                // Function targets are split by concrete type, and each result is cast to the type
                // its caller expects.
                if (target is androidx.camera.lifecycle.d) {
                    return (target as androidx.camera.lifecycle.d).invoke(input) as androidx.camera.lifecycle.f
                }
                return (target as androidx.camera.lifecycle.e).invoke(input) as com.google.common.util.concurrent.e
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun a(value: Any?) {
        when (type) {
            21 -> (target as androidx.camera.lifecycle.e).invoke(value)
            else -> {
                // Every type other than 21 assumes target is a one-argument function and passes
                // the event to it unchanged.
                val event = value as com.braze.L
                val callback = target as kotlin.jvm.internal.l
                (callback as Function1<Any?, Any?>).invoke(event)
            }
        }
    }

    override fun b(reader: androidx.camera.core.impl.a0) {
        when (type) {
            9 -> {
                val control = target as R0
                // An IllegalStateException from acquiring is logged under the given tag, and the
                // frame is skipped instead of being thrown to the caller.
                try {
                    val image = reader.c()
                    // A null image means none was ready, so nothing is forwarded.
                    if (image != null) {
                        control.b_3.y(image)
                    }
                } catch (e: IllegalStateException) {
                    h0.d("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.message)
                }
            }
            11 -> {
                val proxy = target as androidx.camera.core.Y
                // The increment happens under proxy.b and is finished before j receives the
                // reader.
                synchronized(proxy.b) {
                    proxy.d++
                }
                proxy.j(reader)
            }
            else -> {
                val handler = target as com.optimizely.ab.android.datafile_handler.d
                try {
                    val image = reader.c()
                    if (image != null) {
                        handler.m(image)
                    } else {
                        // With no image, a pending request fails with an ImageCaptureException
                        // carrying its id; with no pending request, nothing happens.
                        val request = handler.c as androidx.camera.core.imagecapture.m?
                        if (request != null) {
                            val requestId = request.a
                            val error = ImageCaptureException("Failed to acquire latest image", null)
                            handler.o(androidx.camera.core.imagecapture.e(requestId, error))
                        }
                    }
                } catch (e: IllegalStateException) {
                    // This is the same failure path as a null image, but the caught exception is
                    // attached as the cause.
                    val request = handler.c as androidx.camera.core.imagecapture.m?
                    if (request != null) {
                        val error = ImageCaptureException("Failed to acquire latest image", e)
                        handler.o(androidx.camera.core.imagecapture.e(request.a, error))
                    }
                }
            }
        }
    }

    /**
     * Switches the bottom navigation tab by looking up the four tab fragments by tag, creating the
     * selected one if it is missing, then hiding the others and showing it in one transaction, and
     * finally recoloring the system bars. It returns true on every path, so the selection is
     * always accepted.
     */
    override fun c(item: MenuItem): Boolean {
        val itemId = item.itemId
        val activity = target as OffersListPreviewActivity
        val homeTag = OLPHomeFragment.TAG
        var homeFragment = activity.supportFragmentManager.z(homeTag)
        val moveMoneyTag = MoveMoneyFragment.TAG
        val moveMoneyFragment = activity.supportFragmentManager.z(moveMoneyTag)
        val accountActivityTag = AccountActivityEmptyFragment.TAG
        var accountActivityFragment = activity.supportFragmentManager.z(accountActivityTag)
        val settingsTag = HomeSettingsFragment.TAG
        var settingsFragment = activity.supportFragmentManager.z(settingsTag)
        // The back stack is only touched while the activity is at least resumed.
        if (activity.lifecycle.currentState.a(androidx.lifecycle.D.RESUMED)) {
            activity.supportFragmentManager.O(1)
        }
        // The first selection only marks the bar as set up; taps are tracked after that.
        val wasInitialized = isBottomBarInitialized
        if (!wasInitialized) {
            isBottomBarInitialized = true
        }
        // Maps each tab to the name and position reported to analytics; an unknown id yields null
        // and skips all tracking.
        val tab = when (itemId) {
            R.id.itemActivity -> Pair("Activity", 3)
            R.id.itemHome -> Pair("Home", 1)
            R.id.itemSettings -> Pair("Settings", 4)
            R.id.itemMoveMoney -> Pair("Transfer", 2)
            else -> null
        }
        if (tab != null) {
            val tabName = tab.first
            val position = tab.second
            // Example: the bar's first selection only flips the flag, while a later tap on
            // Settings sends the name Settings with position 4.
            if (wasInitialized) {
                val tracker = activity.tracker
                val event = AnalyticsEvent.UserPressedOffersListPreviewCardButton
                val parameters = UserPressedOffersListPreviewCardButtonParameters(
                    "Home Tabs", "Northpay", tabName, "Offers List Preview", position, tabName,
                    emptyList(), false, tracker.sourceName
                )
                tracker.trackingManager.trackEvent(event, parameters)
            }
            // Move money sends no screen event here.
            when (itemId) {
                R.id.itemActivity -> activity.tracker.trackingManager.trackScreen("Offers List Preview - Account Activity")
                R.id.itemHome -> activity.tracker.trackingManager.trackScreen("Offers List Preview - Home")
                R.id.itemSettings -> activity.tracker.trackingManager.trackScreen("Offers List Preview - Settings")
            }
        }
        // Activity is handled in the else branch, and Home and Settings build their transactions
        // below. Move money opens its own screen and returns before the bar colors change.
        if (itemId != R.id.itemActivity) {
            when (itemId) {
                R.id.itemHome -> {
                    if (homeFragment == null) {
                        // Creating the fragment when it is missing gives o a fragment to show.
                        homeFragment = activity.addTabFragment(homeTag)
                    }
                    val supportFragmentManager = activity.supportFragmentManager
                    val transaction = androidx.compose.ui.autofill.r.f(supportFragmentManager, supportFragmentManager)
                    if (moveMoneyFragment != null) {
                        transaction.l(moveMoneyFragment)
                    }
                    if (accountActivityFragment != null) {
                        transaction.l(accountActivityFragment)
                    }
                    if (settingsFragment != null) {
                        transaction.l(settingsFragment)
                    }
                    transaction.o(homeFragment)
                    transaction.j()
                }
                R.id.itemSettings -> {
                    if (settingsFragment == null) {
                        settingsFragment = activity.addTabFragment(settingsTag)
                    }
                    val supportFragmentManager = activity.supportFragmentManager
                    val transaction = androidx.compose.ui.autofill.r.f(supportFragmentManager, supportFragmentManager)
                    if (homeFragment != null) {
                        transaction.l(homeFragment)
                    }
                    if (moveMoneyFragment != null) {
                        transaction.l(moveMoneyFragment)
                    }
                    if (accountActivityFragment != null) {
                        transaction.l(accountActivityFragment)
                    }
                    transaction.o(settingsFragment)
                    transaction.j()
                }
                R.id.itemMoveMoney -> {
                    activity.openMoveMoney()
                    return true
                }
            }
        } else {
            if (accountActivityFragment == null) {
                accountActivityFragment = activity.addTabFragment(accountActivityTag)
            }
            val supportFragmentManager = activity.supportFragmentManager
            val transaction = androidx.compose.ui.autofill.r.f(supportFragmentManager, supportFragmentManager)
            if (homeFragment != null) {
                transaction.l(homeFragment)
            }
            if (moveMoneyFragment != null) {
                transaction.l(moveMoneyFragment)
            }
            if (settingsFragment != null) {
                transaction.l(settingsFragment)
            }
            transaction.o(accountActivityFragment)
            transaction.j()
        }
        // Home and any id outside the listed ones get gray, with the status bar flag set to true.
        // Settings, Activity and the other listed ids get white. Move money never reaches this
        // line, since it returned above.
        val colorRes = if (itemId == R.id.itemHome ||
            itemId != R.id.itemSettings && itemId != 2131363316 && itemId != R.id.itemMoveMoney && itemId != R.id.itemActivity
        ) {
            R.color.ralvorio_gray80
        } else {
            R.color.white
        }
        val window = activity.window
        // The navigation bar color is only set when a window exists and the SDK level is below 35.
        if (window != null && Build.VERSION.SDK_INT < 35) {
            window.navigationBarColor = activity.getColor(colorRes)
        }
        AHStatusBarUtil.setStatusBarColor(activity, colorRes, colorRes == R.color.ralvorio_gray80)
        return true
    }

    /**
     * Keeps the splash on screen while the UI state is anything other than BrandedSplash, and lets
     * it go once the state becomes BrandedSplash.
     */
    override fun e(): Boolean {
        return (target as SplashActivity).viewModel.stateHolder.uiState.value != SplashUiState.BrandedSplash
    }

    fun updateApplyObservers() {
        val observer = target as kotlin.jvm.functions.m
        // Reading m.h and assigning the list built from it and the observer both happen under m.c,
        // so two concurrent calls cannot both start from the same old list and lose an entry.
        synchronized(androidx.compose.runtime.snapshots.m.c) {
            androidx.compose.runtime.snapshots.m.h = kotlin.collections.p.a0(
                androidx.compose.runtime.snapshots.m.h as List<*>,
                observer
            )
        }
    }

    /**
     * Logs ApiException and IllegalStateException under the handler's tag; any other exception,
     * including null, is ignored.
     */
    override fun i(exception: Exception?) {
        val handler = target as com.optimizely.ab.android.datafile_handler.d
        val isApiError = exception is ApiException
        val tag = handler.d_2 as String?
        if (isApiError) {
            Log.e(tag, "Error saving mediaPerformanceClass", exception)
            return
        }
        if (exception is IllegalStateException) {
            Log.e(tag, "Error saving mediaPerformanceClass", exception)
        }
    }

    override fun onCardUpdate() {
        BaseFeedCardView.b(target as BaseFeedCardView)
    }

    override fun onComplete(task: Task<*>?) {
        k1.b(target as k1, task)
    }

    @Suppress("UNCHECKED_CAST")
    override fun u(completer: androidx.concurrent.futures.i?): Any? {
        when (type) {
            0 -> {
                val session = target as q
                val update = androidx.appcompat.app.t(2, session, completer)
                session.c.execute(update)
                return "updateSessionConfigAsync"
            }
            2 -> {
                val capture = target as M
                capture.a.h.c(completer)
                capture.b.b_3 = true
                return "AePreCapture"
            }
            3 -> {
                (target as O).b.i.c()
                // This branch completes the future at once with null, right after calling i.c().
                completer!!.b(null)
                return "invokePostCaptureFuture"
            }
            4 -> {
                val callback = T(completer, 0)
                (target as c0).b(callback)
                return "submitStillCapture"
            }
            6 -> {
                (target as W).a = completer
                return "waitFor3AResult"
            }
            7 -> {
                val applied = Y(completer, 0)
                (target as AtomicReference<Any?>).set(applied)
                return "OnScreenFlashUiApplied"
            }
            8 -> {
                val trigger = target as x0
                val precapture = androidx.appcompat.app.t(9, trigger, completer)
                trigger.b_3.execute(precapture)
                return "triggerAePrecapture"
            }
            10 -> {
                val listener = target as o
                listener.c = completer
                return "RequestCompleteListener[" + listener + "]"
            }
            13 -> {
                val node = target as androidx.camera.core.processing.l
                node.p = completer
                return "SettableFuture hashCode: " + node.hashCode()
            }
            14 -> {
                (target as androidx.camera.core.processing.n).l = completer
                return "SurfaceOutputImpl close future complete"
            }
            18 -> {
                (target as androidx.camera.view.u).k.set(completer)
                return "textureViewImpl_waitForNextFrame"
            }
            else -> {
                val deferred: kotlinx.coroutines.u0 = target as kotlinx.coroutines.K
                // Bridges a coroutine Deferred: the handler registered through g0 is given both
                // the completer and the deferred, which lets it complete the future from the
                // deferred.
                deferred.g0(androidx.compose.animation.e(20, completer, deferred))
                return "Deferred.asListenableFuture"
            }
        }
    }
}
