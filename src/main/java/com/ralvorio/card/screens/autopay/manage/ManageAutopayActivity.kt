/*
 * Hosts the manage-autopay flow. onCreate registers a back handler, inflates the layout and, on
 * first creation only, puts ManageAutopayFragment into the container. The view model is built from
 * the entry source passed in the start intent, and its events go to ManageAutopayEventHandler.
 * Back presses end the activity with a result that depends on which fragment is shown.
 */
package com.ralvorio.card.screens.autopay.manage

import com.ralvorio.card.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.card.screens.activation.splitfunnel.compose.SplitFunnelErrorModal
import com.ralvorio.card.screens.autopay.confirmation.AutopayConfirmationFragment
import com.ralvorio.card.screens.autopay.upsell.ManageAutopayViewModel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.card.di.getInjector
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.transact

class ManageAutopayActivity : AppCompatActivity() {

    /**
     * Enabled from the start and tied to the activity's lifecycle in onCreate, so it runs before
     * default back handling.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val fragment = supportFragmentManager.findFragmentById(R.id.splash_container)
            // The manage screen reports RESULT_CANCELED and the confirmation screen reports
            // RESULT_OK, so the caller can tell whether the flow reached confirmation.
            when (fragment) {
                is ManageAutopayFragment -> {
                    setResult(RESULT_CANCELED)
                    finish()
                }
                is AutopayConfirmationFragment -> {
                    setResult(RESULT_OK)
                    finish()
                }
                else -> {
                    // Disabling first keeps the dispatcher from calling this same callback again,
                    // so default handling runs; it is then re-enabled for later presses.
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        setContentView(R.layout.activity_manage_autopay)
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = ManageAutopayFragment()
            transact(ManageAutopayFragment::class.simpleName) {
                replace(R.id.splash_container, fragment)
            }
        }
        viewModel.events.observeOnOwner(this, ManageAutopayEventHandler())
    }

    internal fun showErrorModal() {
        // setContent replaces the whole content view, its container included, with the modal;
        // closing it ends the activity.
        setContent {
            DS.DesignSystemTheme {
                SplitFunnelErrorModal {
                    finish()
                }
            }
        }
    }

    companion object : IntentResolver<IntentKey.ManageAutopay> {
        override fun getStartIntent(context: Context, key: IntentKey.ManageAutopay): Intent {
            val intent = Intent(context, ManageAutopayActivity::class.java)
            // This key must match the one read in the viewModel factory below.
            intent.putExtra("key_entry_source", key.source)
            return intent
        }
    }

    /**
     * Created lazily on first access; the start intent must carry the source extra, since the
     * non-null cast fails otherwise.
     */
    internal val viewModel: ManageAutopayViewModel by viewModels { _ ->
        getInjector().manageAutopayViewModel.create(
            intent.getSerializableExtra("key_entry_source") as IntentKey.ManageAutopay.Source
        )
    }
}
