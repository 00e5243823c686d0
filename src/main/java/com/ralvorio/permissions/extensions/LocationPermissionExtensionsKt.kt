/*
 * Builds PermissionsHelper instances that request fine and coarse location and, on Android Q and
 * later, follow up with a separate background location request, for either an activity or a
 * fragment. Each builder first creates an optional background helper, then a foreground helper
 * whose onGranted either completes, shows the background rationale, or force-requests the
 * background helper. A local shownOnce flag, captured by the foreground callback, is the only
 * state carried between calls. Denial and rationale hooks forward to caller lambdas when given and
 * otherwise fall back to the callback's default behaviour.
 */
@file:JvmName("LocationPermissionExtensionsKt")

package com.ralvorio.permissions.extensions

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralvorio.intercepts.location.PermissionInterceptCallback
import com.ralvorio.onboarding.cashoutlink.meet.OnboardingConfigSupplier
import com.ralvorio.permissions.PermissionsHelper
import com.ralvorio.permissions.PermissionsHelper.Companion.forceRequest
import com.ralvorio.permissions.RuntimePermission
import com.ralvorio.permissions.RuntimePermissionUtil
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.tracking.models.UserViewedScreenParameters

/**
 * Foreground location permissions that both builders request together; background location is
 * requested separately through its own helper.
 */
@JvmField
val locationPermissions = listOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

/**
 * In the activity variant, onComplete runs from the foreground callback only when no background
 * helper exists; otherwise it runs from the background helper's onGranted. A non-null onDenied
 * replaces the default denial handling for both requests.
 */
fun getLocationPermissionHelper(
    activity: AppCompatActivity,
    onDenied: PermissionInterceptCallback?,
    onComplete: () -> Unit
): PermissionsHelper {

    // Background location is a separate runtime permission only from Q, so below that the helper
    // is null and the foreground grant counts as complete.
    val backgroundHelper = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        PermissionsHelper().apply {
            registerForActivity(
                activity, listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                object : PermissionsHelper.PermissionsCallback {
                    override fun onGranted() {
                        onComplete()
                    }

                    override fun onDenied(
                        context: Activity?,
                        permission: RuntimePermission
                    ) {
                        // A caller-supplied handler takes over, and the early return skips the
                        // default denial behaviour; super.onDenied runs only when no handler was
                        // given.
                        onDenied?.let {
                            it()
                            return
                        }
                        super.onDenied(context, permission)
                    }
                }, rationaleAccepted
            )
        }
    } else {
        null
    }

    // The background location rationale is shown at most once before requesting it
    var shownOnce = false

    return PermissionsHelper().apply {
        registerForActivity(activity, locationPermissions,
            object : PermissionsHelper.PermissionsCallback {
                override fun onGranted() {
                    if (backgroundHelper == null) {
                        onComplete()
                        return
                    }
                    // On R and later, while background location is not yet granted, the first
                    // foreground grant tracks a screen view and shows the location rationale
                    // instead of requesting. A later onGranted call on this helper finds shownOnce
                    // true and falls through to the request. On Q itself the rationale is skipped
                    // and the background request is forced at once.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                        && (ContextCompat.checkSelfPermission(activity,
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED)) {
                        if (!shownOnce) {
                            shownOnce = true
                            trackScreenViewWithDefaults(
                                TrackingManagers.getTrackingManager(),
                                UserViewedScreenParameters.ScreenName.LocationPermission.value)
                            RuntimePermissionUtil.showLocationPermissionRationale(activity, activity.supportFragmentManager)
                            return
                        }
                    }

                    // Reached on Q, on R and later when background location is already granted, or
                    // on any grant after the rationale has been shown; forceRequest is the
                    // PermissionsHelper companion extension.
                    backgroundHelper.forceRequest(activity, activity.supportFragmentManager)
                }

                override fun onDenied(context: Activity?, permission: RuntimePermission) {
                    // Same rule as the background callback: a non-null onDenied suppresses
                    // super.onDenied.
                    onDenied?.let {
                        it()
                        return
                    }
                    super.onDenied(context, permission)
                }
            }, rationaleAccepted)
    }
}
/**
 * The fragment variant adds two hooks. shouldSkipRationale can suppress the default
 * permanently-denied handling. A non-null onDismissed replaces the default rationale handling and
 * also makes a foreground grant complete immediately, without a background request.
 */
