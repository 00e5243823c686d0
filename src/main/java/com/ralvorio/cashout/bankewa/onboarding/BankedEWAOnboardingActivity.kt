/*
 * Hosts the banked EWA onboarding flow by turning each event from the view model into one UI
 * action: a loading indicator, a fragment transaction in the single container, a KYC launch, or
 * finishing with a result. The view model decides the order of steps, and the activity only
 * carries them out. KYC runs through the result launcher, and its outcome reaches
 * BankedEwaKycResultCallback, which is given this activity. When the activity is destroyed, it
 * records the explainer as seen if a deposit is pending.
 */
package com.ralvorio.cashout.bankewa.onboarding

import com.ralvorio.cashout.R
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.cashout.bankewa.kyc.BankedEwaKycBlockedFragment
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.Navigator
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.dismissLoading
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.transact
import com.ralvorio.ui.util.showLoading
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

class BankedEWAOnboardingActivity : AppCompatActivity() {

    /**
     * The companion object lets the routing layer build the start intent from the key. The key's
     * contents are not used, so the intent carries no extras.
     */
    companion object : IntentResolver<IntentKey.BankedEWAOnboarding> {
        override fun getStartIntent(context: Context, key: IntentKey.BankedEWAOnboarding): Intent =
            Intent(context, BankedEWAOnboardingActivity::class.java)
    }

    /**
     * Navigator is taken from the global Koin container the first time it is used, which is the
     * first StartKYC event.
     */
    private val navigator: Navigator by lazy { KoinJavaComponent.get<Navigator>(Navigator::class.java) }
    /**
     * The saved-state handle that viewModels supplies is passed to Koin as the constructor
     * parameter of the view model.
     */
    internal val viewModel: BankedEWAOnboardingViewModel by viewModels { savedStateHandle ->
        get { parametersOf(savedStateHandle) }
    }
    /**
     * Registered as a property initializer because the launcher must exist before the activity is
     * started. BankedEwaKycResultCallback turns the KYC outcome into the next onboarding event.
     */
    private val resultLauncher = registerForActivityResult(
        StartActivityForResult(),
        BankedEwaKycResultCallback(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bankewa_onboarding)
        // Each event in the stream maps to exactly one branch below. The activity is the owner the
        // observation is bound to.
        viewModel.exposedEvents.observeOnOwner(
            owner = this,
            block = { event ->
                when (event) {
                    BankedEWAOnboardingEvent.DismissLoading -> dismissLoading()
                    is BankedEWAOnboardingEvent.FinishOnboarding -> {
                        // The enum is returned under the "ONBOARDING_RESULT" key, so the caller
                        // must read the extra with that same key.
                        setResult(
                            Activity.RESULT_OK,
                            Intent()
                                .putExtra(
                                    "ONBOARDING_RESULT",
                                    event.result
                                )
                        )
                        // setResult must run before finish so that the result is attached when the
                        // activity closes.
                        finish()
                    }
                    BankedEWAOnboardingEvent.ShowLoading -> showLoading()
                    is BankedEWAOnboardingEvent.ShowBankedEWAExplainer -> {
                        // The explainer is added on top of the current content, not swapped in. It
                        // is pushed onto the back stack under its tag, so Back pops it with the
                        // last two (pop) animations.
                        transact {
                            setCustomAnimations(
                                R.anim.slide_in_right,
                                R.anim.slide_out_left,
                                R.anim.slide_in_left,
                                R.anim.slide_out_right
                            )
                            add(
                                R.id.fragment_container_view,
                                event.fragment,
                                event.tag
                            )
                            addToBackStack(event.tag)
                        }
                    }
                    is BankedEWAOnboardingEvent.RemoveBankedEWAExplainer -> {
                        // The explainer is looked up by the tag the show event used. If nothing is
                        // found, for example because Back already popped it, nothing happens.
                        val fragmentToRemove =
                            supportFragmentManager.findFragmentByTag(event.tag)
                        fragmentToRemove?.let {
                            transact { remove(it) }
                        }
                    }
                    is BankedEWAOnboardingEvent.CreateDepositAccount -> {
                        // Same transaction as the explainer: added over the current content and
                        // put on the back stack under the event's tag.
                        transact {
                            setCustomAnimations(
                                R.anim.slide_in_right,
                                R.anim.slide_out_left,
                                R.anim.slide_in_left,
                                R.anim.slide_out_right
                            )
                            add(
                                R.id.fragment_container_view,
                                event.fragment,
                                event.tag
                            )
                            addToBackStack(event.tag)
                        }
                    }
                    is BankedEWAOnboardingEvent.BlockedByKyc -> {
                        // A new blocked fragment is created for each event. It has no tag and a
                        // null back stack name, so it cannot be found by tag later, but Back still
                        // pops it.
                        val blockedFragment = BankedEwaKycBlockedFragment()
                        transact {
                            setCustomAnimations(
                                R.anim.slide_in_right,
                                R.anim.slide_out_left,
                                R.anim.slide_in_left,
                                R.anim.slide_out_right
                            )
                            add(
                                R.id.fragment_container_view,
                                blockedFragment
                            )
                            addToBackStack(null)
                        }
                    }
                    is BankedEWAOnboardingEvent.StartKYC -> {
                        // Going through resultLauncher sends the KYC outcome to
                        // BankedEwaKycResultCallback.
                        resultLauncher.launch(
                            navigator.resolveIntent(
                                context = this,
                                key = event.intentKey
                            )
                        )
                    }
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once a deposit is pending, the explainer counts as seen.
        if (!viewModel.cashOutSharedPrefs.hasSeenBEWAExplainerScreen && viewModel.depositPending) {
            viewModel.cashOutSharedPrefs.hasSeenBEWAExplainerScreen = true
        }
    }

}
