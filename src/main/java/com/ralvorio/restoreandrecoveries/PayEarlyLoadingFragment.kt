/*
 * Shows the pay-early loading screen. The fragment's view is a Compose view, built through
 * FragmentComposeUtils, that draws PayEarlyLoadingScreen inside the design-system theme, with no
 * arguments, state or view model.
 */
package com.ralvorio.restoreandrecoveries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.restoreandrecoveries.compose.PayEarlyLoadingScreen

internal class PayEarlyLoadingFragment : Fragment() {
	
	companion object {}
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		return FragmentComposeUtils.createComposeView(this) {
			DS.DesignSystemTheme {
				PayEarlyLoadingScreen()
			}
		}
	}
}
