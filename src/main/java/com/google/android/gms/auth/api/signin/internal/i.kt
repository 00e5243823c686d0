/*
 * A single class that takes many roles. Each constructor records a kind number in b_3 and a
 * payload in c_2, and each method casts c_2 to the type that its own role expects. Because of
 * this, an instance should only receive calls that match the payload it was built with. Most
 * callbacks hand their work to that payload: a lock-guarded client, a depth-sorted node set, a
 * list of registered entries, a view, a menu owner, a future, or a clock. The companion object
 * keeps one lazily built kind-0 instance, and it also performs one prefetch lookup that reads
 * layout state without observing it.
 */
package com.google.android.gms.auth.api.signin.internal

import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.DeadObjectException
import android.os.Looper
import android.os.Parcel
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.app.J
import androidx.appcompat.view.menu.n
import androidx.appcompat.view.menu.y
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk
import androidx.camera.core.impl.O
import androidx.camera.core.impl.q0
import androidx.collection.C
import androidx.compose.animation.core.G
import androidx.compose.animation.core.v
import androidx.compose.foundation.gestures.M1
import androidx.compose.foundation.layout.U
import androidx.compose.foundation.lazy.B
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchHandle
import androidx.compose.foundation.lazy.r
import androidx.compose.runtime.k1
import androidx.compose.ui.node.F0
import androidx.compose.ui.node.I
import androidx.core.view.accessibility.m
import androidx.transition.w

import com.bumptech.glide.load.model.p
import com.bumptech.glide.load.model.q
import com.bumptech.glide.load.model.x
import com.bumptech.glide.load.model.z
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.internal.S
import com.google.android.gms.common.api.internal.o
import com.google.android.gms.common.api.internal.s
import com.google.android.gms.common.internal.F
import com.google.android.gms.internal.mlkit_vision_barcode.A7
import com.google.android.gms.internal.mlkit_vision_barcode.x7
import com.google.android.gms.measurement.internal.N
import com.google.android.gms.measurement.internal.P
import com.google.android.gms.measurement.internal.Z
import com.google.android.gms.measurement.internal.c0
import com.google.android.gms.measurement.internal.g0
import com.google.android.gms.measurement.internal.i0
import com.google.android.material.behavior.SwipeDismissBehavior

import financial.atomic.muppet.http.SnapshotSupport

import java.util.ArrayList
import java.util.Arrays
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicInteger

import org.json.JSONException

