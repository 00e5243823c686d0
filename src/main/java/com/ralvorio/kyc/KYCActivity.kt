package com.ralvorio.kyc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.design.widgets.BundleExtractors
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.setDefaultAnimations
import com.optimizely.ab.notification.i

class KYCActivity : AppCompatActivity() {

  internal val viewModel: KYCViewModel by i(
    KYCViewModel::class,
    ViewModelStoreLambda(this),
    {
      KYCActivityViewModelFactory(
        this,
        { handle: SavedStateHandle -> KYCViewModel(handle) },
        Bundle(),
      )
    },
    CreationExtrasLambda(null, this),
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_kyc)

    viewModel.navigationEventExposed.observe(this) { handleNavigationEvent(it) }
    viewModel.kycEventExposed.observeOnOwner(this) { handleKycEvent(it) }
    // Back presses go to the view model, which decides whether to pop or emit another navigation
    // event.
    onBackPressedDispatcher.addCallback(owner = this) { viewModel.handleBackAction() }

    // Result key is derived from the fragment manager instance and the action type
    supportFragmentManager.setFragmentResultListener(
      "${supportFragmentManager.hashCode()}${FragmentAction.MultiProductOnboarding::class.java.name}",
      this,
    ) { _, resultBundle ->
      val result = (
        if (Build.VERSION.SDK_INT >= 33) {
          BundleExtractors.getMultiProductOnboardingResult(resultBundle) as Parcelable?
        } else {
          resultBundle.getParcelable<Parcelable>("Result") as? FragmentAction.MultiProductOnboarding
        }
        ) ?: return@setFragmentResultListener
      when (result as FragmentAction.MultiProductOnboarding) {
        is FragmentAction.MultiProductOnboarding.ExitCurrentEnrollmentFlow -> {
          supportFragmentManager.popBackStack()
          // This extra distinguishes a manual exit from the plain cancel in handleActivityResult,
          // which sets no extra.
          val returnIntent = Intent().apply { putExtra("EXTRA_EXIT_MANUAL", true) }
          setResult(Activity.RESULT_CANCELED, returnIntent)
          finish()
        }
        is FragmentAction.MultiProductOnboarding.ContinueWithCurrentProduct -> {
          supportFragmentManager.popBackStack()
        }
      }
    }
  }

  /**
   * Launchers are registered as property initializers because the Activity Result API requires
   * registration before the activity reaches STARTED.
   */
  internal val firstResultLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult(),
  ) { result -> handleActivityResult(result, isLast = false) }

  internal val secondResultLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult(),
  ) { result -> handleActivityResult(result, isLast = true) }

  /**
   * A cancel from either launched screen cancels this whole flow; result codes other than OK and
   * CANCELED are ignored.
   */
  private fun handleActivityResult(result: ActivityResult, isLast: Boolean) {
    if (result.resultCode == Activity.RESULT_CANCELED) {
      setResult(Activity.RESULT_CANCELED)
      finish()
    } else if (result.resultCode == Activity.RESULT_OK) {
      viewModel.handleActivityResultOk(isLastStep = isLast)
    }
  }

  private fun handleKycEvent(event: KYCEvent) {
    when (event) {
      KYCEvent.BankResult -> overridePendingTransition(R.anim.slide_out_bottom, R.anim.stay_120ms)
      KYCEvent.DocumentsResult -> overridePendingTransition(R.anim.stay_120ms, R.anim.stay_500ms)
      KYCEvent.KycFinished -> {
        // Finishing the flow reports RESULT_OK to the caller with no extras.
        setResult(Activity.RESULT_OK)
        finish()
      }
    }
  }

  private fun handleNavigationEvent(navigationEvent: NavigationEvent) {
    when (navigationEvent) {
      is NavigationEvent.GoTo -> {
        val action = navigationEvent.action as IntentAction

        action.startWith {
          if (navigationEvent.direction is NavigationDirection.RegisterResultHandler) {
            // Only the two known launcher ids are accepted; any other id throws.
            val launcher = when (navigationEvent.direction.id) {
              FIRST_LAUNCHER_ID -> firstResultLauncher
              SECOND_LAUNCHER_ID -> secondResultLauncher
              else -> throw IllegalArgumentException("Unsupported id ${navigationEvent.direction.id}")
            }
            launcher.launch(it)
            // This path returns straight away, so shouldCloseAfterAction is only checked after a
            // plain startActivity.
            return
          } else {
            startActivity(it)
          }
          if (action is KycIntentAction && action.shouldCloseAfterAction) {
            finish()
          }
        }
      }
      NavigationEvent.PopBackStack -> {
        // When only one back stack entry is left, the activity finishes instead of popping it.
        if (supportFragmentManager.backStackEntryCount == 1) {
          finish()
        } else {
          supportFragmentManager.popBackStack()
        }
      }
    }
  }

  /**
   * Every field of the key is stored under a fixed extra name, and readers of this intent must use
   * the same names.
   */
  companion object : IntentResolver<IntentKey.Kyc> {
    override fun getStartIntent(context: Context, key: IntentKey.Kyc): Intent =
      Intent(context, KYCActivity::class.java).apply {
        putExtra("source", key.source)
        putExtra("trackingParams", key.trackingParams)
        putExtra("screenContext", key.screenContext)
        putExtra("screenHeaderButtonsConfig", key.screenHeadersConfig)
        putExtra("stepName", key.onboardingStepName)
      }
  }

  internal fun showFragment(fragment: Fragment) {
    supportFragmentManager.commit {
      setDefaultAnimations()
      replace(R.id.fragmentContainer, fragment)
    }
  }
}
