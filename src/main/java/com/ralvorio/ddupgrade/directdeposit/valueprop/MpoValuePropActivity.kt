/*
 * Hosts the direct deposit value-prop screen and sends the user into the full Early Pay onboarding
 * flow. The activity closes itself when that flow returns RESULT_OK. onCreate injects
 * dependencies, records the Early Pay entry source, listens for an EarlyPay fragment result,
 * forwards view model events to MpoValuePropActivityHandler, then asks the view model to load the
 * screen. The companion builds the start intent whose extras are read back here, and screenContext
 * throws if its extra is missing.
 */
package com.ralvorio.ddupgrade.directdeposit.valueprop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentResultListener
import com.ralvorio.core.design.widgets.BundleExtractors
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.di.injector
import com.ralvorio.ddupgrade.viewmodels.MpoValuePropViewModel
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import javax.inject.Inject

internal class MpoValuePropActivity : AppCompatActivity(), MpoValuePropFragment.Listener {

  /**
   * The factory reads screenContext, so building the view model throws a RalvorioException when
   * the intent lacks that extra.
   */
  private val viewModel: MpoValuePropViewModel by viewModels { _ ->
    injector.mpoValuePropViewModel.create(screenContext)
  }

  /**
   * Registered as a field so it exists before the activity starts, as registerForActivityResult
   * requires; any result other than RESULT_OK leaves this screen open.
   */
  private val activityResultLauncher = registerForActivityResult(
    androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
  ) { result ->
    if (result.resultCode == Activity.RESULT_OK) {
      finish()
    }
  }

  @Inject lateinit var earlyPayFunnelAnalytics: EarlyPayFunnelAnalytics

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must run before earlyPayFunnelAnalytics is read below, since the lateinit field would
    // otherwise throw.
    injector.inject(this)

    setContentView(R.layout.mpo_value_prop_activity)

    onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

    // Set entry source if present.
    (intent?.extras?.get("earlyPayEntrySource") as? IntentKey.EarlyPayEntrySource)?.let {
      earlyPayFunnelAnalytics.setEntrypointFromSource(it)
    }

    // Request key is built from the action name and this fragment manager instance.
    val name = FragmentAction.EarlyPay::class.java.name
    // The listener follows this activity's lifecycle; a GetStarted result takes the same path as
    // the CTA and launches onboarding.
    supportFragmentManager.setFragmentResultListener(
      "${name}${supportFragmentManager.hashCode()}",
      this,
      FragmentResultListener { _, result ->
        val earlyPayResult: FragmentAction.EarlyPay? = if (Build.VERSION.SDK_INT >= 33) {
          // On API 33 and above extraction goes through BundleExtractors; older versions read the
          // "Result" parcelable, and a missing or differently typed value yields null and is
          // ignored.
          BundleExtractors.getEarlyPayResult(result) as FragmentAction.EarlyPay?
        } else {
          result.getParcelable<Parcelable>("Result") as? FragmentAction.EarlyPay
        }
        earlyPayResult?.let {
          when (it) {
            FragmentAction.EarlyPay.GetStarted -> onDismissed()
          }
        }
      }
    )

    viewModel.events.observeOnOwner(this) { event ->
      MpoValuePropActivityHandler(this, 1).invoke(event)
    }

    viewModel.loadScreen()
  }

  /**
   * The getter re-reads the intent extras on every access.
   */
  internal val screenContext: ScreenContext
    get() = intent?.extras?.get(SCREEN_CONTEXT_TAG) as? ScreenContext
      ?: throw RalvorioException("Unable to get $SCREEN_CONTEXT_TAG from intent")

  override fun onDismissed() {
    // Start the full onboarding flow for Early Pay
    val ddUpgradeIntentKey = IntentKey.FullOnboardingFlow(
      enrollmentProduct = "EarlyPay",
      screenContext = screenContext,
    )
    val intent = RoutingComponent.navigator().resolveIntent(this, ddUpgradeIntentKey)
    activityResultLauncher.launch(intent, null)
  }

  /**
   * The primary action and the CTA click both start onboarding through onDismissed.
   */
  override fun onPrimaryAction() {
    onDismissed()
  }

  override fun onExitFlow() {
    finish()
  }

  override fun onValuePropCtaClicked() {
    onDismissed()
  }

  private val onBackPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      // With one entry left, popping would empty the container, so the activity finishes instead.
      if (supportFragmentManager.backStackEntryCount == 1) {
        finish()
      } else {
        // The callback disables itself so the dispatcher falls through to the next handler, then
        // re-enables so later presses come back here.
        isEnabled = false
        onBackPressedDispatcher.onBackPressed()
        isEnabled = true
      }
    }
  }

  companion object : IntentResolver<IntentKey.DDValueProp> {

    private const val SCREEN_CONTEXT_TAG = "SCREEN_CONTEXT_TAG"
    private const val FROM_MAX_INCREASE_VALUE_PROP = "FROM_MAX_INCREASE_VALUE_PROP"

    override fun getStartIntent(context: Context, key: IntentKey.DDValueProp): Intent {
      return Intent(context, MpoValuePropActivity::class.java).apply {
        putExtra(SCREEN_CONTEXT_TAG, key.screenContext)
        putExtra(FROM_MAX_INCREASE_VALUE_PROP, key.fromMaxIncreaseValueProp)

        // The entry source is optional, matching the null-safe read in onCreate.
        key.earlyPayEntrySource?.let { source ->
          putExtra("earlyPayEntrySource", source)
        }
      }
    }

  }
}
