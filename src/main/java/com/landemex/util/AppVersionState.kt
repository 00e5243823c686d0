/*
 * Outcome of the app-version check, from most to least urgent.
 */
package com.landemex.util

enum class AppVersionState {
	ForceUpgradeNeeded,
	SoftUpgradeNeeded,
	NoUpgradeNeeded
}
