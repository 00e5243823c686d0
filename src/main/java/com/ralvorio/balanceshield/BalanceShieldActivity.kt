/*
 * Hosts the balance shield screens. It observes the view model's load state to show a loading
 * indicator, close on failure, or add the alerts fragment on success. A single-event stream from
 * the view model swaps in the enrollment fragment for changing the tip. When that fragment's main
 * button fires in the settings flow, the activity reloads data, pushes the new settings into the
 * existing alerts fragment and navigates back. Terms links open either a web view or a dialog.
 */
package com.ralvorio.balanceshield

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import com.ralvorio.balanceshield.data.BalanceShieldSettings
import com.ralvorio.balanceshield.models.BalanceShieldEvent
import com.ralvorio.balanceshield.models.BalanceShieldViewModel
import com.ralvorio.balanceshield.models.ShieldEnrollmentDataModel.FlowContextEnum
import com.ralvorio.balanceshield.models.ShieldSettingsDataModel
import com.ralvorio.balanceshield.models.SuperPowersToggleSettingsDto
import com.ralvorio.balanceshield.di.getInjector
import com.ralvorio.balanceshield.toc.TermsAndConditionsDialogFragment
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.utils.legacy.LegacyCallbacks
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.ui.activities.WebViewActivity
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.dismissSupportLoadingFragment
import com.ralvorio.ui.util.showSupportLoadingFragment
import com.ralvorio.ui.util.extensions.fragmentTransaction
import com.ralvorio.ui.util.livedata.observeSingleEvent
import com.ralvorio.ui.util.extensions.showSingleDialog

class BalanceShieldActivity : AppCompatActivity(R.layout.balance_shild_activity),
    BalanceShieldAlertsFragment.ActionListener,
    ShieldEnrollmentFragment.ActionListener,
    TermsAndConditionsDialogFragment.Listener {

    /**
     * Built by the injected factory from the saved state handle, so the view model survives
     * recreation of the activity.
     */
    internal val viewModel: BalanceShieldViewModel by viewModels { savedStateHandle ->
        getInjector().balanceShieldViewModel.create(savedStateHandle)
    }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Failure closes the screen without any message. Success assumes its data is a
        // BalanceShieldSettings, since the cast is unchecked beyond that.
        viewModel.balanceShieldData.observe(this) { state ->
            when (state) {
                is Loadable.Initial -> {
                    //no-op
                }

                is Loadable.Loading -> {
                    showSupportLoadingFragment()
                }

                is Result.Failure -> {
                    dismissSupportLoadingFragment()
                    finish()
                }

                is Result.Success -> {
                    dismissSupportLoadingFragment()
                    // Success can arrive again after refreshDataSource, but showBalanceShield
                    // returns early when the alerts fragment already exists.
                    showBalanceShield(state.data as BalanceShieldSettings)
                }
            }
        }

        with(viewModel) {
            // Single events are delivered once, so a recreated activity does not reopen the
            // change-tip screen for an event it already handled.
            events.observeSingleEvent(this@BalanceShieldActivity) { event ->
                when (event) {
                    is BalanceShieldEvent.ShowChangeTipFlow -> {
                        val settings = event.settings
                        showChangeTipScreen(settings)
                    }
                }
            }

            // Only loads when the cached state holds no value, so a recreated activity reuses data
            // its view model already has.
            cachedState.let {
                if (it.value == null) {
                    refreshDataSource()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.balance_shield_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow simply finishes the activity rather than navigating within
        // fragments.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onShieldEnrollmentMainButton(dataModel: ShieldSettingsDataModel, flowContext: FlowContextEnum) {
        showSuccess(dataModel, flowContext)
    }

    override fun onFragShieldSettingsMainButton() {
        finish()
    }

    override fun onFragBalanceShieldAlertsChangeTip() {
        viewModel.onBalanceShieldAlertChangeTip()
    }

    /**
     * The direction flag is ignored, and any position change closes the activity.
     */
    override fun onScreensControllerPositionChange(increasePositionInFlow: Boolean) {
        finish()
    }

    override fun termsAndConditionsClicked() {
        // The URL comes from the application object only if it implements LegacyCallbacks.
        // Otherwise, or when the URL is null, the click does nothing.
        val callbacks = applicationContext as? LegacyCallbacks
        callbacks?.privacyAndTermsUrl?.let { url ->
            startActivity(WebViewActivity.getStartIntent(this, url))
        }
    }

    override fun onDebitTermsClicked(agreementText: String) {
        TermsAndConditionsDialogFragment.newInstance(agreementText).run {
            showSingleDialog(supportFragmentManager)
        }
    }

    private fun showBalanceShield(dto: BalanceShieldSettings) {
        // Guards against stacking a second alerts fragment in the container when Success is
        // delivered more than once.
        if (supportFragmentManager.findFragmentByTag(BalanceShieldAlertsFragment.TAG) != null) return
        fragmentTransaction {
            // Only the alerts and shield flags, the tip and the alert threshold reach the alerts
            // fragment. The balance threshold and max cashout are not passed.
            val superPowersToggleSettingsDto = with(dto) {
                SuperPowersToggleSettingsDto(
                    alertsEnabled,
                    shieldEnabled,
                    tipInCents,
                    bankBalanceAlertThresholdInCents
                )
            }
            val newFragment = BalanceShieldAlertsFragment()
            val bundle = Bundle()
            // The "viewModel" key is also rewritten in showSuccess, so both places must use the
            // same key.
            bundle.putParcelable("viewModel", superPowersToggleSettingsDto)
            newFragment.arguments = bundle
            add(R.id.container, newFragment, BalanceShieldAlertsFragment.TAG)
        }
    }

    private fun showChangeTipScreen(data: BalanceShieldSettings) {
        // The alerts tag is passed to the transaction helper, and the enrollment fragment replaces
        // whatever is in the container. The full settings are handed over, including the balance
        // threshold and max cashout.
        fragmentTransaction(BalanceShieldAlertsFragment.TAG) {
            replace(
                R.id.container,
                ShieldEnrollmentFragment.newInstance(
                    FlowContextEnum.BalanceShieldSettings,
                    ShieldSettingsDataModel(
                        data.shieldEnabled,
                        data.bankBalanceThresholdInCents,
                        data.maxCashoutInCents,
                        data.tipInCents,
                        data.alertsEnabled,
                        data.bankBalanceAlertThresholdInCents,
                    ),
                ),
            )
        }
    }

    private fun showSuccess(screenSettingsData: ShieldSettingsDataModel, flowContext: FlowContextEnum) {
        // Only the settings flow context is handled here. Any other context leaves the screen
        // unchanged.
        if (flowContext == FlowContextEnum.BalanceShieldSettings) {
            LoggerManagers.getManager().logInfoTo("from settings flow", LoggerType.LOCAL)
            val model = SuperPowersToggleSettingsDto(screenSettingsData)
            // If the alerts fragment cannot be found by its tag, the method stops before
            // refreshing or navigating back.
            val fragment = (supportFragmentManager.findFragmentByTag(BalanceShieldAlertsFragment.TAG) as? BalanceShieldAlertsFragment) ?: return

            viewModel.refreshDataSource()

            // The fragment's arguments are updated along with its live fields, so a fragment
            // rebuilt from its arguments also shows the new values.
            fragment.run {
                arguments?.putParcelable("viewModel", model)
                data = model
                switchValue = model.switchValue
                alertsEnabled = model.alertsEnabled
            }
            LoggerManagers.getManager().logInfoTo("ViewModel updated", LoggerType.LOCAL)
            // Back navigation then leaves the enrollment screen after the alerts fragment has been
            // updated.
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
