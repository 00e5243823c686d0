/*
 * Hosts the credit monitoring debug screen in a Fragment. onCreateView returns a Compose view,
 * built by FragmentComposeUtils, that renders ComposableSingletons.themedDebugScreen.
 */
package com.ralvorio.creditmonitoring.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils

public class CreditMonitoringDebugFragment : Fragment() {
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    return FragmentComposeUtils.createComposeView(
        this,
        ComposableSingletons.themedDebugScreen,
    )
  }
}
