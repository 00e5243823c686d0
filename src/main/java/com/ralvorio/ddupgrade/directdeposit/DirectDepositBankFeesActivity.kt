/*
 * Hosts the direct deposit bank fees intercept screen. onCreate registers a back callback,
 * inflates the layout, adds the fees fragment on a fresh start and observes view model events
 * through observeSingleEvent. A dismiss event finishes with RESULT_OK, and loading events show or
 * hide a loading overlay. Back presses are consumed while the fees fragment fills the container
 * and otherwise fall through to default handling.
 */
package com.ralvorio.ddupgrade.directdeposit

import com.ralvorio.ui.util.dismissSupportLoadingFragment

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralvorio.data.authentication.usecases.getauthenticateduserdata.GetAuthenticatedUserDataUseCaseImpl
import com.ralvorio.ddupgrade.models.event.DirectDepositBankFeesEvent
import com.ralvorio.ddupgrade.viewmodels.DirectDepositBankFeesViewModel
import com.ralvorio.home.view.levelup.cardproviders.hero.HeroCardMapper
import com.ralvorio.network.card.model.UserSettings
import com.ralvorio.platform.services.push.MutableMapPushNotificationHandlingManager
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.showSupportLoadingFragment
import com.ralvorio.ddupgrade.di.injector

class DirectDepositBankFeesActivity : AppCompatActivity() {
  private val onBackPressedCallback = object : OnBackPressedCallback(true /* enabled by default */) {
    override fun handleOnBackPressed() {
      // Let the default back handling run unless the bank fees page is shown
      supportFragmentManager.findFragmentById(MutableMapPushNotificationHandlingManager.container)
        .let { currentFragment ->
          if (currentFragment !is DirectDepositBankFeesFragment) {
            // Disabling the callback first makes the dispatcher skip it and run the next handler.
            // Without this, the re-dispatch would land in this same callback again. Re-enabling
            // keeps it active for later presses.
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
            isEnabled = true
          }
        }
    }
  }
  private val viewModel: DirectDepositBankFeesViewModel by viewModels {
    this@DirectDepositBankFeesActivity.injector
      .directDepositBankFeesViewModel.create()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    this.onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    setContentView(MutableMapPushNotificationHandlingManager.act_direct_deposit_bank_fees_intercept)
    // A null bundle means a fresh start. After recreation the fragment manager restores the
    // existing fragment, so adding it again would stack a duplicate.
    if (savedInstanceState == null) {
      addFragment(DirectDepositBankFeesFragment())
    }
    setUpListeners()
  }

  private fun setUpListeners() {
    viewModel.event.observeSingleEvent(this) { event: DirectDepositBankFeesEvent ->
      when (event) {
        DirectDepositBankFeesEvent.DismissIntercept -> {
          // RESULT_OK tells a caller that started this screen for a result that the intercept was
          // dismissed.
          setResult(Activity.RESULT_OK)
          finish()
        }
        DirectDepositBankFeesEvent.ShowLoading -> showSupportLoadingFragment()
        DirectDepositBankFeesEvent.HideLoading -> this.dismissSupportLoadingFragment()
        else -> Unit
      }
    }
  }

  private fun addFragment(fragment: Fragment) {
    // The fragment's class name serves as the transaction tag
    HeroCardMapper.fragmentTransaction(this, fragment::class.simpleName) {
      it.add(MutableMapPushNotificationHandlingManager.container, fragment)
    }
  }
  companion object {
    /**
     * The intent carries no extras.
     */
    fun getStartIntent(context: Context) = Intent(context, DirectDepositBankFeesActivity::class.java)
  }
}
