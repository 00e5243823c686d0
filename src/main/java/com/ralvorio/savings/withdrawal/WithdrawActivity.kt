/*
 * Runs the withdrawal screen, where the user enters an amount in cents and withdraws it either
 * from one tip jar or as a full withdrawal. WithdrawViewModel owns the logic: the activity redraws
 * every view from each stateLiveData emission and turns one-shot eventSource events into dialogs,
 * a jar-selection bottom sheet, an amount fill-in or navigation. A submit goes out twice: the
 * action button calls onSubmit with false, the view model answers with WithdrawConfirm, and the
 * confirmation dialog's primary button calls onSubmit again with true. ShowSuccess then opens the
 * success screen and closes this one.
 */
package com.ralvorio.savings.withdrawal

import android.content.Context
import android.content.Intent
import com.ralvorio.savings.models.WithdrawDetailsResponse
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.savings.R
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.models.isLocked
import com.ralvorio.savings.utils.showDefaultErrorDialog
import com.ralvorio.savings.utils.showErrorForActivity
import com.ralvorio.savings.withdrawal.success.WithdrawSuccessActivity
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import com.ralvorio.savings.databinding.ActivityWithdrawBinding
import com.ralvorio.savings.di.injector
import com.ralvorio.savings.utils.SimpleTextWatcher
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.AHKeyboard
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.showDialogOnce
import com.ralvorio.ui.widgets.currency.CurrencyInputUseCase

class WithdrawActivity : AppCompatActivity(), RalvorioModalDialog.Listener {

    /**
     * Built on first access from the launch intent, so every launcher must put a
     * WithdrawDetailsResponse under "withdrawdetails" or this throws RalvorioException. A missing
     * "tipjar" makes the first factory argument true.
     */
    internal val viewModel: WithdrawViewModel by viewModels { handle ->
        // With no "tipjar" extra the withdrawal is a full one.
        val tipJar = intent?.extras?.get("tipjar") as? TipJar
        // Because the cast is `as?`, an extra of the wrong type is treated as absent and also
        // throws.
        val withdrawDetails = intent?.extras?.get("withdrawdetails") as? WithdrawDetailsResponse
            ?: throw RalvorioException("Unable to get withdrawdetails from intent")
        injector.withdrawViewModelFactory.create(tipJar == null, tipJar, withdrawDetails, handle)
    }

    /**
     * Null until onCreate creates it, and every use goes through `?.`, so a submit before then
     * sends null cents.
     */
    internal var currencyInputUseCase: CurrencyInputUseCase? = null

    /**
     * Unsynchronized lazy because only the main thread touches the views; the first access in
     * onCreate inflates the layout.
     */
    internal val binding: ActivityWithdrawBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityWithdrawBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(findViewById<Toolbar>(R.id.ralvorio_toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close)
        }
        binding.apply {
            // Tapping the background dismisses the keyboard.
            contentLayout.setOnClickListener { AHKeyboard.hideKeyboard(this@WithdrawActivity) }
            secondIcon.setOnClickListener(WithdrawClickListener(this@WithdrawActivity, WithdrawClickListener.TIP_JAR_SELECTION))
            secondaryButton.setOnClickListener(WithdrawClickListener(this@WithdrawActivity, WithdrawClickListener.FULL_WITHDRAWAL))
            // The first icon and icon3 open the same informational dialog.
            firstIcon.setOnClickListener { showDialog() }
            findViewById<ImageView>(R.id.icon3).setOnClickListener { showDialog() }
        }

        // Wraps amountInput, so getCents and setCents below read and write that field's value in
        // cents.
        currencyInputUseCase = injector.currencyInputUseCaseFactory.create(binding.amountInput)

        // Any edit clears the current amount error, so a too-low or too-high message disappears
        // once the user starts correcting it.
        binding.amountInput.addTextWatcher(SimpleTextWatcher {
            viewModel.clearError()
        })

