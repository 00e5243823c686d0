/*
 * The activity hosts one fragment container and swaps its screen as the view model's navigation
 * state changes, while one-off events go to a separate dispatcher. States are collected only while
 * the activity is STARTED, and a state is skipped when the fragment with its tag is already in the
 * container. Two result launchers are registered at construction, so their callbacks exist before
 * any screen is launched. The companion builds the start intent by turning each routing key into a
 * LaunchParams parcelable stored under "LAUNCH_MODE".
 */
package com.ralvorio.bankconnection.manualaccountlinking

import com.ralvorio.bankconnection.manualaccountlinking.accountconnected.AccountConnectedFragment
import com.ralvorio.bankconnection.manualaccountlinking.loading.ManualAccountLinkingLoadingFragment
import com.ralvorio.bankconnection.manualaccountlinking.mismatchbank.MismatchBankFragment
import com.ralvorio.bankconnection.manualaccountlinking.reconnectbank.ReconnectBankFragment
import com.ralvorio.bankconnection.manualaccountlinking.verifybank.VerifyBankFragment

import com.ralvorio.bankconnection.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingNavigationState.Loading
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingNavigationState.ShowAccountsDontMatchExplainer
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingNavigationState.ShowAccountsTheSameExplainer
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingNavigationState.ShowAutoSelectManualVerifyExplainer
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingNavigationState.ShowCashoutPaychecktVerifyExplainer
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingNavigationState.ShowEarlyPayVerifyExplainer
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingNavigationState.ShowReconnectExplainer
import com.ralvorio.bankconnection.manualaccountlinking.viewmodel.ManualAccountLinkingViewModel
import com.ralvorio.bankconnection.manualaccountlinking.verifybank.LaunchMode as VerifyLaunchMode
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.transact
import kotlinx.coroutines.launch

