/*
 * Runs one of many unrelated jobs on whatever thread executes it. run switches on the integer b_3,
 * fixed at construction, and casts the two untyped slots c and d_2 to the types that branch
 * expects. The constructors differ only in argument order and in whether the caller passes the
 * kind or the constructor fixes it (13, 14, 15, 16, 18, 19 or 5). The largest branch, kind 13
 * through c(), starts measurement components in a strict order and counts each one it finishes.
 * Other branches complete tasks, apply paging diffs, detach listeners, store app set ids and
 * refresh a cached datafile. A kind paired with payloads of the wrong type fails with a
 * ClassCastException only when run.
 */
package com.google.common.util.concurrent

import android.app.Application
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.widget.AutoCompleteTextView
import android.widget.EditText

import androidx.appcompat.app.E
import androidx.appcompat.app.u
import androidx.fragment.app.r0
import androidx.recyclerview.widget.t
import androidx.work.impl.constraints.m

import com.bumptech.glide.load.engine.q
import com.bumptech.glide.request.h
import com.bumptech.glide.util.f
import com.ralvorio.referrals.incentivized.tracking.ui.SwitchingLambda
import com.ralvorio.tools.customtabs.UslCustomTabsCallback
import com.ralvorio.tools.customtabs.UslPostMessageUtils
import com.ralvorio.ui.util.pagination.NetworkErrorHandler
import com.ralvorio.ui.util.pagination.NetworkState
import com.google.android.gms.common.internal.F
import com.google.android.gms.internal.measurement.B
import com.google.android.gms.internal.measurement.L
import com.google.android.gms.internal.measurement.O3
import com.google.android.gms.internal.measurement.T
import com.google.android.gms.internal.measurement.p1
import com.google.android.gms.internal.measurement.y
import com.google.android.gms.internal.mlkit_vision_common.V2
import com.google.android.gms.internal.mlkit_vision_text_common.M6
import com.google.android.gms.measurement.internal.A0
import com.google.android.gms.measurement.internal.B1
import com.google.android.gms.measurement.internal.C
import com.google.android.gms.measurement.internal.G1
import com.google.android.gms.measurement.internal.H
import com.google.android.gms.measurement.internal.J
import com.google.android.gms.measurement.internal.K0
import com.google.android.gms.measurement.internal.L0
import com.google.android.gms.measurement.internal.P
import com.google.android.gms.measurement.internal.Q0
import com.google.android.gms.measurement.internal.T0
import com.google.android.gms.measurement.internal.a0
import com.google.android.gms.measurement.internal.b1
import com.google.android.gms.measurement.internal.d1
import com.google.android.gms.measurement.internal.e1
import com.google.android.gms.measurement.internal.f1
import com.google.android.gms.measurement.internal.i0
import com.google.android.gms.measurement.internal.o
import com.google.android.gms.measurement.internal.q1
import com.google.android.gms.measurement.internal.s0
import com.google.android.gms.measurement.internal.u0
import com.google.android.gms.measurement.internal.v0
import com.google.android.gms.measurement.internal.w0
import com.google.android.gms.measurement.internal.y0
import com.google.android.gms.measurement.internal.z
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.zzw
import com.google.android.material.textfield.n

import java.lang.ref.ReferenceQueue
import java.security.SecureRandom
import java.util.Arrays
import java.util.Date
import java.util.EnumMap
import java.util.Random
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

import org.slf4j.Logger

/**
 * Runnable that performs one of several unrelated tasks, selected by [b_3].
 */
class d : Runnable {
    /**
     * Selects the branch in run and in toString. Each value from 0 to 28 has its own branch, and
     * any other value falls to the final else branch, which refreshes the datafile.
     */
    @JvmField
    val b_3: Int

    /**
     * Payload whose type depends on b_3. Nothing checks it until run casts it, so a mismatch with
     * the kind surfaces as a ClassCastException at that point. d_2 follows the same rule.
     */
    @JvmField
    val c: Any?

    @JvmField
    val d_2: Any?

    constructor(kind: Int, target: Any?, data: Any?) {
        // Generic form: the caller supplies the branch number, and target and data go to c and d_2
        // in that order.
        b_3 = kind
        c = target
        d_2 = data
    }

    /**
     * Stores the same slots as the generic constructor, but data comes first and kind last. The
     * third argument is never stored or read.
     */
    constructor(data: Any?, target: Any?, unused: Any?, kind: Int) {
        b_3 = kind
        d_2 = data
        c = target
    }

    /**
     * Boolean twin of the previous overload. The flag is not stored, so passing true or false
     * builds identical objects.
     */
    constructor(data: Any?, target: Any?, unused: Boolean, kind: Int) {
        b_3 = kind
        d_2 = data
        c = target
    }

    /**
     * Fixes kind 13, which runs c(). d_2 is the object whose components c() creates and starts,
     * and c supplies the startup values it reads (its b_3 and the optional bundle e).
     */
    constructor(data: i0, target: y0) {
        b_3 = 13
        c = target
        d_2 = data
    }

    /**
     * Fixes kind 14, which sends the stored session id, or null, to the receiver held in c.
     */
    constructor(data: L0, target: L) {
        b_3 = 14
        c = target
        d_2 = data
    }

    /**
     * Fixes kind 15, which saves the given DMA consent settings only when their source may
     * override the stored source.
     */
    constructor(data: L0, target: o) {
        b_3 = 15
        c = target
        d_2 = data
    }

    /**
     * Fixes kind 18, which runs d() to install c as the client's remote service.
     */
    constructor(data: e1, target: C) {
        b_3 = 18
        c = target
        d_2 = data
    }

    /**
     * Fixes kind 16, which sends the screen held in c to the remote service. A null screen is
     * allowed.
     */
    constructor(data: f1, target: T0) {
        b_3 = 16
        c = target
        d_2 = data
    }

    /**
     * Fixes kind 19. owner is not stored; run adds the Runnable to target's queue.
     */
    constructor(owner: com.optimizely.ab.android.datafile_handler.e, target: B1, data: Runnable) {
        b_3 = 19
        c = target
        d_2 = data
    }

    /**
     * Fixes kind 5, the next-page load. The Int argument is not stored.
     */
    constructor(data: androidx.paging.c, unused: Int, target: Any?) {
        b_3 = 5
        d_2 = data
        c = target
    }

    /**
     * Kind 7 runs the wrapped Runnable, then calls a() on c from a finally block while holding c's
     * lock e. The follow-up therefore also runs when the Runnable throws, and the exception still
     * propagates afterwards.
     */
    private fun a() {
        try {
            (d_2 as Runnable).run()
        } finally {
            synchronized((c as u).e) {
                (c as u).a()
            }
        }
    }

    /**
     * Kind 9 works under the request's lock c and then the monitor of the object in d_2. It hands
     * u and q to the request only if an entry built from the request is still in the callback
     * list. It then calls d() on that object whether or not anything was handed over.
     */
    private fun b() {
        val request = c as h
        request.b.a()
        // Locks are always taken request first, then job. Any other code that takes both must use
        // the same order, or the two paths can deadlock.
        synchronized(request.c) {
            synchronized(d_2 as q) {
                val callbacks = (d_2 as q).b
                // contains compares with equals. The test only succeeds if the entry type's equals
                // treats a fresh entry for this request as equal to the stored one.
                val callbackEntry = com.bumptech.glide.load.engine.o(c as h, f.b)
                if ((callbacks.c as ArrayList<*>).contains(callbackEntry)) {
                    (d_2 as q).u.b()
                    val engineJob = d_2 as q
                    val callbackRequest = c as h
                    try {
                        // Any Throwable from l is wrapped in b and rethrown. That skips both h(c)
                        // and the d() call below, and leaving the synchronized blocks releases
                        // both locks.
                        callbackRequest.l(engineJob.u, engineJob.q)
                    } catch (error: Throwable) {
                        throw com.bumptech.glide.load.engine.b(error)
                    }
                    (d_2 as q).h(c as h)
                }
                (d_2 as q).d()
            }
        }
    }

