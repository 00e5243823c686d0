/*
 * Runs the screen for withdrawing money from one tip jar or from all jars at once. A
 * WithdrawViewModel is built from the launching intent's extras, and every tap and text change is
 * forwarded to it. Each state it emits redraws the screen: the loading overlay, the jar row, the
 * balances, the full-withdraw link and the error group. One-shot events from it fill in the
 * amount, open the jar picker, show errors, ask for confirmation or move to the success screen.
 * The intent must carry the withdraw details extra, or building the view model throws.
 */
package com.landemex.savings.withdrawal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.landemex.savings.R
import com.landemex.savings.di.injector
import com.landemex.savings.models.SavingsError
import com.landemex.savings.models.TipJar
import com.landemex.savings.models.WithdrawDetailsResponse
import com.landemex.savings.utils.SimpleTextWatcher
import com.landemex.savings.utils.showAccountOnHoldError
import com.landemex.savings.utils.showGenericSavingsError
import com.landemex.savings.views.currency.CurrencyInputTextView
import com.landemex.savings.withdrawal.success.WithdrawSuccessActivity
import com.landemex.util.AHKeyboard
import com.landemex.util.showSupportLoadingFragment
import com.landemex.util.dismissSupportLoadingFragment
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.landemex.util.extensions.showSingleDialog
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.landemex.savings.models.isAccountOnHoldError

/**
 * The modal listener is implemented so that the primary button of the withdraw confirmation dialog
 * reports back to this activity.
 */
class WithdrawActivity : AppCompatActivity(), RalvorioModalDialog.Listener {
    /**
     * The view fields are assigned in onCreate after setContentView and are read only through safe
     * calls.
     */
    private var layoutSelectJar: ConstraintLayout? = null
    private var textJarName: TextView? = null
    private var textJarBalance: TextView? = null
    private var imageSelectJar: ImageView? = null
    private var textInput: CurrencyInputTextView? = null
    private var textWithdrawInfo: TextView? = null
    private var groupError: Group? = null
    private var textAvailableBalance: TextView? = null
    private var imageAvailableInfo: ImageView? = null
    private var textFullWithdraw: TextView? = null
    private var textError: TextView? = null
    private var buttonSubmit: Button? = null

    /**
     * The view model is created lazily, on its first access, which is the stateLiveData observe
     * call in onCreate. The factory is given an empty Bundle as default arguments, so the
     * SavedStateHandle starts with no arguments of its own.
     */
    private val withdrawViewModel by viewModels<WithdrawViewModel> {
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                // A missing or wrongly typed tip jar extra becomes null, and the first factory
                // argument, tipJar == null, then selects the all-jars mode.
                val tipJar = intent?.extras?.get(EXTRA_TIP_JAR) as? TipJar
                val withdrawDetailsResponse =
                    intent?.extras?.get(EXTRA_WITHDRAW_DETAILS) as? WithdrawDetailsResponse
                        ?: throw RalvorioException("Unable to get $EXTRA_WITHDRAW_DETAILS from intent")
                // The cast is unchecked because create is generic. It holds here because the
                // viewModels delegate above only ever requests WithdrawViewModel.
                @Suppress("UNCHECKED_CAST")
                return injector.withdrawViewModelFactory.create(
                    tipJar == null,
                    tipJar,
                    withdrawDetailsResponse,
                    handle
                ) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before any of the findViewById lookups below, or they would
        // return null.
        setContentView(R.layout.activity_withdraw)

        setSupportActionBar(findViewById(R.id.toolbar))

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            // A close icon replaces the up arrow; tapping it goes through onOptionsItemSelected to
            // onBackPressed.
            setHomeAsUpIndicator(R.drawable.ic_close_purple_24dp)
        }

        layoutSelectJar = findViewById(R.id.layout_select_jar)
        textJarName = findViewById(R.id.text_from_jar_name)
        textJarBalance = findViewById(R.id.text_from_jar_balance)
        imageSelectJar = findViewById(R.id.image_select_jar)
        textInput = findViewById(R.id.text_withdraw_amount)
        textWithdrawInfo = findViewById(R.id.text_withdraw_info)
        groupError = findViewById(R.id.group_error)
        textAvailableBalance = findViewById(R.id.text_available_balance)
        imageAvailableInfo = findViewById(R.id.image_available_info)
        textFullWithdraw = findViewById(R.id.text_full_withdraw)
        textError = findViewById(R.id.text_error)
        buttonSubmit = findViewById(R.id.button_submit)

