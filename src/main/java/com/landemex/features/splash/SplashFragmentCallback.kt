package com.landemex.features.splash

import androidx.lifecycle.SavedStateHandle
import com.landemex.di.getDefaultAppComponent
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher

/**
 * type 0 returns the app's view model factory, 1 handles Get started, 2 opens a link in a custom
 * tab, and any other value tracks a screen view. A wrong argument type throws ClassCastException.
 */
class SplashFragmentCallback(
	private val fragment: SplashFragment,
	private val type: Int
) : (Any?) -> Any {

	override fun invoke(arg: Any?): Any {
		return when (type) {
			0 -> {
				arg as SavedStateHandle
				getDefaultAppComponent(fragment.requireActivity().applicationContext).getBrandedSplashViewModel()
			}
			1 -> {
				val screenName = arg as String
				fragment.brandedSplashViewModel.trackingManager
					.trackElementInteraction(
						"Get started",
						screenName,
						mapOf("mlpd_e03_variant" to "variant_2")
					)
				// The flag must be set before decideNavigation; otherwise it returns without
				// emitting while the branded splash applies.
				fragment.splashViewModel.apply {
					_getStartedClicked.value = true
					decideNavigation()
				}
				Unit
			}
			2 -> {
				val link = arg as String
				CustomTabsLauncher.launch(link, fragment.requireActivity())
				Unit
			}
			else -> {
				val screenName = arg as String
				fragment.brandedSplashViewModel.trackingManager
					.trackScreenViewWithDefaults(
						screenName,
						mapOf("mlpd_e03_variant" to "variant_2")
					)
				Unit
			}
		}
	}
}
