/*
 * Holds the configuration for earnings location handling. It covers a notification switch and
 * title, the text of a location-permission dialog, and two bypass flags for the GPS settings
 * intercept. It also defines client-state strings for location settings changes. Each value is a
 * delegated property built from a default, a key and a source type, and the two bypass flags take
 * their default from a mutable var.
 */
package com.landemex.models.datamodel.earnings.location

import com.landemex.models.datamodel.BaseDataModel
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

/**
 * As a singleton object extending BaseDataModel, every reader shares this one set of properties.
 */
object EarningsLocationDataModel : BaseDataModel() {
    // ------------------------------------------------------------------------- Location settings
    val locationSettingsNotificationsEnabled: Boolean by Configurable(
        false,
        "ern_notification_featureEnabled",
        ConfigurationSourceType.DynamicContent
    )
    val locationSettingsNotificationTitle: String by Configurable(
        "Location Settings Changed",
        "ern_notification_notificationTitle",
        ConfigurationSourceType.DynamicContent
    )

    val locationQPermissionDialogTitle: String by Configurable(
        "Update Location Permissions",
        "ern_location_qPermissionDialogTitle",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * The three literals are concatenated at compile time into one default message string.
     */
    val locationQPermissionDialogMessage: String by Configurable(
        "Ralvorio needs to use your location. " +
                    "Go to settings, make sure location services are on and set application permission to " +
                    "\"Allow all the time\"",
        "ern_location_qPermissionDialogMessage",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Together with the title and message above, the positive and negative button labels make up
     * the dialog's default text.
     */
    val locationQPermissionDialogPositiveButton: String by Configurable(
        "Take me there!",
        "ern_location_qPermissionDialogPositiveButton",
        ConfigurationSourceType.DynamicContent
    )

    val locationQPermissionDialogNegativeButton: String by Configurable(
        "Cancel",
        "ern_location_qPermissionDialogNegativeButton",
        ConfigurationSourceType.DynamicContent
    )
    // ------------------------------------------------------------------------- Settings
    /**
     * Remote config variable indicating whether the user is in the variant of the AB test
     * in which the GPS settings intercept should be bypassed.
     */
    var defaultBypassLocationInterceptVariant = false
    /**
     * The default is a lambda over defaultBypassLocationInterceptVariant, so it yields whatever
     * that var holds when the lambda runs, not its value at declaration. The source is the A/B
     * test ern_bypassLocationIntercept, read with key shouldBypass.
     */
    val bypassLocationInterceptVariant: Boolean by Configurable(
        { defaultBypassLocationInterceptVariant },
        "shouldBypass",
        ConfigurationSourceType.ABTesting("ern_bypassLocationIntercept", true)
    )

    // ------------------------------------------------------------------------- Pan-E24
    var defaultBypassLocationInterceptVariantForPanE24 = false
    /**
     * This follows the same pattern as the flag above, with its own default var, the key isEnabled
     * and the A/B test pan-e24.
     */
    val bypassLocationInterceptVariantForPanE24: Boolean by Configurable(
        { defaultBypassLocationInterceptVariantForPanE24 },
        "isEnabled",
        ConfigurationSourceType.ABTesting("pan-e24", true)
    )

    // ------------------------------------------------------------------------- Client states
    private const val CLIENT_STATE_LOCATION_SETTINGS_CHANGED : String = "locationSettingsChanged"
    /**
     * Each constant prefixes the private locationSettingsChanged name; this one is
     * "locationSettingsChanged.locationSettingsEnabled". Being const, all four can serve in
     * annotations and when branches.
     */
    const val CLIENT_STATE_LOCATION_SETTING_ENABLED: String = "$CLIENT_STATE_LOCATION_SETTINGS_CHANGED.locationSettingsEnabled"
    const val CLIENT_STATE_LOCATION_SETTING_DISABLED: String = "$CLIENT_STATE_LOCATION_SETTINGS_CHANGED.locationSettingsDisabled"
    const val CLIENT_STATE_LOCATION_ACCURACY_ENABLED: String = "$CLIENT_STATE_LOCATION_SETTINGS_CHANGED.locationAccuracyEnabled"
    const val CLIENT_STATE_LOCATION_ACCURACY_DISABLED: String = "$CLIENT_STATE_LOCATION_SETTINGS_CHANGED.locationAccuracyDisabled"
}