        // This first listener is replaced or cleared by the state observer, depending on
        // hasMultipleTipJars.
        layoutSelectJar?.setOnClickListener {
            withdrawViewModel.onSelectJarClicked()
        }
        textFullWithdraw?.setOnClickListener {
            withdrawViewModel.onFullWithdrawClicked()
        }
        imageAvailableInfo?.setOnClickListener {
            showAvailableBalanceExplainer()
        }
        // The info icon inside the error group opens the same explainer as imageAvailableInfo. It
        // is looked up without a safe call, so the layout must contain it.
        findViewById<ImageView>(R.id.image_error_available_info).setOnClickListener {
            showAvailableBalanceExplainer()
        }
        // No text is passed on a change. The amount itself is read from textInput only on submit
        // and on confirmation.
        textInput?.addTextWatcher(SimpleTextWatcher { withdrawViewModel.onInputChanged() })

        // Every non-null state redraws the whole screen, so each view's visibility and text
        // follows the latest state rather than building on earlier ones.
        withdrawViewModel.stateLiveData.nonNullObserve(this) { state ->
            if (state.isLoading) {
                this@WithdrawActivity.showSupportLoadingFragment()
            } else {
                this@WithdrawActivity.dismissSupportLoadingFragment()
            }
            showDefaultLayout(
                state.tipJarName,
                state.tipJarBalance,
                state.availableBalance,
                state.withdrawInfo
            )
            // With a single jar the row's tap listener is removed and the chevron hidden. Later
            // states with several jars re-attach the listener and show the chevron again.
            if (!state.hasMultipleTipJars) {
                layoutSelectJar?.setOnClickListener(null)
                imageSelectJar?.visibility = View.GONE
            } else {
                layoutSelectJar?.setOnClickListener {
                    withdrawViewModel.onSelectJarClicked()
                }
                imageSelectJar?.visibility = View.VISIBLE
            }
            // The full-withdraw link is shown or hidden purely from the state flag.
            textFullWithdraw?.visibility = if (state.isFullWithdrawalButtonVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // During a full withdrawal the input is disabled, so the amount set by a FullWithdraw
            // event cannot be edited.
            textInput?.isEnabled = !state.isFullWithdrawal
            // The None case clears both the text and the group, so an error from an earlier state
            // does not linger once the amount is valid.
            when (val visibleError = state.errorVisible) {
                WithdrawErrorState.None -> {
                    textError?.text = null
                    groupError?.visibility = View.GONE
                }
                is WithdrawErrorState.AmountTooHigh -> {
                    // The error text embeds the available amount carried by AmountTooHigh,
                    // formatted with formatMoney.
                    val formattedAmount = visibleError.available.formatMoney()
                    textError?.text = getString(R.string.transfer_error, formattedAmount)
                    groupError?.visibility = View.VISIBLE
                    // The keyboard is reopened with focus kept on the input so the user can
                    // correct the amount straight away.
                    AHKeyboard.showKeyboardKeepFocus(this, textInput)
                }
                WithdrawErrorState.AmountTooLow -> {
                    textError?.setText(R.string.withdraw_too_low_error)
                    groupError?.visibility = View.VISIBLE
                    AHKeyboard.showKeyboardKeepFocus(this, textInput)
                }
            }
        }
        // Events are separate from state, so these actions are not part of the redraw that each
        // state performs.
        withdrawViewModel.eventsLiveData.observeSingleEvent(this) { event ->
            when (event) {
                is WithdrawEvent.FullWithdraw -> textInput?.setCents(event.amount)
                is WithdrawEvent.TipJarSelection -> {
                    // The keyboard is hidden before the jar picker bottom sheet opens, which is
                    // given the remaining jars to choose from.
                    AHKeyboard.hideKeyboardNoFocus(this)
                    JarSelectionBottomSheetDialogFragment.getInstance(event.remainingTipJars)
                        .show(supportFragmentManager, null)
                }
                is WithdrawEvent.Error -> showError(event.error)
                is WithdrawEvent.WithdrawConfirm ->
                    showWithdrawConfirmation(event.tipJarName, event.amount)
                is WithdrawEvent.ShowSuccess ->
                    showSuccessPage(event.amountWithdrawn, event.withdrawInfo)
                is WithdrawEvent.ShowKeyboard -> AHKeyboard.showKeyboardKeepFocus(this, textInput)
            }
        }

        // The button submits only the raw amount. The confirmation dialog's primary button repeats
        // the call with true.
        buttonSubmit?.setOnClickListener {
            AHKeyboard.hideKeyboardNoFocus(this)
            withdrawViewModel.onSubmit(textInput?.rawValue)
        }
    }

