/*
 * Runs a bank-change flow whose pages and dialogs are all driven by ChangeBankViewModel.
 * getStartIntent packs an amount and bank details into extras, which the lazy factory unpacks to
 * build the view model through the injector. The activity then renders the view model's state as
 * the fragment in the container plus a label on the single submit button, and acts on one-off
 * events by opening dialogs, toggling a loading fragment or finishing. A confirmation dialog's
 * primary click returns through onRalvorioModalPrimaryButtonClicked, where the request code
 * chooses an electronic or a paper submit. Back and Up presses are handed to the view model
 * instead of closing the screen.
 */
package com.landemex.savings.changebank

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.widget.Button
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.landemex.savings.R
import com.landemex.savings.di.injector
import com.landemex.savings.utils.showGenericSavingsError
import com.landemex.util.dismissSupportLoadingFragment
import com.landemex.util.showSupportLoadingFragment
import com.landemex.util.NameValidatorUseCase
import com.landemex.util.extensions.fragmentTransaction
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.landemex.util.extensions.showSingleDialog
import com.ralvorio.core.design.models.MailingAddress
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.platform.security.SecureActivity

class ChangeBankActivity : AppCompatActivity(), SecureActivity, RalvorioModalDialog.Listener {

    // Builds the view model from the intent extras; the amount is required, the rest default to "".
    private val changeBankViewModel by viewModels<ChangeBankViewModel> {
        // The factory runs on the first read of changeBankViewModel, which happens in onCreate
        // when the state observer is attached. The empty Bundle means the SavedStateHandle starts
        // with no default arguments.
        object : AbstractSavedStateViewModelFactory(this@ChangeBankActivity, Bundle()) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // A missing extras bundle, a missing amount or a value that is not Cents all end
                // here, so the activity throws during onCreate rather than showing a page.
                val amount = intent?.extras?.get(EXTRA_AMOUNT) as? Cents
                    ?: throw RalvorioException("Unable to get $EXTRA_AMOUNT from intent")
                // A missing value or one of another type becomes an empty string, and the same
                // holds for the next two extras.
                val bankName = intent?.extras?.get(EXTRA_BANK_NAME) as? String ?: ""
                val bankAccountType = intent?.extras?.get(EXTRA_BANK_ACCOUNT_TYPE) as? String ?: ""
                val maskedAccountNumber =
                    intent?.extras?.get(EXTRA_BANK_ACCOUNT_NUMBER) as? String ?: ""

                // The unchecked cast holds because this factory only ever serves the
                // ChangeBankViewModel delegate above.
                return injector.changeBankViewModelFactory.create(
                    amount,
                    bankName,
                    bankAccountType,
                    maskedAccountNumber,
                    handle
                ) as T
            }
        }
    }

    /**
     * This is nullable so it can be cleared in onDestroy. If the layout has no such button, every
     * later setText call is skipped.
     */
    private var submitButton: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_change_bank)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // A click only notifies the view model, which decides what submitting means on the current
        // page.
        submitButton = findViewById<Button>(R.id.button_submit)?.apply {
            setOnClickListener { changeBankViewModel.onSubmitClicked() }
        }
        // Each state swaps the entire container fragment and relabels the submit button. When the
        // activity is recreated, the latest state is delivered again, so the page is rebuilt.
        changeBankViewModel.stateLiveData.nonNullObserve(this) { viewState ->
            when (viewState) {
                is ChangeBankViewState.HomePage -> showHomeScreen()
                is ChangeBankViewState.BalancePage -> showBalancePage()
                is ChangeBankViewState.SuccessPage -> showSuccessPage(viewState.isElectronic)
                is ChangeBankViewState.BankUnavailablePage -> showNewBankUnavailablePage()
            }
        }

        // Events are one-time actions such as dialogs, loading and finishing, kept apart from the
        // page state above.
        changeBankViewModel.eventsLiveData.observeSingleEvent(this) { event ->
            when (event) {
                ChangeBankEvent.Close -> finish()
                is ChangeBankEvent.ConfirmPaperWithdrawal,
                is ChangeBankEvent.ConfirmElectronicWithdrawal -> showWithdrawalConfirmation(event)
                ChangeBankEvent.ShowLoading -> showSupportLoadingFragment()
                ChangeBankEvent.HideLoading -> dismissSupportLoadingFragment()
                is ChangeBankEvent.Error -> showError(event)
                ChangeBankEvent.BankUnavailableFormError -> showBankUnavailableError()
                // This returns the same RESULT_OK that the success page sets, and then closes the
                // activity.
                ChangeBankEvent.BankChanged -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                is ChangeBankEvent.ShowNameError -> showNameError(event.firstName, event.lastName)
            }
        }
    }

    /**
     * The toolbar Up arrow takes the same path as system back, so the view model can step back a
     * page.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * super is not called, so a back press never closes the activity by itself. Only the Close or
     * BankChanged events finish it.
     */
    override fun onBackPressed() {
        changeBankViewModel.onBackPressed()
    }

    override fun onDestroy() {
        submitButton = null
        super.onDestroy()
    }

    private fun showHomeScreen() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, ChangeBankHomeFragment.getInstance())
            .commit()
        submitButton?.setText(R.string.bank_change_home_cta)
    }

    private fun showBalancePage() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, ChangeBankBalanceFragment.getInstance())
            .commit()
        submitButton?.setText(R.string.bank_change_balance_cta)
    }

    private fun showSuccessPage(isElectronic: Boolean) {
        // The result is set as soon as the success page appears, so a later Close event still
        // reports RESULT_OK to the caller.
        setResult(Activity.RESULT_OK)

        supportFragmentManager.beginTransaction()
            .replace(R.id.container, ChangeBankSuccessFragment.getInstance())
            .commit()
        submitButton?.setText(
            if (isElectronic) {
                R.string.bank_change_success_electronic_cta
            } else {
                R.string.bank_change_success_paper_cta
            }
        )
        // The Up arrow is hidden here, so the success page offers no back navigation from the
        // toolbar.
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowHomeEnabled(false)
        }
    }

    private fun showNewBankUnavailablePage() = fragmentTransaction {
        replace(R.id.container, ChangeBankUnavailableFragment.getInstance())
    }.also {
        submitButton?.setText(R.string.bank_change_unavailable_cta)
    }

    private fun showWithdrawalConfirmation(event: ChangeBankEvent) {
        // The parameter has the base event type, so any other event returns here without showing a
        // dialog. Each confirmation kind gets its own request code.
        val (message, requestCode) = when (event) {
            is ChangeBankEvent.ConfirmElectronicWithdrawal -> {
                getString(
                    R.string.bank_change_confirm_electronic_body,
                    event.amount.formatMoney(),
                    event.bankName,
                    event.bankAccountNumber
                ) to REQUEST_ID_CONFIRM
            }
            is ChangeBankEvent.ConfirmPaperWithdrawal -> {
                getString(
                    R.string.bank_change_confirm_paper_body,
                    event.amount.formatMoney()
                ) to REQUEST_ID_PAPER_CONFIRM
            }
            else -> return
        }

        // Only a paper withdrawal carries a mailing address. It travels inside the dialog's extras
        // and comes back in onRalvorioModalPrimaryButtonClicked. An electronic confirmation passes
        // null extras.
        val extras = (event as? ChangeBankEvent.ConfirmPaperWithdrawal)?.run {
            Bundle().apply {
                putParcelable(TRANSPARENT_EXTRA_ADDRESS, mailingAddress)
            }
        }

        // The request code is how the primary-button callback tells which confirmation was
        // accepted.
        val modalDialog = RalvorioModalDialog.create(
            requestCode,
            title = getString(R.string.bank_change_confirm_title),
            body = message,
            primaryText = getString(R.string.confirm),
            bundle = extras,
            secondaryText = getString(R.string.go_back)
        )
        modalDialog.showSingleDialog(supportFragmentManager)
    }

    private fun showBankUnavailableError() {
        // No request code is passed here, so this error dialog carries neither confirmation code.
        val modalDialog = RalvorioModalDialog.create(
            body = getString(R.string.bank_change_unavailable_form_error),
            title = getString(R.string.error),
            primaryText = getString(R.string.ok)
        )
        modalDialog.showSingleDialog(supportFragmentManager)
    }

    private fun showNameError(firstName: String?, lastName: String?) {
        // Either name can be null; both are passed on to build one message.
        val modalDialog = RalvorioModalDialog.create(
            title = getString(R.string.sign_up_name_error_title),
            body = NameValidatorUseCase.getErrorDialogMessage(
                context = this,
                firstNameString = firstName,
                lastNameString = lastName
            ),
            primaryText = getString(R.string.ok)
        )
        modalDialog.showSingleDialog(supportFragmentManager)

    }

    /**
     * Any request code other than the two confirmation codes is ignored, so this callback only
     * acts on confirmations.
     */
    override fun onRalvorioModalPrimaryButtonClicked(requestCode: Int, additionalInfo: Bundle?) {
        when (requestCode) {
            REQUEST_ID_CONFIRM -> {
                changeBankViewModel.confirmSubmit(isElectronic = true)
            }
            REQUEST_ID_PAPER_CONFIRM -> {
                // The address is the one placed in the dialog's extras by
                // showWithdrawalConfirmation. If it is absent, null is passed through to
                // confirmSubmit.
                val address = additionalInfo?.getParcelable<MailingAddress>(TRANSPARENT_EXTRA_ADDRESS)
                changeBankViewModel.confirmSubmit(isElectronic = false, mailingAddress = address)
            }
        }
    }

    private fun showError(event: ChangeBankEvent.Error) =
        showGenericSavingsError(context = this, error = event.error)

    companion object {
        private const val EXTRA_AMOUNT = "amount"
        private const val EXTRA_BANK_NAME = "bankname"
        private const val EXTRA_BANK_ACCOUNT_TYPE = "bankaccounttype"
        private const val EXTRA_BANK_ACCOUNT_NUMBER = "bankaccountnumber"
        private const val TRANSPARENT_EXTRA_ADDRESS = "address"
        // The two codes differ so that electronic and paper confirmations cannot be confused in
        // the callback.
        private const val REQUEST_ID_CONFIRM = 329
        private const val REQUEST_ID_PAPER_CONFIRM = 923

        // The extra keys here must match the keys the factory reads. For example, omitting the
        // amount would make the activity throw on start.
        fun getStartIntent(
            context: Context,
            amount: Cents,
            name: String,
            accountType: String,
            maskedAccountNumber: String
        ): Intent {
            // The cast selects the Parcelable putExtra overload, which the factory later reads
            // back with as? Cents.
            return Intent(context, ChangeBankActivity::class.java)
                .putExtra(EXTRA_AMOUNT, amount as Parcelable)
                .putExtra(EXTRA_BANK_NAME, name)
                .putExtra(EXTRA_BANK_ACCOUNT_TYPE, accountType)
                .putExtra(EXTRA_BANK_ACCOUNT_NUMBER, maskedAccountNumber)
        }
    }
}
