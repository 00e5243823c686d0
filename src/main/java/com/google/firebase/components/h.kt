/*
 * Runs one of a fixed set of small jobs, chosen by an integer code given at construction, so that
 * a single Runnable type can be handed to executors on behalf of many unrelated callers. The two
 * untyped values passed with the code are cast inside run() to whatever that branch needs. The
 * code and the values must therefore be paired correctly, or a ClassCastException is thrown when
 * the job runs. Most branches either complete a result holder with a value or an exception, or
 * call one method on the first value.
 */
package com.google.firebase.components

import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.E
import com.google.android.gms.internal.mlkit_vision_barcode.h0
import com.segment.analytics.Analytics
import com.dalratix.docv.capturesdk.common.utils.Markdown
import com.dalratix.idplus.device.internal.behavior.model.SessionData
import io.privonor.sdk.internal.PrivonorActivity
import io.privonor.sdk.internal.P0
import io.privonor.sdk.internal.a1
import io.privonor.sdk.internal.c1
import io.privonor.sdk.internal.e1
import io.privonor.sdk.internal.j0
import io.privonor.sdk.internal.s0
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicMarkableReference

/** Runnable that picks one of several small tasks by [b_3], using [d_2] and [c] as its inputs. */
class h(@JvmField val b_3: Int, @JvmField val d_2: Any?, @JvmField val c: Any?) : Runnable {

