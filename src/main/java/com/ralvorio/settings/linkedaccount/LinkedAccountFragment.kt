/*
 * Shows the linked bank account and debit card settings screen as Compose UI driven by the view
 * model's state flow. onCreate starts the first fetch, and onCreateView maps each emitted state to
 * a loading indicator, the account content or an error modal, logging each error. Click handlers
 * record a click event on the view model, send an analytics interaction and launch the bank
 * connection or debit card flow through activity result launchers, whose result codes go back to
 * the view model. onPause folds every state into Default, and back press from any path finishes
 * the host activity.
 */
package com.ralvorio.settings.linkedaccount

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.settings.R
import com.ralvorio.settings.di.internalInjector
import com.ralvorio.settings.linkedaccount.compose.LinkedAccountErrorModal
import com.ralvorio.settings.linkedaccount.compose.Screen
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.AnalyticsParameter
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import javax.inject.Inject
import kotlinx.coroutines.flow.updateAndGet

class LinkedAccountFragment : Fragment() {

  @Inject
  lateinit var tracker: TrackingManager

  @Inject
  lateinit var loggerManager: LoggerManager

  companion object {
    const val TAG = "LinkedAccountFragment"
  }

  /**
   * The viewModels delegate supplies the SavedStateHandle, which the injected factory passes to
   * the view model it creates.
   */
  val viewModel: LinkedAccountViewModel by viewModels { savedStateHandle ->
    internalInjector.getLinkedAccountViewModel().create(savedStateHandle)
  }

