/*
 * Runs the account-closure flow in one container view, moving from a survey fragment to a
 * confirmation fragment when the survey reports a close request, and then to a success fragment. A
 * view model emits closure events that this activity turns into a loading indicator, an error
 * modal chosen by HTTP status, or a wipe of stored shared preferences followed by the success
 * screen. Customer service opens through the routing navigator, either from the options menu or
 * from one modal's primary button.
 */
package com.landemex.features.settings.closeaccount

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.landemex.R
import com.landemex.databinding.ActivityCloseAccountBinding
import com.landemex.features.settings.closeaccount.confirmation.CloseAccountConfigVars
import com.landemex.features.settings.closeaccount.confirmation.CloseAccountConfirmationFragment
import com.landemex.features.settings.closeaccount.success.CloseAccountSuccessFragment
import com.landemex.features.settings.closeaccount.survey.CloseAccountEvent
import com.landemex.features.settings.closeaccount.survey.CloseAccountSurveyFragment
import com.landemex.features.settings.closeaccount.survey.CloseAccountSurveyViewModel
import com.landemex.features.settings.closeaccount.survey.repository.NativeApiCloseAccountRepository
import com.welmetor.v2.ApiModule
import com.ralvorio.core.design.util.extensions.hideKeyBoardNoFocus
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.utils.legacy.LegacyAHErrorResponseHandlerUtil
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.settings.SettingsUtils
import com.ralvorio.ui.models.datamodel.NetworkErrorStringsDataModel
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.dismissSupportLoadingFragment
import com.ralvorio.ui.util.showSupportLoadingFragment
import com.ralvorio.ui.util.extensions.fragmentTransaction
import com.ralvorio.ui.util.livedata.observeSingleEvent
import com.ralvorio.ui.util.extensions.showSingleDialog

class CloseAccountActivity : AppCompatActivity(), CloseAccountSurveyFragment.ActionListener, RalvorioModalDialog.Listener {

  /**
   * Created on first access through this factory, which wires a repository over the native API
   * together with the confirmation config object.
   */
  private val viewModel: CloseAccountSurveyViewModel by viewModels {
    CloseAccountSurveyViewModel(NativeApiCloseAccountRepository(ApiModule.getNativeApi()), CloseAccountConfigVars)
  }
  /**
   * Inflated on first use with no synchronization; it is only read from onCreate.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityCloseAccountBinding.inflate(layoutInflater) }

  // region override methods

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.rootView)
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setHomeActionContentDescription(R.string.close_accessibility)
    SettingsUtils.setupToolbar(this, R.string.close_my_account, true)
    // Runs only on a fresh start. After recreation the fragment manager restores whichever step
    // was showing, so replacing here would send the user back to the survey.
    if (savedInstanceState == null) {
      fragmentTransaction {
        replace(R.id.container, CloseAccountSurveyFragment())
      }
    }

    // Every closure event is routed to handleEvents, with observation tied to this activity's
    // lifecycle.
    viewModel.closeEventsLiveData.observeSingleEvent(this, ::handleEvents)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      // The toolbar home button goes through the back dispatcher, the same path the system back
      // button takes.
      android.R.id.home -> {
        onBackPressedDispatcher.onBackPressed()
        true
      }
      R.id.menu_customerservice -> {
        startCustomerService()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.login_menu, menu)
    return true
  }

  /**
   * Returning false leaves Up handling to the android.R.id.home branch of onOptionsItemSelected.
   */
  override fun onSupportNavigateUp(): Boolean {
    return false
  }

  override fun onPause() {
    // Hides any open keyboard whenever the activity pauses, including when customer service is
    // launched.
    hideKeyBoardNoFocus()
    super.onPause()
  }

  // endregion override methods

  // region CloseAccountSurveyFragment.ActionListener methods

  override fun onCloseAccountClicked() {
    // Swaps the survey for the confirmation step, passing the name "confirmation", unlike the
    // initial survey transaction.
    fragmentTransaction("confirmation") {
      replace(R.id.container, CloseAccountConfirmationFragment())
    }
  }

  // endregion CloseAccountSurveyFragment.ActionListener methods

  // region RalvorioModalDialog.Listener methods