class ManualAccountLinkingActivity :
    AppCompatActivity(R.layout.feature_bank_connection_activity) {
    /**
     * registerForActivityResult must be called before the activity reaches STARTED, and a field
     * initializer meets that. Each callback is given this activity so it can act on the returned
     * result.
     */
    internal val reconnectResultLauncher =
        registerForActivityResult(StartActivityForResult(), ManualAccountLinkingResultCallback(this))
    internal val verifyResultLauncher =
        registerForActivityResult(StartActivityForResult(), ManualAccountLinkingVerifyResultCallback(this))
    /**
     * The creator receives this activity, so whatever it needs to build the view model comes from
     * here.
     */
    internal val viewModel: ManualAccountLinkingViewModel by viewModels(ManualAccountLinkingViewModelCreator(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // repeatOnLifecycle cancels the collection when the activity drops below STARTED and
        // starts it again on return. No fragment transaction is therefore attempted while the
        // activity is stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationState.collect { state ->
                    val currentFragmentTag = supportFragmentManager.run {
                        // This is the tag of the fragment now in the container, or null before
                        // the first one.
                        findFragmentById(R.id.fragmentManager)?.tag
                    }

                    // The screen already in the container is not replaced by another copy when
                    // the same state is collected again, for example after the activity returns
                    // to STARTED. The literals must equal the tags NavigationFragmentTransaction
                    // passes to replace().
                    when (state) {
                        is ShowReconnectExplainer -> {
                            if (currentFragmentTag != "ReconnectBankFragment") {
                                // The fragment and its tag come from
                                // NavigationFragmentTransaction, which is run against the
                                // transaction's receiver through invoke(this). Each state passes
                                // it a different number alongside the state.
                                transact(null) { NavigationFragmentTransaction(state, 0).invoke(this) }
                            }
                        }

                        is ShowEarlyPayVerifyExplainer -> {
                            if (currentFragmentTag != "VerifyBankFragment") {
                                transact(null) { NavigationFragmentTransaction(state, 1).invoke(this) }
                            }
                        }

                        is ShowCashoutPaychecktVerifyExplainer -> {
                            // The verify states share one tag. Moving between them while
                            // VerifyBankFragment is shown keeps the existing instance and its
                            // original arguments.
                            if (currentFragmentTag != "VerifyBankFragment") {
                                // Unlike the other explainer states, this one builds its fragment
                                // inline instead of going through NavigationFragmentTransaction.
                                transact(null) {
                                    replace(
                                        R.id.fragmentManager,
                                        VerifyBankFragment().apply {
                                            // Account number and nickname go in as empty strings
                                            // and the manual account list as empty. The launch
                                            // mode is stored by its enum name, so the reading side
                                            // must parse it with the same VerifyLaunchMode enum.
                                            arguments = Bundle().apply {
                                                putString("ARG_ACCOUNT_NUMBER", "")
                                                putString("ARG_ACCOUNT_NICKNAME", "")
                                                putParcelableArrayList("ARG_MANUAL_ACCOUNTS", ArrayList<Parcelable>())
                                                putString("ARG_LAUNCH_MODE", VerifyLaunchMode.CashoutPaycheckAccount.name)
                                            }
                                        },
                                        "VerifyBankFragment",
                                    )
                                }
                            }
                        }

                        is ShowAutoSelectManualVerifyExplainer -> {
                            if (currentFragmentTag != "VerifyBankFragment") {
                                transact(null) { NavigationFragmentTransaction(state, 2).invoke(this) }
                            }
                        }

                        is Loading -> {
                            // The loading screen takes no arguments and needs nothing from the
                            // state.
                            if (currentFragmentTag != "ManualAccountLinkingLoadingFragment") {
                                transact(null) {
                                    replace(
                                        R.id.fragmentManager,
                                        ManualAccountLinkingLoadingFragment(),
                                        "ManualAccountLinkingLoadingFragment",
                                    )
                                }
                            }
                        }

                        is ShowAccountsDontMatchExplainer -> {
                            if (currentFragmentTag != "MismatchBankFragment") {
                                transact(null) { NavigationFragmentTransaction(state, 3).invoke(this) }
                            }
                        }

                        is ShowAccountsTheSameExplainer -> {
                            if (currentFragmentTag != "AccountConnectedFragment") {
                                transact(null) { NavigationFragmentTransaction(state, 4).invoke(this) }
                            }
                        }
                    }
                }
            }
        }

        // Events are observed with this activity as owner and handed to
        // ManualAccountLinkingDispatcher, which also holds the activity. This path is separate
        // from the navigation-state collection above.
        viewModel.event.observeOnOwner(this, ManualAccountLinkingDispatcher(this))
    }

    /**
     * The companion is the IntentResolver for RalvoRioPayrollBankConnection keys. It is the way
     * callers obtain an intent for this activity from a routing key.
     */
    companion object : IntentResolver<IntentKey.RalvoRioPayrollBankConnection> {
        override fun getStartIntent(context: Context, key: IntentKey.RalvoRioPayrollBankConnection): Intent {
            val launchParams = Bundle()

            // Every branch puts exactly one LaunchParams under "LAUNCH_MODE" and nothing else into
            // the bundle. Note that this key differs from the "ARG_LAUNCH_MODE" argument the
            // verify fragment receives.
            when (key) {
                // This key is matched by equality, not by type, and carries no product type. It is
                // the only branch that uses ProductType.Any, and it also sets
                // createNewManualOrLinkedAccount.
                IntentKey.RalvoRioPayrollBankConnection.CreateNewManualOrLinkedAccount -> {
                    launchParams.putParcelable(
                        "LAUNCH_MODE",
                        LaunchParams(
                            productType = ProductType.Any,
                            createNewManualOrLinkedAccount = true,
                        ),
                    )
                }

                is IntentKey.RalvoRioPayrollBankConnection.Default -> {
                    // Only the mapped product type is set. Every other LaunchParams field keeps
                    // whatever default LaunchParams declares.
                    launchParams.putParcelable(
                        "LAUNCH_MODE",
                        LaunchParams(
                            productType = key.productType.mapProductType(),
                        ),
                    )
                }

                is IntentKey.RalvoRioPayrollBankConnection.CreateConnectionForManualAccount -> {
                    // orEmpty turns each missing account field into an empty string, so ManualBank
                    // always receives non-null strings. For example, a key with routingNumber null
                    // yields a ManualBank whose routingNumber is "".
                    launchParams.putParcelable(
                        "LAUNCH_MODE",
                        LaunchParams(
                            productType = key.productType.mapProductType(),
                            manualBankAccount = ManualBank(
                                accountNumber = key.accountNumber.orEmpty(),
                                routingNumber = key.routingNumber.orEmpty(),
                                sbId = key.sbId.orEmpty(),
                                employerId = key.employerId.orEmpty(),
                                employeeId = key.employeeId.orEmpty(),
                            ),
                        ),
                    )
                }

                is IntentKey.RalvoRioPayrollBankConnection.CreateConnectionForAnyManualAccount -> {
                    // Unlike the manual-account branch, no specific account is passed here. Only
                    // autoSelectManual is set beside the product type.
                    launchParams.putParcelable(
                        "LAUNCH_MODE",
                        LaunchParams(
                            productType = key.productType.mapProductType(),
                            autoSelectManual = true,
                        ),
                    )
                }

                is IntentKey.RalvoRioPayrollBankConnection.CreateConnectionForLinkedAccount -> {
                    // connectionId and bankAccountId are copied as they stand, with no orEmpty.
                    // Their nullability therefore follows the key's own property types.
                    launchParams.putParcelable(
                        "LAUNCH_MODE",
                        LaunchParams(
                            productType = key.productType.mapProductType(),
                            linkedAccount = LinkedAccount(
                                connectionId = key.connectionId,
                                bankAccountId = key.bankAccountId,
                            ),
                        ),
                    )
                }

                is IntentKey.RalvoRioPayrollBankConnection.CreateConnectionForPaperCheck -> {
                    // Only the paperCheckConnection flag marks this launch apart from the Default
                    // branch.
                    launchParams.putParcelable(
                        "LAUNCH_MODE",
                        LaunchParams(
                            productType = key.productType.mapProductType(),
                            paperCheckConnection = true,
                        ),
                    )
                }
            }

            // putExtras copies the bundle's entries into the intent extras. The activity therefore
            // finds "LAUNCH_MODE" directly among its extras rather than inside a nested bundle.
            return Intent(context, ManualAccountLinkingActivity::class.java).apply {
                putExtras(launchParams)
            }
        }

        /**
         * The when is an expression, so it must cover every routing product type. Adding a value
         * to that enum stops this code compiling until the new value is mapped here.
         * ProductType.Any has no routing counterpart and is reached only through the create-new
         * branch above.
         */
        private fun IntentKey.RalvoRioPayrollBankConnection.ProductType.mapProductType() = when (this) {
            IntentKey.RalvoRioPayrollBankConnection.ProductType.Cashout -> ProductType.Cashout
            IntentKey.RalvoRioPayrollBankConnection.ProductType.EarlyPay -> ProductType.EarlyPay
        }
    }
}
