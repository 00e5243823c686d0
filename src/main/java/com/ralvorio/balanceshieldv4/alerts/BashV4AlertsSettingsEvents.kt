/*
 * One-off events for the alerts settings screen; DismissScreen is the only case.
 */
package com.ralvorio.balanceshieldv4.alerts

internal sealed class BashV4AlertsSettingsEvents {
  object DismissScreen : BashV4AlertsSettingsEvents()
}
