/*
 * Bundles many unrelated small jobs into one Runnable: c_2 holds the object a job acts on, and the
 * integer b_3 picks which branch of run() handles it. Callers pair a target with an id and hand
 * the instance to an executor, handler or view post. Each branch casts c_2 to the type it expects,
 * so a mismatched target and id throws ClassCastException only when run() executes. The retry,
 * date-refresh and progress-bar branches keep state in fields of their target, and two of them
 * post this same instance again, so the pairing has to stay fixed for the object's life.
 */
package com.google.android.gms.stats

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.camera.camera2.internal.n0
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.internal.mlkit_vision_common.Y3
import com.google.android.gms.measurement.internal.B0
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.p
import com.google.android.material.snackbar.e
import com.google.android.material.snackbar.k
import com.google.android.play.core.splitinstall.g
import com.google.firebase.installations.d
import com.google.firebase.remoteconfig.internal.f
import com.google.firebase.remoteconfig.internal.l
import com.lyft.kronos.internal.ntp.NTPSyncException

import io.smooch.core.i
import io.smooch.core.n
import io.smooch.core.o
import io.smooch.core.service.SmoochService
import io.smooch.core.utils.StringUtils
import io.smooch.features.conversationlist.ConversationListDateView
import io.smooch.features.conversationlist.j
import io.smooch.ui.fragment.ConversationFragment
import io.smooch.ui.utils.DateTimeUtils

import java.net.HttpURLConnection
import java.util.Date

import zendesk.belvedere.FixedWidthImageView
import zendesk.commonui.AlmostRealProgressBar

/**
 * Neither field is checked on construction; any id outside 0 to 20 falls through to the last
 * branch, which casts c_2 to AlmostRealProgressBar.
 */
class b(val c_2: Any, val b_3: Int) : Runnable {

    /**
     * Only the first argument is kept; source, firstValue and secondValue are dropped, and the id
     * is fixed at 6, so run() just calls b() on the target.
     */
    constructor(
        c_2: g,
        source: com.google.android.play.core.splitinstall.a,
        firstValue: Int,
        secondValue: Int
    ) : this(c_2, 6)

