/*
 * Runs the repayment bank connection flow. The start intent carries a launch mode under
 * "EXTRA_LAUNCH_MODE", which is handed to a view model built from a dependency component. The view
 * model's navigation events then become fragment transactions, back-stack pops or finishing with
 * RESULT_OK. Bottom sheet callbacks open other bank connection screens through the router. On
 * destroy, the component is dropped from the application's component manager.
 */
package com.ralvorio.acprepaymentbankconnection.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.acprepaymentbankconnection.R
import com.ralvorio.acprepaymentbankconnection.bottomsheet.AcpRepaymentBankConnectionBottomSheetFragment
import com.ralvorio.acprepaymentbankconnection.di.AcpRepaymentBankConnectionComponent
import com.ralvorio.acprepaymentbankconnection.di.getAcpRepaymentBankConnectionComponent
import com.ralvorio.acprepaymentbankconnection.navigation.AcpRepaymentBankConnectionNavEvent
import com.ralvorio.acprepaymentbankconnection.ui.fragment.AcpRepaymentBankConnectionFragment
import com.ralvorio.acprepaymentbankconnection.viewmodel.AcpRepaymentBankConnectionHomeViewModel
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.di.DefaultComponentManager
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.transact

class AcpRepaymentBankConnectionHomeActivity :
    AppCompatActivity(R.layout.activity_acp_repayment_bank_connection_home),
    AcpRepaymentBankConnectionBottomSheetFragment.Listener {

    /**
     * Resolved on first access, which happens in onCreate when the viewModel delegate builds its
     * factory.
     */
    private val component: AcpRepaymentBankConnectionComponent by lazy {
        getAcpRepaymentBankConnectionComponent()
    }

    /**
     * A missing extra, or one that is not a LaunchMode, falls back to DEFAULT. The key must match
     * the one written in getStartIntent.
     */
    private val viewModel: AcpRepaymentBankConnectionHomeViewModel by viewModels { savedStateHandle ->
        component.acpRepaymentBankConnectionHomeViewModelFactory.create(
            intent?.extras?.get("EXTRA_LAUNCH_MODE") as? IntentKey.AcpRepaymentBankConnection.LaunchMode
                ?: IntentKey.AcpRepaymentBankConnection.LaunchMode.DEFAULT
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.navigationEvents.observeOnOwner(this) { navEvent ->
            when (navEvent) {
                is AcpRepaymentBankConnectionNavEvent.GoBack -> {
                    // Reuses the system back callback, so programmatic and hardware back follow
                    // the same finish-or-pop rule.
                    onBackPressedCallback.handleOnBackPressed()
                }
                is AcpRepaymentBankConnectionNavEvent.Exit -> {
                    setResult(RESULT_OK)
                    finish()
                }
                is AcpRepaymentBankConnectionNavEvent.GoToEntryScreen -> {
                    val entryFragment = AcpRepaymentBankConnectionFragment()
                    // The current fragment in the container is compared by tag, so a repeated
                    // GoToEntryScreen does not stack a second identical replace.
                    val showing = supportFragmentManager.findFragmentById(R.id.container)
                    // Skip the transaction when the entry screen is already shown
                    if ("AcpRepaymentBankConnectionFragment" != showing?.tag) {
                        transact(null) {
                            replace(R.id.container, entryFragment, "AcpRepaymentBankConnectionFragment")
                        }
                    }
                }
                // The sheet is added over the whole content view, not the container, and goes on
                // the back stack so that back can remove it.
                AcpRepaymentBankConnectionNavEvent.ShowAcpRepaymentBankConnectionBottomSheet -> {
                    supportFragmentManager
                        .beginTransaction()
                        .add(
                            android.R.id.content,
                            AcpRepaymentBankConnectionBottomSheetFragment(),
                            null
                        )
                        .addToBackStack(null)
                        .commit()
                }
            }
        }
        // Tied to this activity's lifecycle. Because it is created enabled, it intercepts every
        // back press while the activity is started.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * The application context must implement ComponentManagerProvider or the cast throws. Managers
     * that are not DefaultComponentManager are skipped silently.
     */
    override fun onDestroy() {
        ((applicationContext as ComponentManagerProvider).componentManager as? DefaultComponentManager)
            ?.removeComponent(AcpRepaymentBankConnectionComponent::class.java)
        super.onDestroy()
    }

    /**
     * Opens the update-connection screen in the Settings context on top of this activity, which
     * stays open.
     */
    override fun onBankConnected() {
        startActivity(
            RoutingComponent.navigator.resolveIntent(
                context = this,
                key = IntentKey.BankConnection.UpdateConnection(
                    screenContext = IntentKey.BankConnection.ScreenContext.Settings
                )
            )
        )
    }

    /**
     * Despite the dismiss name, this opens the change-connection screen rather than closing
     * anything.
     */
    override fun onDismissRequested() {
        startActivity(
            RoutingComponent.navigator.resolveIntent(
                context = this,
                key = IntentKey.BankConnection.ChangeConnection(
                    screenContext = IntentKey.BankConnection.ScreenContext.Settings
                )
            )
        )
    }

    /**
     * Property initialisers run at construction, so this exists before onCreate registers it even
     * though it is declared later.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                with(supportFragmentManager) {
                    // With two entries, back pops to one. With one entry (for example only the
                    // bottom sheet) or none, the activity finishes instead.
                    if (backStackEntryCount <= 1) {
                        finish()
                    } else {
                        popBackStack()
                    }
                }
            }
        }

    companion object : IntentResolver<IntentKey.AcpRepaymentBankConnection> {

        /**
         * The when has a single branch, so each new key subtype needs its own intent here to keep
         * it exhaustive.
         */
        override fun getStartIntent(
            context: Context,
            key: IntentKey.AcpRepaymentBankConnection
        ): Intent = when (key) {
            is IntentKey.AcpRepaymentBankConnection.Landing -> {
                Intent(context, AcpRepaymentBankConnectionHomeActivity::class.java).apply {
                    putExtra("EXTRA_LAUNCH_MODE", key.launchMode)
                }
            }
        }
    }
}
