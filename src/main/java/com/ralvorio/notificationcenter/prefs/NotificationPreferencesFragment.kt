/*
 * Shows a settings screen listing notification preferences in a RecyclerView and turns user
 * actions from the list and from modal dialogs into screen launches and view-model calls. The
 * adapter reports three actions: a missing permission opens the system app details page, a toggle
 * change goes to ToggleCampaignAction, and an upsell request goes to a
 * NotificationPreferencesHandler. View state and one-off events from the view model are observed
 * in onViewCreated and each handed to a NotificationPreferencesHandler. Two activity-result
 * launchers bring control back here: one after the app settings page, and one after the earnings
 * or cash-out screens opened from a dialog's primary button.
 */
package com.ralvorio.notificationcenter.prefs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DividerItemDecoration
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.earnings.info.EarningsActivity
import com.ralvorio.notificationcenter.R
import com.ralvorio.notificationcenter.databinding.FragmentNotificationPreferencesBinding
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tools.push.PushTokenManager
import com.ralvorio.tools.push.PushTokenManagerModule
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.viewBinding

class NotificationPreferencesFragment : Fragment(R.layout.fragment_notification_preferences),
    RalvorioModalDialog.Listener {

  val binding by viewBinding(FragmentNotificationPreferencesBinding::bind)

  val adapter = NotificationPreferencesAdapter(
      onPermissionNeededCallback = { openAppSettings() },
      toggleChangedListener = ToggleCampaignAction(this),
      onToggleUpsellCallback = { campaignName -> NotificationPreferencesHandler(this, 2).invoke(campaignName) }
  )

  /**
   * The factory lambda's result is cast to NotificationPreferenceViewModel, so any other type
   * there fails with a ClassCastException on first access.
   */
  val viewModel: NotificationPreferenceViewModel by viewModels {
    NotificationPreferencesHandler(this, 3).invoke(it) as NotificationPreferenceViewModel
  }

  /**
   * This is a field initializer because launchers must be registered before the fragment is
   * started. The result code is not read. The outcome depends only on whether notifications are
   * now enabled, so returning from settings without granting them runs nothing.
   */
  val appSettingsLauncher = registerForActivityResult(StartActivityForResult()) { result ->
    val isPermissionGranted =
        viewModel.notificationManager.areNotificationsEnabled()
    if (isPermissionGranted) {
      PushTokenManager.registerPushToken(requireContext(), PushTokenManagerModule.getInstance().getRegistrationId())
      PermissionResultHandler(this, 1).onActivityResult(result)
    }
  }

  val upsellLauncher = registerForActivityResult(StartActivityForResult(), PermissionResultHandler(this, 0))

  fun openAppSettings() {
    val intent = Intent().also {
      it.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
      it.addCategory(Intent.CATEGORY_DEFAULT)
      // Builds "package:" plus this app's package name, so the details page opens for this app.
      it.data = Uri.parse("package:" + requireContext().packageName)
      // These flags keep the settings activity out of the back history and the recents list.
      it.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
      it.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
    }
    appSettingsLauncher.launch(intent)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Setup toolbar
    val activity = requireActivity() as AppCompatActivity
    activity.setSupportActionBar(binding.toolbar)
    binding.toolbar.centerContainer()
    activity.supportActionBar?.run {
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowTitleEnabled(true)
      setHomeAsUpIndicator(R.drawable.ic_arrow_back)
      title = activity.getString(R.string.pref_title_general_settings)
    }
    // Needed so that onOptionsItemSelected receives the home-as-up click.
    setHasOptionsMenu(true)

    // Update recycler decoration
    val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
    // If the drawable is null, the decoration keeps its default divider.
    requireContext().getDrawable(R.drawable.notification_center_divider)?.let {
      decoration.setDrawable(it)
    }
    binding.recyclerView.apply {
      layoutManager = LinearLayoutManager(requireContext())
      addItemDecoration(decoration)
      // The name is qualified because inside apply, a bare adapter would mean the RecyclerView's
      // own property.
      adapter = this@NotificationPreferencesFragment.adapter
    }

    // Observe state and events
    viewModel.viewStateLiveData.observe(viewLifecycleOwner) { viewState ->
      NotificationPreferencesHandler(this, 0).invoke(viewState)
    }
    // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
    // are not added twice when it is re-created.
    viewModel.exposedEvents.observeOnOwner(viewLifecycleOwner) { o ->
      NotificationPreferencesHandler(this, 1).invoke(o)
    }
  }

  override fun onPrimaryClick(requestCode: Int, extra: Bundle?) {
    // Request codes not listed here are ignored. Each upsell branch logs the click before
    // launching its screen.
    when (requestCode) {
      REQUEST_CODE_VIEW_SETTINGS -> openAppSettings()
      REQUEST_CODE_SETUP_EARNINGS -> {
        viewModel.trackUpsellClick(CampaignToggleUpsellType.SetupEarnings)
        val intent = EarningsActivity.createIntent(requireContext())
        upsellLauncher.launch(intent)
      }
      REQUEST_CODE_ENROLL_CASHOUT -> {
        viewModel.trackUpsellClick(CampaignToggleUpsellType.EnrollCashOut)
        val intent = RoutingComponent.navigator.resolveIntent(requireActivity(), IntentKey.CashoutEnroll)
        upsellLauncher.launch(intent)
      }
    }
  }

  /**
   * The secondary button takes no action for any request code.
   */
  override fun onSecondaryClick(requestCode: Int, extra: Bundle?) {}

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        // Consumes the home click and sends it through the back dispatcher, so any registered back
        // callbacks still run.
        requireActivity().onBackPressedDispatcher.onBackPressed()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  companion object {
    private const val REQUEST_CODE_VIEW_SETTINGS = 1123
    private const val REQUEST_CODE_SETUP_EARNINGS = 1125
    private const val REQUEST_CODE_ENROLL_CASHOUT = 1126
  }
}
