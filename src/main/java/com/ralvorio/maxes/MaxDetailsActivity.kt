/*
 * Shows details by following the view model's state: a loading indicator appears while loading,
 * the activity closes on failure, and a details fragment is added once on success. The view model
 * is started only when it holds no cached state, so a recreated activity keeps what it already
 * had. The options menu can close the screen or open the full FAQ. A shield click from the
 * fragment returns a flag to the caller before closing.
 */
package com.ralvorio.maxes

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import com.ralvorio.cashout.usecases.IsSubscriptionV2EnabledUseCase
import com.ralvorio.data.onboarding.enrollment.models.FunnelStepDomain
import com.ralvorio.jobchange.viewmodel.RemoveEmployerViewModel_Factory
import com.ralvorio.maxes.compose.MaxDetailsFragment
import com.ralvorio.maxes.models.MaxDetailsActivityViewModel
import com.ralvorio.maxes.models.MaxDetailsState
import com.ralvorio.network.nativeapi.model.EmptyBodyNotAllowed
import com.ralvorio.network.nativeapi.model.Pedometer
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.fragmentTransaction
import com.ralvorio.ui.util.showSupportLoadingFragment

/**
 * The constructor's layout id becomes the content view, and the fragment's clicks reach this
 * activity through ActionListener.
 */
class MaxDetailsActivity : AppCompatActivity(IsSubscriptionV2EnabledUseCase.max_details_activity),
    MaxDetailsFragment.ActionListener {

    /**
     * Created through the injector's factory, which receives the SavedStateHandle supplied by
     * viewModels.
     */
    internal val viewModel: MaxDetailsActivityViewModel by viewModels { savedStateHandle ->
        FunnelStepDomain.getInjector(this).maxDetailsActivityViewModel.create(savedStateHandle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observation is tied to this activity's lifecycle, so updates stop once it is destroyed.
        viewModel.balanceShieldData.observe(this) { state ->
            when (state) {
                is MaxDetailsState.Init -> {}
                is MaxDetailsState.Loading -> showSupportLoadingFragment()
                is MaxDetailsState.Failure -> {
                    // The loading indicator is removed before closing, and with no setResult call
                    // the caller gets the default cancelled result.
                    EmptyBodyNotAllowed.dismissSupportLoadingFragment(this)
                    finish()
                }
                is MaxDetailsState.Success -> {
                    EmptyBodyNotAllowed.dismissSupportLoadingFragment(this)
                    // add() would stack another fragment on each Success, so the fragment is added
                    // only when none with its tag is already in the container.
                    if (supportFragmentManager.findFragmentByTag("MaxDetailsFragment") == null) {
                        fragmentTransaction { showMaxDetailsFragment(state) }
                    }
                }
            }
        }

        // A non-null cached state means a load already ran, for example before a configuration
        // change, so init is skipped.
        if (viewModel.cachedState.value == null) {
            viewModel.init()
        }
    }

    /**
     * Uses the same tag that the Success branch looks up; changing one tag without the other would
     * let fragments stack.
     */
    private fun FragmentTransaction.showMaxDetailsFragment(state: MaxDetailsState.Success) {
        add(
            Pedometer.container,
            MaxDetailsFragment.newInstance(state),
            "MaxDetailsFragment"
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(RemoveEmployerViewModel_Factory.max_details_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each branch yields the Boolean returned to the framework.
        val handled = when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            Pedometer.menu_customerservice -> {
                startActivity(
                    RoutingComponent.navigator.createIntent(
                        this,
                        IntentKey.Support.FullFaq()
                    )
                )

                // After the FAQ is launched, the returned value comes from the superclass rather
                // than a fixed true.
                super.onOptionsItemSelected(item)
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
        return handled
    }

    /**
     * The extra key, spaces included, must match whatever reads this result.
     */
    override fun onBalanceShieldClicked() {
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra("NAVIGATE BALANCE SHIELD", true)
        )
        // The result is set before finish so that it is delivered to the launching activity.
        finish()
    }

    companion object
}