  override fun onRalvorioModalPrimaryButtonClicked(dialogId: Int, extras: Bundle?) {
    // Only the invalid-phone dialog opens the chat support category. Any other dialog id,
    // including the closure error modal, falls back to the interface's default handling.
    if (dialogId == AB4I_INVALID_DIALOG_PHONE_ID) {
      startCustomerService(IntentKey.Support.SuncoChat)
    } else {
      super.onRalvorioModalPrimaryButtonClicked(dialogId, extras)
    }
  }

  // endregion RalvorioModalDialog.Listener methods

  private fun handleEvents(event: CloseAccountEvent) {
    when (event) {
      is CloseAccountEvent.SuccesfulCloseAccount -> clearPrefsAndShowSuccessScreen()
      CloseAccountEvent.ClosingAccount -> showSupportLoadingFragment()
      is CloseAccountEvent.NoSessionCloseAccount -> onCloseAccountFailed(HTTP_CODE_UNAUTHORIZED)
      is CloseAccountEvent.ConflictCloseAccount -> onCloseAccountFailed(HTTP_CODE_CONFLICT)
      is CloseAccountEvent.FailCloseAccount -> {
        // A failure that is not an HttpException gets HTTP_CODE_UNKNOWN. For example, an
        // HttpException with code 500 passes 500, and both cases then reach the generic message
        // branch.
        val code = (event.exception as? HttpException)?.code ?: HTTP_CODE_UNKNOWN
        onCloseAccountFailed(code)
      }
    }
  }

  private fun onCloseAccountFailed(code: Int) {
    dismissSupportLoadingFragment()
    // 401 and 409 get dedicated bodies. Any other code, including the unknown sentinel, gets the
    // default network text plus a code section from the legacy helper.
    val (title, body) = when (code) {
      HTTP_CODE_UNAUTHORIZED -> {
        getString(R.string.close_account) to getString(R.string.close_account_failed_not_logged_in)
      }
      HTTP_CODE_CONFLICT -> {
        getString(R.string.close_account) to getString(R.string.close_account_failed_pending_restores)
      }
      else -> {
        getString(R.string.close_account) to (NetworkErrorStringsDataModel.networkErrorDefaultText + " " +
            LegacyAHErrorResponseHandlerUtil.getErrorCodeMessageSection(code))
      }
    }
    // This modal is not cancellable, so the user must press OK. Its id is not the invalid-phone
    // id, so OK goes to the default listener handling.
    val optionalModal = RalvorioModalDialog.create(
        id = AB4I_ACCOUNT_CLOSURE_ERROR_DIALOG_ID,
        title = title,
        body = body,
        primaryText = getString(R.string.ok),
        cancellable = false)
    optionalModal.showSingleDialog(supportFragmentManager)
  }

  /**
   * Defaults to the full FAQ category, which is what the menu item uses.
   */
  private fun startCustomerService(supportCategory: IntentKey.Support = IntentKey.Support.FullFaq()) {
    val intent = RoutingComponent.navigator.createIntent(this, supportCategory)
    startActivity(intent)
  }

  private fun clearPrefsAndShowSuccessScreen() {
    // Preferences are cleared before the success screen is shown. If deleteAll throws, the error
    // is only logged locally and the success screen still appears.
    nukePrefs()
    dismissSupportLoadingFragment()
    // Uses the success fragment's simple class name as the transaction name.
    fragmentTransaction(CloseAccountSuccessFragment::class.java.simpleName) {
      replace(R.id.container, CloseAccountSuccessFragment())
    }
  }

  private fun nukePrefs() = try {
    SharedPrefsRepositories.getInstance().deleteAll()
  } catch (e: Exception) {
    LoggerManagers.getManager().logErrorTo("Unable to remove the user's prefs", LoggerType.LOCAL)
  }

  companion object {
    private const val HTTP_CODE_UNAUTHORIZED = 401
    private const val HTTP_CODE_CONFLICT = 409
    /**
     * Sentinel for failures that carry no HTTP status code.
     */
    private const val HTTP_CODE_UNKNOWN = -1042
    private const val AB4I_INVALID_DIALOG_PHONE_ID = 20001
    private const val AB4I_ACCOUNT_CLOSURE_ERROR_DIALOG_ID = 456
  }
}
