/*
 * Hosts every screen of the manual payment flow in one fragment container and moves between them
 * in response to fragment callbacks. On a fresh launch it shows ManualPaymentFragmentV2; a
 * confirmed payment is handed to the flow view model, and success or primary actions finish the
 * activity. ManualPaymentActivityEventHandler both builds the view model and handles the view
 * model's events. Results from activities started through activityResultLauncher also go back to
 * the view model. Launch extras are written by getStartIntent in the companion and read in
 * onCreate.
 */
package com.ralvorio.card.screens.flows.manualpayment.views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralvorio.card.R
import com.ralvorio.card.databinding.ManualPaymentActivityBinding
import com.ralvorio.card.screens.autopay.confirmation.views.AutoPaySuccessListener
import com.ralvorio.card.screens.flows.manualpayment.ManualPaymentFlowViewModel
import com.ralvorio.card.screens.manualpayment.ManualPaymentMethod
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentFragmentV2
import com.ralvorio.card.screens.paymentconfirmation.views.PaymentConfirmationFragmentV2
import com.ralvorio.core.models.Cents
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.transact

/**
 * Activity for all Manual Payment Flow screens.
 * It's responsibility is to navigate between screens.
 */
class ManualPaymentActivity :
  AppCompatActivity(R.layout.manual_payment_activity), ManualPaymentFragmentV2.Listener, PaymentConfirmationFragmentV2.Listener, AutoPaySuccessListener {

  /**
   * Lazily inflated on first access. onCreate then calls setContentView(binding.root), which
   * replaces the layout passed to the constructor.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) { ManualPaymentActivityBinding.inflate(layoutInflater) }

  internal val viewModel: ManualPaymentFlowViewModel by viewModels { savedStateHandle ->
    ManualPaymentActivityEventHandler(this, 0).invoke(savedStateHandle) as ManualPaymentFlowViewModel
  }

  internal val navigator: Navigator = RoutingComponent.getNavigator()

  /**
   * Evaluates to false when there is no intent, the extra is missing, or the extra is not a
   * Boolean.
   */
  internal val isClosedCardAccount get() = intent?.extras?.get(IS_CLOSED_CARD_ACCOUNT_KEY) as? Boolean ?: false

  /**
   * Registered when the activity is constructed, since results can only be delivered to launchers
   * registered before the activity starts. Every result is passed to the view model unchanged.
   */
  internal val activityResultLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> viewModel.handleActivityResult(result) }

  private val onBackPressedCallback =
    object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        // With a single back stack entry, popping would leave the container empty, so the activity
        // closes instead.
        if (supportFragmentManager.backStackEntryCount == 1) {
          finish()
        } else {
          // disable the callback before dispatching the back event to avoid recursion as a result,
          // so now this onBackPressedCallback is disabled, the system can handle it normally.
          isEnabled = false
          onBackPressedDispatcher.onBackPressed()
          // Re-enabled so that the next back press again goes through the back stack count check.
          isEnabled = true
        }
      }
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    setContentView(binding.root)

    // Only on a fresh launch; after recreation, the fragment manager restores the fragments that
    // were showing.
    if (savedInstanceState == null) {
      showFragment(ManualPaymentFragmentV2())
    }

    // Runs on every onCreate, including after recreation. The details are null when the launch
    // intent had no one-tap extra.
    viewModel.handleOneTapPayment(
      intent?.extras?.get(ONE_TAP_PAYMENT_DETAILS_KEY) as? IntentKey.ManualPayment.ManualPaymentConfirmationDetails,
      isClosedCardAccount
    )

    viewModel.event.observeOnOwner(this) { event -> ManualPaymentActivityEventHandler(this, 1).invoke(event) }
  }

  fun showFragment(f: Fragment) {
    // Each transaction is tagged with the fragment's fully qualified class name.
    transact(f::class.qualifiedName) { replace(R.id.fragment_container, f) }
  }

  /**
   * Tracks the button tap first, then picks the posting call by payment method type.
   * isSuccessfulPayment is only used for linked bank accounts.
   */
  override fun onPaymentInitiated(paymentAmount: Cents, paymentAccount: ManualPaymentMethod, isSuccessfulPayment: Boolean) {
    viewModel.tracker.trackingManager.trackElementInteractionWithDefaults("Acme Card Manual Pay Confirm Payment Button")
    when (paymentAccount) {
      is ManualPaymentMethod.SecuredAccount -> viewModel.postPaymentV2(paymentAmount)
      is ManualPaymentMethod.LinkedBankAccount -> viewModel.postManualLBAPayment(paymentAmount, isSuccessfulPayment)
    }
  }

  override fun onSuccess() {
    finish()
  }

  override fun onPrimaryAction() {
    finish()
  }

  override fun onSecondaryAction() {
    transact(null) { replace(binding.root.id, ManualPaymentFragmentV2()) }
  }

  override fun onBottomSheetToggled(isExpanded: Boolean) {
    transact(null) {
      // Hides the current fragment while the sheet is expanded and shows it again once the sheet
      // collapses. Nothing happens if no fragment is found.
      supportFragmentManager.findFragmentById(binding.root.id)?.let { if (isExpanded) hide(it) else show(it) }
    }
  }

  companion object : IntentResolver<IntentKey.ManualPayment> {
    private const val ONE_TAP_PAYMENT_DETAILS_KEY = "ONE_TAP_PAYMENT_DETAILS_KEY"
    private const val IS_CLOSED_CARD_ACCOUNT_KEY = "IS_CLOSED_CARD_ACCOUNT_KEY"

    override fun getStartIntent(context: Context, key: IntentKey.ManualPayment): Intent {
      val intentKey = key
      val intent = Intent(context, ManualPaymentActivity::class.java)
      // The details extra is only written when present, which is why onCreate can read null for
      // it.
      intentKey.paymentConfirmationDetails?.let { intent.putExtra(ONE_TAP_PAYMENT_DETAILS_KEY, it) }
      intent.putExtra(IS_CLOSED_CARD_ACCOUNT_KEY, intentKey.isClosedCardAccount)

      return intent
    }
  }
}