    override fun run() {

        // The id picks which of the bundled tasks runs on the stored target.
        when (b_3) {

            0 -> {

                c_2 as a
                // The b() test, the log line, d() and the second b() test all run while holding
                // the lock in a_3, so no other code locking on a_3 can run between them; c_2 is
                // set to 1 and e() runs only if b() still holds after d().
                synchronized(c_2.a_3) {
                    if (c_2.b()) {
                        Log.e("WakeLock", c_2.j.toString() + " ** IS FORCE-RELEASED ON TIMEOUT **")
                        c_2.d()
                        if (c_2.b()) {
                            c_2.c_2 = 1
                            c_2.e()
                        }
                    }
                }
            }

            1 -> {

                c_2 as p
                // The listener is read under the lock in c_2.d; when it is null, nothing is
                // called.
                synchronized(c_2.d) {
                    val dVar = c_2.e as OnCanceledListener?
                    if (dVar != null) {
                        dVar.onCanceled()
                    }
                }
            }

            2 -> {

                c_2 as View
                // The literal "input_method" is the value of Context.INPUT_METHOD_SERVICE, and the
                // cast is non-null, so a missing service throws here, whereas branch 20 tolerates
                // null.
                val imm = c_2.context.getSystemService("input_method") as InputMethodManager
                imm.showSoftInput(c_2, InputMethodManager.SHOW_IMPLICIT)
            }

            3 -> {

                c_2 as e
                val delegate = c_2.b as k
                delegate.d()
            }

            4 -> {

                c_2 as Context
                // The value of this expression is discarded; reading it is its only effect.
                com.google.android.play.core.splitcompat.a.e_2
                try {
                    // The shared instance in g.j is created lazily under the class lock, so
                    // concurrent runs build at most one.
                    val manager = synchronized(g::class.java) {
                        if (g.j == null) {
                            g.j = g(
                                c_2,
                                com.google.android.play.core.splitinstall.d.INSTANCE
                            )
                        }
                        g.j
                    }
                    // f is set and a() runs under the instance's own lock; a SecurityException
                    // from any step is logged and swallowed.
                    synchronized(manager) {
                        manager.f = true
                        manager.a()
                    }
                } catch (e: SecurityException) {
                    Log.e("SplitCompat", "Failed to set broadcast receiver to always on.")
                }

            }

            5 -> {

                // Any exception from the cast or from n() is logged and not rethrown, so the
                // thread running this task is not ended by it.
                try {
                    c_2 as com.google.android.play.core.splitcompat.a
                    c_2.a_3.n()
                } catch (e: Exception) {
                    Log.e("SplitCompat", "Failed to cleanup splitcompat storage", e)
                }
            }

            6 -> {

                c_2 as g
                c_2.b()
            }

            7 -> {

                c_2 as l
                // The a() test and the write to b_3 happen under one lock on c_2; the inner
                // synchronized on the same object is re-entrant and does not block. When a() is
                // false the branch returns without doing anything else.
                val isExpired = synchronized(c_2) {
                    if (c_2.a()) {
                        synchronized(c_2) { c_2.b_3 = true }
                        true
                    }
                    else {
                        false
                    }
                }
                if (!isExpired) {
                    return
                }

                val metadata = c_2.q.c()
                // If the current time is still before metadata.b, only h() runs and no tasks are
                // started; for example, with metadata.b one minute ahead, no request is made on
                // this run.
                if (Date(System.currentTimeMillis()).before(metadata.b)) {
                    c_2.h()
                    return
                }

                val installations = c_2.k as d
                val cloudQueryResult = installations.d()
                val executionIdTask = installations.c()

                // The two tasks from installations are joined by l.g and then continued on
                // executor c_2.h with n0, which holds c_2 and both tasks; the final m call
                // attaches f with the combined task on the same executor.
                val combinedTask = com.google.android.gms.tasks.l.g(cloudQueryResult, executionIdTask)
                    .e(c_2.h, n0(c_2, cloudQueryResult, executionIdTask, 16))
                com.google.android.gms.tasks.l.g(combinedTask)
                    .m(c_2.h, f(2, c_2, combinedTask))
            }

            8 -> {

                c_2 as com.lyft.kronos.internal.ntp.e
                c_2.a()
                for (server in c_2.g) {
                    // getAndSet marks the state SYNCING before the check, so a server is tried
                    // only if the state was not already SYNCING; once it is, every later server in
                    // c_2.g is skipped as well.
                    val state = c_2.a.getAndSet(com.lyft.kronos.internal.ntp.c.SYNCING)
                    if (state != com.lyft.kronos.internal.ntp.c.SYNCING) {
                        val startTime = SystemClock.elapsedRealtime()
                        try {
                            val response = c_2.d_2.g(c_2.h, server)
                            // Example: a=1000, c=20, b=500, and elapsedRealtime returns 600, so
                            // responseTicks=100 and serverTicks=1120. The value is rejected only
                            // when the sum is negative. The exception message recomputes it with a
                            // fresh clock read.
                            val serverResponseDelay = response.a + response.c
                            val nowTime = SystemClock.elapsedRealtime()
                            val responseTicks = nowTime - response.b
                            val serverTicks = serverResponseDelay + responseTicks
                            if (serverTicks < 0) {
                                throw NTPSyncException("Invalid time ${response.a + response.c + (SystemClock.elapsedRealtime() - response.b)} received from $server")
                            }
                            // Latency runs from before the request until now, so it includes the
                            // whole exchange; with startTime 1000 and now 1350 it is 350 ms, which
                            // is rejected if c_2.k is below 350.
                            val networkLatency = SystemClock.elapsedRealtime() - startTime
                            if (networkLatency > c_2.k) {
                                throw NTPSyncException("Ignoring response from $server because the network latency ($networkLatency ms) is"
                                        + " longer than the required value (${c_2.k} ms")
                            }
                            c_2.e.D(response)
                        } catch (e: Throwable) {
                            try {
                                // The Throwable catch also takes the NTPSyncException thrown
                                // above. The finally block resets the state to IDLE and records
                                // the time even if logging throws, then the loop moves to the next
                                // server.
                                Y3.a(
                                    c_2.f.b_3 as com.datadog.android.api.d,
                                    com.datadog.android.api.b.ERROR,
                                    com.datadog.android.api.c.MAINTAINER,
                                    com.braze.ui.support.b(server, 12),
                                    e,
                                    48
                                )
                            } finally {
                                c_2.a.set(com.lyft.kronos.internal.ntp.c.IDLE)
                                c_2.b.set(SystemClock.elapsedRealtime())
                            }
                            continue
                        }
                        // On success the state is reset, the time is recorded and the method
                        // returns, so no later server is tried.
                        c_2.a.set(com.lyft.kronos.internal.ntp.c.IDLE)
                        c_2.b.set(SystemClock.elapsedRealtime())
                        return
                    }

                }

            }

            9 -> {

                c_2 as com.saulpower.fayeclient.b
                // While d is false, f() runs and this instance is posted again after c_2.a until e
                // reaches b. With b=3 and d staying false, f() runs four times: e goes 0, 1, 2, 3
                // and the run with e=3 does not repost.
                if (!c_2.d) {
                    c_2.f()
                    if (c_2.e < c_2.b) {
                        c_2.e++
                        c_2.k.postDelayed(this, c_2.a)
                    }
                }
                else {
                    // Once d is true, any pending repost of this instance is removed, and e and j
                    // are reset so a later start begins from zero.
                    c_2.k.removeCallbacks(this)
                    c_2.e = 0
                    c_2.j = false
                }
            }

            // Both branches throw as soon as they run, so the exception comes out on whatever
            // thread executes this Runnable; branch 10 uses the builder's text as the message and
            // branch 11 wraps the stored exception.
            10 -> throw NullPointerException((c_2 as StringBuilder).toString())

            11 -> throw RuntimeException(c_2 as Exception)

            12 -> {

                c_2 as io.smooch.core.g
                val smoochService = c_2.e.i
                // Branches 12 to 14 each wrap this Runnable in a callback object and pass it,
                // inside a newly built task, to a method of the service taken from the target.
                val callback = i(this)
                smoochService.B(
                    io.smooch.core.service.b(
                        smoochService,
                        c_2.c,
                        callback
                    )
                )
            }

            13 -> {

                c_2 as n
                val smoochService = c_2.e.i
                val callback = io.smooch.core.m(this)
                smoochService.t(
                    B0(
                        smoochService,
                        c_2.b,
                        c_2.c,
                        true,
                        callback
                    )
                )
            }

            14 -> {

                c_2 as io.smooch.core.p
                val smoochService = c_2.d.i
                val callback = o(this)
                // I(j_2) and L() run first; if S() returns a non-empty string the work is queued
                // through t, otherwise x runs at once with true and HTTP_OK.
                smoochService.I(smoochService.j_2)
                smoochService.L()
                if (!StringUtils.isEmpty(smoochService.S())) {
                    smoochService.t(com.saulpower.fayeclient.g(5, smoochService, callback))
                }
                else {
                    smoochService.x(true, HttpURLConnection.HTTP_OK, callback)
                }
            }

            15 -> {

                c_2 as io.smooch.core.service.g
                // The value of this expression is discarded; reading it is its only effect.
                SmoochService.b1
                val smoochService = c_2.c
                smoochService.B(
                    io.smooch.core.service.g(
                        smoochService,
                        11
                    )
                )
            }

            16 -> {

                c_2 as ConversationListDateView
                // The text is refreshed and the same instance is posted again a minute later, so
                // it keeps running until its callbacks are removed from the view's handler.
                c_2.text = DateTimeUtils.getRelativeTimestampLongText(c_2.date, c_2.resources)
                c_2.handler.postDelayed(this, ConversationListDateView.MINUTE_IN_MILLIS)
            }

            17 -> {

                c_2 as j
                val recyclerView = c_2.f
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val adapter = recyclerView.adapter
                // i.b() runs when either the layout manager or the adapter is missing, or when
                // T0() is at least itemCount - 1; with 10 items that means 9 or more, and with 0
                // items the threshold is -1.
                if (layoutManager == null || adapter == null || layoutManager.T0() >= adapter.itemCount - 1) {
                    c_2.i.b()
                }
            }


            18 -> {

                // In this branch the target's d field holds the toast to cancel and its e field
                // holds the fragment whose context shows the new one.
                c_2 as androidx.core.provider.i


                // cancel the current toast
                (c_2.d as Toast).cancel()

                // show the error toast
                Toast.makeText(
                    (c_2.e as ConversationFragment).context,
                    "There was an error processing the file you selected",
                    Toast.LENGTH_SHORT
                ).show()
            }

            19 -> {

                c_2 as FixedWidthImageView
                c_2.requestLayout()
            }


            20 -> {

                c_2 as EditText
                // The keyboard is requested only if the view actually took focus, and a null input
                // manager is skipped without error.
                if (c_2.requestFocus()) {
                    val imm = c_2.context.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager?
                    imm?.showSoftInput(c_2, InputMethodManager.SHOW_IMPLICIT)
                }
            }

            else -> {

                c_2 as AlmostRealProgressBar
                // f is cleared on every run, but the animation below starts only when b is
                // non-null; otherwise nothing else happens.
                c_2.f = null

                c_2.b?.let {
                    (it.d as AnimatorSet).cancel()
                    c_2.b = null

                    // Run the progress to the end and fade out, then reset to zero and fade back in.
                    val almostInstantProgressAnimator = c_2.b(c_2.progress, 100, 300L)
                    val alphaFadeOutAnimator = ObjectAnimator.ofFloat(
                        c_2,
                        "alpha",
                        1f,
                        0f
                    ).apply {
                        duration = 100L
                    }

                    val instantProgressAnimator = c_2.b(100, 0, 0L)
                    val alphaFadeInAnimator = ObjectAnimator.ofFloat(
                        c_2,
                        "alpha",
                        0f,
                        1f
                    ).apply {
                        duration = 0L
                    }

                    val almostInstantProgressSet = AnimatorSet().apply {
                        play(almostInstantProgressAnimator).before(alphaFadeOutAnimator)
                    }

                    val instantProgressSet = AnimatorSet().apply {
                        play(instantProgressAnimator).before(alphaFadeInAnimator)
                    }

                    // The combined sequence is stored in c_2.c and started at once; b was set to
                    // null above, so while b stays null, a repeat run only clears f.
                    c_2.c = com.google.android.material.floatingactionbutton.c(AnimatorSet().apply {
                        duration = 300L
                        play(almostInstantProgressSet).before(instantProgressSet)
                    }).also { (it.d as AnimatorSet).start() }
                }
            }
        }
    }
}