        // Each emission sets every view field, so the screen always reflects the latest state
        // alone.
        viewModel.stateLiveData.observe(this) { state ->
            if (state.isLoading) showLoading() else hideLoading()
            // A named tip jar shows its own name as the title; both titles show the jar's balance.
            if (state.tipJarName.isNotEmpty()) {
                binding.titleText.text = state.tipJarName
                binding.detailText.text = getString(R.string.withdraw_tip_jar_balance, formatMoney(state.tipJarBalance))
            } else {
                binding.titleText.text = getString(R.string.withdraw_default_title)
                binding.detailText.text = getString(R.string.withdraw_default_balance, formatMoney(state.tipJarBalance))
            }
            binding.subtitleText.text = getString(R.string.withdraw_available_amount, formatMoney(state.availableBalance))
            // A null withdrawInfo leaves the summary text empty.
            binding.errorText.text = state.withdrawInfo?.formatSummaryMessage(this)
            binding.secondIcon.visibility = if (state.hasMultipleTipJars) View.VISIBLE else View.GONE
            binding.secondaryButton.visibility = if (state.isFullWithdrawalButtonVisible) View.VISIBLE else View.GONE
            // In a full withdrawal the amount is locked; the FullWithdraw event fills it instead.
            binding.amountInput.isEnabled = !state.isFullWithdrawal
            // Both error cases also raise the keyboard on the amount field so the user can fix the
            // value right away.
            when (val errorVisible = state.errorVisible) {
                WithdrawErrorState.None -> binding.amountInput.error = null
                WithdrawErrorState.AmountTooLow -> {
                    binding.amountInput.error = getString(R.string.withdraw_amount_too_low)
                    AHKeyboard.showKeyboard(this, binding.amountInput, InputMethodManager.RESULT_SHOWN)
                }
                is WithdrawErrorState.AmountTooHigh -> {
                    binding.amountInput.error = getString(R.string.withdraw_amount_too_high, formatMoney(errorVisible.available))
                    AHKeyboard.showKeyboard(this, binding.amountInput, InputMethodManager.RESULT_SHOWN)
                }
            }
        }

        viewModel.eventSource.observeOnOwner(this) { event ->
            when (event) {
                is WithdrawEvent.TipJarSelection -> {
                    // The keyboard is hidden first so it does not cover the sheet; the jars are
                    // copied into an ArrayList because putParcelableArrayList requires one.
                    AHKeyboard.hideKeyboard(this)
                    JarSelectionBottomSheetDialogFragment().apply {
                        arguments = Bundle().apply { putParcelableArrayList("tipjars", ArrayList(event.remainingTipJars)) }
                    }.show(supportFragmentManager, null)
                }

                is WithdrawEvent.WithdrawConfirm -> showDialogOnce(RalvorioModalDialog.create(
                    id = 1226,
                    body = getString(R.string.withdraw_modal_main_text, formatMoney(event.amount), event.tipJarName),
                    primaryText = getString(R.string.withdraw_modal_button_1)
                ), supportFragmentManager, null)

                is WithdrawEvent.FullWithdraw -> currencyInputUseCase?.setCents(event.amount)

                is WithdrawEvent.ShowSuccess -> {
                    WithdrawSuccessActivity.start(this, event.amountWithdrawn, event.withdrawInfo)
                    // Finishing means Back from the success screen does not return to the
                    // filled-in form.
                    finish()
                }

                is WithdrawEvent.Error -> {
                    // A locked error gets the generic error dialog; every other error is handed to
                    // showErrorForActivity.
                    if (event.error.isLocked()) showDefaultErrorDialog() else showErrorForActivity(event.error)
                }

                WithdrawEvent.ShowKeyboard -> {
                    AHKeyboard.showKeyboard(this, binding.amountInput, InputMethodManager.RESULT_SHOWN)
                }
            }
        }

        binding.actionButton.setOnClickListener {
            // False marks the first, unconfirmed submit; the view model replies with
            // WithdrawConfirm when confirmation is needed.
            viewModel.onSubmit(currencyInputUseCase?.getCents(), false)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The close icon goes through the back dispatcher, so any registered back
                // callbacks run exactly as they would for the system Back.
                onBackPressedDispatcher.onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard so it does not stay open while another screen or dialog takes over.
        AHKeyboard.hideKeyboard(this)
    }

    /**
     * Only request code 1226 is handled, which must match the id given to the WithdrawConfirm
     * dialog. The amount is read again from the field when the button is clicked.
     */
    override fun onPrimaryClick(requestCode: Int, bundle: Bundle?) {
        when (requestCode) {
            // Withdraw confirmation dialog
            1226 -> viewModel.onSubmit(currencyInputUseCase?.getCents(), true)
        }
    }


    /**
     * Secondary buttons need no action; dismissing the dialog is enough.
     */
    override fun onSecondaryClick(requestCode: Int, bundle: Bundle?) {
    }

    /**
     * The informational dialog gets no id, so its button presses do not reach the 1226 branch of
     * onPrimaryClick.
     */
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
