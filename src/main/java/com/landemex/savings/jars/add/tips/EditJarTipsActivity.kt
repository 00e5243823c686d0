/*
 * Lets the user edit the three quick-tip amounts of a tip jar and hands the edited settings back
 * to the caller as an activity result. A caller builds the launch intent with getLaunchIntent, and
 * the view model is created from the settings carried in that intent. On start the fields are
 * filled from the current state. Save passes the raw field values to the view model. Each state it
 * emits then shows or hides the per-field errors and moves keyboard focus. A SaveTips event puts
 * the tips into a result intent and finishes, and the caller reads them back with getTipResult.
 */
package com.landemex.savings.jars.add.tips

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.landemex.savings.R
import com.landemex.savings.di.injector
import com.landemex.savings.models.StandardTipJarSettings
import com.landemex.savings.utils.QuickTipValidator
import com.landemex.savings.views.currency.CurrencyInputTextView
import com.landemex.util.AHKeyboard
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney

class EditJarTipsActivity : AppCompatActivity() {

    /**
     * The factory reads the settings from the launch intent when the view model is first created.
     * If no StandardTipJarSettings sits under TIPS_KEY, it throws instead of building a view
     * model.
     */
    private val viewModel: EditJarTipsViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T {
                val tips = intent?.extras?.get(TIPS_KEY) as? StandardTipJarSettings
                    ?: throw RalvorioException("Unable to get tips from intent")
                return this@EditJarTipsActivity.injector.editJarTipsViewModelFactory
                    .create(tips, QuickTipValidator, handle) as T
            }
        }
    }

    private lateinit var textQuickTip1: CurrencyInputTextView
    private lateinit var textQuickTip1Error: TextView
    private lateinit var textQuickTip2: CurrencyInputTextView
    private lateinit var textQuickTip2Error: TextView
    private lateinit var textQuickTip3: CurrencyInputTextView
    private lateinit var textQuickTip3Error: TextView
    private lateinit var buttonSave: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_tips)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        textQuickTip1 = findViewById(R.id.text_quick_tip1)
        textQuickTip1Error = findViewById(R.id.text_quick_tip1_error)
        textQuickTip2 = findViewById(R.id.text_quick_tip2)
        textQuickTip2Error = findViewById(R.id.text_quick_tip2_error)
        textQuickTip3 = findViewById(R.id.text_quick_tip3)
        textQuickTip3Error = findViewById(R.id.text_quick_tip3_error)
        buttonSave = findViewById(R.id.button_save)

        // Values are pushed into the fields only here, once, before observing. renderState never
        // sets amounts, so later states do not overwrite what the user is typing. If the state has
        // no value yet, the fields start empty.
        viewModel.stateLiveData.value?.let(::showInitialValues)

        // The raw, unvalidated field contents go to the view model, which decides validity and
        // reports back through the state as tip1Valid to tip3Valid.
        buttonSave.setOnClickListener {
            viewModel.onSaveClicked(
                tip1 = textQuickTip1.rawValue,
                tip2 = textQuickTip2.rawValue,
                tip3 = textQuickTip3.rawValue
            )
        }

        // renderState also runs for the state that is current when observing starts, so error
        // visibility is correct right after creation.
        viewModel.stateLiveData.nonNullObserve(this, ::renderState)
        viewModel.eventsLiveData.observeSingleEvent(this, ::handleEvent)
    }

    private fun showInitialValues(state: EditJarTipsViewState) {
        textQuickTip1.setCents(state.tips.quickTipAmount1)
        textQuickTip2.setCents(state.tips.quickTipAmount2)
        textQuickTip3.setCents(state.tips.quickTipAmount3)
        textQuickTip1.setMaxDollarDigits(state.maxTipDollarDigits)
        textQuickTip2.setMaxDollarDigits(state.maxTipDollarDigits)
        textQuickTip3.setMaxDollarDigits(state.maxTipDollarDigits)
    }

    private fun renderState(state: EditJarTipsViewState) {
        val shouldShowKeyboard1 = handleErrorState(
            textQuickTip1,
            textQuickTip1Error,
            state.tip1Valid,
            state.minQuickTip,
            state.maxQuickTip
        )
        val shouldShowKeyboard2 = handleErrorState(
            textQuickTip2,
            textQuickTip2Error,
            state.tip2Valid,
            state.minQuickTip,
            state.maxQuickTip
        )
        val shouldShowKeyboard3 = handleErrorState(
            textQuickTip3,
            textQuickTip3Error,
            state.tip3Valid,
            state.minQuickTip,
            state.maxQuickTip
        )
        // Focus the first field that has an error
        when {
            // The when stops at its first true branch, so only one field takes the keyboard. For
            // example, with errors in fields 2 and 3, only field 2 is focused.
            shouldShowKeyboard1 -> AHKeyboard.showKeyboardKeepFocus(this, textQuickTip1)
            shouldShowKeyboard2 -> AHKeyboard.showKeyboardKeepFocus(this, textQuickTip2)
            shouldShowKeyboard3 -> AHKeyboard.showKeyboardKeepFocus(this, textQuickTip3)
        }
    }

    /**
     * Returns whether this field is invalid. The message text is rebuilt from the formatted min
     * and max on every call, even while hidden; only its visibility and the input's error look
     * depend on the result.
     */
    private fun handleErrorState(
        inputView: CurrencyInputTextView,
        errorView: TextView,
        validationResult: QuickTipValidator.ValidationResult,
        minQuickTip: Cents,
        maxQuickTip: Cents,
    ): Boolean {
        val hasError = validationResult is QuickTipValidator.ValidationResult.Invalid
        inputView.showError(hasError)
        errorView.text = getString(
            R.string.add_tip_jar_quick_tip_error,
            formatMoney(minQuickTip),
            formatMoney(maxQuickTip)
        )
        errorView.visibility = if (hasError) View.VISIBLE else View.GONE
        return hasError
    }

    private fun handleEvent(event: EditJarTipsEvent) {
        when (event) {
            is EditJarTipsEvent.SaveTips -> {
                // The result uses the same TIPS_KEY as the launch intent, which is where
                // getTipResult looks.
                val data = Intent().apply {
                    putExtra(TIPS_KEY, event.tips)
                }
                setResult(AppCompatActivity.RESULT_OK, data)
                finish()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up navigation finishes without calling setResult, so the caller gets no tips extra.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * A single key serves both the launch extra and the result extra.
         */
        private const val TIPS_KEY = "tips"

        fun getLaunchIntent(context: Context, tips: StandardTipJarSettings): Intent {
            return Intent(context, EditJarTipsActivity::class.java).apply {
                putExtra(TIPS_KEY, tips)
            }
        }

        /**
         * Only the save path puts the extra. Calling this on a result that came from Up navigation
         * throws IllegalArgumentException.
         */
        fun getTipResult(intent: Intent): StandardTipJarSettings {
            return intent.getParcelableExtra(TIPS_KEY)
                ?: throw IllegalArgumentException("Pprovided intent does not contain the required result")
        }
    }
}