    /**
     * The home button acts as back and consumes the event; every other item is passed to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * The keyboard is hidden whenever the screen pauses, so it is not left open over the next
     * screen.
     */
    override fun onPause() {
        super.onPause()
        AHKeyboard.hideKeyboardNoFocus(this)
    }

    /**
     * An empty tipJarName means all-jars mode. For example, an empty name shows the all-jars label
     * with the all-jars balance string, while a named jar shows its name with the new-balance
     * string.
     */
    private fun showDefaultLayout(
        tipJarName: String,
        tipJarBalance: Cents,
        availableBalance: Cents,
        withdrawInfo: WithdrawDetailsResponse?
    ) {
        val (displayName, displayBalance) = if (tipJarName.isNotEmpty()) {
            tipJarName to getString(R.string.withdraw_new_balance, tipJarBalance.formatMoney())
        } else {
            getString(R.string.withdraw_select_jar_all_jars) to
                getString(R.string.withdraw_select_jar_all_jars_balance, tipJarBalance.formatMoney())
        }
        textJarName?.text = displayName
        textJarBalance?.text = displayBalance
        textAvailableBalance?.text = getString(
            R.string.withdraw_available_balance,
            availableBalance.formatMoney()
        )
        // A null withdrawInfo clears the info text.
        textWithdrawInfo?.text = withdrawInfo?.toReadableString(this)
    }

    /**
     * REQUEST_ID_CONFIRM tags this dialog so that its primary button triggers the confirmed
     * submit. The title carries the formatted amount and the jar name.
     */
    private fun showWithdrawConfirmation(tipJarName: String, amount: Cents) {
        RalvorioModalDialog.newInstance(
            id = REQUEST_ID_CONFIRM,
            iconResource = R.drawable.ic_bank_with_border,
            title = getString(R.string.withdraw_confirm, amount.formatMoney(), tipJarName),
            body = null,
            primaryText = getString(R.string.confirm),
            secondaryText = getString(R.string.cancel)
        ).showSingleDialog(supportFragmentManager)
    }

    /**
     * Finishing here means going back from the success screen does not return to this form.
     */
    private fun showSuccessPage(amountWithdrawn: Cents, withdrawInfo: WithdrawDetailsResponse?) {
        startActivity(WithdrawSuccessActivity.getStartIntent(this, amountWithdrawn, withdrawInfo))
        finish()
    }

    /**
     * Errors that isAccountOnHoldError matches get their own screen; every other error goes to the
     * generic savings error.
     */
    private fun showError(error: SavingsError) {
        if (error.isAccountOnHoldError()) {
            showAccountOnHoldError()
        } else {
            showGenericSavingsError(this, error)
        }
    }

    private fun showAvailableBalanceExplainer() {
        // Id 0 matches no branch in onRalvorioModalPrimaryButtonClicked, so this dialog's primary
        // button triggers nothing here.
        RalvorioModalDialog.newInstance(
            id = 0,
            iconResource = null,
            title = getString(R.string.withdraw_available_balance_info_title),
            body = getString(R.string.withdraw_available_balance_info_message),
            primaryText = getString(R.string.withdraw_available_balance_info_cta)
        ).showSingleDialog(supportFragmentManager)
    }

    /**
     * Only the confirmation id is acted on. The amount is read again from the input at the moment
     * of confirmation.
     */
    override fun onRalvorioModalPrimaryButtonClicked(dialogId: Int, extras: Bundle?) {
        when (dialogId) {
            REQUEST_ID_CONFIRM -> withdrawViewModel.onSubmit(textInput?.rawValue, true)
        }
    }

    companion object {
        /**
         * Distinguishes the withdraw confirmation from the balance explainer in
         * onRalvorioModalPrimaryButtonClicked.
         */
        private const val REQUEST_ID_CONFIRM = 1226
        /**
         * The factory reads these same keys back from the intent, so the keys and getStartIntent
         * must stay in step.
         */
        private const val EXTRA_TIP_JAR = "tipjar"
        private const val EXTRA_WITHDRAW_DETAILS = "withdrawdetails"

        /**
         * Callers must pass a non-null withdrawDetailsResponse, because the view model factory
         * throws when that extra is missing.
         */
        fun getStartIntent(
            context: Context,
            // Tip jar to withdraw from, or null to withdraw across all tip jars
            tipJar: TipJar?,
            withdrawDetailsResponse: WithdrawDetailsResponse?
        ): Intent {
            return Intent(context, WithdrawActivity::class.java).apply {
                putExtra(EXTRA_TIP_JAR, tipJar)
                putExtra(EXTRA_WITHDRAW_DETAILS, withdrawDetailsResponse)
            }
        }
    }
}