    /**
     * Kind 13 creates and starts the components of the service held in d_2 in a fixed order. Each
     * component carries a flag d_2 that makes a second start throw "Can't initialize twice". Each
     * finished component also raises a counter D, which is compared with B near the end. After
     * that the method applies consent defaults from the manifest and registers the receiver and
     * the preference listener. It then reconciles stored state with the current app id and may
     * schedule a delayed trigger-URI fetch.
     */
    private fun c() {
        val service = d_2 as i0
        val scheduler = service.h
        i0.g(scheduler)
        scheduler.U0()
        val config = service.e
        // The data store is started with X0, while H, J and f1 below are started with W0. Each is
        // stored on service right away.
        val dataStore = com.google.android.gms.measurement.internal.p(service)
        dataStore.X0()
        // Later steps in this method read these fields back, for example service.u as identity,
        // service.s on an app id change and service.v for upload eligibility. So they must be
        // assigned in this order, before those reads.
        service.t = dataStore
        val initParams = c as y0
        // The optional bundle in the startup values supplies the long passed to H. When the bundle
        // is absent, 0 is used.
        val initBundle = initParams.e as T?
        val bundleValue = if (initBundle == null) 0L else initBundle.b
        val initValue = initParams.b_3
        val idInfo = H(service, initValue, bundleValue)
        idInfo.W0()
        service.u = idInfo
        val localData = J(service)
        localData.W0()
        service.r = localData
        val remoteClient = f1(service)
        remoteClient.W0()
        service.s = remoteClient
        val utils = service.j
        // On a repeated run, the first flag already set throws IllegalStateException. By then the
        // steps above it have already replaced the earlier components.
        if (utils.d_2) {
            throw IllegalStateException("Can't initialize twice")
        }
        utils.U0()
        // The id seed is a SecureRandom long, retried once if it is 0. A second 0 only logs a
        // warning and is then stored as is, so utils.f can hold 0.
        val random: Random = SecureRandom()
        var nextLong = random.nextLong()
        if (nextLong == 0L) {
            nextLong = random.nextLong()
            if (nextLong == 0L) {
                val utilsLog = (utils.c_2 as i0).g
                i0.g(utilsLog)
                utilsLog.k.a("Utils falling back to Random for random id")
            }
        }
        utils.f.set(nextLong)
        val measurement = utils.c_2 as i0
        // Each finished component increments D on its owner and then sets its own d_2 flag. The
        // completeness check further down reads service.D.
        measurement.D.incrementAndGet()
        utils.d_2 = true
        val prefs = service.f
        if (prefs.d_2) {
            throw IllegalStateException("Can't initialize twice")
        }
        // Opens the private preferences file and records in t whether has_been_opened was already
        // true. The key is written only when it was absent, so t is false only on the first start
        // after the file is created or cleared.
        prefs.e = (prefs.c_2 as i0).b_3.getSharedPreferences("com.google.android.gms.measurement.prefs", 0)
        prefs.t = prefs.e.getBoolean("has_been_opened", false)
        if (!prefs.t) {
            val editor = prefs.e.edit()
            editor.putBoolean("has_been_opened", true)
            editor.apply()
        }
        // The configured value is clamped to at least 0, so a negative setting behaves like 0 from
        // here on.
        val max = Math.max(0L, z.d.a(null) as Long)
        val healthMonitor = androidx.work.impl.background.greedy.d()
        healthMonitor.f = prefs
        F.e("health_monitor")
        F.c(max > 0L)
        // Three distinct keys with the health_monitor prefix hold the start, count and value
        // entries. The window computed above is stored in b.
        healthMonitor.c_2 = "health_monitor:start"
        healthMonitor.d = "health_monitor:count"
        healthMonitor.e = "health_monitor:value"
        healthMonitor.b = max
        prefs.g = healthMonitor
        (prefs.c_2 as i0).D.incrementAndGet()
        prefs.d_2 = true
        // identity is the same H instance that was stored on service.u above. It is now finished
        // in place rather than replaced.
        val identity = service.u
        if (identity.d_2) {
            throw IllegalStateException("Can't initialize twice")
        }
        val identityOwner = identity.c_2 as i0
        val identityLog = identityOwner.g
        i0.g(identityLog)
        val sdkVersion = identity.l
        val dynamiteVersion = identity.k
        identityLog.p.c("sdkVersion bundled with app, dynamiteVersion", sdkVersion, dynamiteVersion)
        val context = identityOwner.b_3
        val packageName = context.packageName
        val packageManager = context.packageManager
        val log = identityOwner.g
        val emptyId = ""
        // Fallbacks used whenever a lookup fails: installer "unknown", version code Int.MIN_VALUE,
        // and version name and app name "Unknown".
        var installerName: String? = "unknown"
        var versionCode = Int.MIN_VALUE
        var versionName: String?
        var appName: String
        // Without a PackageManager nothing is queried. Every identity field keeps its fallback,
        // including the installer value "unknown".
        if (packageManager == null) {
            i0.g(log)
            val appId = P.c1(packageName)
            log.h.b(appId, "PackageManager is null, app identity information might be inaccurate. appId")
            versionCode = Int.MIN_VALUE
            versionName = "Unknown"
            appName = "Unknown"
        } else {
            versionName = "Unknown"
            try {
                installerName = packageManager.getInstallerPackageName(packageName)
            } catch (ex: IllegalArgumentException) {
                i0.g(log)
                val appId = P.c1(packageName)
                log.h.b(appId, "Error retrieving app installer package name. appId")
            }
            // Installer mapping: null becomes "manual_install", the Play Store package becomes an
            // empty string, and any other name is kept. If the lookup threw, "unknown" stays.
            if (installerName == null) {
                installerName = "manual_install"
            } else if ("com.android.vending" == installerName) {
                installerName = ""
            }
            appName = "Unknown"
            try {
                // Flags 0 request only basic package info. A blank application label falls back to
                // "Unknown".
                val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
                if (packageInfo != null) {
                    val applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo)
                    if (!TextUtils.isEmpty(applicationLabel)) {
                        appName = applicationLabel.toString()
                    } else {
                        appName = "Unknown"
                    }
                    versionName = packageInfo.versionName
                    versionCode = packageInfo.versionCode
                } else {
                    versionCode = Int.MIN_VALUE
                    versionName = "Unknown"
                    appName = "Unknown"
                }
            } catch (ex: PackageManager.NameNotFoundException) {
                i0.g(log)
                val appId = P.c1(packageName)
                log.h.c("Error retrieving package info. appId, appName", appId, appName)
                versionCode = Int.MIN_VALUE
            }
        }
        // All identity fields are written together after the lookups, so each one has a defined
        // value even after a failure. j is always reset to 0.
        identity.e = packageName
        identity.h = installerName
        identity.f = versionName
        identity.g = versionCode
        identity.i = appName
        identity.j = 0L
        // 0 is the only state logged as enabled, and the only one that later logs the app id.
        // Codes 1, 3, 4, 6, 7 and 8 each pick a message. Any other code, 2 and 5 included, logs
        // "disabled" and also "Invalid scion state".
        val scionState = identityOwner.b()
        when (scionState) {
            0 -> {
                i0.g(log)
                log.p.a("App measurement collection enabled")
            }
            1 -> {
                i0.g(log)
                log.n.a("App measurement deactivated via the manifest")
            }
            3 -> {
                i0.g(log)
                log.n.a("App measurement disabled by setAnalyticsCollectionEnabled(false)")
            }
            4 -> {
                i0.g(log)
                log.n.a("App measurement disabled via the manifest")
            }
            6 -> {
                i0.g(log)
                log.m.a("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics")
            }
            7 -> {
                i0.g(log)
                log.n.a("App measurement disabled via the global data collection setting")
            }
            8 -> {
                i0.g(log)
                log.n.a("App measurement disabled due to denied storage consent")
            }
            else -> {
                i0.g(log)
                log.n.a("App measurement disabled")
                i0.g(log)
                log.i.a("Invalid scion state in identity")
            }
        }
        // p is set before the lookup, so it stays defined when w0.b throws IllegalStateException.
        // A blank result keeps emptyId.
        identity.p = ""
        try {
            val googleAppId = w0.b(context, identityOwner.q)
            identity.p = if (!TextUtils.isEmpty(googleAppId)) googleAppId else emptyId
            if (scionState == 0) {
                i0.g(log)
                log.p.c("App measurement enabled for app package, google app id", identity.e, identity.p)
            }
        } catch (ex: IllegalStateException) {
            i0.g(log)
            val appId = P.c1(packageName)
            log.h.c("Fetching Google App Id failed with exception. appId", appId, ex)
        }
        // The metadata key names a string-array resource. Missing metadata, a missing key or a
        // missing resource all leave safelistedEvents null, and a null list is stored in m as
        // null.
        var safelistedEvents: List<String>? = null
        identity.m = null
        val identityConfig = identityOwner.e
        F.e("analytics.safelisted_events")
        val metadata = identityConfig.f1()
        val configOwner = identityConfig.c_2 as i0
        val resourceId: Int?
        if (metadata == null) {
            val configLog = configOwner.g
            i0.g(configLog)
            configLog.h.a("Failed to load metadata: Metadata bundle is null")
            resourceId = null
        } else if (metadata.containsKey("analytics.safelisted_events")) {
            resourceId = metadata.getInt("analytics.safelisted_events")
        } else {
            resourceId = null
        }
        if (resourceId != null) {
            try {
                val eventNames = configOwner.b_3.resources.getStringArray(resourceId)
                if (eventNames != null) {
                    safelistedEvents = Arrays.asList(*eventNames)
                }
            } catch (ex: Resources.NotFoundException) {
                val configLog = configOwner.g
                i0.g(configLog)
                configLog.h.b(ex, "Failed to load string array from metadata: resource not found")
            }
        }
        // The safelist is only kept when it is non-empty and every entry is a valid event name.
        var useSafelist = true
        if (safelistedEvents != null) {
            if (safelistedEvents.isEmpty()) {
                i0.g(log)
                log.m.a("Safelisted event list is empty. Ignoring")
                useSafelist = false
            } else {
                // The first entry that V1 rejects ends the loop and discards the whole list, not
                // just that entry, so m stays null.
                for (eventName in safelistedEvents) {
                    val eventUtils = identityOwner.j
                    i0.e(eventUtils)
                    if (!eventUtils.V1("safelisted event", eventName)) {
                        useSafelist = false
                        break
                    }
                }
            }
        }
        if (useSafelist) {
            identity.m = safelistedEvents
        }
        if (packageManager != null) {
            // Set to 1 only when the wrappers check on the context returns true. Without a
            // PackageManager it is always 0.
            identity.o_2 = if (com.google.android.gms.common.wrappers.a.c(context)) 1 else 0
        } else {
            identity.o_2 = 0
        }
        (identity.c_2 as i0).D.incrementAndGet()
        identity.d_2 = true
        // The job-scheduler component is created and stored before its flag is checked.
        // getSystemService may return null, and the nullable cast keeps that null in e.
        val jobScheduler = Q0(service)
        jobScheduler.W0()
        service.v = jobScheduler
        if (jobScheduler.d_2) {
            throw IllegalStateException("Can't initialize twice")
        }
        jobScheduler.e = (jobScheduler.c_2 as i0).b_3.getSystemService("jobscheduler") as JobScheduler?
        (jobScheduler.c_2 as i0).D.incrementAndGet()
        jobScheduler.d_2 = true
        val serviceLog = service.g
        i0.g(serviceLog)
        config.Z0()
        val version: Long = 133005L
        val notice = serviceLog.n
        notice.b(version, "App measurement initialized, version")
        i0.g(serviceLog)
        notice.a("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE")
        // The app id from idInfo decides which debug hint is logged. When utils.u1 returns true
        // for it, the disable command is shown; otherwise the enable command includes the id.
        val appId = idInfo.a1()
        if (utils.u1(appId, config.e)) {
            i0.g(serviceLog)
            notice.a("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.")
        } else {
            i0.g(serviceLog)
            notice.a("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + appId)
        }
        i0.g(serviceLog)
        val debug = serviceLog.o
        debug.a("Debug-level message logging enabled")
        // This method increments D four times, on the owners of utils, prefs, identity and the job
        // scheduler. A mismatch with B is only logged, and w is set to true either way.
        val expectedComponents = service.B
        val initializedComponents = service.D
        val initializedCount = initializedComponents.get()
        val error = serviceLog.h
        if (expectedComponents != initializedCount) {
            i0.g(serviceLog)
            error.c("Not all components initialized", service.B, initializedComponents.get())
        }
        service.w = true
        val scheduler2 = service.h
        i0.g(scheduler2)
        scheduler2.U0()
        i0.d(service.v)
        // Upload eligibility is compared with CLIENT_UPLOAD_ELIGIBLE. Either that match, or the
        // trigger flag together with p1() == 1, decides whether the receiver is registered.
        val uploadEligibility = service.v.Z0()
        val eligible = p1.CLIENT_UPLOAD_ELIGIBLE
        O3.a()
        // The same z.Q0 flag is read again at the end of the method to decide on the delayed
        // trigger fetch.
        val triggerUrisEnabled = config.e1(null, z.Q0)
        val uploadEligible = uploadEligibility == eligible
        var registerReceiver = false
        if (triggerUrisEnabled) {
            utils.U0()
            if (utils.p1() == 1L) {
                registerReceiver = true
            }
        }
        if (registerReceiver || uploadEligible) {
            utils.U0()
            val filter = IntentFilter()
            filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")
            filter.addAction("com.google.android.gms.measurement.BATCHES_AVAILABLE")
            val receiver = E(measurement, 3, false)
            androidx.core.content.b.e(measurement.b_3, receiver, filter, 2)
            val measurementLog = measurement.g
            i0.g(measurementLog)
            measurementLog.o.a("Registered app receiver")
            // Only upload eligibility also calls Y0 with the z.C value. The trigger-only case just
            // registers the receiver.
            if (uploadEligible) {
                i0.d(service.v)
                service.v.Y0(z.C.a(null) as Long)
            }
        }
        // consent starts as the stored value. Manifest defaults replace it only when the manifest
        // sets ad or analytics storage and v0.l(-10, stored consent_source) is true. The stored
        // source defaults to 100 when absent.
        var consent = prefs.b1()
        val adStorage = config.j1("google_analytics_default_allow_ad_storage", false)
        val analyticsStorage = config.j1("google_analytics_default_allow_analytics_storage", false)
        val uninitialized = s0.UNINITIALIZED
        val listener = service.n
        val manifestConsent: v0?
        if ((adStorage != uninitialized || analyticsStorage != uninitialized) && v0.l(-10, prefs.Y0().getInt("consent_source", 100))) {
            val map = EnumMap<u0, s0>(u0::class.java)
            map.put(u0.AD_STORAGE, adStorage)
            map.put(u0.ANALYTICS_STORAGE, analyticsStorage)
            manifestConsent = v0(map, -10)
        } else {
            // Without manifest defaults but with a non-empty app id, a stored consent whose source
            // is 0, 10, 30 or 40 is replaced with a fresh v0(-10), passed with false.
            if (!TextUtils.isEmpty(service.l().b1())) {
                val consentSource = consent.b
                if (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 40) {
                    i0.f(listener)
                    listener.q1(v0(-10), false)
                }
            }
            manifestConsent = null
        }
        // Manifest consent is applied with true and then becomes the consent passed to Y0.
        // Otherwise Y0 gets the stored consent.
        if (manifestConsent != null) {
            i0.f(listener)
            listener.q1(manifestConsent, true)
            consent = manifestConsent
        }
        i0.f(listener)
        listener.Y0(consent)
        prefs.U0()
        // Only the source field a of the stored DMA settings is used here. It gates the
        // ad_user_data defaults below, the same way consent_source gated storage consent above.
        val dmaSource = o.b(prefs.Y0().getString("dma_consent_settings", null)).a
        val adPersonalization = config.j1("google_analytics_default_allow_ad_personalization_signals", true)
        val verbose = serviceLog.p
        if (adPersonalization != uninitialized) {
            i0.g(serviceLog)
            verbose.b(adPersonalization, "Default ad personalization consent from Manifest")
        }
        val adUserData = config.j1("google_analytics_default_allow_ad_user_data", true)
        // The three paths exclude each other. First, a manifest ad_user_data default accepted by
        // v0.l. Otherwise, with an app id and DMA source 0 or 30, an all-null o at -10. Otherwise,
        // with no app id, values from bundle e of the startup values at source 30, applied only if
        // one of them is not UNINITIALIZED.
        if (adUserData != uninitialized && v0.l(-10, dmaSource)) {
            i0.f(listener)
            val map = EnumMap<u0, s0>(u0::class.java)
            map.put(u0.AD_USER_DATA, adUserData)
            listener.p1(o(map, -10, null, null), true)
        } else if (!TextUtils.isEmpty(service.l().b1()) && (dmaSource == 0 || dmaSource == 30)) {
            i0.f(listener)
            listener.p1(o(null as Boolean?, -10, null as Boolean?, null as String?), true)
        } else if (TextUtils.isEmpty(service.l().b1())) {
            val params = initParams.e as T?
            if (params != null) {
                val dmaBundle = params.e
                if (dmaBundle != null && v0.l(30, dmaSource)) {
                    val dmaConsent = o.c(30, dmaBundle)
                    if (dmaConsent.e.values.any { it != s0.UNINITIALIZED }) {
                        i0.f(listener)
                        listener.p1(dmaConsent, true)
                    }
                }
            }
        }
        // A missing TCF flag counts as enabled, so only an explicit false skips registering the
        // preference listener.
        val tcfEnabled = config.g1("google_analytics_tcf_data_enabled")
        val listenerOwner = listener.c_2 as i0
        if (tcfEnabled == null || tcfEnabled) {
            i0.g(serviceLog)
            debug.a("TCF client enabled.")
            i0.f(listener)
            listener.U0()
            val listenerLog = listenerOwner.g
            i0.g(listenerLog)
            listenerLog.o.a("Register tcfPrefChangeListener.")
            // x and w are created once per listener. A repeated call registers the existing w
            // object again instead of building a new one.
            if (listener.w == null) {
                listener.x = A0(listener, listenerOwner, 2)
                listener.w = K0(listener)
            }
            val listenerPrefs = listenerOwner.f
            i0.e(listenerPrefs)
            listenerPrefs.Z0().registerOnSharedPreferenceChangeListener(listener.w)
            i0.f(listener)
            listener.a1()
        }
        val firstOpen = prefs.h
        val firstOpenTime = firstOpen.a()
        val startTime = service.E
        // First-open time is written only while it is still 0, using service.E. The app-id change
        // path below overwrites it.
        if (firstOpenTime == 0L) {
            i0.g(serviceLog)
            verbose.b(startTime, "Persisting first open")
            firstOpen.b(startTime)
        }
        i0.f(listener)
        val tcfHolder = listener.t
        if (tcfHolder.N() && tcfHolder.M()) {
            val holderPrefs = (tcfHolder.c_2 as i0).f
            i0.e(holderPrefs)
            // When both N() and M() are true on listener.t, entry y in the preferences is cleared
            // to null.
            holderPrefs.y.k(null)
        }
        // When service.c() is false, only diagnostics run, and only if service.a() is true.
        // Missing permissions and components are logged first, then the error that uploading is
        // not possible.
        if (!service.c()) {
            if (service.a()) {
                if (!utils.r1("android.permission.INTERNET")) {
                    i0.g(serviceLog)
                    error.a("App is missing INTERNET permission")
                }
                if (!utils.r1("android.permission.ACCESS_NETWORK_STATE")) {
                    i0.g(serviceLog)
                    error.a("App is missing ACCESS_NETWORK_STATE permission")
                }
                val appContext = service.b_3
                // The receiver and service checks are skipped when the wrappers check on the app
                // context returns true or config.X0() does.
                if (!com.google.android.gms.common.wrappers.b.a(appContext).d() && !config.X0()) {
                    if (!G1.K1(appContext)) {
                        i0.g(serviceLog)
                        error.a("AppMeasurementReceiver not registered/enabled")
                    }
                    if (!G1.n1(appContext)) {
                        i0.g(serviceLog)
                        error.a("AppMeasurementService not registered/enabled")
                    }
                }
                i0.g(serviceLog)
                error.a("Uploading is not possible. App measurement disabled")
            }
        } else {
            // Enabled path: compare the stored gmp_app_id with the current one, drop state tied to
            // a different id, then restore cached identifiers.
            val noAppId = TextUtils.isEmpty(service.l().b1())
            val appInstanceId = prefs.i
            if (!noAppId) {
                val currentAppId = service.l().b1()
                prefs.U0()
                val storedAppId = prefs.Y0().getString("gmp_app_id", null)
                val currentEmpty = TextUtils.isEmpty(currentAppId)
                val storedEmpty = TextUtils.isEmpty(storedAppId)
                // A missing stored id counts as no change. The current id is still saved below.
                if (!currentEmpty && !storedEmpty) {
                    F.h(currentAppId)
                    // On a change, every preference is cleared except measurement_enabled, which
                    // is read first and written back if present. Example: stored id "A", current
                    // "B" and measurement_enabled=false leaves only that false entry. After that,
                    // first-open is reset to the start time and the instance id is cleared.
                    if (currentAppId != storedAppId) {
                        i0.g(serviceLog)
                        notice.a("Rechecking which service to use due to a GMP App Id change")
                        prefs.U0()
                        prefs.U0()
                        val measurementEnabled: Boolean?
                        if (prefs.Y0().contains("measurement_enabled")) {
                            measurementEnabled = prefs.Y0().getBoolean("measurement_enabled", true)
                        } else {
                            measurementEnabled = null
                        }
                        val editor = prefs.Y0().edit()
                        editor.clear()
                        editor.apply()
                        if (measurementEnabled != null) {
                            prefs.U0()
                            val restoreEditor = prefs.Y0().edit()
                            restoreEditor.putBoolean("measurement_enabled", measurementEnabled)
                            restoreEditor.apply()
                        }
                        // The remote client calls i().Y0(), c1() and a1() run after the
                        // preferences are cleared and before first-open is reset.
                        service.i().Y0()
                        service.s.c1()
                        service.s.a1()
                        firstOpen.b(startTime)
                        appInstanceId.k(null)
                    }
                }
                val latestAppId = service.l().b1()
                prefs.U0()
                val editor = prefs.Y0().edit()
                // The current id is saved whenever it is non-empty, whether or not it changed.
                editor.putString("gmp_app_id", latestAppId)
                editor.apply()
            }
            // Without analytics-storage consent, the cached instance id is cleared before it is
            // copied into listener.i.
            if (!prefs.b1().i(u0.ANALYTICS_STORAGE)) {
                appInstanceId.k(null)
            }
            i0.f(listener)
            val cachedInstanceId = appInstanceId.j()
            listener.i.set(cachedInstanceId)
            try {
                // loadClass only probes whether the Firebase Remote Config class is present. If it
                // is absent, stored rollout state is cleared and a warning is logged.
                measurement.b_3.classLoader.loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig")
            } catch (ex: ClassNotFoundException) {
                val rollouts = prefs.x
                if (!TextUtils.isEmpty(rollouts.j())) {
                    i0.g(serviceLog)
                    serviceLog.k.a("Remote config removed with active feature rollouts")
                    rollouts.k(null)
                }
            }
            if (!TextUtils.isEmpty(service.l().b1())) {
                val enabled = service.a()
                val sharedPrefs = prefs.e
                // deferred_analytics_collection is written as the inverse of service.a(). It is
                // written only when the key is absent, or prefs.e is null, and config.h1() is
                // false.
                if ((if (sharedPrefs == null) true else !sharedPrefs.contains("deferred_analytics_collection")) && !config.h1()) {
                    prefs.d1(!enabled)
                }
                if (enabled) {
                    i0.f(listener)
                    listener.g1()
                }
                val sessionManager = service.i
                i0.f(sessionManager)
                sessionManager.g.w()
                service.j().Y0(AtomicReference())
                service.j().Z0(prefs.A.u())
            }
        }
        O3.a()
        // The trigger-URI fetch is scheduled only when the flag is on and p1() == 1. The delay is
        // the z.x0 value times 1000, plus 0 to 4999 ms of jitter, minus the time since boot, with
        // a floor of 500 ms. Example: 30, jitter 2000 and 10000 ms since boot give 22000 ms.
        if (config.e1(null, z.Q0)) {
            utils.U0()
            if (utils.p1() == 1L) {
                val fetchTime = (z.x0.a(null) as Int) * 1000L + Random().nextInt(5000)
                val delay = Math.max(500L, fetchTime - SystemClock.elapsedRealtime())
                if (delay > 500L) {
                    i0.g(serviceLog)
                    verbose.b(delay, "Waiting to fetch trigger URIs until some time after boot. Delay in millis")
                }
                i0.f(listener)
                listener.U0()
                // n is created once and reused, so every later start reschedules the same object
                // through b(delay).
                if (listener.n == null) {
                    listener.n = A0(listener, listenerOwner, 0)
                }
                listener.n.b(delay)
            }
        }
        prefs.q.b(true)
    }

