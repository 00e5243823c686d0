/*
 * Hosts the profile settings screen, built in Compose from the view model and an explainer
 * callback. The view model comes from a ProfileSettingsFragmentV2Handler with selector 0, and
 * handlers with selectors 1 and 2 observe the profile state and the event stream once the view
 * exists. A FAQ menu item opens the full FAQ, and each resume is passed on to the view model.
 */
package com.ralvorio.settings.profile.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.design.widgets.RalvorioBottomSheet
import com.ralvorio.platform.security.SecureFragment
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.settings.R
import com.ralvorio.settings.SettingsUtils
import com.ralvorio.settings.compose.profileSettingsScreen
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

class ProfileSettingsFragmentV2 : Fragment(), SecureFragment {

  interface ActionListener {
    fun onAction()
  }

  private val settingsViewModel: SettingsProfileViewModelV2 by viewModels(ProfileSettingsFragmentV2Handler(this, 0))

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.faq_menu, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ) = FragmentComposeUtils.compose(this) {
    // The function reference lets the Compose screen open the explainer bottom sheet.
    profileSettingsScreen(
      settingsViewModel,
      ::showPrimaryExplainer
    )
  }

  private fun showPrimaryExplainer() {
    val bottomSheet = RalvorioBottomSheet.newInstance(
      title = getString(R.string.privacy_policy_tracker_dialog_1_title),
      message = getString(R.string.privacy_policy_tracker_dialog_1_body),
      positiveActionButtonResId = null,
      negativeActionButtonResId = null,
      buttonConfig = RalvorioBottomSheet.ButtonConfig.Vertical
    )
    // Using childFragmentManager makes the sheet a child of this fragment rather than of the
    // activity.
    bottomSheet.show(
      /* manager = */ childFragmentManager,
      /* tag = */ null
    )
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == R.id.full_faq) {
      startActivity(
        RoutingComponent.navigator.resolveIntent(
          requireContext(),
          IntentKey.Support.FullFaq()
        )
      )
      // Returning true consumes the selection, and any other item falls through to the default
      // handling.
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onResume() {
    super.onResume()
    settingsViewModel.onResume()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    SettingsUtils.setupToolbar(activity, R.string.menu_settings_profile_settings)
    // Without this call onCreateOptionsMenu is not invoked, so the FAQ item would never appear.
    setHasOptionsMenu(true)

    // The view lifecycle is used rather than the fragment's because the view can be destroyed and
    // recreated while the fragment lives on.
    val owner = viewLifecycleOwner
    settingsViewModel.profileState.observe(
      owner,
      ProfileSettingsFragmentV2Handler(this, 1)
    )

    settingsViewModel.eventStream.observeOnOwner(
      owner,
      ProfileSettingsFragmentV2Handler(this, 2)
    )
  }

  companion object
}
