package com.ralvorio.savings.withdrawal

import android.content.Context
import android.content.Intent
import com.ralvorio.savings.models.WithdrawDetailsResponse
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.savings.R
import com.ralvorio.savings.databinding.ActivityWithdrawBinding
import com.ralvorio.savings.di.injector
import com.ralvorio.savings.utils.SimpleTextWatcher
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.AHKeyboard
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.showDialogOnce
import com.ralvorio.ui.widgets.currency.CurrencyInputUseCase

class WithdrawActivity : AppCompatActivity(), RalvorioModalDialog.Listener {

    internal val viewModel: WithdrawViewModel by viewModels { handle ->
        injector.withdrawViewModelFactory.create(handle)
    }

    internal var currencyInputUseCase: CurrencyInputUseCase? = null

    /**
     * Binding is only touched on the main thread, so no lazy locking. It is first inflated by
     * setContentView below.
     */
    internal val binding: ActivityWithdrawBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityWithdrawBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close)
        }
        binding.apply {
            contentLayout.setOnClickListener { AHKeyboard.hideKeyboard(this@WithdrawActivity) }
            secondaryButton.run {
                setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            }
            firstIcon.setOnClickListener { showDialog() }
            findViewById<ImageView>(R.id.icon3).setOnClickListener { showDialog() }
        }

        // Must be built before the watcher and submit handlers read its cents. Before this line
        // those reads give null.
        currencyInputUseCase = injector.currencyInputUseCaseFactory(binding.textWithdrawAmount)

        binding.textWithdrawAmount.addTextWatcher(SimpleTextWatcher {
            // Forwards the parsed cents rather than the raw text, so the view model never parses
            // currency strings.
            viewModel.onAmountChanged(currencyInputUseCase?.cents)
        })

        viewModel.stateLiveData.observe(this) { state ->
            binding.apply {
                firstIcon.beingGone = state.showBadge.not()
                textBanner.text = state.bannerText
                textInfo.text = state.currencyText
                textWithdrawAmount.beingEnabled = state.amountEnabled
                textWithdrawAmount.error = state.emptySavingsError?.error
                secondaryButton.beingEnabled = state.secondaryButtonEnabled
            }

            supportActionBar?.apply {
                setHomeAsUpIndicator(if (state.upIndicatorVisible) R.drawable.ic_link else R.drawable.ic_close)
            }

            if (state.tipJarSelection) {
                if (state.selectedTipJar != null) {
                    if (state.selectedTipJar !in state.tipJars) {
                        binding.textBankCodeError.visible = true
                    }
                }
            } else {
                binding.textBankCodeError.visible = false
            }
        }

        viewModel.eventSource.observeOnOwner(this) { event ->
            when (event) {
                is WithdrawEvent.TipJarSelection -> {
                }

                is WithdrawEvent.WithdrawConfirm -> showDialogOnce(RalvorioModalDialog.create(
                    id = 1226,
                    body = getString(R.string.withdraw_modal_main_text, event.amount, event.tipJarName),
                    primaryText = getString(R.string.withdraw_modal_button_1)
                ), supportFragmentManager, null)

                is WithdrawEvent.FullWithdraw -> {
                    // Setting the text fires the watcher above, so the view model gets the full
                    // amount through onAmountChanged.
                    binding.textWithdrawAmount.editText?.setText(event.amount.toString())
                    AHKeyboard.showKeyboard(binding.textWithdrawAmount.editText)
                }

                is WithdrawEvent.ShowSuccess -> {
                    // A successful withdrawal closes the screen. The amount and details carried by
                    // the event are not shown here.
                    finish()
                }

                is WithdrawEvent.Error -> {
                    showDialogOnce(RalvorioModalDialog.create(
                        body = event.error.message
                    ), supportFragmentManager, null)
                }

                WithdrawEvent.ShowKeyboard -> {
                    AHKeyboard.showKeyboard(binding.textWithdrawAmount.editText)
                }
            }
        }

        binding.actionButton.setOnClickListener {
            // The false flag means the amount is not yet confirmed. Confirming in the dialog
            // resubmits the same cents with true.
            viewModel.onSubmit(currencyInputUseCase?.cents, false)
        }
    }

    /**
     * Home goes through the back dispatcher, so the close or up button behaves exactly like back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard so it does not stay open after the screen leaves, including after
        // finish().
        AHKeyboard.hideKeyboard(this)
    }

    /**
     * Request code 1226 is the one given to the WithdrawConfirm dialog. The two values must stay
     * equal, or confirming does nothing.
     */
    override fun onPrimaryClick(requestCode: Int, bundle: Bundle?) {
        when (requestCode) {
            // Withdraw confirmation dialog
            1226 -> viewModel.onSubmit(currencyInputUseCase?.cents, true)
        }
    }


    override fun onSecondaryClick(requestCode: Int, bundle: Bundle?) {
    }

    internal fun showDialog() {
        val dialog = RalvorioModalDialog.create(
            title = getString(R.string.withdraw_badge_modal_title),
            body = getString(R.string.withdraw_badge_modal_main_text),
            primaryText = getString(R.string.withdraw_badge_modal_button)
        )
        showDialogOnce(dialog, supportFragmentManager, null)
    }

    companion object {
        /** A full withdrawal: no jar, only the details WithdrawActivityCallback reads under "withdrawdetails". */
        fun intent(context: Context, withdrawDetailsResponse: WithdrawDetailsResponse): Intent =
            Intent(context, WithdrawActivity::class.java).putExtra("withdrawdetails", withdrawDetailsResponse)
    }
}