  /**
   * Registered as a property initializer, so registration happens while the fragment is
   * constructed, before it is started, as the Activity Result API requires. Reconnect and change
   * bank both launch through this one launcher, and each updates clickEvent first.
   */
  private val bankConnectionLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result ->
    viewModel.onBankConnectionResult(result.resultCode)
  }

  /**
   * Only the add card flow launches through this launcher, and its result code goes straight to
   * the view model.
   */
  private val debitCardLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result ->
    viewModel.onDebitCardResult(result.resultCode)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Fetching in onCreate rather than onCreateView means a new view for the same fragment
    // instance does not fetch again.
    viewModel.fetch()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return FragmentComposeUtils.composeView(this) {
      DS.DesignSystemTheme {
        themedSurface(Modifier.fillMaxSize()) {
          // collectAsState recomposes this block on each new state. A null state draws nothing.
          val value = viewModel.state.collectAsState().value

          if (value != null) {
            when (value) {
              is LinkedAccountViewState.FetchLinkedAccountSuccess,
              is LinkedAccountViewState.AddDebitCardSuccess,
              is LinkedAccountViewState.DeleteDebitCardSuccess,
              is LinkedAccountViewState.AddBankAccountSuccess,
              is LinkedAccountViewState.AddBankSuccess -> {
                // hideLoading is called from composition, so it runs again on each recomposition
                // of these branches.
                hideLoading()
                RenderLinkedAccount(value)
              }
              is LinkedAccountViewState.AddBankAccountError -> {
                hideLoading()
                LinkedAccountErrorModal(
                  title = getString(R.string.connect_bank_account_modal_error_title),
                  message = getString(2131954953),
                  onClicked = ::onBackPressed,
                )
              }
              is LinkedAccountViewState.FetchLinkedAccountError -> {
                // The exception's toString is the only failure detail sent with the logged event.
                val failureReason = value.ralvorioException.toString()
                loggerManager.logErrorEvent(
                  "[Linked Account: Fetch data error]",
                  mapOf(AnalyticsParameter.FailureReason.value to failureReason),
                )
                hideLoading()
                LinkedAccountErrorModal(
                  title = getString(R.string.connect_bank_account_modal_error_title),
                  message = getString(R.string.connect_bank_account_modal_error_description),
                  onClicked = ::onBackPressed,
                )
              }
              is LinkedAccountViewState.AddBankError -> {
                loggerManager.error("[Linked Account: Failed to change bank connection]")
                hideLoading()
                LinkedAccountErrorModal(
                  title = getString(R.string.connect_bank_account_modal_error_title),
                  message = getString(R.string.connect_bank_account_modal_error_description_4),
                  onClicked = ::onBackPressed,
                )
              }
              is LinkedAccountViewState.AddDebitCardError -> {
                loggerManager.error("[Linked Account: Error adding debit card]")
                hideLoading()
                LinkedAccountErrorModal(
                  title = getString(R.string.connect_bank_account_modal_error_title),
                  message = getString(R.string.connect_bank_account_modal_error_description_3),
                  onClicked = {},
                )
                // The content is composed along with the modal, so the account screen is still
                // drawn in this error state.
                RenderLinkedAccount(value)
              }
              is LinkedAccountViewState.DeleteDebitCardError -> {
                loggerManager.error("[Linked Account: Error deleting debit card]")
                hideLoading()
                LinkedAccountErrorModal(
                  title = getString(R.string.connect_bank_account_modal_error_title),
                  message = getString(R.string.connect_bank_account_modal_error_description_2),
                  onClicked = ::onBackPressed,
                )
                // As with the add card error, the account content is still composed under the
                // modal.
                RenderLinkedAccount(value)
              }
              is LinkedAccountViewState.Loading -> {
                showLoading()
                // While no bank info is in the content, only the loading indicator shows. Once it
                // is present, a reload keeps the screen drawn under the indicator.
                if (value.content.bankInfo != null) {
                  RenderLinkedAccount(value)
                }
              }
              is LinkedAccountViewState.Default -> {
                RenderLinkedAccount(value)
              }
              is LinkedAccountViewState.Empty -> {}
            }
          }
        }
      }
    }
  }

  @Composable
  internal fun RenderLinkedAccount(state: LinkedAccountViewState) {
    // The callbacks are positional, so their order must match Screen's parameter order.
    Screen(
      state.content,
      ::onBackPressed,
      ::onSupportIconClicked,
      ::onAddCardClicked,
      {},
      ::onRemoveCardConfirmClicked,
      ::onReconnectClicked,
      ::onChangeBankClicked,
    )
  }

  override fun onPause() {
    super.onPause()
    // Any loading or error state becomes Default, so an error modal open when leaving, for
    // example to launch a flow, is not shown again on return.
    viewModel.state.updateAndGet {
      // Only content is carried over, so the account data survives the state reset.
      LinkedAccountViewState.Default(
        content = it.content
      )
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Injection runs in onAttach, before onCreate, so tracker and loggerManager are set before any
    // lifecycle method here uses them.
    internalInjector.inject(this)
    // Passing this as the lifecycle owner ties the callback to the fragment, and back press
    // finishes the activity instead of popping the fragment.
    activity?.onBackPressedDispatcher?.addCallback(this) {
      onBackPressed()
    }
  }

  override fun onResume() {
    super.onResume()
    (activity as? AppCompatActivity)?.supportActionBar?.hide()
    // Sent on every resume, so coming back from a bank or card flow records another screen view.
    tracker.trackEvent(
      AnalyticsEvent.UserViewedScreen.value,
      UserViewedScreenParameters(
        screenName = UserViewedScreenParameters.ScreenName.LinkedAccountAndCard
      ).toMap(),
    )
  }

  fun onBackPressed() {
    // Finishes the whole host activity, and does nothing if the fragment is detached.
    activity?.finish()
  }

  private fun onSupportIconClicked() {
    val navigator = RoutingComponent.navigator
    // The support screen is started without a result launcher, so nothing is reported back to the
    // view model.
    startActivity(navigator.resolveIntent(requireContext(), IntentKey.Support.Default))
  }

  private fun onAddCardClicked() {
    // The click event is set before launching, so it is already recorded when the result callback
    // calls the view model.
    viewModel.clickEvent.update(LinkedAccountClickEvent.ADD_DEBIT_CARD)
    trackClick("Add card")
    val intent = RoutingComponent.navigator.resolveIntent(
      requireContext(),
      IntentKey.DebitCard.Landing(IntentKey.DebitCard.Landing.Template.LINKED_ACCOUNT),
    )
    debitCardLauncher.launch(intent)
  }

  private fun onRemoveCardConfirmClicked() {
    trackClick("Remove card")
    // No flow is launched. The outcome reaches the screen only through the view model's state as a
    // delete success or error.
    viewModel.deleteDebitCard()
  }

  private fun onReconnectClicked() {
    viewModel.clickEvent.update(LinkedAccountClickEvent.UPDATE_BANK_ACCOUNT)
    // The tracked label for reconnect is "Connect Bank", not a reconnect label.
    trackClick("Connect Bank")
    val intent = RoutingComponent.navigator.resolveIntent(
      requireContext(),
      IntentKey.BankConnection.UpdateConnection(
        screenContext = IntentKey.BankConnection.ScreenContext.Settings,
      ),
    )
    bankConnectionLauncher.launch(intent)
  }

  private fun onChangeBankClicked() {
    // Uses the same launcher as reconnect, and this click event is what is set differently before
    // launch.
    viewModel.clickEvent.update(LinkedAccountClickEvent.CHANGE_BANK)
    trackClick("Change bank")
    val intent = RoutingComponent.navigator.resolveIntent(
      requireContext(),
      IntentKey.BankConnection.ChangeConnection(
        screenContext = IntentKey.BankConnection.ScreenContext.Settings,
      ),
    )
    bankConnectionLauncher.launch(intent)
  }

  private fun trackClick(value: String) {
    // Each interaction is sent with the given label as element name and the fixed linked account
    // screen name.
    trackElementInteractionWithDefaults(
      trackingManager = tracker,
      elementName = value,
      screenName = UserViewedScreenParameters.ScreenName.LinkedAccountAndCard.value,
    )
  }
}
