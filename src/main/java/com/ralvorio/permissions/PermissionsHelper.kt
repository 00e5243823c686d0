/*
 * Runs Android runtime permission requests for the group of permissions registered on one helper,
 * whose first entry picks the RuntimePermission category used for preference keys, dialogs and
 * callbacks. A registerFor call must come first to store the list and callback and to bind the
 * result launcher. request then reports an existing grant, shows a rationale through the callback
 * or launches the system prompt. Results either grant or bump a per-category denial count that
 * isPermanentlyDenied reads, and the companion handlers act on dialog buttons for the helper whose
 * category matches.
 */
package com.ralvorio.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.ui.util.extensions.showDialogOnce
import com.ralvorio.ui.util.extensions.showToast

class PermissionsHelper {

    companion object {
        /**
         * For each helper it does nothing on a null context, and it reads the permission extra
         * with the typed getSerializable from API 33. A missing permission throws
         * IllegalStateException. Only the helper whose category matches acts, and a type other
         * than the three below is ignored.
         */
        @JvmStatic
        fun handleModalAction(context: Context?, extras: Bundle?, vararg helpers: PermissionsHelper) = helpers.forEach {
            context?.apply {
                val runtimePermission = (
                        if (SDK_INT >= TIRAMISU) {
                            extras?.getSerializable("permission", RuntimePermission::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            extras?.getSerializable("permission")
                        }
                        ) as? RuntimePermission ?: error("No permission provided for permission modal")

                if (runtimePermission == it.toRuntimePermission()) {
                    when (extras?.getString("type") ?: error("No type provided for permission modal")) {
                        "never_ask" -> Intent().apply {
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            addCategory(Intent.CATEGORY_DEFAULT)
                            data = Uri.parse("package:$packageName")
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                            startActivity(this)
                        }
                        "allows_allow" -> {
                            it.rationaleAccepted = true
                            it.permissionsCallback?.onGranted()
                        }
                        "rationale" -> {
                            if (it.toRuntimePermission() == RuntimePermission.Location) {
                                TrackingManagers.trackEvent("location settings - yes")
                            }
                            // With rationaleAccepted set and withRational true, launchRequest
                            // skips the rationale and goes to the grant check or the system
                            // prompt, so the null fragment manager is never needed. The cast
                            // throws unless the context is a FragmentActivity.
                            it.rationaleAccepted = true
                            it.launchRequest(context as FragmentActivity, null, true, false)
                        }
                    }
                }
            }
        }

        /**
         * Uses the same lookup and throws the same errors as handleModalAction. Only a "rationale"
         * type gets a reaction: a tracking event for location and a long toast naming the
         * category, such as Location. rationaleAccepted is left unchanged.
         */
        @JvmStatic
        fun handleModalCancel(context: Context?, extras: Bundle?, vararg helpers: PermissionsHelper) = helpers.forEach {
            context?.apply {
                val runtimePermission = (
                        if (SDK_INT >= TIRAMISU) {
                            extras?.getSerializable("permission", RuntimePermission::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            extras?.getSerializable("permission")
                        }
                        ) as? RuntimePermission ?: error("No permission provided for permission modal")

                if (runtimePermission == it.toRuntimePermission()) {
                    // apply returns the type string itself, so the elvis error fires only when the
                    // type is null.
                    extras?.getString("type")?.apply {
                        if (this == "rationale") {
                            if (it.toRuntimePermission() == RuntimePermission.Location) {
                                TrackingManagers.trackEvent("location settings - cancel")
                            }
                            showToast(Toast.LENGTH_LONG, getString(R.string.permission_cancelled, it.toRuntimePermission().name))
                        }
                    } ?: error("No type provided for permission modal")
                }
            }
        }

        /**
         * Skips the rationale because withRational is true, so it either reports an existing grant
         * or launches the system prompt.
         */
        fun PermissionsHelper.forceRequest(activity: Activity?, fragmentManager: FragmentManager?) {
            launchRequest(activity, fragmentManager, true, false)
        }
    }

    /**
     * Only the first permission decides, so [ACCESS_FINE_LOCATION, CAMERA] maps to Location. An
     * empty list throws NoSuchElementException and an unmapped permission throws
     * IllegalStateException. Background location maps to Location only from API 29.
     */
    private fun toRuntimePermission(): RuntimePermission {
        val permission = permissions.first()
        val locationPermissions = arrayListOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        if (SDK_INT >= Build.VERSION_CODES.Q) {
            locationPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }

        return when {
            locationPermissions.contains(permission) -> RuntimePermission.Location
            permission == Manifest.permission.CAMERA -> RuntimePermission.Camera
            permission in arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) -> RuntimePermission.Storage
            permission == Manifest.permission.READ_CONTACTS -> RuntimePermission.Contacts
            permission == Manifest.permission.POST_NOTIFICATIONS -> RuntimePermission.Notification
            permission in arrayOf(
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
            ) -> RuntimePermission.Calendar
            else -> error("Must register runtime permission")
        }
    }

    /**
     * Only ever appended to, so a second registration keeps the earlier first entry and with it
     * the category.
     */
    private val permissions = ArrayList<String>()
    /**
     * request passes this as withRational; true suppresses the rationale dialog.
     */
    internal var rationaleAccepted = false
    internal var permissionsCallback: PermissionsCallback? = null
    /**
     * Used only on the system-prompt branch; touching it before registration throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>

    fun hasAllPermissions(context: Context) =
        permissions.all {
            ContextCompat.checkSelfPermission(
                context,
                it
            ) == PackageManager.PERMISSION_DENIED
        }

    /**
     * The count is kept per category, so helpers that share a category share it. Before API 30, at
     * least one denial plus no current rationale hint is treated as permanent. From API 30 the
     * count alone decides: the first denial (count 1) is ordinary and the second (count 2) is
     * permanent. This class only increments the count.
     */
    fun isPermanentlyDenied(activity: FragmentActivity): Boolean {
        val permission = toRuntimePermission()
        val count = activity.getSharedPreferences("permissions_state", Context.MODE_PRIVATE)
            .getInt("denialCount" + permission.name, 0)
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            count > 0
                    && permissions.firstOrNull { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } == null
        } else {
            count >= 2
        }
    }

