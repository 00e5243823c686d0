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
import androidx.activity.result.ActivityResult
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
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.transact
import kotlinx.coroutines.launch

class ManualAccountLinkingActivity :
    AppCompatActivity(R.layout.feature_bank_connection_activity) {
    /**
     * Both launchers are registered as property initializers, so registration happens before the
     * activity is STARTED, as the result API requires. A recreated activity registers again and
     * still receives a pending result.
     */
    internal val reconnectResultLauncher = registerForActivityResult(StartActivityForResult(), ::showDTLPReconnectResult)
    internal val verifyResultLauncher = registerForActivityResult(StartActivityForResult(), ::showDTLPVerifyResult)
    internal val viewModel: ManualAccountLinkingViewModel by viewModels { savedStateHandle ->
        ManualAccountLinkingViewModel(application, savedStateHandle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED, so the fragment
            // transactions below are never committed while the activity is stopped. Collection
            // restarts from scratch on each return to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationState.collect { state ->
                    val currentFragmentTag = supportFragmentManager.run {
                        // This is the tag of the fragment most recently added to the container, or
                        // null before the first add.
                        findFragmentById(R.id.root)?.tag
                    }

                    when (state) {
                        is ShowReconnectExplainer -> {
                            // Only the topmost fragment in R.id.root is compared, and fragments
                            // are added rather than replaced. If this state is collected again,
                            // for example after the activity returns to STARTED, the screen
                            // already on top is not pushed a second time. The literal must equal
                            // the tag passed to add(), or every emission stacks another copy.
                            if (currentFragmentTag != "ReconnectBankFragment") {
                                transact(null) {
                                    add(
                                        R.id.root,
                                        ReconnectBankFragment.newInstance(
                                            ReconnectBankFragmentParams(
                                                disconnectedAccountIdentityHash = state.disconnectedAccountIdentityHash,
                                            ),
                                        ),
                                        ReconnectBankFragment.TAG,
                                    )
                                }
                            }
                        }

                        is ShowEarlyPayVerifyExplainer -> {
                            if (currentFragmentTag != "VerifyBankFragment") {
                                transact(null) {
                                    add(
                                        R.id.root,
                                        VerifyBankFragment.newInstance(
                                            VerifyBankFragmentParams(
                                                warning = state.warning,
                                                productType = state.productType,
                                                payrollDateString = state.payrollDateString,
                                            ),
                                        ),
                                        VerifyBankFragment.TAG,
                                    )
                                }
                            }
                        }

                        is ShowCashoutPaychecktVerifyExplainer -> {
                            // The three verify states share one tag. Moving between them while
                            // VerifyBankFragment is on top keeps the existing instance and its
                            // original params, so a new warning or payroll date is not shown.
                            if (currentFragmentTag != "VerifyBankFragment") {
                                transact(null) {
                                    add(
                                        R.id.root,
                                        VerifyBankFragment.newInstance(),
                                        VerifyBankFragment.TAG,
                                    )
                                }
                            }
                        }

                        is ShowAutoSelectManualVerifyExplainer -> {
                            if (currentFragmentTag != "VerifyBankFragment") {
                                transact(null) {
                                    add(
                                        R.id.root,
                                        VerifyBankFragment.newInstance(
                                            VerifyBankFragmentParams(
                                                warning = state.warning,
                                                productType = state.productType,
                                                payrollDateString = state.payrollDateString,
                                            ),
                                        ),
                                        VerifyBankFragment.TAG,
                                    )
                                }
                            }
                        }

                        is Loading -> {
                            if (currentFragmentTag != "ManualAccountLinkingLoadingFragment") {
                                transact(null) {
                                    add(
                                        R.id.root,
                                        ManualAccountLinkingLoadingFragment.newInstance(),
                                        ManualAccountLinkingLoadingFragment.TAG,
                                    )
                                }
                            }
                        }

                        is ShowAccountsDontMatchExplainer -> {
                            if (currentFragmentTag != "MismatchBankFragment") {
                                transact(null) {
                                    add(
                                        R.id.root,
                                        MismatchBankFragment.newInstance(
                                            MismatchBankFragmentParams(
                                                productType = state.productType,
                                                payrollDateString = state.payrollDateString,
                                            ),
                                        ),
                                        MismatchBankFragment.TAG,
                                    )
                                }
                            }
                        }

                        is ShowAccountsTheSameExplainer -> {
                            if (currentFragmentTag != "AccountConnectedFragment") {
                                transact(null) {
                                    add(
                                        R.id.root,
                                        AccountConnectedFragment.newInstance(
                                            AccountConnectedFragmentParams(
                                                isPaychecktAdded = state.isPaychecktAdded,
                                                payrollDateString = state.payrollDateString,
                                            ),
                                        ),
                                        AccountConnectedFragment.TAG,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // Any event closes the activity, and its payload is ignored.
        viewModel.event.observeOnOwner(this) {
            finish()
        }
    }

    /**
     * The result is forwarded unchanged. Interpreting the result code and data is left to the view
     * model.
     */
    private fun showDTLPReconnectResult(result: ActivityResult) {
        viewModel.onDTLPReconnectResult(result)
    }

    private fun showDTLPVerifyResult(result: ActivityResult) {
        viewModel.onDTLPVerifyResult(result)
    }

    companion object : IntentResolver<IntentKey.RalvoRioPayrollBankConnection> {
        override fun getStartIntent(context: Context, key: IntentKey.RalvoRioPayrollBankConnection): Intent {
            val launchParams = Bundle()

            // Every branch stores exactly one LaunchParams under "LAUNCH_MODE". Whatever reads the
            // launch mode must use the same key. Fields not set here keep the defaults of
            // LaunchParams.
            when (key) {
                // This is the only branch that uses ProductType.Any and the only one that sets
                // showLoading. The other branches take their product type from mapProductType,
                // which never yields Any.
                IntentKey.RalvoRioPayrollBankConnection.CreateNewManualOrLinkedAccount -> {
                    launchParams.putParcelable(
                        "LAUNCH_MODE",
                        LaunchParams(
                            launchType = ProductType.Any,
                            showLoading = true,
                        ),
                    )
                }

                is IntentKey.RalvoRioPayrollBankConnection.Default -> {
                    launchParams.putParcelable(
                        "LAUNCH_MODE",
                        LaunchParams(
                            launchType = key.productType.mapProductType(),
                        ),
                    )
                }

                is IntentKey.RalvoRioPayrollBankConnection.CreateConnectionForManualAccount -> {
                    // The manual bank details from the key are carried over field by field.
                    launchParams.putParcelable(
                        "LAUNCH_MODE",
                        LaunchParams(
                            launchType = key.productType.mapProductType(),
                            manualBank = ManualBank(
                                accountNumber = key.accountNumber,
                                routingNumber = key.routingNumber,
                                sbId = key.sbId,
                                employerId = key.employerId,
                                employeeId = key.employeeId,
                            ),
                        ),
                    )
                }

                is IntentKey.RalvoRioPayrollBankConnection.CreateConnectionForAnyManualAccount -> {
                    // Unlike the previous branch, no account is given here. forceManual is set
                    // instead.
                    launchParams.putParcelable(
                        "LAUNCH_MODE",
                        LaunchParams(
                            launchType = key.productType.mapProductType(),
                            forceManual = true,
                        ),
                    )
                }

                is IntentKey.RalvoRioPayrollBankConnection.CreateConnectionForLinkedAccount -> {
                    launchParams.putParcelable(
                        "LAUNCH_MODE",
                        LaunchParams(
                            launchType = key.productType.mapProductType(),
                            linkedAccount = LinkedAccount(
                                connectionId = key.connectionId,
                                bankAccountId = key.bankAccountId,
                            ),
                        ),
                    )
                }

                is IntentKey.RalvoRioPayrollBankConnection.CreateConnectionForPaperCheck -> {
                    // forcePaper is set instead of an account, for the paper-check path.
                    launchParams.putParcelable(
                        "LAUNCH_MODE",
                        LaunchParams(
                            launchType = key.productType.mapProductType(),
                            forcePaper = true,
                        ),
                    )
                }
            }

            // The bundle's entries are copied into the intent extras, so "LAUNCH_MODE" becomes a
            // top-level extra rather than a nested bundle.
            return Intent(context, ManualAccountLinkingActivity::class.java).apply {
                putExtras(launchParams)
            }
        }

        /**
         * This is a when expression over the routing enum with no else branch. Adding a routing
         * ProductType fails to compile here until it is mapped. For example, routing Cashout maps
         * to the local ProductType.Cashout.
         */
        private fun IntentKey.RalvoRioPayrollBankConnection.ProductType.mapProductType() = when (this) {
            IntentKey.RalvoRioPayrollBankConnection.ProductType.Cashout -> ProductType.Cashout
            IntentKey.RalvoRioPayrollBankConnection.ProductType.EarlyPay -> ProductType.EarlyPay
        }
    }
}
