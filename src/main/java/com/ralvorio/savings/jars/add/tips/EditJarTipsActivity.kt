/*
 * Lets the user edit the three quick tip amounts of a jar and returns them to the caller. Each
 * amount field has its own CurrencyInputUseCase, which is seeded from the view model's state. On
 * save, the typed cents are written into the saved state and the view model validates them.
 * Results come back through the state LiveData, which renderState turns into field errors and
 * keyboard focus. A SaveTips event sets the OK result and closes the screen.
 */
package com.ralvorio.savings.jars.add.tips

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.savings.R
import com.ralvorio.savings.di.injector
import com.ralvorio.savings.models.SavingsTipJarSettings
import com.ralvorio.savings.utils.QuickTipValidator
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.AHKeyboard
import com.ralvorio.ui.widgets.currency.CurrencyInputUseCase

class EditJarTipsActivity : AppCompatActivity() {
    private lateinit var textQuickTip1: RalvorioTextInputLayout
    private lateinit var textQuickTip2: RalvorioTextInputLayout
    private lateinit var textQuickTip3: RalvorioTextInputLayout

    private lateinit var buttonSave: Button

    internal lateinit var quickTip1UseCase: CurrencyInputUseCase
    internal lateinit var quickTip2UseCase: CurrencyInputUseCase
    internal lateinit var quickTip3UseCase: CurrencyInputUseCase

    /**
     * This is built lazily on first access. The launching intent must carry a
     * SavingsTipJarSettings under "tips", because a missing extra makes the non-null cast throw.
     */
    internal val viewModel: EditJarTipsViewModel by viewModels { savedStateHandle ->
        val tipSettings = intent.getParcelableExtra<SavingsTipJarSettings>("tips") as SavingsTipJarSettings
        injector.editJarTipsViewModelFactory.create(
            tipSettings,
            QuickTipValidator,
            savedStateHandle
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_jar_tips)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        textQuickTip1 = findViewById(R.id.quick_tip_1)
        textQuickTip2 = findViewById(R.id.quick_tip_2)
        textQuickTip3 = findViewById(R.id.quick_tip_3)
        buttonSave = findViewById(R.id.save_button)

        // The save listener later reads the cents back from each of these use cases.
        quickTip1UseCase = injector.currencyInputUseCaseFactory.create(textQuickTip1)
        quickTip2UseCase = injector.currencyInputUseCaseFactory.create(textQuickTip2)
        quickTip3UseCase = injector.currencyInputUseCaseFactory.create(textQuickTip3)
        // The fields are seeded from the current state. That is the intent's tips, or the tips
        // from an earlier save tap if the saved state was restored. With no state, the fields keep
        // their layout defaults.
        when (val state = viewModel.state.value) {
            null -> { // No-op
            }
            else -> {
                quickTip1UseCase.setCents(state.tips.quickTipAmount1)
                quickTip2UseCase.setCents(state.tips.quickTipAmount2)
                quickTip3UseCase.setCents(state.tips.quickTipAmount3)

                // All three fields share one digit limit, which the view model derives from the
                // maximum quick tip.
                quickTip1UseCase.setMaxDigits(state.maxTipDollarDigits)
                quickTip2UseCase.setMaxDigits(state.maxTipDollarDigits)
                quickTip3UseCase.setMaxDigits(state.maxTipDollarDigits)
            }
        }

        // The state must be written before onSaveTipSettings runs, because that method validates
        // whatever tips state.value holds. Setting a SavedStateHandle key updates its LiveData at
        // once on the main thread, so the new tips are in place when it reads them. The key
        // "state" has to match the view model's STATE_VIEW_STATE.
        buttonSave.setOnClickListener {
            // The typed amounts become the state's tips, which the view model validates and hands back.
            viewModel.state.value?.let { state ->
                viewModel.savedStateHandle["state"] = state.copy(tips = SavingsTipJarSettings(Cents(quickTip1UseCase.getCents().toInt()),
                    Cents(quickTip2UseCase.getCents().toInt()), Cents(quickTip3UseCase.getCents().toInt())))
            }
            viewModel.onSaveTipSettings()
        }
        // Observing delivers the current value right away, so errors already held in a restored
        // state are shown again.
        viewModel.state.observe(this) { state ->
            renderState(state)
        }
        viewModel.events.observe(this) { event -> handleEvent(event) }
    }

    /**
     * Sets or clears the error on each field, then raises the keyboard on the first invalid field
     * in the order 1, 2, 3. If every field is valid, the keyboard is left alone.
     */
    private fun renderState(state: EditJarTipsViewState) {
        val error1 = showValidationError(
            inputLayout = textQuickTip1,
            validation = state.tip1Valid,
            minQuickTip = state.minQuickTip,
            maxQuickTip = state.maxQuickTip
        )
        val error2 = showValidationError(
            inputLayout = textQuickTip2,
            validation = state.tip2Valid,
            minQuickTip = state.minQuickTip,
            maxQuickTip = state.maxQuickTip
        )
        val error3 = showValidationError(
            inputLayout = textQuickTip3,
            validation = state.tip3Valid,
            minQuickTip = state.minQuickTip,
            maxQuickTip = state.maxQuickTip
        )
        when {
            error1 -> AHKeyboard.showKeyboard(this, textQuickTip1, InputMethodManager.SHOW_FORCED)
            error2 -> AHKeyboard.showKeyboard(this, textQuickTip2, InputMethodManager.SHOW_FORCED)
            error3 -> AHKeyboard.showKeyboard(this, textQuickTip3, InputMethodManager.SHOW_FORCED)
        }
    }

    /**
     * SaveTips arrives only once all three tips pass validation, and the caller receives them as
     * the "tips" extra.
     */
    private fun handleEvent(event: EditJarTipsEvent) {
        when (event) {
            is EditJarTipsEvent.SaveTips -> {
                setResult(Activity.RESULT_OK, Intent().apply { putExtra("tips", event.tips) })
                finish()
            }
        }
    }

    /**
     * When the result is Invalid, the field shows the range message with both bounds formatted as
     * money; otherwise its error is cleared. The return value tells renderState whether this field
     * needs focus.
     */
    private fun showValidationError(
        inputLayout: RalvorioTextInputLayout,
        validation: QuickTipValidator.ValidationResult,
        minQuickTip: Cents,
        maxQuickTip: Cents
    ): Boolean {
        val invalid = validation is QuickTipValidator.ValidationResult.Invalid
        inputLayout.error = when {
            invalid -> getString(
                R.string.tips_quick_tips_validation_error_value,
                minQuickTip.formatMoney(),
                maxQuickTip.formatMoney()
            )
            else -> null
        }
        return invalid
    }

    /**
     * Up finishes without calling setResult, so the caller gets RESULT_CANCELED.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object
}
