package com.google.firebase.platforminfo

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.ListView
import androidx.appcompat.app.I
import androidx.appcompat.app.U
import androidx.appcompat.widget.C1
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import androidx.compose.foundation.lazy.layout.j
import androidx.compose.ui.platform.Q0
import androidx.compose.ui.platform.p0
import androidx.compose.ui.window.F
import androidx.core.view.u0
import androidx.core.view.v0
import androidx.core.view.w0
import androidx.datastore.core.b0
import androidx.datastore.core.o0
import androidx.datastore.core.x0
import androidx.datastore.core.y0
import androidx.lifecycle.E
import androidx.profileinstaller.ProfileInstallReceiver
import com.appboy.enums.Channel
import com.appboy.ui.activities.AppboyFeedActivity
import com.bumptech.glide.load.engine.n
import com.bumptech.glide.load.model.A
import com.bumptech.glide.load.model.q
import com.bumptech.glide.load.model.v
import com.bumptech.glide.load.model.z
import com.datadog.android.api.d
import com.datadog.android.core.internal.persistence.f
import com.google.android.gms.common.api.internal.k
import com.google.android.gms.common.api.internal.o
import com.google.android.gms.common.moduleinstall.internal.h
import com.google.android.gms.internal.mlkit_vision_common.Y3
import com.google.android.gms.internal.mlkit_vision_common.a4
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.gms.measurement.internal.P
import com.google.android.gms.measurement.internal.i0
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.e
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import java.io.Serializable
import java.util.ArrayDeque
import java.util.HashSet
import java.util.concurrent.CountDownLatch
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.l
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.t0

/**
 * One class serves many unrelated interfaces. Each constructor stores a kind in b_3 and a target
 * in c_2, and each method casts c_2 to the type its role needs, so calling a method of another
 * role throws ClassCastException.
 */
class c : C1, F, Q0, androidx.profileinstaller.c, com.braze.ui.actions.a, com.bumptech.glide.util.pool.a, q, z, f, e, o, k {
	/**
	 * The first argument is not stored; only kind and second are kept.
	 */
	constructor(kind: Int, first: Any?, second: Any?) : super() {
		this.b_3 = kind
		this.c_2 = second
	}

	constructor(target: Any?, kind: Int) : super() {
		this.b_3 = kind
		this.c_2 = target
	}

	/**
	 * The channel is not stored, and the kind is always 15.
	 */
	constructor(extras: Bundle?, channel: Channel) : super() {
		this.b_3 = 15
		this.c_2 = extras
	}

	constructor(internalLogger: d) : super() {
		this.b_3 = 20
		this.c_2 = internalLogger
	}

	constructor(kind: Int) : super() {
		this.b_3 = kind
		// Any kind other than 3, 6, 11, 17 or 19 gets an empty HashSet.
		this.c_2 = when (kind) {
			3 -> androidx.camera.camera2.internal.compat.quirk.b.a.c(ExtraSupportedSurfaceCombinationsQuirk::class.java) as ExtraSupportedSurfaceCombinationsQuirk?
			6 -> androidx.compose.runtime.collection.b(arrayOfNulls<j>(16))
			// The flow starts at y0.b, which m treats as replaceable by any new state.
			11 -> t0.c(y0.b)
			17 -> com.bumptech.glide.load.model.m(500L)
			19 -> {
				val chars = com.bumptech.glide.util.k.a
				// This deque starts with capacity 0 and serves as the pool that l fills.
				ArrayDeque<Any?>(0)
			}
			else -> HashSet<Any?>()
		}
	}

