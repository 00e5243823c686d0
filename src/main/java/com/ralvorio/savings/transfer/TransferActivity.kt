/*
 * Lets the user move an amount from one tip jar to another. Intent extras build the
 * TransferViewModel, and button taps are forwarded to it. stateLiveData drives the jar names,
 * balances, input error and loading indicator. One-off TransferEvents fill the amount, open the
 * jar selection dialog, show errors, or finish with RESULT_OK. The dialog reports the chosen jar
 * back through onTransferSelected.
 */
package com.ralvorio.savings.transfer

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.savings.R
import com.ralvorio.savings.di.injector
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.models.isLocked
import com.ralvorio.savings.utils.showDefaultErrorDialog
import com.ralvorio.savings.utils.showErrorForActivity
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import com.ralvorio.savings.transfer.selection.TransferSelectionDialogFragment
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.AHKeyboard
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.widgets.currency.CurrencyInputUseCase

class TransferActivity : AppCompatActivity(), TransferSelectionDialogFragment.Callback {

    /**
     * Created on first access; the extras "fromtipjar" and "totipjar" must be TipJar and "prefill"
     * a Boolean, otherwise RalvorioException is thrown instead of calling the factory.
     */
    internal val viewModel by viewModels<TransferViewModel> { handle ->
        val extras = intent?.extras
        this.injector.transferViewModelFactory.create(
            extras?.get("fromtipjar") as? TipJar ?: throw RalvorioException("Unable to get fromtipjar from intent"),
            extras?.get("totipjar") as? TipJar ?: throw RalvorioException("Unable to get totipjar from intent"),
            extras?.get("prefill") as? Boolean ?: throw RalvorioException("Unable to get prefill from intent"),
            handle
        )
    }

    /**
     * Assigned only when transferAmountInputLayout is found in onCreate.
     */
    internal lateinit var currencyInputUseCase: CurrencyInputUseCase

    internal lateinit var titleView: TextView
    internal lateinit var subtitleView: TextView
    internal lateinit var amountView: TextView
    internal lateinit var balanceView: TextView
    /**
     * Nullable, so every use goes through a safe call or let.
     */
    internal var amountInputLayout: RalvorioTextInputLayout? = null
    internal lateinit var errorView: TextView

    /**
     * toTipJar is assigned first so that the copied state reads the new jar's name and formatted
     * balance. The result is written under KEY_STATE in the saved state handle.
     */
    override fun onTransferSelected(tipJar: TipJar) {
        viewModel.toTipJar = tipJar
        viewModel.savedStateHandle[TransferViewModel.KEY_STATE] = viewModel.currentState().copy(
            toTipJarName = viewModel.toTipJar.name,
            toTipJarBalance = viewModel.toTipJar.balanceAmount.formatMoney())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede the findViewById calls below, which look up views in this layout.
        setContentView(R.layout.activity_transfer)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        titleView = findViewById(R.id.transferSelectionTitleView)
        subtitleView = findViewById(R.id.transferSelectionSubtitleView)

        amountView = findViewById(R.id.transferAmountView)
        balanceView = findViewById(R.id.transferBalanceView)

        amountInputLayout = findViewById(R.id.transferAmountInputLayout)
        errorView = findViewById(R.id.transferErrorView)
        amountInputLayout?.let {
            currencyInputUseCase = this.injector.currencyInputUseCaseFactory.create(it)
        }

        findViewById<View>(R.id.maxButton).setOnClickListener {
            viewModel.onMaxClicked()
        }
        findViewById<View>(R.id.transferNextButton).setOnClickListener {
            // Sends the entered cents, or null when no currency input use case was created.
            viewModel.onNextButtonClicked(if (::currencyInputUseCase.isInitialized) currencyInputUseCase.getCents() else null)
        }
        findViewById<View>(R.id.transferSelectionContainer).setOnClickListener {
            viewModel.onSelectionClicked()
        }

        // Each emission rewrites all four texts: the target jar goes to the title and subtitle,
        // the source jar to the amount and balance views.
        viewModel.stateLiveData.observe(this) { state ->
            titleView.text = state.toTipJarName
            subtitleView.text = state.toTipJarBalance
            amountView.text = state.fromTipJarName
            balanceView.text = state.fromTipJarBalance
            // The generic input error takes priority when both flags are set; with neither set,
            // the error is cleared.
            amountInputLayout?.error = when {
                state.inputErrorVisible -> getString(R.string.savings_transfer_error)
                // The too-high message is formatted with the source jar's balance text.
                state.inputTooHighErrorVisible -> getString(R.string.savings_transfer_too_high_error, state.fromTipJarBalance)
                else -> null
            }
            if (state.isLoading) showLoading() else hideLoading()
        }

        // Events are handled once each; state changes arrive separately through stateLiveData.
        viewModel.events.observeOnOwner(this) { events ->
            when(events) {
                is TransferEvent.FillAmount -> {
                    // Writes the given cents into the amount field, as a reaction to the max
                    // button.
                    currencyInputUseCase.setCents(events.balanceAmount)
                }
                is TransferEvent.ShowTransferJar -> {
                    // Shown with a null tag, passing the candidate jars from the event.
                    TransferSelectionDialogFragment.newInstance(events.tipJars).show(supportFragmentManager, null)
                }
                is TransferEvent.TransferError -> {
                    // Locked errors get the default dialog; all other errors are shown through
                    // showErrorForActivity.
                    if (events.error.isLocked()) showDefaultErrorDialog() else showErrorForActivity(events.error)
                }
                // The keyboard is hidden before finish, and RESULT_OK tells the calling screen the
                // transfer went through.
                TransferEvent.TransferSuccess -> {
                    AHKeyboard.hideKeyboard(this)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the screen without setting a result.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the keyboard is requested for the amount input each time the
        // screen returns to the foreground.
        AHKeyboard.showKeyboard(this, amountInputLayout, 2)
    }

    companion object
}
