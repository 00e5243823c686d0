/*
 * Opens the full FAQ from a toolbar menu on the revoke screens: it records the fragment's activity
 * as the support source, asks the routing navigator for the FAQ intent tagged with the last
 * recorded source name, and starts that intent from the fragment.
 */
package com.landemex.features.bank.connectionRevoke

import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.support.zendesk.util.SupportSourceTracker

// screenType 0 is the revoke confirmation screen, any other value the revoke success screen
class MenuFaqClickListener(
  private val fragment: Fragment,
  private val screenType: Int
) : Toolbar.OnMenuItemClickListener {
  override fun onMenuItemClick(item: MenuItem?): Boolean {
    return when (screenType) {
      0 -> {
        SupportSourceTracker.trackSource(fragment.activity)
        fragment.startActivity(RoutingComponent.getNavigator().resolveIntent(fragment.requireContext(), IntentKey.Support.FullFaq(SupportSourceTracker.getLastSourceName())))
        // Returning true tells the toolbar the click was handled; requireContext throws if the
        // fragment is no longer attached.
        true
      }
      else -> {
        SupportSourceTracker.trackSource(fragment.activity)
        fragment.startActivity(RoutingComponent.getNavigator().resolveIntent(fragment.requireContext(), IntentKey.Support.FullFaq(SupportSourceTracker.getLastSourceName())))
        true
      }
    }
  }
}
