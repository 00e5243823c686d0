package com.ralvorio.kyc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.addCallback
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
import androidx.lifecycle.ViewModelLazy

class KYCActivity : AppCompatActivity() {

  // Public: KycActivityResultCallback (Java) reads it through getViewModel().
  val viewModel: KYCViewModel by ViewModelLazy(
    KYCViewModel::class,
    ViewModelStoreLambda(this),
    {
      KYCActivityViewModelFactory(
        this,
        // KYCActivityLambda's case 0 builds the view model from the intent's extras.
        { handle: SavedStateHandle -> KYCActivityLambda(this, 0).invoke(handle) as KYCViewModel },
        Bundle(),
      )
    },
    CreationExtrasLambda(null, this),
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_kyc)

    // KYCActivityLambda handles the view model's events: case 1 navigation, case 2 loading.
    viewModel.navigationEvent.observe(this) { KYCActivityLambda(this, 1).invoke(it) }
    viewModel.kycEvent.observeOnOwner(this) { KYCActivityLambda(this, 2).invoke(it) }
    // Back presses go to KYCActivityLambda's back case, which steps back through the sequence or
    // exits the flow.
    onBackPressedDispatcher.addCallback(owner = this) { KYCActivityLambda(this@KYCActivity, 3).invoke(this) }

    // Result key is derived from the fragment manager instance and the action type
    supportFragmentManager.setFragmentResultListener(
      "${FragmentAction.MultiProductOnboarding::class.java.name}${supportFragmentManager.hashCode()}",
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
   * registration before the activity reaches STARTED. The first takes the phone settings' result
   * (a new code is sent), the second the document capture's (KycActivityResultCallback ids 0, 1).
   */
  internal val firstResultLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult(),
    KycActivityResultCallback(this, 0),
  )

  internal val secondResultLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult(),
    KycActivityResultCallback(this, 1),
  )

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