    private inner class PermissionResultHandler(
        val owner: Any
    ) : ActivityResultCallback<Map<String, Boolean>> {
        override fun onActivityResult(result: Map<String, Boolean>) {
            if (result.isEmpty()) return
            // One refusal denies the whole group, so {FINE: true, COARSE: false} goes to onDenied.
            if (result.all { it.value }) {
                permissionsCallback?.onGranted()
            } else {
                // A detached fragment gives a null activity, and onDenied then does nothing.
                when (owner) {
                    is Fragment -> onDenied(owner.activity, owner.parentFragmentManager)
                    is FragmentActivity -> onDenied(owner, owner.supportFragmentManager)
                }
            }
        }
    }

    /**
     * The count is incremented before isPermanentlyDenied runs so the check sees the new value;
     * apply updates the in-memory preferences at once. On API 30+ the second denial therefore
     * reaches onPermanentlyDenied. A null activity skips everything.
     */
    internal fun onDenied(activity: FragmentActivity?, fragmentManager: FragmentManager?) {
        activity?.apply {
            val permission = toRuntimePermission()
            getSharedPreferences("permissions_state", Context.MODE_PRIVATE)
                .apply {
                    val countKey = "denialCount" + permission.name
                    val newDenialCount = getInt(countKey, 0) + 1
                    edit().putInt(countKey, newDenialCount).apply()
                }

            if (isPermanentlyDenied(this)) {
                permissionsCallback?.onPermanentlyDenied(this, fragmentManager, toRuntimePermission())
            } else {
                permissionsCallback?.onDenied(this, toRuntimePermission())
            }
        }
    }

    /**
     * Only onGranted must be implemented; the other members have default behavior.
     */
    interface PermissionsCallback {
        fun onRequestStarted(permission: RuntimePermission) {}

        fun onGranted()

        fun onDenied(activity: Activity?, permission: RuntimePermission) {
            activity ?: return
            activity.showToast(Toast.LENGTH_LONG, activity.getString(R.string.permission_cancelled, permission.name))
        }