fun getLocationPermissionHelper(
    fragment: Fragment,
    onDenied: (() -> Unit)?,
    shouldSkipRationale: (() -> Boolean)? = null,
    onComplete: () -> Unit,
    onDismissed: (() -> Unit)? = null
): PermissionsHelper {
    // Shared by both helpers below and invoked whenever either of them starts a request.
    val warmUpLocation = OnboardingConfigSupplier(8)
    val backgroundHelper = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        PermissionsHelper().apply {
            registerForFragment(
                fragment, listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                object : PermissionsHelper.PermissionsCallback {
                    override fun onRequestStarted(permission: RuntimePermission) {
                        warmUpLocation()
                    }

                    override fun onPermanentlyDenied(
                        context: Activity,
                        fragmentManager: FragmentManager?,
                        permission: RuntimePermission
                    ) {
                        // Only an explicit true from shouldSkipRationale swallows the event; a
                        // null lambda or a false result falls back to the default handling.
                        if (shouldSkipRationale?.invoke() == true) return
                        super.onPermanentlyDenied(context, fragmentManager, permission)
                    }

                    override fun onGranted() {
                        onComplete()
                    }

                    override fun onDenied(
                        context: Activity?,
                        permission: RuntimePermission
                    ) {
                        onDenied?.let {
                            // return it() yields the lambda's Unit result and leaves the override
                            // before super.onDenied can run.
                            return it()
                        }
                        super.onDenied(context, permission)
                    }

                    override fun onShowRationale(
                        context: Activity,
                        fragmentManager: FragmentManager,
                        permission: RuntimePermission
                    ) {
                        // With onDismissed set, the caller's lambda runs in place of the default
                        // rationale.
                        onDismissed?.let {
                            return it()
                        }
                        super.onShowRationale(context, fragmentManager, permission)
                    }
                }, rationaleAccepted
            )
        }
    } else {
        null
    }

    // The background location rationale is shown at most once before requesting it
    var shownOnce = false
    return PermissionsHelper().apply {
        registerForFragment(fragment, locationPermissions,
            object : PermissionsHelper.PermissionsCallback {
                override fun onRequestStarted(permission: RuntimePermission) {
                    warmUpLocation()
                }

                override fun onPermanentlyDenied(
                    context: Activity,
                    fragmentManager: FragmentManager?,
                    permission: RuntimePermission
                ) {
                    if (shouldSkipRationale?.invoke() == true) return
                    super.onPermanentlyDenied(context, fragmentManager, permission)
                }

                override fun onGranted() {
                    // Setting onDismissed therefore skips the background location step entirely,
                    // even on Q and later.
                    if (backgroundHelper == null || onDismissed != null) {
                        onComplete()
                        return
                    }
                    // A fragment without a context skips the rationale check, and control goes
                    // straight to the background request.
                    val context = fragment.context
                    if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                        && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                        if (!shownOnce) {
                            shownOnce = true
                            trackScreenViewWithDefaults(
                                TrackingManagers.getTrackingManager(),
                                UserViewedScreenParameters.ScreenName.LocationPermission.value
                            )
                            // Shown through the fragment's child fragment manager, whereas the
                            // activity variant uses the activity's supportFragmentManager.
                            RuntimePermissionUtil.showLocationPermissionRationale(fragment.activity, fragment.childFragmentManager)
                            return
                        }
                    }

                    backgroundHelper.forceRequest(fragment.activity, fragment.childFragmentManager)
                }

                override fun onDenied(context: Activity?, permission: RuntimePermission) {
                    onDenied?.let {
                        return it()
                    }
                    super.onDenied(context, permission)
                }

                override fun onShowRationale(
                    context: Activity,
                    fragmentManager: FragmentManager,
                    permission: RuntimePermission
                ) {
                    onDismissed?.let {
                        return it()
                    }
                    super.onShowRationale(context, fragmentManager, permission)
                }
            }, rationaleAccepted)
    }
}
