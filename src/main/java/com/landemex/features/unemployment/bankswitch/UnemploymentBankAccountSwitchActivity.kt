/*
 * Runs the unemployment bank-account switch flow inside one fragment container. The activity
 * builds its view model through a custom factory and shows the first fragment on a fresh start. It
 * then observes the view model's eventsLiveData and turns each UnemploymentBankSwitchActivityEvent
 * into back navigation, a loading overlay, the help FAQ, a swap to the edit-account fragment, or
 * finishing.
 */
package com.landemex.features.unemployment.bankswitch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.landemex.R
import com.landemex.util.dismissSupportLoadingFragment
import com.landemex.util.extensions.activeHours
import com.landemex.util.extensions.observeSingleEvent
import com.landemex.util.showSupportLoadingFragment
import com.welmetor.swagger_v2.ApiModule

class UnemploymentBankAccountSwitchActivity : AppCompatActivity() {

    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, UnemploymentBankAccountSwitchActivity::class.java)
        }
    }

    /**
     * The factory ignores the key and the SavedStateHandle and builds the view model from
     * activeHours.bankAccountModel and ApiModule.nativeApi; the unchecked cast to T holds because
     * this delegate only ever asks it for UnEmploymentAccountSwitchViewModel.
     */
    val viewModel: UnEmploymentAccountSwitchViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel?> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T =
                UnEmploymentAccountSwitchViewModel(activeHours.bankAccountModel, ApiModule.nativeApi) as T
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_container_nobar)

        // After recreation the fragment manager restores the current fragment itself, so replacing
        // it again here would discard the user's place in the flow.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, UnEmploymentAccountSwitchFragment.newInstance())
                .commit()
        }

        viewModel.eventsLiveData.observeSingleEvent(this) {
            when (it) {
                // Goes through normal back handling, so an edit screen on the back stack is popped
                // first; otherwise the activity closes.
                UnemploymentBankSwitchActivityEvent.BackPressed -> onBackPressed()
                UnemploymentBankSwitchActivityEvent.Info -> activeHours.zendeskUtil.launchFullFAQ(
                    this@UnemploymentBankAccountSwitchActivity
                )
                UnemploymentBankSwitchActivityEvent.ShowLoading -> showSupportLoadingFragment()
                UnemploymentBankSwitchActivityEvent.HideLoading -> dismissSupportLoadingFragment()
                is UnemploymentBankSwitchActivityEvent.NavigateToEditAccountScreen -> {
                    // The back-stack entry lets back return to the first fragment instead of
                    // leaving the activity.
                    supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.container,
                            BankSwitchEditAccountNumberFragment.newInstance(
                                it.whichAccount,
                                it.connectionId,
                                it.bankAccount
                            )
                        )
                        .addToBackStack(null)
                        .commit()
                }
                UnemploymentBankSwitchActivityEvent.Close -> {
                    finish()
                }
                UnemploymentBankSwitchActivityEvent.UnHealthyBankConnection -> {
                    // The message is shown before finishing, so the user sees why the screen
                    // closed.
                    Toast.makeText(this, getString(R.string.unemployment_unhealthy_bank_connection_prompt), Toast.LENGTH_LONG).show()
                    finish()
                }
            }
        }
    }
}