	constructor(view: View, window: Window) : super() {
		this.b_3 = 10
		val viewWrapper = I(view)
		val sdkInt = Build.VERSION.SDK_INT
		// The controller is chosen by SDK level: VANILLA_ICE_CREAM and above, then R and above,
		// then everything older.
		this.c_2 = if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) w0(window, viewWrapper)
		else if (sdkInt >= Build.VERSION_CODES.R) v0(window, viewWrapper)
		else u0(window, viewWrapper)
	}

	constructor(delegate: Function1<Any?, Any?>) : super() {
		this.b_3 = 9
		this.c_2 = delegate as l<*>
	}

	companion object {
		@JvmField
		@Volatile
		var d: c? = null
	}

	override fun a(
		origin: androidx.compose.ui.unit.k,
		anchorBounds: Long,
		layoutDirection: androidx.compose.ui.unit.m,
		windowSize: Long
	): Long {
		// The size packs width into the high 32 bits and height into the low 32 bits. For example,
		// width 100 and height 40 is (100 shl 32) or 40.
		val fullPopupSize = (c_2 as kotlin.jvm.functions.Function0<*>).invoke() as androidx.compose.ui.unit.j
		val packed = fullPopupSize.a

		val x = com.google.android.gms.internal.mlkit_vision_barcode.t0.a(
			origin.a + (packed shr 32).toInt(),
			(windowSize shr 32).toInt(),
			(anchorBounds shr 32).toInt(),
			layoutDirection == androidx.compose.ui.unit.m.Ltr
		)

		// Only the x axis follows layout direction; y always passes true.
		val y = com.google.android.gms.internal.mlkit_vision_barcode.t0.a(
			origin.b + (packed and 0xFFFFFFFFL).toInt(),
			(windowSize and 0xFFFFFFFFL).toInt(),
			(anchorBounds and 0xFFFFFFFFL).toInt(),
			true
		)

		// y is masked so that a negative y does not sign-extend over x. Without the mask, y = -1
		// would set all 32 high bits.
		return ((x.toLong() shl 32) or (y.toLong() and 0x0_FFFFFFFFL))
	}

	override fun onMenuItemClick(item: MenuItem): Boolean = (c_2 as U).b.b.onMenuItemSelected(0, item)

	@Throws(RemoteException::class)
	override fun accept(
		packageName: Any?,
		completionSource: Any?
	) {
		val clientImpl: com.google.android.gms.common.internal.f = packageName as h
		val taskSource = completionSource as com.google.android.gms.tasks.j
		val installDirectlyParam = com.google.android.gms.common.moduleinstall.internal.f(0, taskSource)

		val client: com.google.android.gms.internal.auth_api.a = clientImpl.w() as com.google.android.gms.common.moduleinstall.internal.e

		val data = client.a()
		com.google.android.gms.internal.base.a.d(data, installDirectlyParam)
		com.google.android.gms.internal.base.a.c(data, c_2 as com.google.android.gms.common.moduleinstall.internal.a)
		client.b(data, 1)
	}

	override fun e(resultCode: Int, data: Serializable?) {
		// Map known result codes to their names.
		val message = when (resultCode) {
			1 -> "RESULT_INSTALL_SUCCESS"
			2 -> "RESULT_ALREADY_INSTALLED"
			3 -> "RESULT_UNSUPPORTED_ART_VERSION"
			4 -> "RESULT_NOT_WRITABLE"
			5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
			6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
			7 -> "RESULT_IO_EXCEPTION"
			8 -> "RESULT_PARSE_EXCEPTION"
			10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
			11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
			else -> ""
		}

		// Failures are logged as errors together with their cause.
		if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
			Log.d("ProfileInstaller", message)
		} else {
			// For codes 6, 7 and 8, data must be a Throwable or null, or the cast throws.
			Log.e("ProfileInstaller", message, data as Throwable?)
		}

		// The BroadcastReceiver propagates this result code back to the caller.
		(c_2 as ProfileInstallReceiver).resultCode = resultCode
	}

	override fun h() {
		Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
	}

	fun g(): x0 = (c_2 as MutableStateFlow<*>).value as x0

	fun m(newState: x0) {
		// Each pass reads the value fresh and retries whenever j(current, next) returns false. A
		// decision based on a stale read is therefore never written.
		while (true) {
			val flow = this.c_2 as MutableStateFlow<Any?>
			val current = flow.value
			val state = current as x0
			// Only a newer state replaces a versioned one; a final state is kept as it is.
			val next = if (state is o0 || state == y0.b) {
				newState
			} else {
				when (state) {
					is androidx.datastore.core.c -> if (newState.a > state.a) newState else state
					is b0 -> state
					else -> throw NoWhenBranchMatchedException()
				}
			}

			if (flow.j(current, next)) {
				return
			}
		}
	}

	override fun k(callback: LocationCallback) {
		callback.onLocationAvailability(c_2 as LocationAvailability)
	}

	@Synchronized
	fun l(decoder: com.bumptech.glide.gifdecoder.c) {
		// The references are cleared before pooling so a pooled decoder keeps no earlier data
		// alive.
		decoder.b = null
		decoder.c = null
		(c_2 as ArrayDeque<Any?>).offer(decoder)
	}

	fun n(): Boolean {
		val logger: P = (c_2 as i0).g
		i0.g(logger)
		// Level 3 is Log.DEBUG.
		return Log.isLoggable(logger.e1(), 3)
	}

	override fun q(uri: Uri) = com.bumptech.glide.load.data.n(1, uri, c_2 as ContentResolver)

	override fun y0(multiFactory: v) = A(this)

	override fun d(view: androidx.compose.ui.platform.a) = p0.p(view, c_2 as E)

	fun f(mapPoint: Point): LatLng?
	{
		try
		{
			val delegateProxy: com.google.android.gms.internal.auth_api.a = c_2 as com.google.android.gms.maps.internal.c
			val wrap = com.google.android.gms.dynamic.d(mapPoint)
			val obtain = delegateProxy.Y()
			com.google.android.gms.internal.maps.f.d(obtain, wrap)
			val obtain2 = delegateProxy.W(obtain, 1)
			val latLng = com.google.android.gms.internal.maps.f.a(obtain2, LatLng.CREATOR) as LatLng?
			obtain2.recycle()
			return latLng
		} catch (ignored: RemoteException) {
			// The checked RemoteException is rethrown as the unchecked RuntimeRemoteException.
			throw RuntimeRemoteException(ignored)
		}
	}

	fun i(
		event: JsonObject,
		viewInfo: com.datadog.android.webview.internal.rum.domain.b,
		timeOffset: Long,
		hasReplay: Boolean
	) {
		val containerJson = JsonObject()
		containerJson.addProperty("source", "android")
		val date = event.get("date")
		// Without a date, no view id is attached and no shift is applied.
		if (date != null) {
			val timestamp = date.asLong
			// The view id is looked up with the unshifted timestamp.
			val webViewViewId = (c_2 as com.datadog.android.webview.internal.rum.domain.a).d(timestamp)
			if (webViewViewId != null) {
				val viewJson = JsonObject()
				viewJson.addProperty("id", webViewViewId)
				containerJson.add("view", viewJson)
			}
			// For example, date 1000 with offset 250 becomes 1250.
			val webviewTimestamp = timestamp + timeOffset
			event.addProperty("date", webviewTimestamp)
		}
		event.add("container", containerJson)
		val ddJson = event.get("_dd")?.asJsonObject
		if (ddJson != null) {
			var sessionJson = ddJson.get("session")?.asJsonObject
			if (sessionJson == null) {
				sessionJson = JsonObject()
			}
			// An empty session object is added under _dd when none exists.
			ddJson.add("session", sessionJson)

			if (!hasReplay) {
				ddJson.remove("replay_stats")
			}
		}

		var applicationJson = event.getAsJsonObject("application")?.asJsonObject
		if (applicationJson == null) {
			applicationJson = JsonObject()
		}

		var sessionJson = event.getAsJsonObject("session")?.asJsonObject
		if (sessionJson == null) {
			sessionJson = JsonObject()
		}

		// Both ids are always overwritten from viewInfo, whatever the event held.
		applicationJson.addProperty("id", viewInfo.a)
		sessionJson.addProperty("id", viewInfo.b)
		if (!hasReplay) {
			sessionJson.remove("has_replay")
		}
		event.add("application", applicationJson)
		event.add("session", sessionJson)
	}

	fun j(view: View) {
		// Only an attached view is hidden, but a(0) runs in every case.
		if (view.parent != null) {
			view.visibility = View.GONE
		}
		(c_2 as com.google.android.material.snackbar.k).a(0)
	}

	override fun c(context: Context) {
		try {
			val intent = Intent(context, AppboyFeedActivity::class.java)
			intent.putExtras(c_2 as Bundle?)
			context.startActivity(intent)
		} catch (e: Exception) {
			com.braze.support.j.c(com.braze.support.j.a, this, com.braze.support.h.E, e, com.braze.ui.actions.b.h, 4)
		}
	}

	override fun b(): Any {
	val diskCacheExecutor = c_2 as com.google.firebase.crashlytics.internal.persistence.c
        val sourceExecutor = diskCacheExecutor.c_2 as com.bumptech.glide.load.engine.executor.c
        val sourceUnlimitedExecutor = diskCacheExecutor.g_3 as n
        val animationExecutor = diskCacheExecutor.h_2 as n
        val diskCacheFactory = diskCacheExecutor.d_2 as com.bumptech.glide.load.engine.executor.c
        val resourceCacheFactory = diskCacheExecutor.e_2 as com.bumptech.glide.load.engine.executor.c
        val requestOptionsFactory = diskCacheExecutor.f_2 as com.bumptech.glide.load.engine.executor.c
        val engineJobListener = diskCacheExecutor.i as com.google.android.gms.internal.appset.e
        return com.bumptech.glide.load.engine.q(sourceExecutor, diskCacheFactory, resourceCacheFactory, requestOptionsFactory, sourceUnlimitedExecutor, animationExecutor, engineJobListener)
    }
    override fun onComplete(task: Task<*>) {
        // Kind 22 only counts down the latch. Every other kind treats c_2 as the licenses
        // activity.
        when (b_3) {
            22 -> (c_2 as CountDownLatch).countDown()
            else -> {
                val ossLicensesActivity = c_2 as OssLicensesMenuActivity
                val packageName = ossLicensesActivity.getPackageName()
                // UI setup is skipped once the activity is destroyed or finishing.
                if (!ossLicensesActivity.isDestroyed() && !ossLicensesActivity.isFinishing()) {
                    // The task's result is used as the package when the task succeeds. Otherwise
                    // the activity's own package name is used.
                    ossLicensesActivity.j = com.optimizely.ab.android.event_handler.c.o(ossLicensesActivity, if (task.i()) (task.g() as String?) else packageName)
                    val layoutInflater = ossLicensesActivity.getLayoutInflater()
                    val layoutSource = ossLicensesActivity.j
                    val layoutResources = layoutSource.c_2 as Resources
                    // The layout and list ids are resolved by name inside the package held in d_2,
                    // not in this app's R class.
                    val licensesLayout = layoutInflater.inflate(layoutResources.getXml(layoutResources.getIdentifier("libraries_social_licenses_license_menu_activity", "layout", layoutSource.d_2 as String?)), null, false)
                    ossLicensesActivity.setContentView(licensesLayout)
                    val listSource = ossLicensesActivity.j
                    ossLicensesActivity.g = ossLicensesActivity.findViewById<ListView>((listSource.c_2 as Resources).getIdentifier("license_list", "id", listSource.d_2 as String?))
                    val adapter = com.google.android.gms.oss.licenses.a(ossLicensesActivity, ossLicensesActivity)
                    ossLicensesActivity.h = adapter
                    ossLicensesActivity.g.setAdapter(adapter)
                    ossLicensesActivity.g.setOnItemClickListener(com.google.android.gms.oss.licenses.g(this, 0))
                }
            }
        }
    }

	override fun z(value: Any?): Any? {
		val model = value as String
		try {
			try {
				// asJsonObject throws IllegalStateException for JSON that is not an object.
				// Wrapping it lets the outer catch handle it like malformed input, which is logged
				// and returns null.
				val jsonObject = JsonParser.parseString(model).asJsonObject
				return a4.a(jsonObject)
			} catch (e: IllegalStateException) {
				throw JsonParseException("Unable to parse json into type UserInfo", e)
			}
		} catch (e: JsonParseException) {
			val level = com.datadog.android.api.b.ERROR
			val targets = kotlin.collections.q.j(arrayOf(com.datadog.android.api.c.MAINTAINER, com.datadog.android.api.c.TELEMETRY))
			val messageProvider = com.braze.ui.support.b(model, 13)
			Y3.b(c_2 as d, level, targets, messageProvider, e, 48)
			return null
		}
	}

	// Selects which of the roles above this instance plays.
	@JvmField
	val b_3: Int

	// The object the selected role works on.
	@JvmField
	val c_2: Any?
}
