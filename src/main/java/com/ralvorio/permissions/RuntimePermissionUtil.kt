/*
 * Holds configurable copy for location permission prompts and shows the background location
 * rationale. Each text is a delegated Configurable built from an English string, a configuration
 * key and the DynamicContent source. showLocationPermissionRationale logs a tracking event, then
 * builds a non-cancellable modal dialog from these texts, with a bundle that marks its type and
 * permission, and hands it to showDialogOnce with the caller's fragment manager.
 */
package com.ralvorio.permissions

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.ralvorio.core.design.util.extensions.fromHtmlText
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.ui.util.extensions.showDialogOnce
import com.ralvorio.core.design.widgets.RalvorioModalDialog

object RuntimePermissionUtil {

    private val backgroundLocationPermissionAlertTitle by Configurable(
        "We need more location access",
        "android_background_location_permission_alert_title",
        ConfigurationSourceType.DynamicContent
    )
    private val backgroundLocationPermissionAlertPrimaryButton by Configurable(
        "Let's do it",
        "android_background_location_permission_alert_primary_btn",
        ConfigurationSourceType.DynamicContent
    )
    private val backgroundLocationPermissionAlertSecondaryButton by Configurable(
        "Cancel",
        "android_background_location_permission_alert_secondary_btn",
        ConfigurationSourceType.DynamicContent
    )
    private val _backgroundLocationPermissionAlertText by Configurable(
        "Acme needs you to select <b>Always </b> with <b>Precise Location </b> for it to work.<br/><br/>"+
                " This lets us see when you're at work, so we can accurately count your earnings.<br/><br/>"+
                "Please choose  <b>Always </b> with <b>Precise Location </b> in your settings now.",
        "android_background_location_permission_alert_message",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * The HTML markup (<b>, <br/>) is turned into styled text by fromHtmlText before the dialog shows
     * it.
     */
    private val _backgroundLocationPermissionAlertTextForGpsExperiment by Configurable(
        "Acme needs you to select <b>Always </b> with <b>Precise Location </b> for it to work.<br/><br/>"+
                " This lets us see when you're at work, so we can accurately count your earnings.",
        "android_background_location_permission_alert_message",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The only public text here; it is plain text with no HTML markup, unlike the background
     * location message.
     */
    val foregroundLocationPermissionAlertText: String by Configurable(
            "If you choose location as your work verification method, your location is used in the background even when the app is closed or not in use. This lets us see when you're at work, so we can accurately count your earnings.",
            "android_foreground_location_permission_alert_message",
            ConfigurationSourceType.DynamicContent
    )

    /**
     * The context is only checked for null; a null value skips both the tracking event and the
     * dialog.
     */
    fun showLocationPermissionRationale(context: Context?, fm: FragmentManager) {
        context ?: return

        TrackingManagers.getTrackingManager().trackEvent("location_permission_secondary_primer", mapOf("control" to "rationale"))

        // The bundle goes to the dialog as its bundle argument and marks it with type
        // "allows_allow" and the Location permission, while the calendar rationale uses type
        // "rationale".
        val extras = Bundle().apply {
            putString("type", "allows_allow")
            putSerializable("permission", RuntimePermission.Location)
        }
        // The body uses the shorter message, which ends without the settings sentence, and the
        // title and both buttons use the configured strings above.
        showDialogOnce(RalvorioModalDialog.create(
            id = 8675309,
            title = backgroundLocationPermissionAlertTitle,
            body = fromHtmlText(_backgroundLocationPermissionAlertTextForGpsExperiment),
            primaryText = backgroundLocationPermissionAlertPrimaryButton,
            secondaryText = backgroundLocationPermissionAlertSecondaryButton,
            cancellable = false,
            bundle = extras
        ), fm, null)
    }
}
