package com.landemex.models.datamodel.earnings.location

import com.landemex.models.datamodel.BaseDataModel
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

/**
 * Location and permission texts and switches read through Configurable delegates. Each default
 * here applies only through its defaultValue or provider argument.
 */
object EarningsLocationDataModel : BaseDataModel() {
    // ------------------------------------------------------------------------- Location settings
    val locationSettingsNotificationsEnabled: Boolean by Configurable(
        key = "ern_notification_featureEnabled",
        sourceType = ConfigurationSourceType.DynamicContent,
        defaultValue = false
    )
    val locationSettingsNotificationTitle: String by Configurable(
        key = "ern_notification_notificationTitle",
        sourceType = ConfigurationSourceType.DynamicContent,
        defaultValue = "Location Settings Changed"
    )

    val locationQPermissionDialogTitle: String by Configurable(
        key = "ern_location_qPermissionDialogTitle",
        sourceType = ConfigurationSourceType.DynamicContent,
        defaultValue = "Update Location Permissions"
    )
    val locationQPermissionDialogMessage: String by Configurable(
        key = "ern_location_qPermissionDialogMessage",
        sourceType = ConfigurationSourceType.DynamicContent,
        defaultValue =
            "Ralvorio needs to use your location. " +
                    "Go to settings, make sure location services are on and set application permission to " +
                    "\"Allow all the time\""
    )

    val locationQPermissionDialogPositiveButton: String by Configurable(
        key = "ern_location_qPermissionDialogPositiveButton",
        sourceType = ConfigurationSourceType.DynamicContent,
        defaultValue = "Take me there!"
    )

    val locationQPermissionDialogNegativeButton: String by Configurable(
        key = "ern_location_qPermissionDialogNegativeButton",
        sourceType = ConfigurationSourceType.DynamicContent,
        defaultValue = "Cancel"
    )
    // ------------------------------------------------------------------------- Settings
    /**
     * Remote config variable indicating whether the user is in the variant of the AB test
     * in which the GPS settings intercept should be bypassed.
     */
    var defaultBypassLocationInterceptVariant = false
    /**
     * The provider lambda reads defaultBypassLocationInterceptVariant each time it runs, so
     * assigning the var changes what later provider calls return. The remote key "shouldBypass" is
     * looked up inside experiment "ern_bypassLocationIntercept".
     */
    val bypassLocationInterceptVariant: Boolean by Configurable(
        key = "shouldBypass",
        sourceType = ConfigurationSourceType.ABTesting(experimentName = "ern_bypassLocationIntercept", showAll = true),
        provider = { defaultBypassLocationInterceptVariant }
    )

    // ------------------------------------------------------------------------- Pan-E24
    var defaultBypassLocationInterceptVariantForPanE24 = false
    /**
     * This has its own fallback var so it can be set apart from the other bypass flag. The
     * provider lambda reads it at call time, and the key "isEnabled" belongs to experiment
     * "pan-e24".
     */
    val bypassLocationInterceptVariantForPanE24: Boolean by Configurable(
        key = "isEnabled",
        sourceType = ConfigurationSourceType.ABTesting(experimentName = "pan-e24", showAll = true),
        provider = { defaultBypassLocationInterceptVariantForPanE24 }
    )

    // ------------------------------------------------------------------------- Client states
    private const val CLIENT_STATE_LOCATION_SETTINGS_CHANGED : String = "locationSettingsChanged"
    /**
     * Each state is the private prefix, a dot and a suffix, built at compile time, e.g.
     * "locationSettingsChanged.locationSettingsEnabled". Only the full names are public.
     */
    const val CLIENT_STATE_LOCATION_SETTING_ENABLED: String = "$CLIENT_STATE_LOCATION_SETTINGS_CHANGED.locationSettingsEnabled"
    const val CLIENT_STATE_LOCATION_SETTING_DISABLED: String = "$CLIENT_STATE_LOCATION_SETTINGS_CHANGED.locationSettingsDisabled"
    const val CLIENT_STATE_LOCATION_ACCURACY_ENABLED: String = "$CLIENT_STATE_LOCATION_SETTINGS_CHANGED.locationAccuracyEnabled"
    const val CLIENT_STATE_LOCATION_ACCURACY_DISABLED: String = "$CLIENT_STATE_LOCATION_SETTINGS_CHANGED.locationAccuracyDisabled"
}
