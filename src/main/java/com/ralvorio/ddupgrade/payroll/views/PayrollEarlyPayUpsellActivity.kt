package com.ralvorio.ddupgrade.payroll.views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.payroll.models.LinkedAccount
import com.ralvorio.ddupgrade.payroll.models.ManualBank
import com.ralvorio.ddupgrade.payroll.models.PayrollAccountTypes
import com.ralvorio.ddupgrade.payroll.viewmodels.PayrollEarlyPayUpsellViewModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.transact

internal class PayrollEarlyPayUpsellActivity : AppCompatActivity() {

    // Built through a saved-state factory that hands the SavedStateHandle to this creator.
    private val viewModel: PayrollEarlyPayUpsellViewModel by viewModels { savedStateHandle ->
        PayrollEarlyPayUpsellViewModel(savedStateHandle, intent.extras)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.payroll_activity_upsell)
        // After recreation the FragmentManager restores the fragment itself, so adding it again
        // would stack a second copy in the container.
        if (savedInstanceState == null) {
            val fragment = PayrollEarlyPayUpsellFragment.newInstance()
            // The fragment's simple class name is used as its tag.
            transact(PayrollEarlyPayUpsellFragment::class.simpleName) {
                setReorderingAllowed(true)
                add(R.id.container, fragment)
            }
        }

        onBackPressedDispatcher.addCallback(
            this,
            onBackPressedCallback,
        )

        // Each event type launches through its own launcher, so each result comes back to a
        // matching handler.
        viewModel.events.observeOnOwner(this) { event ->
            when (event) {
                is PayrollUpsellEvents.ShowApplyFlow -> {
                    resultLauncherFirst.launch(
                        getIntent(
                            context = this@PayrollEarlyPayUpsellActivity,
                            key = IntentKey.Glide.GlideUpgradePayroll(
                                event.payrollLoadedFrom,
                                emptyList(),
                            ),
                            options = IntentResolver.Options(isCapableDevice = true),
                        ),
                    )
                }

                is PayrollUpsellEvents.ShowFreelanceApplyFlow -> {
                    // Unlike the other two flows, this one resolves with isCapableDevice = false.
                    resultLauncherSecond.launch(
                        getIntent(
                            context = this@PayrollEarlyPayUpsellActivity,
                            key = IntentKey.UpgradeApply.SelfEmployed(
                                loadedFrom = event.payrollLoadedFrom,
                                selectedProviders = emptyList(),
                                showAlphaSeekerPaywall = true,
                            ),
                            options = IntentResolver.Options(isCapableDevice = false),
                        ),
                    )
                }

                is PayrollUpsellEvents.ShowApplyFlowUpsellApplied -> {
                    resultLauncherThird.launch(
                        getIntent(
                            context = this@PayrollEarlyPayUpsellActivity,
                            key = IntentKey.Glide.GlideUpgradePayroll(
                                event.payrollLoadedFrom,
                                emptyList(),
                            ),
                            options = IntentResolver.Options(isCapableDevice = true),
                        ),
                    )
                }
            }
        }
    }

    /**
     * Property initializers run at construction, before onCreate, so this callback already exists
     * when onCreate registers it.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // With a single back stack entry left, finish instead of popping it, which would leave
            // the container empty.
            if (supportFragmentManager.backStackEntryCount == 1) {
                finish()
                return
            }

            // Disabling this callback before re-dispatching lets the dispatcher fall through to
            // the default handling, popping the fragment back stack or finishing. Without it,
            // onBackPressed would call this same callback again. Turning it back on keeps it
            // active for the next press.
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    }

    /**
     * Launchers must be registered before the activity reaches STARTED; registering them as
     * property initializers meets that.
     */
    internal val resultLauncherFirst = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        when (result.resultCode) {
            // Any code other than APPLIED or BACK, such as a cancel, leaves the screen unchanged.
            PayrollUpsellResult.APPLIED.code -> {
                viewModel.onApplied()
            }

            // BACK from the apply flow puts a fresh upsell fragment back into the container.
            // allowStateLoss = false makes the commit throw if state has already been saved.
            PayrollUpsellResult.BACK.code -> {
                supportFragmentManager.commit(allowStateLoss = false) {
                    setReorderingAllowed(true)
                    add(R.id.container, PayrollEarlyPayUpsellFragment())
                }
            }

            else -> Unit
        }
    }

    internal val resultLauncherSecond = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        when (result.resultCode) {
            PayrollUpsellResult.APPLIED.code -> {
                viewModel.onApplied()
            }

            PayrollUpsellResult.BACK.code -> {
                supportFragmentManager.commit(allowStateLoss = false) {
                    setReorderingAllowed(true)
                    add(R.id.container, PayrollEarlyPayUpsellFragment())
                }
            }

            else -> Unit
        }
    }

    internal val resultLauncherThird = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        when (result.resultCode) {
            PayrollUpsellResult.APPLIED.code -> {
                viewModel.onApplied()
            }

            PayrollUpsellResult.BACK.code -> {
                supportFragmentManager.commit(allowStateLoss = false) {
                    setReorderingAllowed(true)
                    add(R.id.container, PayrollEarlyPayUpsellFragment())
                }
            }

            else -> Unit
        }
    }

    /**
     * Resolves IntentKey.RalvoRioPayrollEarlyPayUpsell to this activity, and the view model receives
     * the extras it builds.
     */
    companion object : IntentResolver<IntentKey.RalvoRioPayrollEarlyPayUpsell> {
        override fun getStartIntent(
            context: Context,
            key: IntentKey.RalvoRioPayrollEarlyPayUpsell,
        ): Intent {
            return Intent(context, PayrollEarlyPayUpsellActivity::class.java).apply {
                // Both branches write PayrollAccountTypes under "key_account_type", each filling
                // only linkedAccount or only manualBank, with the entry point as loadedFrom.
                when (key) {
                    is IntentKey.RalvoRioPayrollEarlyPayUpsell.LinkedAccount -> {
                        putExtra(
                            "key_account_type",
                            PayrollAccountTypes(
                                linkedAccount = LinkedAccount(
                                    connectionId = key.connectionId,
                                    bankAccountId = key.bankAccountId,
                                    bankNickname = key.bankNickname,
                                ),
                                loadedFrom = key.entryPoint,
                            ),
                        )
                    }

                    is IntentKey.RalvoRioPayrollEarlyPayUpsell.ManualAccount -> {
                        putExtra(
                            "key_account_type",
                            PayrollAccountTypes(
                                manualBank = ManualBank(
                                    accountNumber = key.accountNumber,
                                    routingNumber = key.routingNumber,
                                    sbId = key.sbId,
                                    employerId = key.employerId,
                                    employeeId = key.employeeId,
                                    bankNickname = key.bankNickname,
                                ),
                                loadedFrom = key.entryPoint,
                            ),
                        )
                    }
                }
            }
        }
    }
}
