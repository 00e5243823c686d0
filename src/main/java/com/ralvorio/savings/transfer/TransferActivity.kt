package com.ralvorio.savings.transfer

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.savings.R
import com.ralvorio.savings.di.injector
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.transfer.selection.TransferSelectionDialogFragment
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.AHKeyboard
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.widgets.currency.CurrencyInputUseCase
import com.google.android.material.snackbar.Snackbar

class TransferActivity : AppCompatActivity(), TransferSelectionDialogFragment.Callback {

    /**
     * The injector's factory builds the view model from the handle passed in.
     */
    internal val viewModel by viewModels<TransferViewModel> { handle ->
        this.injector.transferViewModelFactory.create(handle)
    }

    internal lateinit var currencyInputUseCase: CurrencyInputUseCase

    internal lateinit var titleView: TextView
    internal lateinit var subtitleView: TextView
    internal lateinit var amountView: TextView
    internal lateinit var balanceView: TextView
    internal var amountInputLayout: RalvorioTextInputLayout? = null
    internal lateinit var errorView: TextView

    override fun onTransferSelected(tipJar: TipJar) {
        viewModel.toTipJar = tipJar
        // Reads toTipJar back right after setting it, so the state shows the chosen jar's name and
        // formatted balance.
        viewModel.updateState {
            copy(
            tipJarName = viewModel.toTipJar.name,
            tipJarBalance = viewModel.toTipJar.balanceAmount.formatMoney())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the findViewById calls below, which look up views in this layout.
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
        // currencyInputUseCase is only built when the input layout exists. If the layout is
        // missing, a FillAmount event reads the uninitialized lateinit and throws.
        amountInputLayout?.let {
            currencyInputUseCase = this.injector.currencyInputUseCaseFactory.build(it)
        }

        findViewById<View>(R.id.maxButton).setOnClickListener {
            viewModel.onMaxClicked()
        }
        findViewById<View>(R.id.transferNextButton).setOnClickListener {
            viewModel.onNextButtonClicked()
        }
        findViewById<View>(R.id.transferSelectionContainer).setOnClickListener {
            viewModel.onSelectionClicked()
        }

        // Each state emission rewrites every field, so the views always mirror the latest state.
        viewModel.stateLiveData.observe(this) { state ->
            titleView.text = state.selectionTitleText
            subtitleView.text = state.selectionSubtitleText
            amountView.text = state.amount
            balanceView.text = state.fromTipJarBalance
            amountInputLayout?.error = state.errorText
        }

        // One-off events. Success closes the screen, while errors only show a snackbar and keep it
        // open.
        viewModel.events.observeOnOwner(this) { events ->
            when(events) {
                is TransferEvent.FillAmount -> {
                    currencyInputUseCase.onMaxClicked(events.balanceAmount)
                }
                is TransferEvent.ShowTransferJar -> {
                    TransferSelectionDialogFragment.newInstance(events.tipJars).show(this)
                }
                is TransferEvent.TransferError -> {
                    Snackbar.make(errorView, viewModel.transferErrorText(events.error), Snackbar.LENGTH_SHORT)
                        .show()
                }
                TransferEvent.TransferSuccess -> {
                    finish()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow just finishes this activity instead of navigating to a parent.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the keyboard reopens for the amount field after returning here.
        AHKeyboard.showKeyboard(this, amountInputLayout, 2)
    }

    companion object
}
