/*
 * Location modal kinds: an acknowledgement, permission prompts, or a disabled-location-settings
 * prompt.
 */
package com.ralvorio.cashbackrewards.ui.catalog.state

internal enum class LocationModalType {
    ACKNOWLEDGE,
    PERMISSION_NEVER_ASKED,
    PERMISSION_PREVIOUSLY_DENIED,
    LOCATION_SETTINGS_DISABLED
}