open class i : y, q0, androidx.camera.core.impl.utils.futures.c, androidx.concurrent.futures.j, v,
    androidx.core.os.d, q, z, com.datadog.android.core.internal.time.b, S, o, m {
    /**
     * Kind tag fixed at construction. Both toString and y0 branch on it, and the int constructors
     * use it to choose which payload to build.
     */
    @JvmField
    val b_3: Int

    /**
     * Role-specific payload. Every method casts it without checking, so a mismatched role throws
     * ClassCastException at the cast.
     */
    @JvmField
    var c_2: Any? = null

    /**
     * The flag is ignored and c_2 stays null until a caller assigns it.
     */
    constructor(kind: Int, flag: Boolean) {
        this.b_3 = kind
    }
    constructor(value: Any?, kind: Int) {
        this.b_3 = kind
        this.c_2 = value
    }
    /**
     * Kind 3 gets a counter that starts at zero; the executor argument itself is not kept.
     */
    constructor(executor: androidx.camera.core.impl.utils.executor.k) {
        b_3 = 3
        c_2 = AtomicInteger(0)
    }
    /**
     * Kind 2 stores only the application context. Every other kind builds a store and reads saved
     * sign-in state from it.
     */
    constructor(context: Context, kind: Int) {
        this.b_3 = kind
        when (kind) {
            2 -> this.c_2 = context.applicationContext
            else -> {
                val store: b = b.a(context)
                this.c_2 = store
                // store.b() runs before any store.d lookup, so the reads below see whatever that
                // call sets up.
                store.b()
                val accountId: String? = store.d("defaultGoogleSignInAccount")
                // The options are looked up only when a default account id exists. Their key is
                // composed by b.f from "googleSignInOptions" and that id.
                if (!TextUtils.isEmpty(accountId)) {
                    val optionsJson: String? = store.d(b.f("googleSignInOptions", accountId))
                    if (optionsJson != null) {
                        try {
                            // A JSONException is swallowed, so a malformed saved options string
                            // does not abort construction.
                            GoogleSignInOptions.b(optionsJson)
                        } catch (_: JSONException) {
                        }
                    }
                }
            }
        }
    }
    /**
     * Kinds 11, 17, 19 and 21 get dedicated payloads. Any other kind falls back to a quirk lookup
     * whose result may be null.
     */
    constructor(kind: Int) {
        this.b_3 = kind
        when (kind) {
            11 -> c_2 = F0(androidx.compose.ui.node.f.b)
            17 -> c_2 = x7.b(Looper.getMainLooper())
            19 -> this.c_2 = x(7)
            21 -> this.c_2 = ArrayList<Any?>()
            else -> this.c_2 = androidx.camera.camera2.internal.compat.quirk.b.a.c(SmallDisplaySizeQuirk::class.java) as SmallDisplaySizeQuirk?
        }
    }
    /**
     * Kind 15, wrapping the given TextView.
     */
    constructor(view: TextView) {
        this.b_3 = 15
        this.c_2 = androidx.emoji2.viewsintegration.g(view)
    }
    /**
     * Kind 10 copies the given longs into a new C list. A null array instead yields an empty list
     * created with 16.
     */
    constructor(ls: LongArray?) {
        b_3 = 10
        val argNotNull: C = if (ls != null) {
            val copyOf: LongArray = Arrays.copyOf(ls, ls.size)
            val list = androidx.collection.C(copyOf.size)
            // elements are appended at the current end of the list
            val index = list.b
            // A negative insertion index is reported through a.d and then NullPointerException is
            // thrown, so no copy happens.
            if (index < 0) {
                androidx.collection.internal.a.d("")
                throw NullPointerException()
            }
            if (copyOf.size != 0) {
                val required = copyOf.size + index
                val content = list.a
                if (content.size < required) {
                    // Storage grows to the larger of the required size and 1.5 times the current
                    // capacity. For example, with capacity 10, 8 stored and 5 added, required is
                    // 13 and the new capacity is max(13, 15) = 15.
                    val grown = Arrays.copyOf(content, Math.max(required, content.size * 3 / 2))
                    list.a = grown
                }
                val target = list.a
                val size = list.b
                if (index != size) {
                    target.copyInto(target, copyOf.size + index, index, size)
                }
                // The copied values land at the insertion index, and the size grows by their count
                // afterwards so that readers never see the new length before the values exist.
                copyOf.copyInto(target, index, 0, copyOf.size)
                list.b += copyOf.size
            }
            list
        } else {
            androidx.collection.C(16)
        }
        this.c_2 = argNotNull
    }
    /**
     * Kind 27 requires a non-null owner; a null one throws at construction.
     */
    constructor(owner: c0) {
        this.b_3 = 27
        c_2 = Objects.requireNonNull(owner)
    }

    /**
     * Records the failure result on the client while holding client.t, then calls s.k. The finally
     * block releases the lock even if s.k throws.
     */
    override fun A(result: ConnectionResult) {
        val client = this.c_2 as s
        client.t.lock()
        try {
            client.r = result
            s.k(client)
        } finally {
            client.t.unlock()
        }
    }

    /**
     * Adds to the F0 set of a kind-11 instance. An unattached node is first reported through a.b
     * with a message naming DepthSortedSet.add.
     */
    fun B(node: I) {
        if (!node.I()) {
            androidx.compose.ui.internal.a.b("DepthSortedSet.add called on an unattached node")
        }
        (c_2 as F0).add(node)
    }

    /**
     * Linear scan under this object's lock that returns the first entry whose class is a supertype
     * of clazz, or null if none matches. List order decides ties: with entries for Object then
     * String, asking for String returns the Object entry.
     */
    @Synchronized
    fun C(clazz: Class<*>): com.bumptech.glide.load.m? {
        val arrayList = c_2 as ArrayList<*>
        for (index in arrayList.indices) {
            val entry = arrayList[index] as com.bumptech.glide.provider.e
            if (entry.a.isAssignableFrom(clazz)) {
                return entry.b
            }
        }
        return null
    }

    /**
     * If emoji2.c() already returns 1, a ready state holding true is returned at once. Otherwise a
     * false state is returned, and the listener registered through emoji2.h can change it later.
     */
    fun D(): k1 {
        val emoji2 = androidx.emoji2.text.i.a()
        if (emoji2.c() == 1) {
            return androidx.compose.ui.text.platform.k(true)
        }

        val derivedStateOf = androidx.compose.runtime.mutableStateOf(false)
        val addListener = this
        emoji2.h(androidx.compose.ui.text.platform.g(derivedStateOf, addListener))
        return derivedStateOf
    }

    /**
     * Hides the soft keyboard for the stored view's window. It does nothing when c_2 is null.
     */
    fun E() {
        val view = this.c_2 as View?
        view?.let {
            val inputMethodManager = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    /**
     * Removes from the F0 set and returns whether the set reported a removal. Unattached nodes are
     * reported the same way as in B.
     */
    fun F(node: I): Boolean {
        if (!node.I()) {
            androidx.compose.ui.internal.a.b("DepthSortedSet.remove called on an unattached node")
        }
        return (c_2 as F0).remove(node)
    }

    /**
     * Chooses a target view and posts y(target, 0) to it, but only when the target's window has
     * focus.
     */
    fun H() {
        val view = this.c_2 as View?
        view?.let { current ->
            val target: View? = if (!current.isInEditMode && !current.onCheckIsTextEditor()) {
                current.rootView.findFocus()
            } else {
                current.requestFocus()
                current
            } ?: current.rootView.findViewById<View>(android.R.id.content)
            if (target != null && target.hasWindowFocus()) {
                target.post(androidx.core.view.y(target, 0))
            }
        }
    }

    /**
     * Clears every preference held by the store under its lock, which serializes this with other
     * holders of handle.a. apply() writes asynchronously.
     */
    @Synchronized
    fun J() {
        val handle = this.c_2 as b
        val reentrantLock = handle.a
        reentrantLock.lock()
        try {
            handle.b_3.edit().clear().apply()
        } finally {
            reentrantLock.unlock()
        }
    }

    /**
     * Chooses one of the logger's N channels from type and the two flags, then logs str with up to
     * three list items.
     */
    fun K(type: Int, str: String?, list: List<*>, userScope: Boolean, hasFlag: Boolean) {
        val owner: U = this.c_2 as c0
        val logger: P = (owner.c_2 as i0).g
        i0.g(logger)
        val n: N =
            when (type - 1) {
                0 -> {
                    logger.o
                }
                1 -> {
                    if (userScope) {
                        logger.i
                    } else if (!hasFlag) {
                        logger.j
                    } else {
                        logger.h
                    }
                }
                3 -> {
                    logger.p
                }
                4 -> {
                    if (userScope) {
                        logger.l
                    } else if (!hasFlag) {
                        logger.m
                    } else {
                        logger.k
                    }
                }
                else -> {
                    logger.n
                }
            }
        // Lists with one to three items pass them as arguments. An empty list, or one with more
        // than three items, logs only str.
        when (list.size) {
            1 -> n.b(list[0], str)
            2 -> n.c(str, list[0], list[1])
            3 -> n.d(str, list[0], list[1], list[2])
            else -> n.a(str)
        }
    }

    /**
     * Encodes the bundle as a URI and stores it together with the current time, unless holder.a()
     * is true.
     */
    fun L(bundle: Bundle, str: String) {
        val holder = this.c_2 as i0
        val worker: g0 = holder.h
        i0.g(worker)
        worker.U0()
        if (!holder.a()) {
            val encoded: String?
            if (bundle.isEmpty) {
                encoded = null
            } else {
                // An empty str becomes the path "auto". For example, a bundle {x="1"} with str ""
                // is encoded as "auto?x=1".
                val path: String = if (str.isEmpty()) "auto" else str
                val builder: Uri.Builder = Uri.Builder()
                builder.path(path)
                for (key in bundle.keySet()) {
                    builder.appendQueryParameter(key, bundle.getString(key))
                }
                encoded = builder.build().toString()
            }
            // An empty bundle yields null here, so nothing is stored and the previous value and
            // timestamp stay in place.
            if (!TextUtils.isEmpty(encoded)) {
                val storage: Z = holder.f
                i0.e(storage)
                storage.y.k(encoded)
                val currentTimeMillis: Long = System.currentTimeMillis()
                storage.z.b(currentTimeMillis)
            }
        }
    }

    /**
     * True only when a timestamp has been stored (N) and the time since it exceeds the configured
     * limit. For example, stored 1000, now 5000 and limit 3000 gives 4000 > 3000, so the result is
     * true.
     */
    fun M(): Boolean {
        if (this.N()) {
            val holder = this.c_2 as i0
            val currentTimeMillis: Long = System.currentTimeMillis()
            val storage: Z = holder.f
            i0.e(storage)
            if (currentTimeMillis - storage.z.a() > holder.e.b1(null, com.google.android.gms.measurement.internal.z.j0)) {
                return true
            }
        }
        return false
    }

    /**
     * A stored time of 0, the default, counts as never recorded.
     */
    fun N(): Boolean {
        val storage: Z = (this.c_2 as i0).f
        i0.e(storage)
        return storage.z.a() > 0L
    }

    companion object {
        @JvmField
        var d: i? = null

        /**
         * Lazily builds the one kind-0 instance from the application context, so an activity
         * passed in is not retained. The lock on i::class.java guards the check-and-assign.
         */
        @JvmStatic
        @Synchronized
        fun I(context: Context): i {
            val appContext = context.applicationContext
            synchronized(i::class.java) {
                var instance = d
                if (instance == null) {
                    instance = i(appContext, 0)
                    d = instance
                }
                return instance
            }
        }

        /**
         * Asks state.p_2 for a prefetch handle for the given index, using layout info read from
         * state.f_2.
         */
        @JvmStatic
        fun G(holderRef: i, index: Int): LazyLayoutPrefetchHandle {
            val state = holderRef.c_2 as B

            // reads the layout info without registering a snapshot read observation
            val snapshot = SnapshotSupport.currentSnapshot()
            val observer = snapshot?.e()
            // The snapshot is made non-observable so that this read does not register a
            // dependency. The finally block restores the previous state even if the read throws.
            val previous = SnapshotSupport.makeCurrentNonObservable(snapshot)

            val layoutInfo: r
            try {
                layoutInfo = state.f_2.value as r
            } finally {
                SnapshotSupport.restoreNonObservable(snapshot, previous, observer)
            }

            return state.p_2.a(index, layoutInfo.j, state.d, M1(index, layoutInfo))
        }
    }

    override fun a(obj: Any?) {
        (this.c_2 as androidx.camera.core.processing.h).run()
    }

    /**
     * Sends the pending intent, a callback that completes completionSource, and the caller's
     * package name to the remote service.
     */
    @Throws(DeadObjectException::class)
    override fun accept(obj0: Any?, obj1: Any?) {
        val client: com.google.android.gms.common.internal.f = obj0 as com.google.android.gms.internal.location.k
        val completionSource = obj1 as com.google.android.gms.tasks.j

        val pendingIntent = this.c_2 as PendingIntent
        F.i(pendingIntent, "PendingIntent must be specified.")
        val service: com.google.android.gms.internal.auth_api.a = client.w() as com.google.android.gms.internal.location.B
        val callback = com.google.android.gms.internal.location.f(0, completionSource)
        val packageName: String = client.i_2.packageName
        // Write order is intent, callback, then package name. The receiving side reads the parcel
        // positionally, so reordering these calls would corrupt the call.
        val parcel: Parcel = service.Y()
        com.google.android.gms.internal.location.e.c(parcel, pendingIntent)
        com.google.android.gms.internal.location.e.d(parcel, callback)
        parcel.writeString(packageName)
        service.a0(parcel, 2)
    }

    override fun get(index: Int): G {
        return c_2 as G
    }

    override fun getConfig(): O {
        return c_2 as O
    }

    /**
     * The success counterpart of A: it stores ConnectionResult.f, then calls s.k under the same
     * lock.
     */
    override fun n(bundle: Bundle?) {
        val client = this.c_2 as s
        client.t.lock()
        try {
            client.r = ConnectionResult.f
            s.k(client)
        } finally {
            client.t.unlock()
        }
    }

    override fun o0(e: Throwable?) {
    }

    override fun onCancel() {
        (c_2 as w).cancel()
    }

    override fun q(uri: Uri): com.bumptech.glide.load.data.e {
        return com.bumptech.glide.load.data.a(c_2 as ContentResolver, uri, 0)
    }

    /**
     * Lets a view be dismissed by an accessibility action only when behavior.a(view) accepts it.
     * The view is slid by its full width, made transparent, and passed to behavior.b.
     */
    override fun t(view: View): Boolean {
        val behavior = this.c_2 as SwipeDismissBehavior
        if (behavior.a(view)) {
            val propertyMap: WeakHashMap<*, *> = androidx.core.view.S.a
            val isRtl = view.layoutDirection == 1
            val swipeDirection = behavior.d
            // layoutDirection 1 means right-to-left. Direction 0 in RTL and direction 1 in LTR
            // move the view left; every other combination moves it right.
            if ((swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl)) {
                view.offsetLeftAndRight(-view.width)
            } else {
                view.offsetLeftAndRight(view.width)
            }

            view.alpha = 0f
            behavior.b?.j(view)
            return true
        }
        return false
    }

    /**
     * Kind 11 prints the node set; every other kind uses the default identity string.
     */
    override fun toString(): String {
        return when (b_3) {
            11 -> (c_2 as F0).toString()
            else -> super.toString()
        }
    }

    /**
     * Returns the synced time when a usable cached response exists, and the system wall clock
     * otherwise.
     */
    override fun p(): Long {
        val clock = (this.c_2 as com.lyft.kronos.internal.a).a
        clock.a()
        val cache = clock.e
        val store = cache.c_2 as com.google.firebase.sessions.r
        val cachedCurrentTime = (store.b as SharedPreferences).getLong("com.lyft.kronos.cached_current_time", 0L)
        val cachedElapsedTime = (store.b as SharedPreferences).getLong("com.lyft.kronos.cached_elapsed_time", 0L)
        val cachedOffset = (store.b as SharedPreferences).getLong("com.lyft.kronos.cached_offset", 0L)
        var response: com.lyft.kronos.internal.ntp.b?
        if (cachedElapsedTime == 0L) {
            response = null
        } else {
            val deviceClock = cache.d_2 as com.google.mlkit.vision.barcode.internal.b
            response = com.lyft.kronos.internal.ntp.b(cachedCurrentTime, cachedElapsedTime, cachedOffset, deviceClock)
        }
        // a cached response no longer matches the device clock (e.g. after a reboot), so it is dropped
        if ((clock.a.get() as com.lyft.kronos.internal.ntp.c) == com.lyft.kronos.internal.ntp.c.IDLE && response != null
            && Math.abs(response.a - response.b - (System.currentTimeMillis() - SystemClock.elapsedRealtime())) >= 1000L) {
            val lock = clock.e
            synchronized(lock) {
                ((lock.c_2 as com.google.firebase.sessions.r).b as SharedPreferences).edit().clear().apply()
                response = null
            }
        }
        val cachedResponse = response
        var time: com.lyft.kronos.b?
        if (cachedResponse == null) {
            // With no cache, clock.b() is triggered once clock.i has passed since the time held in
            // clock.b.
            if (SystemClock.elapsedRealtime() - clock.b.get() >= clock.i) {
                clock.b()
            }
            time = null
        } else {
            val sinceSync = SystemClock.elapsedRealtime() - cachedResponse.b
            // With a cache, clock.b() is triggered only when the cache is at least clock.j old and
            // clock.i has also passed.
            if (sinceSync >= clock.j && SystemClock.elapsedRealtime() - clock.b.get() >= clock.i) {
                clock.b()
            }
            val syncedTime = cachedResponse.a + cachedResponse.c
            // The cached time and offset are projected forward by the elapsed time since caching.
            // For example, a = 10,000,000, c = 250, b = 5,000 and elapsed 65,000 give 10,060,250.
            val now = SystemClock.elapsedRealtime() - cachedResponse.b + syncedTime
            time = com.lyft.kronos.b(now, sinceSync)
        }
        if (time == null) {
            val currentTimeMillis = System.currentTimeMillis()
            time = com.lyft.kronos.b(currentTimeMillis, null)
        }
        return time.a
    }

    override fun y(): Long = System.currentTimeMillis()

    /**
     * Attaches the completer to the future. A7.g is given the condition that no completer has been
     * stored yet, and the returned label embeds this object's string form.
     */
    override fun u(g1: androidx.concurrent.futures.i): Any? {
        val future = this.c_2 as androidx.camera.core.impl.utils.futures.n
        val completer: androidx.concurrent.futures.i? = future.g
        A7.g("The result can only set once!", completer == null)
        future.g = g1
        return "ListFuture[" + this + "]"
    }

    override fun d(menu: n, flag: Boolean) {
        (this.c_2 as J).s(menu)
    }

    /**
     * Forwards menu opening to the window callback, if there is one, and always reports the event
     * as handled.
     */
    override fun s(menu: n): Boolean {
        val callback: Window.Callback? = (this.c_2 as J).m.getCallback()
        callback?.onMenuOpened(108, menu)
        return true
    }

    /**
     * Kind 19 wraps its x payload in c; every other kind gets an A built around this object.
     */
    override fun y0(v1: com.bumptech.glide.load.model.v): p {
        return when (b_3) {
            19 -> com.bumptech.glide.load.model.c(this.c_2 as x, 1)
            else -> com.bumptech.glide.load.model.A(this)
        }
    }

    /**
     * Alternates on client.s under the lock. The first call sets the flag and passes cause to
     * client.k.a; the next call clears it and calls s.j with the cause, and the pattern then
     * repeats.
     */
    override fun w(cause: Int) {
        val client = this.c_2 as s
        client.t.lock()
        try {
            if (client.s) {
                client.s = false
                s.j(client, cause)
            } else {
                client.s = true
                client.k.a(cause)
            }
        } finally {
            client.t.unlock()
        }
    }
}