        /**
         * Categories with no message here leave title null, so no dialog appears. The
         * non-cancellable modal's bundle carries the "type" and "permission" keys that the
         * companion handlers read back.
         */
        fun onShowRationale(context: Activity, fragmentManager: FragmentManager, permission: RuntimePermission) {
            TrackingManagers.getTrackingManager().trackEvent("location_permission_initial_primer", mapOf("control" to "rationale"))
            val title: String? = when (permission) {
                RuntimePermission.Calendar -> context.getString(R.string.permission_rational_calendar)
                RuntimePermission.Camera -> context.getString(R.string.permission_rational_camera)
                RuntimePermission.Contacts -> context.getString(R.string.permission_rational_contacts)
                RuntimePermission.Location -> RuntimePermissionUtil.foregroundLocationPermissionAlertText
                RuntimePermission.Notification -> context.getString(R.string.permission_rational_notifications)
                RuntimePermission.SendSMS -> context.getString(R.string.permission_rational_read_sms)
                RuntimePermission.Storage -> context.getString(R.string.permission_rational_storage)
                else -> null
            }
            title?.apply {
                val body = context.getString(R.string.permission_be_notified_always, permission.name)
                val positive = context.getString(R.string.permission_rational_positive)
                val negative = context.getString(R.string.permission_denial_negative)
                showDialogOnce(
                    RalvorioModalDialog.create(
                        id = 8675309, iconResource = null, imageResource = null, title = body, body = this,
                        primaryText = positive, secondaryText = negative, cancellable = false,
                        bundle = bundleOf(
                            "type" to "rationale",
                            "permission" to permission
                        )
                    ),
                    fragmentManager,
                    null
                )
            }
        }

        /**
         * The type "never_ask" makes handleModalAction open app settings. With a null fragment
         * manager the method returns after tracking and building the dialog, but before showing
         * it.
         */
        fun onPermanentlyDenied(context: Activity, fragmentManager: FragmentManager?, permission: RuntimePermission) {
            TrackingManagers.getTrackingManager().trackEvent("location_permission_catch_primer", mapOf("control" to "never_ask"))
            val title = context.getString(R.string.permission_settings_title)
            val body = context.getString(R.string.permission_settings_desc, permission.name)
            val positive = context.getString(R.string.permission_settings_positive)
            val negative = context.getString(R.string.permission_denial_negative)
            showDialogOnce(
                RalvorioModalDialog.create(
                    id = 8675309, iconResource = null, imageResource = null, title = title, body = body,
                    primaryText = positive, secondaryText = negative, cancellable = false,
                    bundle = bundleOf(
                        "type" to "never_ask",
                        "permission" to permission
                    )
                ),
                fragmentManager ?: return,
                null
            )
        }
    }

    /**
     * Must run before request. androidx also requires registerForActivityResult to be called
     * before the activity is STARTED. It appends the permissions and replaces the callback, the
     * flag and the launcher.
     */
    fun registerForActivity(
        activity: AppCompatActivity,
        permissions: List<String>,
        callback: PermissionsCallback?,
        rationalRequired: Boolean
    ) {
        this@PermissionsHelper.permissions.addAll(permissions)
        permissionsCallback = callback
        rationaleAccepted = rationalRequired
        requestPermissionLauncher = activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            PermissionResultHandler(activity)
        )
    }

    /**
     * Works like registerForActivity; denials use the fragment's activity and its parent fragment
     * manager.
     */
    fun registerForFragment(
        fragment: Fragment,
        permissions: List<String>,
        callback: PermissionsCallback?,
        rationalRequired: Boolean
    ) {
        this@PermissionsHelper.permissions.addAll(permissions)
        permissionsCallback = callback
        rationaleAccepted = rationalRequired
        requestPermissionLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            PermissionResultHandler(fragment)
        )
    }

    /**
     * showRational forces the rationale, but only while rationaleAccepted is false and a fragment
     * manager is given.
     */
    fun request(activity: Activity?, fragmentManager: FragmentManager?, showRational: Boolean) {
        launchRequest(activity, fragmentManager, rationaleAccepted, showRational)
    }

    /**
     * Returns false with no activity or when everything is granted, and true once a dialog or
     * prompt starts. The "requested" flag and onRequestStarted come before the grant check, so
     * they run even when nothing is asked. Example: with nothing granted, withRational false,
     * forceRational true and a fragment manager, the rationale shows.
     */
    private fun launchRequest(
        activity: Activity?,
        fragmentManager: FragmentManager?,
        withRational: Boolean,
        forceRational: Boolean
    ): Boolean {
        if (activity == null) return false

        val permission = toRuntimePermission()
        activity.getSharedPreferences("permissions_state", Context.MODE_PRIVATE).edit()
            .putBoolean("requested" + permission.name, true).apply()
        permissionsCallback?.onRequestStarted(toRuntimePermission())
        return if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            permissionsCallback?.onGranted()
            false
        } else if ((permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } || forceRational)
            && fragmentManager != null && !withRational
        ) {
            permissionsCallback?.onShowRationale(activity, fragmentManager, toRuntimePermission())
            true
        } else {
            // The whole list goes to the system at once, and PermissionResultHandler receives the
            // answer.
            requestPermissionLauncher.launch(permissions.toTypedArray())
            true
        }
    }
}
