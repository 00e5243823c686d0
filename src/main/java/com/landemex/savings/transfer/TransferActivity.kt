/*
 * Runs a screen that moves money from one tip jar to another; its logic lives in a view model
 * built from the three extras that getStartIntent writes into the start intent. Taps on the
 * destination row and on submit go to the view model, and cancel or Up closes the screen. The view
 * model answers through two streams: a state stream redraws names, balances, error text and the
 * loading overlay, and an event stream opens the jar picker, fills the amount, shows errors or
 * finishes the screen. A jar picked in the dialog comes back through the dialog's callback and
 * goes to the view model.
 */
package com.landemex.savings.transfer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.landemex.savings.R
import com.landemex.savings.di.injector
import com.landemex.savings.models.TipJar
import com.landemex.savings.models.isAccountOnHoldError
import com.landemex.savings.transfer.selection.TransferSelectionDialogFragment
import com.landemex.savings.utils.showAccountOnHoldError
import com.landemex.savings.utils.showGenericSavingsError
import com.landemex.savings.views.currency.CurrencyInputTextView
import com.landemex.util.AHKeyboard
import com.landemex.util.dismissSupportLoadingFragment
import com.landemex.util.showSupportLoadingFragment
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.ralvorio.core.exceptions.RalvorioException

class TransferActivity : AppCompatActivity(), TransferSelectionDialogFragment.Callback {

    private var textTransferFromJarName: TextView? = null
    private var textTransferFromJarBalance: TextView? = null
    private var textTransferToJarName: TextView? = null
    private var textTransferToJarBalance: TextView? = null
    private var textTransferAmount: CurrencyInputTextView? = null
    private var textError: TextView? = null

    // The view model is built from the jars and prefill flag passed in the start intent
    private val transferViewModel: TransferViewModel by viewModels {
        // The defaults bundle is empty, so the jars never enter the saved-state handle; they reach
        // the view model only as explicit arguments to create.
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // Extras are read only when the view model is first accessed, which is the state
                // observer in onCreate. A missing or wrongly typed extra makes as? yield null and
                // throws RalvorioException there.
                val fromTipJar: TipJar = intent?.extras?.get(EXTRA_FROM_JAR) as? TipJar
                    ?: throw RalvorioException("Unable to get fromtipjar from intent")

                val toTipJar: TipJar = intent?.extras?.get(EXTRA_TO_JAR) as? TipJar
                    ?: throw RalvorioException("Unable to get totipjar from intent")

                val prefill: Boolean = intent?.extras?.get(EXTRA_PRE_FILL) as? Boolean
                    ?: throw RalvorioException("Unable to get prefill from intent")

                // The injected factory returns the transfer view model whatever modelClass asks
                // for, hence the unchecked cast.
                @Suppress("UNCHECKED_CAST")
                return this@TransferActivity.injector.transferViewModelFactory.create(
                    fromTipJar,
                    toTipJar,
                    prefill,
                    handle
                ) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transfer)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        textTransferFromJarName = findViewById(R.id.text_from_jar_name)
        textTransferFromJarBalance = findViewById(R.id.text_from_jar_balance)
        textTransferToJarName = findViewById(R.id.text_to_jar_name)
        textTransferToJarBalance = findViewById(R.id.text_to_jar_balance)
        textTransferAmount = findViewById(R.id.text_transfer_amount)
        textError = findViewById(R.id.text_error)

        findViewById<View>(R.id.layout_to_jar).setOnClickListener { transferViewModel.onToJarEditSelected() }
        findViewById<View>(R.id.text_cancel).setOnClickListener { finish() }
        // The raw amount goes to the view model as it is, possibly null; this screen does no
        // validation of its own.
        findViewById<View>(R.id.button_submit).setOnClickListener { transferViewModel.onTransferSelected(textTransferAmount?.rawValue) }

        transferViewModel.stateLiveData.nonNullObserve(this) { viewState ->
            setDefaultValues(viewState)
            // The empty-input check comes first, so if both flags are true only the empty-input
            // message shows. With neither flag set, the else branch clears the text.
            when {
                viewState.inputErrorVisible -> textError?.setText(R.string.transfer_empty_error)
                viewState.inputTooHighErrorVisible -> textError?.text =
                    getString(R.string.transfer_error, viewState.fromTipJarBalance)
                else -> textError?.text = null
            }
            // The keyboard reopens only when an error message ended up set, so the user can
            // correct the amount at once.
            if (!textError?.text.isNullOrEmpty()) {
                AHKeyboard.showKeyboardKeepFocus(this, textTransferAmount)
            }
            if (viewState.isLoading) {
                // Back cannot dismiss the overlay, so the user cannot leave the screen while a
                // transfer is in progress.
                showSupportLoadingFragment(allowBackToDismiss = false)
            } else {
                dismissSupportLoadingFragment()
            }
        }

        transferViewModel.eventsLiveData.observeSingleEvent(this) { event ->
            when (event) {
                is TransferEvent.ShowTransferJar -> showJarSelectionFromTransfer(event)
                is TransferEvent.TransferSuccess -> {
                    AHKeyboard.hideKeyboardNoFocus(this)
                    // The result is set before finish so the caller learns the transfer succeeded;
                    // cancel and Up leave the default result.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                is TransferEvent.TransferError -> showNetworkError(event)
                is TransferEvent.FillAmount -> textTransferAmount?.setCents(event.balanceAmount)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is requested on every resume, not only on the first start.
        AHKeyboard.showKeyboardKeepFocus(this, textTransferAmount)
    }

    /**
     * All four labels are rewritten on every state emission, including after the destination jar
     * changes.
     */
    private fun setDefaultValues(viewState: TransferViewState) {
        textTransferFromJarName?.text = viewState.fromTipJarName
        textTransferFromJarBalance?.text = viewState.fromTipJarBalance
        textTransferToJarName?.text = viewState.toTipJarName
        textTransferToJarBalance?.text = viewState.toTipJarBalance
    }

    private fun showJarSelectionFromTransfer(transferEvent: TransferEvent.ShowTransferJar) {
        val fragment = TransferSelectionDialogFragment.getInstance(transferEvent.tipJars)
        // The dialog reports its choice through onTipJarSelected, which works because this
        // activity implements its Callback.
        fragment.show(supportFragmentManager, null)
    }

    private fun showNetworkError(event: TransferEvent.TransferError) {
        // Account-on-hold failures get their own message; every other error gets the generic one.
        if (event.error.isAccountOnHoldError()) {
            showAccountOnHoldError()
        } else {
            showGenericSavingsError(this, event.error)
        }
    }

    override fun onTipJarSelected(tipJar: TipJar) {
        // Only the view model is told here; the labels update when it emits new state.
        transferViewModel.onTransferJarUpdated(tipJar)
    }

    companion object {
        private const val EXTRA_FROM_JAR = "fromtipjar"
        private const val EXTRA_TO_JAR = "totipjar"
        private const val EXTRA_PRE_FILL = "prefill"

        /**
         * All three extras are always written, which the view model factory requires;
         * preFillAmount is false unless the caller sets it.
         */
        fun getStartIntent(
            context: Context,
            fromTipJar: TipJar,
            toTipJar: TipJar,
            preFillAmount: Boolean = false
        ): Intent {
            val intent = Intent(context, TransferActivity::class.java)

            intent.putExtra(EXTRA_FROM_JAR, fromTipJar)
            intent.putExtra(EXTRA_TO_JAR, toTipJar)
            intent.putExtra(EXTRA_PRE_FILL, preFillAmount)
            return intent
        }
    }
}
