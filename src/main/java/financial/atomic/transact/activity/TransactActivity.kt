/*
 * Hosts the Transact screen. Before anything else it loads extra split APKs synchronously in
 * attachBaseContext, with StrictMode disk checks relaxed for that step. It then fixes the
 * orientation, inflates the sheet layout, binds TransactService and registers eventReceiver for
 * the non-exported "financial.atomic.transact.EVENT" action. onDestroy undoes these steps: it
 * unregisters the receiver, unbinds the service if bound is set, and clears the frame container.
 */
package financial.atomic.transact.activity

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.E
import androidx.core.content.ContextCompat
import androidx.room.x

import com.google.android.play.core.splitcompat.a

import financial.atomic.transact.R
import financial.atomic.transact.Transact
import financial.atomic.transact.service.TransactService

import java.io.File
import java.util.HashSet

class TransactActivity : AppCompatActivity() {
    var transactController: Transact? = null
    var bound = false

    val eventReceiver = E(this, 7)
    val serviceConnection = x(this, 3)

    // Overridden for Split Compat load purposes
    override fun attachBaseContext(newBase: Context) {
        // The base context must be attached first, because the split-loading calls below receive
        // this activity as a context.
        super.attachBaseContext(newBase)

        // Initialize Component from installed SplitCompat
        val splitCompat = a.e.get() as a? ?: run {
            // fall back to application context, then activity context
            applicationContext?.let { a.c(it, false) }
            // If no instance is available, the same call is made with the application context and
            // then with the activity itself, and the method returns without the synchronous
            // loading below.
            a.c(this, false)
            return
        }

        // Force Synchronous Split Loading
        val splitInstallHelper = splitCompat.d
        // The set is copied under its own lock, so the loop iterates a snapshot that other threads
        // cannot change while the install runs.
        val lazySplits = synchronized(splitCompat.c) { HashSet(splitCompat.c) }
        synchronized(splitInstallHelper) {
            var threadPolicy: StrictMode.ThreadPolicy? = null
            try {
                // The old policy is saved so the finally block can restore it, since the install
                // below touches files on the calling thread.
                threadPolicy = StrictMode.getThreadPolicy()
                StrictMode.allowThreadDiskReads()
                StrictMode.allowThreadDiskWrites()
            } catch (e: Exception) {
                // A failure here is only logged; if getThreadPolicy itself threw, threadPolicy
                // stays null and no restore happens.
                Log.i("SplitCompat", "Unable to set up strict mode.", e)
            }
            try {
                val verifiedApks: MutableSet<File> = HashSet()
                // Each module name adds one "<name>.apk" entry under a "verified-splits"
                // directory, and the whole set is handed to the install call in a single step.
                for (moduleName in lazySplits) {
                    val verifiedSplitsDir = File(
                        (splitInstallHelper.b as com.optimizely.ab.android.event_handler.a).t(),
                        "verified-splits"
                    )
                    com.optimizely.ab.android.event_handler.a.r(verifiedSplitsDir)
                    verifiedApks.add(
                        com.optimizely.ab.android.event_handler.a.q(verifiedSplitsDir, "$moduleName.apk")
                    )
                }
                splitInstallHelper.h(this, verifiedApks)
            } catch (e: Exception) {
                // Install failures are logged and swallowed, so the activity keeps starting
                // without the extra splits.
                Log.e("SplitCompat", "Error installing additional splits", e)
            } finally {
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy!!)
                }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // NOSENSOR keeps a fixed orientation whatever way the device is rotated.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
        setContentView(R.layout.sheet_transact_main)

        Intent(this, TransactService::class.java).apply {
            // BIND_AUTO_CREATE creates the service if it is not already running; connection
            // callbacks arrive through serviceConnection.
            bindService(this, serviceConnection, BIND_AUTO_CREATE)
        }

        // On API 33+ a runtime receiver must declare whether it is exported; the ContextCompat
        // call accepts the same flag on older versions.
        if (Build.VERSION.SDK_INT >= 33) {
            // For Android 13+ (API 33)
            registerReceiver(
                eventReceiver, IntentFilter("financial.atomic.transact.EVENT"),
                RECEIVER_NOT_EXPORTED // Receives from Self
            )
        } else {
            ContextCompat.registerReceiver(
                this, eventReceiver, IntentFilter("financial.atomic.transact.EVENT"),
                ContextCompat.RECEIVER_NOT_EXPORTED // Receives from Self
            )
        }
    }

    override fun onDestroy() {
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered; swallowing it lets the rest of teardown run.
            unregisterReceiver(eventReceiver)
        } catch (ex: IllegalArgumentException) { /* Ignore */ }

        // Unbinding only while bound is set, and then clearing it, keeps unbindService from being
        // called for a connection that is not bound.
        if (bound) {
            unbindService(serviceConnection)
            bound = false
        }

        // The container's children are detached before super.onDestroy runs.
        findViewById<FrameLayout>(R.id.frame_container).removeAllViews()
        super.onDestroy()
    }
}