    /**
     * Kind 18: under the connection's monitor it clears b. If client.l1() is false, it logs,
     * installs c as the remote service f, then calls h1 and j1. Outside the lock it shuts down and
     * drops the executor i if one exists, even when l1() was true.
     */
    private fun d() {
        val connection = d_2 as e1
        synchronized(connection) {
            connection.b = false
            val client = connection.d
            if (!client.l1()) {
                val log = (client.c_2 as i0).g
                i0.g(log)
                log.o.a("Connected to remote service")
                val remoteService = c as C
                client.U0()
                client.f = remoteService
                client.h1()
                client.j1()
            }
        }
        val client = (d_2 as e1).d
        val executor = client.i
        if (executor != null) {
            executor.shutdownNow()
            client.i = null
        }
    }

    /**
     * Kind 21: calls listener e with the task in c while holding lock d of the object in d_2.
     * Every call made under that lock is therefore serialized.
     */
    private fun e() {
        synchronized((d_2 as com.google.android.gms.tasks.p<*>).d) {
            ((d_2 as com.google.android.gms.tasks.p<*>).e as OnCompleteListener<Any?>).onComplete(c as Task<Any?>)
        }
    }

    /**
     * Kind 22: uses the same lock as e(). A null listener makes this a no-op; otherwise the
     * listener receives the task's g() value.
     */
    private fun f() {
        synchronized((d_2 as com.google.android.gms.tasks.p<*>).d) {
            val failureListener = (d_2 as com.google.android.gms.tasks.p<*>).e as com.google.android.gms.tasks.g?
            if (failureListener != null) {
                failureListener.a((c as Task<*>).g())
            }
        }
    }

