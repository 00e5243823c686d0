/*
 * Hosts the linked accounts screens and turns its view model's navigation events into fragment
 * transactions, a result or another activity. The companion writes the launch mode into the start
 * intent, and the view model is built from it on first use. System back presses and GoBack events
 * share one callback, which pops the fragment stack or finishes.
 */
package com.ralvorio.linkedaccounts.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.linkedaccounts.R
import com.ralvorio.linkedaccounts.di.LinkedAccountsComponent
import com.ralvorio.linkedaccounts.di.getLinkedAccountsComponent
import com.ralvorio.linkedaccounts.navigation.LinkedAccountsNavEvent
import com.ralvorio.linkedaccounts.ui.fragment.LinkedAccountsFragment
import com.ralvorio.linkedaccounts.viewmodel.LinkedAccountsHomeViewModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.setDefaultAnimations
import com.ralvorio.ui.util.extensions.transact

class LinkedAccountsHomeActivity : AppCompatActivity(R.layout.linked_accounts_home) {

  private val viewModelLazy = viewModels<LinkedAccountsHomeViewModel> {
    // The launch mode comes from the intent, as LinkedAccountsHomeAction reads it for the fragment.
    getLinkedAccountsComponent().linkedAccountsHomeViewModelFactory.create(
      intent?.extras?.get("EXTRA_LAUNCH_MODE") as? IntentKey.LinkedAccounts.LaunchMode
        ?: throw RalvorioException("Unable to get EXTRA_LAUNCH_MODE from intent")
    )
  }

  // Pops the fragment back stack, or closes the activity when only the entry screen is left.
  private val backPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      with(this@LinkedAccountsHomeActivity) {
        // With only the entry fragment on the back stack the count is 1, so the activity finishes
        // instead of leaving an empty host container.
        when (supportFragmentManager.backStackEntryCount > 1) {
          true -> supportFragmentManager.popBackStack()
          else -> finish()
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Reading the lazy value builds the view model here, so a missing launch mode fails during
    // onCreate.
    viewModelLazy.value.navigationEvents
      .observeOnOwner(this, block = ::onNavigationEvent)
    onBackPressedDispatcher.addCallback(this, backPressedCallback)
  }

  /**
   * onDestroy also runs on configuration changes, so the component is removed then as well.
   */
  override fun onDestroy() {
    (applicationContext as ComponentManagerProvider)
      .componentManager
      .removeComponent(LinkedAccountsComponent::class.java)
    super.onDestroy()
  }

  /**
   * Exit reports RESULT_OK to the caller before finishing. GoBack reuses the back callback, so it
   * follows the same pop-or-finish rule.
   */
  private fun onNavigationEvent(nav: LinkedAccountsNavEvent) = when (nav) {
    is LinkedAccountsNavEvent.GoToEntryScreen -> { onGoToEntryScreen() }
    is LinkedAccountsNavEvent.Exit -> { setResult(Activity.RESULT_OK); finish() }
    is LinkedAccountsNavEvent.GoBack -> { backPressedCallback.handleOnBackPressed() }
    is LinkedAccountsNavEvent.LaunchSupportChat -> {
      startActivity(RoutingComponent.getNavigator().createIntent(this, IntentKey.Support.SuncoChat))
    }
  }

  private fun onGoToEntryScreen() {
    val fragment = LinkedAccountsFragment()
    // The tag comparison works because the entry fragment is always added under its class simple
    // name.
    val entryScreenTag = supportFragmentManager.findFragmentById(R.id.flLinkedAccountHost)?.tag
    // Skip the transaction when the entry screen is already shown.
    if (entryScreenTag != fragment.javaClass.simpleName) {
      transact(null) {
        add(R.id.flLinkedAccountHost, fragment, LinkedAccountsFragment::class.java.simpleName)
        setReorderingAllowed(true)
        // Each add pushes one back stack entry, which is what the back callback counts.
        addToBackStack("LinkedAccountsFragment")
        setDefaultAnimations()
      }
    }
  }

  companion object : IntentResolver<IntentKey.LinkedAccounts> {

    /**
     * The when has a single branch, for Landing. The launch mode extra it writes is the one read
     * back when the view models are created.
     */
    override fun getStartIntent(context: Context, key: IntentKey.LinkedAccounts): Intent = when (key) {
      is IntentKey.LinkedAccounts.Landing -> {
        Intent(context, LinkedAccountsHomeActivity::class.java).apply {
          putExtra("EXTRA_LAUNCH_MODE", key.launchMode)
        }
      }
    }

  }

}