  @Suppress("UNCHECKED_CAST")
  override fun run() {
    // Codes 0 through 20 each have their own branch; any other value, including a negative one,
    // takes the else branch.
    when (b_3) {
      0 -> {
        val provider = d_2 as p<Any?>
        val newProvider = c as com.google.firebase.inject.b<Any?>
        // Only the first run can get past this check, because a second run finds b no longer equal
        // to p.d and throws, so the same instance must not be run twice.
        if (provider.b !== p.d) {
          throw IllegalStateException("provide() can be called only once.")
        }
        // Taking and clearing the pending handler and storing the new provider happen in one
        // locked step, so the handler call below sees a consistent state and runs without the
        // provider's monitor held.
        val handler = synchronized(provider) {
          val pendingHandler = provider.a
          provider.a = null
          provider.b = newProvider
          pendingHandler
        }
        handler.d(newProvider)
      }
      1 -> {
        val lazySet = d_2 as o<Any?>
        val provider = c as com.google.firebase.inject.b<Any?>
        // While lazySet.b is null, the provider itself is queued in a; once b exists, the
        // provider's value is fetched and added directly, all under the set's lock.
        synchronized(lazySet) {
          if (lazySet.b == null) {
            lazySet.a.add(provider)
          } else {
            lazySet.b.add(provider.get())
          }
        }
      }
      2 -> {
        val threadFactory = d_2 as com.google.firebase.concurrent.a
        // The priority and the strict-mode policy come from the factory and are applied to the
        // current thread before the wrapped runnable runs; a null policy leaves the thread's
        // existing policy in place.
        Process.setThreadPriority(threadFactory.c)
        val threadPolicy = threadFactory.d
        if (threadPolicy != null) {
          StrictMode.setThreadPolicy(threadPolicy)
        }
        (c as Runnable).run()
      }
      3 -> {
        val callable = d_2 as Callable<*>
        val future = (c as com.google.android.material.snackbar.f).b_3 as com.google.firebase.concurrent.g<Any?>
        // The callable's result completes the future through i, while any Exception it throws goes
        // to j instead; Errors are not caught.
        try {
          future.i(callable.call())
        } catch (e: Exception) {
          future.j(e)
        }
      }
      4 -> (d_2 as com.google.firebase.crashlytics.internal.common.l).c(c as String, false)
      5 -> {
        val controller = d_2 as com.google.firebase.crashlytics.internal.common.p
        val userId = c as String
        val metadata = controller.g.d_2
        // The id goes through d.a with a limit of 1024 before the comparison, and the comparison
        // counts two nulls as equal.
        val sanitized = com.google.firebase.crashlytics.internal.metadata.d.a(1024, userId)
        val lock = metadata.i as AtomicMarkableReference<*>
        synchronized(lock) {
          val current = (metadata.i as AtomicMarkableReference<*>).reference as String?
          val unchanged = if (sanitized == null) current == null else sanitized == current
          // An unchanged value returns from run() without setting the mark or scheduling the
          // follow-up task.
          if (unchanged) {
            return
          }
          (metadata.i as AtomicMarkableReference<String?>).set(sanitized, true)
        }
        (metadata.e_2 as com.google.firebase.crashlytics.internal.concurrency.d).b
          .a(androidx.compose.ui.contentcapture.a(metadata, 25))
      }
      6 -> {
        val storage = d_2 as com.google.firebase.crashlytics.internal.persistence.c
        (storage.d_2 as com.google.firebase.crashlytics.internal.metadata.g).i(storage.c_2 as String, c as List<Nothing>)
      }
      7 -> {
        val sender = d_2 as com.google.firebase.crashlytics.internal.send.c
        try {
          val transport = sender.h
          val priority = com.google.android.datatransport.d.HIGHEST
          // The transport context is built with HIGHEST priority before it is passed on together
          // with the value 1.
          val transportContext = transport.a.b(priority)
          com.google.android.datatransport.runtime.q.a().d_2.a(transportContext, 1)
        } catch (e: Exception) {
          // Failures are ignored; the latch is released either way.
        }
        (c as CountDownLatch).countDown()
      }
      8 -> {
        val completionSource = c as com.google.android.gms.tasks.j<Any?>
        val task = d_2 as com.google.firebase.messaging.o
        try {
          // The value of task.a() completes the source through b, and any Exception goes to a, so
          // the source is settled either way.
          completionSource.b(task.a())
        } catch (e: Exception) {
          completionSource.a(e)
        }
      }
      9 -> Analytics.a(d_2 as Analytics, c as E)
      10 -> {
        val text = d_2 as String
        Markdown.a(c as TextView, text)
      }
      11 -> com.dalratix.idplus.device.internal.behavior.manager.b.a(
        d_2 as com.dalratix.idplus.device.internal.behavior.manager.c,
        c as SessionData,
      )
      12 -> (d_2 as com.google.firebase.sessions.r).q(c)
      13 -> {
        val task = d_2 as Runnable
        val executor: io.privonor.core.net.i = c as io.privonor.core.net.p
        // Any Throwable from the task, Errors included, is handed to executor.c instead of
        // propagating out of run().
        try {
          task.run()
        } catch (e: Throwable) {
          executor.c.invoke(e)
        }
      }
      14 -> (d_2 as com.google.firebase.crashlytics.internal.e).d(c)
      15 -> {
        val listener = d_2 as com.google.firebase.crashlytics.internal.e
        val error = c as Exception
        val callback = (listener.c as com.google.android.play.integrity.internal.m).c as io.privonor.protection.f?
        callback?.h(error)
      }
      16 -> {
        val context = c as Context
        val activity = d_2 as PrivonorActivity
        try {
          // Checked exceptions from this call are rethrown wrapped in RuntimeException, so they
          // escape run().
          j0.c().d(context, j0.c().a, false, com.optimizely.ab.android.datafile_handler.c(activity, context, 26), false)
        } catch (e: Exception) {
          throw RuntimeException(e)
        }
      }
      17 -> {
        val task = d_2 as com.optimizely.ab.android.datafile_handler.c
        (task.d_2 as PrivonorActivity).S4(c as Context)
      }
      18 -> {
        val apps = d_2 as HashMap<String, String?>
        val results = HashMap<Any?, Any?>()
        try {
          val context = c as Context
          for (key in apps.keys) {
            val value = apps[key]
            // Only entries whose value is non-null and non-blank after trimming are requested, and
            // each request carries results and its key.
            if (value != null && value.trim().isNotEmpty()) {
              j0.c().g(context, value, io.privonor.sdk.internal.q(0, results, key))
            }
          }
          val repository = a1.b.a(context)
          // When results is still empty at this point, nothing is submitted to h0.a.
          if (results.isEmpty()) {
            return
          }
          try {
            // A failure to submit is logged here, separately from failures earlier in this branch,
            // which the outer catch logs.
            h0.a(com.braze.ui.inappmessage.utils.e(20, repository, results))
          } catch (e: Exception) {
            c1.e("SQLiteRepository", e)
          }
        } catch (e: Exception) {
          Log.w("Pokemon", e)
        }
      }
      19 -> {
        val view = c as View
        val context = d_2 as Context
        try {
          val toast = Toast(context.applicationContext)
          toast.view = view
          // 49 = Gravity.TOP | Gravity.CENTER_HORIZONTAL
          toast.setGravity(49, 0, 0)
          // 1 is the value of Toast.LENGTH_LONG.
          toast.duration = 1
          toast.show()
        } catch (e: Exception) {
          c1.e("Pokemon", e)
        }
      }
      // Unregisters the s0 watcher from the AppOpsManager.
      20 -> (d_2 as AppOpsManager).stopWatchingMode(c as s0)
      else -> {
        val context = d_2 as Context
        val callback = c as io.privonor.sdk.internal.j
        val tag = P0.b_3
        try {
          j0.c().e(context, io.privonor.sdk.internal.l(context, 2))
          j0.c().o(context, io.privonor.sdk.internal.q(1, context, callback))
        } catch (e: e1) {
          c1.i(tag, "PlaytimeClientException while retrieving data for previously installed apps", e)
        } catch (e: Exception) {
          c1.g(tag, "Exception while retrieving data for previously installed apps", e)
        }
        c1.c(tag, "Requested data for previously installed apps")
      }
    }
  }
}