    /**
     * Dispatches on b_3. Handled failures return early from their branch; anything uncaught
     * propagates to the thread that runs this Runnable.
     */
    override fun run() {
        when (this.b_3) {
            // Kind 0 runs M6.a on the future. A failure goes to callback.t, with an
            // ExecutionException unwrapped to its cause, and nothing else runs. On success the
            // listener's k and l become false and 1, the trigger URI is logged, and t1 is called.
            0 -> {
                val callback = d_2 as androidx.compose.foundation.text.input.internal.p
                val future = c as e
                try {
                    M6.a(future)
                } catch (ex: ExecutionException) {
                    callback.t(ex.cause)
                    return
                } catch (th: Throwable) {
                    callback.t(th)
                    return
                }
                val listener = callback.d_2 as L0
                listener.U0()
                callback.B()
                listener.k = false
                listener.l = 1
                val log = (listener.c_2 as i0).g
                i0.g(log)
                val triggerUri = callback.c_2 as q1
                log.o.b(triggerUri.b, "Successfully registered trigger URI")
                listener.t1()
            }
            // Kind 1 logs a postMessage string from custom tabs. Only when a step-up cancellation
            // handler is set is the string parsed. Only STEP_UP_CANCELLED invokes the handler;
            // other events and parse errors are just logged.
            1 -> {
                val callback = (d_2 as androidx.browser.customtabs.d).i as UslCustomTabsCallback
                val message = c as String
                val manager = callback.getLoggerManager()
                if (manager != null) {
                    manager.log("CIA V5 - Custom tabs on post message", mapOf("message" to message))
                }
                if (callback.onStepUpCancelled != null) {
                    try {
                        val eventType = UslPostMessageUtils.extractEventType(message)
                        val event = UslPostMessageUtils.AuthWebMessageEvent.fromValue(eventType)
                        if (event != null && event == UslPostMessageUtils.AuthWebMessageEvent.STEP_UP_CANCELLED) {
                            callback.logger.log("CIA V5 - Received step-up cancellation from Custom Tabs")
                            // The handler is read again right before the call, so a handler
                            // cleared in the meantime is not invoked.
                            val onCancelled = callback.onStepUpCancelled
                            if (onCancelled != null) {
                                onCancelled.invoke()
                            }
                        } else {
                            val eventLogger = callback.getLoggerManager()
                            if (eventLogger != null) {
                                eventLogger.log("CIA V5 - Custom tabs postMessage not a step-up cancellation event: " + message)
                            }
                        }
                    } catch (ex: Exception) {
                        val errorLogger = callback.getLoggerManager()
                        if (errorLogger != null) {
                            errorLogger.logError(ex, "CIA V5 - Custom tabs postMessage not a step-up event: " + ex.message)
                        }
                    }
                }
            }
            // Kind 2 unregisters the lifecycle callbacks in d_2 from the Application in c.
            2 -> (c as Application).unregisterActivityLifecycleCallbacks(d_2 as androidx.core.app.c)
            // Kind 3 hands the Typeface to the font callback if one is set. With no callback, the
            // result is dropped.
            3 -> {
                val fontCallback = (c as androidx.appcompat.app.Y).c as androidx.core.content.res.b?
                if (fontCallback != null) {
                    fontCallback.i(d_2 as Typeface)
                }
            }
            // Kind 4 applies a precomputed diff, but only if differ.g still equals diffTask.c_2.
            // Otherwise the branch does nothing.
            4 -> {
                val diffTask = d_2 as r0
                val differ = diffTask.g as androidx.paging.b
                if (differ.g == diffTask.c_2) {
                    val newList = diffTask.e as androidx.paging.i
                    val lastAccessedIndex = (diffTask.d as androidx.paging.i).f
                    val snapshot = differ.f
                    // Precondition: the differ holds a snapshot f and no current list e. It then
                    // switches to the new list and clears the snapshot before any update callbacks
                    // run.
                    if (snapshot == null || differ.e != null) {
                        throw IllegalStateException("must be in snapshot state to apply diff")
                    }
                    val pagedList = diffTask.f as androidx.paging.i
                    differ.e = pagedList
                    differ.f = null
                    val newStorage = pagedList.e
                    val oldStorage = snapshot.e
                    val oldTrailing = oldStorage.b()
                    val newTrailing = newStorage.b()
                    val oldLeading = oldStorage.a()
                    val newLeading = newStorage.a()
                    val diffResult = c as t
                    val updateCallback = differ.a
                    // With all four counts zero, the diff is applied directly. Otherwise trailing
                    // changes (b()) and then leading changes (a()) are sent first. Example: old
                    // trailing 5 and new 2 removes 3 items at oldSize-3; old leading 0 and new 4
                    // inserts 4 at position 0.
                    if (oldTrailing == 0 && newTrailing == 0 && oldLeading == 0 && newLeading == 0) {
                        diffResult.a(updateCallback)
                    } else {
                        if (oldTrailing > newTrailing) {
                            val count = oldTrailing - newTrailing
                            updateCallback.onRemoved(oldStorage.size - count, count)
                        } else if (oldTrailing < newTrailing) {
                            updateCallback.onInserted(oldStorage.size, newTrailing - oldTrailing)
                        }
                        if (oldLeading > newLeading) {
                            updateCallback.onRemoved(0, oldLeading - newLeading)
                        } else if (oldLeading < newLeading) {
                            updateCallback.onInserted(0, newLeading - oldLeading)
                        }
                        // With newLeading greater than 0, the diff runs through a wrapper built
                        // from newLeading and the callback. With 0 it goes straight to the
                        // callback.
                        if (newLeading != 0) {
                            diffResult.a(androidx.compose.foundation.lazy.grid.u(newLeading, updateCallback, 5))
                        } else {
                            diffResult.a(updateCallback)
                        }
                    }
                    // The new list is handed the differ state before the position restore.
                    // differ.a() runs last, whether or not a position was restored.
                    pagedList.a(newList, differ.h)
                    if (!differ.e.isEmpty()) {
                        val leading = oldStorage.a()
                        // Removing the leading count moves the last accessed index into the loaded
                        // range of the old list. Indexes outside that range skip the search.
                        val oldIndex = lastAccessedIndex - leading
                        val oldSize = oldStorage.size - leading - oldStorage.b()
                        val targetStorage = newList.e
                        // Search outwards from the old position for an item that survived the diff.
                        var transformedPosition: Int? = null
                        if (oldIndex >= 0 && oldIndex < oldSize) {
                            for (attempt in 0 until 30) {
                                // Candidates alternate around oldIndex over 30 attempts: offsets
                                // 0, 0, +1, -1, +2, -2 and so on, up to ±14. Example: oldIndex 10
                                // tries 10, 10, 11, 9, 12, 8.
                                val candidate = attempt / 2 * (if (attempt % 2 == 1) -1 else 1) + oldIndex
                                if (candidate >= 0 && candidate < oldStorage.g) {
                                    try {
                                        val oldListSize = diffResult.e
                                        if (candidate < 0 || candidate >= oldListSize) {
                                            throw IndexOutOfBoundsException("Index out of bounds - passed position = " + candidate + ", old list size = " + oldListSize)
                                        }
                                        val itemStatus = diffResult.b[candidate]
                                        // Each entry in b keeps flags in the low 4 bits and the
                                        // new position above them. Zero flags mean no new
                                        // position. Example: status 0x53 gives new index 5.
                                        val newIndex = if ((itemStatus and 0xf) == 0) -1 else itemStatus shr 4
                                        if (newIndex != -1) {
                                            // The match found in the diff is offset by
                                            // targetStorage.b to give a position in the whole new
                                            // list.
                                            transformedPosition = newIndex + targetStorage.b
                                            break
                                        }
                                    } catch (ex: IndexOutOfBoundsException) {
                                        // An out-of-range candidate ends the whole search, not
                                        // just that attempt.
                                        break
                                    }
                                }
                            }
                        }
                        // If no item is found, the old index is clamped into the new list.
                        // Example: lastAccessedIndex 50 with a new size of 20 gives 19. The result
                        // is then clamped again to the current list before n() is called.
                        val position = transformedPosition ?: Math.max(0, Math.min(lastAccessedIndex, targetStorage.size - 1))
                        val currentList = differ.e
                        currentList.n(Math.max(0, Math.min(currentList.e.size - 1, position)))
                    }
                    differ.a()
                }
            }
            // Kind 5 loads the next page unless j is already set. If the flag in m.c_2 is set,
            // only j is set and nothing loads.
            5 -> if (!(d_2 as androidx.paging.c).j.get()) {
                if (((d_2 as androidx.paging.c).m.c_2 as AtomicBoolean).get()) {
                    (d_2 as androidx.paging.c).j.set(true)
                } else {
                    val pagedList = d_2 as androidx.paging.c
                    val dataSource = pagedList.m
                    val pageSize = pagedList.d_2.a
                    val executor = pagedList.b_3
                    val loadStateListener = pagedList.r
                    // The next key is read under the source's a_3 lock. A null key means there is
                    // nothing left to load, which is reported through B(1, g.b) instead of a load.
                    val nextKey = synchronized(dataSource.a_3) { dataSource.b_3 }
                    if (nextKey != null) {
                        val loadCallback = com.optimizely.ab.android.user_profile.a(dataSource, executor, loadStateListener)
                        // PageLoading is posted before loadItems starts, so observers see the
                        // loading state before any result or error.
                        dataSource.intensiveLogger.postValue(NetworkState.PageLoading)
                        dataSource.loadItems(nextKey, pageSize, SwitchingLambda(loadCallback, dataSource, 22), NetworkErrorHandler(dataSource, 1))
                    } else {
                        loadStateListener.B(1, androidx.paging.g.b)
                    }
                }
            }
            // Kind 6 looks up the work spec for the id in c under processor lock k. When the spec
            // exists and its j_2 differs from androidx.work.e.j, it is stored in g, and the result
            // of m.a is stored in h. Both maps use the key V2.a(workSpec) and are written under
            // dispatcher lock d_2.
            6 -> {
                val dispatcher = d_2 as androidx.work.impl.foreground.b
                val processor = dispatcher.b.f
                val workSpecId = c as String
                val workSpec = synchronized(processor.k) {
                    val wrapper = processor.c(workSpecId)
                    if (wrapper != null) wrapper.a_3 else null
                }
                if (workSpec != null && androidx.work.e.j != workSpec.j_2) {
                    synchronized(dispatcher.d_2) {
                        dispatcher.g.put(V2.a(workSpec), workSpec)
                        val job = m.a(dispatcher.i, workSpec, (dispatcher.c as androidx.work.impl.utils.taskexecutor.b).b, dispatcher)
                        dispatcher.h.put(V2.a(workSpec), job)
                    }
                }
            }
            7 -> a()
            // Kind 8 puts c into queue c of d_2. If put is interrupted, the item is not queued and
            // the thread's interrupt flag is set again.
            8 -> try {
                (d_2 as com.android.volley.b)
                    .c.put(c as com.android.volley.j<*>)
            } catch (ex: InterruptedException) {
                Thread.currentThread().interrupt()
            }
            9 -> b()
            // Kind 10 runs under the connection's monitor. A null binder or a RemoteException
            // passes a message to connection.a. Otherwise d is set, b becomes 2, and j(connection,
            // 0) is submitted to the scheduled executor.
            10 -> {
                val connection = c as com.google.android.gms.cloudmessaging.k
                val iBinder = d_2 as IBinder?
                synchronized(connection) {
                    if (iBinder == null) {
                        connection.a("Null service connection")
                    } else {
                        try {
                            connection.d = com.optimizely.ab.android.datafile_handler.c(iBinder)
                        } catch (ex: RemoteException) {
                            connection.a(ex.message)
                            return
                        }
                        connection.b = 2
                        (connection.g.d as ScheduledExecutorService)
                            .execute(com.google.android.gms.cloudmessaging.j(connection, 0))
                    }
                }
            }
            // Kind 11 reuses a stored app set id while it has not expired. Otherwise it stores a
            // new random UUID and its creation time. The task completes with the id, or fails with
            // any storage error.
            11 -> {
                val appSetIdClient = c as com.google.android.gms.internal.appset.e
                val context = appSetIdClient.c_2 as Context
                var string: String? = com.google.android.gms.internal.appset.e.G(context).getString("app_set_id", null)
                val lastUsedTime = com.google.android.gms.internal.appset.e.G(appSetIdClient.c_2 as Context)
                    .getLong("app_set_id_last_used_time", -1L)
                // The expiry time is the last-used time plus a fixed offset. With no last-used
                // time it is -1, so even an existing id is replaced.
                val expiryTime = if (lastUsedTime != -1L) 33696000000L + lastUsedTime else -1L
                val completionSource = d_2 as com.google.android.gms.tasks.j<Any?>
                if (string != null && System.currentTimeMillis() <= expiryTime) {
                    try {
                        com.google.android.gms.internal.appset.e.H(context)
                    } catch (ex: com.google.android.gms.internal.appset.d) {
                        completionSource.a(ex)
                        return
                    }
                } else {
                    string = UUID.randomUUID().toString()
                    try {
                        // commit() reports whether the write succeeded, so a failed write can
                        // throw and fail the task instead of passing unnoticed.
                        if (!context.getSharedPreferences("app_set_id_storage", 0).edit().putString("app_set_id", string).commit()) {
                            val sb = StringBuilder()
                            sb.append("Failed to store app set ID generated for App ")
                            sb.append(context.packageName)
                            Log.e("AppSet", sb.toString())
                            // The exception thrown here is caught below and passed to
                            // completionSource.a, so the caller sees a failed task rather than a
                            // crash.
                            throw com.google.android.gms.internal.appset.d("Failed to store the app set ID.")
                        }
                        com.google.android.gms.internal.appset.e.H(context)
                        val sharedPreferences = context.getSharedPreferences("app_set_id_storage", 0)
                        val currentTimeMillis = System.currentTimeMillis()
                        if (!sharedPreferences.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                            val sb2 = StringBuilder()
                            sb2.append("Failed to store app set ID creation time for App ")
                            sb2.append(context.packageName)
                            Log.e("AppSet", sb2.toString())
                            throw com.google.android.gms.internal.appset.d("Failed to store the app set ID creation time.")
                        }
                    } catch (ex: com.google.android.gms.internal.appset.d) {
                        completionSource.a(ex)
                        return
                    }
                }
                // Reached on both paths only when no storage step failed. The id is wrapped
                // together with the constant 1.
                completionSource.b(com.google.android.gms.appset.b(string, 1))
            }
            // Kind 12 sends the package name in a bundle to the referrer binder in c, using
            // transaction code 1. A null response or any exception is only logged. The branch
            // always ends by throwing IllegalStateException.
            12 -> {
                val referrerConnection = d_2 as a0
                val measurement = referrerConnection.c.b_3 as i0
                val scheduler = measurement.h
                i0.g(scheduler)
                scheduler.U0()
                val bundle = Bundle()
                bundle.putString("package_name", referrerConnection.b)
                val referrerService = c as B
                try {
                    val binder = referrerService as com.google.android.gms.internal.measurement.z
                    val request = binder.Y()
                    y.b(request, bundle)
                    val reply = binder.X(request, 1)
                    val response = y.a(reply, Bundle.CREATOR) as Bundle?
                    reply.recycle()
                    if (response == null) {
                        val log = measurement.g
                        i0.g(log)
                        log.h.a("Install Referrer Service returned a null response")
                    }
                } catch (ex: Exception) {
                    val log = measurement.g
                    i0.g(log)
                    val message = ex.message
                    log.h.b(message, "Exception occurred while retrieving the Install Referrer")
                }
                val scheduler2 = measurement.h
                i0.g(scheduler2)
                scheduler2.U0()
                throw IllegalStateException("Unexpected call on client side")
            }
            13 -> c()
            // Kind 14 sends receiver c the stored session id. It sends null instead when analytics
            // storage is denied, when e1(now) returns true, or when the stored id is 0.
            14 -> {
                val listener = d_2 as L0
                val sessionManager = (listener.c_2 as i0).i
                i0.f(sessionManager)
                val measurement = sessionManager.c_2 as i0
                val prefs = measurement.f
                i0.e(prefs)
                val sessionId: Long?
                if (!prefs.b1().i(u0.ANALYTICS_STORAGE)) {
                    val log = measurement.g
                    i0.g(log)
                    log.m.a("Analytics storage consent denied; will not get session id")
                    sessionId = null
                } else {
                    val storedPrefs = measurement.f
                    i0.e(storedPrefs)
                    if (!storedPrefs.e1(System.currentTimeMillis())) {
                        val storedSessionId = storedPrefs.s
                        if (storedSessionId.a() != 0L) {
                            sessionId = storedSessionId.a()
                        } else {
                            sessionId = null
                        }
                    } else {
                        sessionId = null
                    }
                }
                val owner = listener.c_2 as i0
                val receiver = c as L
                if (sessionId != null) {
                    val utils = owner.j
                    i0.e(utils)
                    utils.D1(receiver, sessionId)
                } else {
                    try {
                        // A null id goes to receiver.K directly. A RemoteException from that call
                        // is only logged.
                        receiver.K(null)
                    } catch (ex: RemoteException) {
                        val log = owner.g
                        i0.g(log)
                        log.h.b(ex, "getSessionId failed with exception")
                    }
                }
            }
            // Kind 15 saves the proposed DMA settings only when v0.l(proposed source, stored
            // source) is true. Otherwise the proposed source is logged as lower precedence and
            // nothing changes.
            15 -> {
                val listener = d_2 as L0
                val measurement = listener.c_2 as i0
                val prefs = measurement.f
                i0.e(prefs)
                prefs.U0()
                prefs.U0()
                // The stored string may be null when nothing was saved; o.b parses it either way.
                val stored = o.b(prefs.Y0().getString("dma_consent_settings", null))
                val proposed = c as o
                val storedSource = stored.a
                val proposedSource = proposed.a
                val allowed = v0.l(proposedSource, storedSource)
                val log = measurement.g
                if (allowed) {
                    val editor = prefs.Y0().edit()
                    editor.putString("dma_consent_settings", proposed.b)
                    editor.apply()
                    i0.g(log)
                    log.p.b(proposed, "Setting DMA consent(FE)")
                    val owner = listener.c_2 as i0
                    // After saving, the remote client is informed. With e1() true this happens
                    // through d1(client, 1). Otherwise it happens through b1 with k1(false) app
                    // info, and only if d1() is true.
                    if (owner.j().e1()) {
                        val client = owner.j()
                        client.U0()
                        client.V0()
                        client.i1(d1(client, 1))
                    } else {
                        val client = owner.j()
                        client.U0()
                        client.V0()
                        if (client.d1()) {
                            val appInfo = client.k1(false)
                            client.i1(b1(client, appInfo, 1))
                        }
                    }
                } else {
                    i0.g(log)
                    log.n.b(proposedSource, "Lower precedence consent source ignored, proposed source")
                }
            }
            // Kind 16 sends the screen in c (fields a, c and b) together with the package name. A
            // null screen sends nulls and id 0. When no remote service is set, the failure is only
            // logged.
            16 -> {
                val client = d_2 as f1
                val remoteService = client.f
                val measurement = client.c_2 as i0
                if (remoteService == null) {
                    val log = measurement.g
                    i0.g(log)
                    log.h.a("Failed to send current screen to service")
                } else {
                    try {
                        val screen = c as T0?
                        if (screen == null) {
                            remoteService.h(null, 0L, null, measurement.b_3.packageName)
                        } else {
                            val screenInstanceId = screen.c
                            remoteService.h(screen.a, screenInstanceId, screen.b, measurement.b_3.packageName)
                        }
                        // h1() runs only after a successful send. A RemoteException skips it and
                        // is logged.
                        client.h1()
                    } catch (ex: RemoteException) {
                        val log = measurement.g
                        i0.g(log)
                        log.h.b(ex, "Failed to send current screen to the service")
                    }
                }
            }
            // Kind 17 passes the ComponentName in c to f1 on the connection's client.
            17 -> (d_2 as e1).d.f1(c as ComponentName)
            18 -> d()
            // Kind 19 calls y() and v().U0(). It then adds the Runnable in d_2 to list q, creating
            // the list on first use, and calls l().
            19 -> {
                val service = c as B1
                service.y()
                service.v().U0()
                if (service.q == null) {
                    service.q = ArrayList()
                }
                service.q.add(d_2 as Runnable)
                service.l()
            }
            // Kind 20: if d is set on source task c, the dependent task gets q(). Otherwise the
            // continuation's result completes it through p. A failure goes to o instead, with a
            // RuntimeExecutionException unwrapped when its cause is an Exception.
            20 -> if ((c as zzw<*>).d) {
                (d_2 as com.google.android.gms.tasks.o<Any?, Any?>).e.q()
            } else {
                val result = try {
                    (d_2 as com.google.android.gms.tasks.o<Any?, Any?>).d.then(c as Task<Any?>)
                } catch (ex: RuntimeExecutionException) {
                    if (ex.cause is Exception) {
                        (d_2 as com.google.android.gms.tasks.o<Any?, Any?>).e.o(ex.cause as Exception)
                        return
                    }
                    (d_2 as com.google.android.gms.tasks.o<Any?, Any?>).e.o(ex)
                    return
                } catch (ex: Exception) {
                    (d_2 as com.google.android.gms.tasks.o<Any?, Any?>).e.o(ex)
                    return
                }
                (d_2 as com.google.android.gms.tasks.o<Any?, Any?>).e.p(result)
            }
            21 -> e()
            22 -> f()
            // Kind 23 completes task c with the Callable's result. Exceptions pass through as they
            // are; other Throwables, such as Errors, are wrapped in RuntimeException first.
            23 -> {
                val task = c as zzw<Any?>
                try {
                    task.p((d_2 as Callable<*>).call())
                } catch (ex: Exception) {
                    task.o(ex)
                } catch (th: Throwable) {
                    task.o(RuntimeException(th))
                }
            }
            // Kinds 24 and 25 detach watcher e, from an EditText or an AutoCompleteTextView
            // respectively. They differ only in the class the holder is cast to.
            24 -> {
                val watcher = ((d_2 as com.google.android.material.textfield.d).b as com.google.android.material.textfield.g).e
                (c as EditText).removeTextChangedListener(watcher)
            }
            25 -> {
                val watcher = ((d_2 as com.google.android.material.textfield.d).b as n).e
                (c as AutoCompleteTextView).removeTextChangedListener(watcher)
            }
            // Kind 26 removes the split names in c from storage. Any exception is logged and not
            // rethrown.
            26 -> try {
                (d_2 as com.google.android.play.core.splitcompat.a).a(c as HashSet<String>)
            } catch (ex: Exception) {
                Log.e("SplitCompat", "Failed to remove from splitcompat storage split that is already installed", ex)
            }
            // Kind 27 waits on the queue until the set in d_2 is empty. Each dequeued reference is
            // cleared only if it was still in its own set a.
            27 -> {
                val queue = c as ReferenceQueue<*>
                while (!(d_2 as Set<*>).isEmpty()) {
                    try {
                        val reference = queue.remove() as com.google.mlkit.common.sdkinternal.j
                        // remove returns false when the reference is no longer in a. In that case
                        // clear is skipped.
                        if (!reference.a.remove(reference)) {
                            continue
                        }
                        reference.clear()
                    } catch (ex: InterruptedException) {
                        // Interrupted while waiting; keep draining until the set is empty.
                    }
                }
            }
            // Kind 28 decrements counter e. At 0 it calls v() and sets flag c_2 to false. The two
            // static caches are then cleared and the task completes with null, whatever the count.
            28 -> {
                val counter = c as androidx.compose.runtime.a
                val remaining = (counter.e as AtomicInteger).decrementAndGet()
                F.k(remaining >= 0)
                if (remaining == 0) {
                    counter.v()
                    (counter.c_2 as AtomicBoolean).set(false)
                }
                com.google.android.gms.internal.mlkit_common.n.b.clear()
                com.google.android.gms.internal.mlkit_common.t.a.clear()
                (d_2 as com.google.android.gms.tasks.j<Any?>).b(null)
            }
            else -> {
                // Any other kind refreshes the datafile for the key in c. The key's flag entry is
                // first set to 1 when no cached file exists, or when a() is true but b() returns
                // null. A non-empty download then replaces the cache, and the download time is
                // always recorded.
                val loader = d_2 as com.optimizely.ab.android.datafile_handler.d
                val hasCachedDatafile = (loader.c as com.optimizely.ab.android.datafile_handler.b).a()
                val datafileKey = c as String
                if (!hasCachedDatafile || (loader.c as com.optimizely.ab.android.datafile_handler.b).a()
                    && (loader.c as com.optimizely.ab.android.datafile_handler.b).b() == null) {
                    (loader.g_3 as Context).getSharedPreferences("optly", 0).edit().putLong(datafileKey, 1L).apply()
                }
                val client = loader.d_2 as com.optimizely.ab.android.datafile_handler.c
                val request = com.optimizely.ab.android.user_profile.a(client, datafileKey, false, 24)
                // a(request, 3) supplies the new datafile. A null or empty result leaves the cache
                // untouched and only reads it.
                val datafile = (client.c as com.optimizely.ab.android.shared.c).a(request, 3) as String?
                val logger = loader.e as Logger
                if (datafile != null && !datafile.isEmpty()) {
                    if ((loader.c as com.optimizely.ab.android.datafile_handler.b).a()) {
                        val cache = loader.c as com.optimizely.ab.android.datafile_handler.b
                        // The old file is deleted before the new one is saved. A failure of either
                        // step is logged as a warning and nothing else happens.
                        if (!(cache.a.c_2 as Context).deleteFile(cache.b)) {
                            logger.warn("Unable to delete old datafile")
                        }
                    }
                    val cache = loader.c as com.optimizely.ab.android.datafile_handler.b
                    if (!cache.a.F(cache.b, datafile)) {
                        logger.warn("Unable to save new datafile")
                    }
                } else {
                    val cachedDatafile = (loader.c as com.optimizely.ab.android.datafile_handler.b).b()
                    if (cachedDatafile != null) {
                        cachedDatafile.toString()
                    }
                }
                val currentTimeMillis = Date().time
                // The key is the datafile key followed by optlyDatafileDownloadTime. It is written
                // even when the download returned nothing.
                val updateKey = unnamed.Strings.concat(datafileKey, "optlyDatafileDownloadTime")
                (loader.f_2 as com.optimizely.ab.android.shared.f).b.getSharedPreferences("optly", 0).edit()
                    .putLong(updateKey, currentTimeMillis).apply()
                logger.info("Refreshing data file")
            }
        }
    }

    /**
     * Only kind 0 builds a custom description: a helper named after this class, with d_2 linked in
     * as a value holder. Every other kind uses the default Object form.
     */
    override fun toString(): String {
        return when (this.b_3) {
            0 -> {
                val helper = com.optimizely.ab.event.internal.g(d::class.java.simpleName)
                val valueHolder = androidx.compose.foundation.text.input.internal.p(21, false)
                (helper.e_2 as androidx.compose.foundation.text.input.internal.p).c_2 = valueHolder
                helper.e_2 = valueHolder
                valueHolder.d_2 = d_2 as androidx.compose.foundation.text.input.internal.p
                helper.toString()
            }
            else -> super.toString()
        }
    }
}
