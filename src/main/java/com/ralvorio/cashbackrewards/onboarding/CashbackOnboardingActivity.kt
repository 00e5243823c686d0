/*
 * Hosts a blocking onboarding step. On create, it disables back navigation, shows a loading dialog
 * over an empty layout, asks the view model to enroll the user, and hands its UI events to
 * CashbackOnboardingCallback. The companion object builds the launch intent and carries the key's
 * source as the "source" extra.
 */
package com.ralvorio.cashbackrewards.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.cashbackrewards.R
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.showLoadingOnActivity

internal class CashbackOnboardingActivity : AppCompatActivity() {

    /**
     * Routing turns IntentKey.CashbackOnboarding into a start intent for this screen through this
     * companion.
     */
    companion object : IntentResolver<IntentKey.CashbackOnboarding> {
        override fun getStartIntent(
            context: Context,
            key: IntentKey.CashbackOnboarding
        ): Intent {
            return Intent(context, CashbackOnboardingActivity::class.java).apply {
                putExtra(
                    "source",
                    key.source
                )
            }
        }
    }

    // Blocks back navigation while onboarding is shown
    private val backButtonBlocker = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Do Nothing
        }
    }

    private val viewModel: CashbackOnboardingViewModel by viewModels(viewModelFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The blocker is registered with this activity as its lifecycle owner, so it is active
        // only while the activity is at least started.
        onBackPressedDispatcher.addCallback(this, backButtonBlocker)
        setContentView(R.layout.cashback_onboarding)
        // The empty layout shows only the loading dialog while the enrollment runs; back can't
        // cancel it, as the blocker above keeps the screen.
        showLoadingOnActivity(backButtonCancel = false)
        viewModel.enrollUser()
        viewModel.uiEvents.observeOnOwner(this, CashbackOnboardingCallback(this))
    }
}
