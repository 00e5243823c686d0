package com.ralvorio.ddupgrade.payroll.views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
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

    // Built by the ddupgrade component's factory from the account type the start intent carries (UpsellActivityCallback,
    // kind 1); read by the page's result handlers.
    val viewModel: PayrollEarlyPayUpsellViewModel by viewModels { savedStateHandle ->
        UpsellActivityCallback(this, 1).invoke(savedStateHandle) as PayrollEarlyPayUpsellViewModel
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
        // matching handler (UpsellActivityCallback, kind 0).
        viewModel.events.observeOnOwner(this) { event -> UpsellActivityCallback(this, 0).invoke(event) }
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
     * property initializers meets that. The bank connection (first), onboarding (second) and
     * debit card (third) results each go to their case of UpsellActivityResultHandler.
     */
    internal val resultLauncherFirst = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        { UpsellActivityResultHandler(this, 0).onActivityResult(it) },
    )

    internal val resultLauncherSecond = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        { UpsellActivityResultHandler(this, 1).onActivityResult(it) },
    )

    internal val resultLauncherThird = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        { UpsellActivityResultHandler(this, 2).onActivityResult(it) },
    )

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
                // only linkedAccount or only manualBankAccount, with the key's entry point (missing
                // optional values as empty text).
                when (key) {
                    is IntentKey.RalvoRioPayrollEarlyPayUpsell.LinkedAccount -> {
                        putExtra(
                            "key_account_type",
                            PayrollAccountTypes(
                                linkedAccount = LinkedAccount(
                                    connectionId = key.connectionId,
                                    bankAccountId = key.bankAccountId,
                                    bankNickname = key.bankNickname.orEmpty(),
                                ),
                                entryPoint = key.entryPoint,
                            ),
                        )
                    }

                    is IntentKey.RalvoRioPayrollEarlyPayUpsell.ManualAccount -> {
                        putExtra(
                            "key_account_type",
                            PayrollAccountTypes(
                                manualBankAccount = ManualBank(
                                    accountNumber = key.accountNumber,
                                    routingNumber = key.routingNumber,
                                    sbId = key.sbId.orEmpty(),
                                    employerId = key.employerId.orEmpty(),
                                    employeeId = key.employeeId.orEmpty(),
                                    bankNickname = key.bankNickname.orEmpty(),
                                ),
                                entryPoint = key.entryPoint,
                            ),
                        )
                    }
                }
            }
        }
    }
}
