/*
 * The debug screen is hosted inside a Fragment whose view is built by
 * FragmentComposeUtils.compose, wrapped in the design system theme. The screen's back action goes
 * to the activity's back dispatcher.
 */
package com.ralvorio.home.view.levelup.cards.earnincard.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

public class RalvoRioCardOnboardingComponentsDebugFragment : Fragment() {
  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = FragmentComposeUtils.compose(this) {
    DS.DesignSystemTheme {
      // requireActivity() runs only when the back lambda is invoked, so it needs the fragment to
      // still be attached at that moment.
      RalvoRioCardOnboardingComponentsDebugScreen({ requireActivity().onBackPressedDispatcher.onBackPressed() })
    }
  }

  companion object
}
