/*
 * Turns the withdraw screen's view-model output into UI changes and creates the view model that
 * the screen uses, with each instance acting on a single `kind` chosen when it is built. Every
 * branch reads and writes the surrounding activity's members through `with(activity)`: its
 * `viewModel`, `binding`, intent, fragment manager and `currencyInputUseCase`. State rendering
 * writes the header, balances, error group and button visibility from one `WithdrawViewState`.
 * Event handling opens dialogs, sheets or the success screen. Only the view-model-creating branch
 * returns a real value; the others return `Unit`.
 */
package com.ralvorio.savings.withdrawal

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.savings.R
import com.ralvorio.savings.di.injector
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.models.WithdrawDetailsResponse
import com.ralvorio.savings.models.isLocked
import com.ralvorio.savings.utils.showDefaultErrorDialog
import com.ralvorio.savings.utils.showErrorForActivity
import com.ralvorio.savings.withdrawal.success.WithdrawSuccessActivity
import com.ralvorio.ui.util.AHKeyboard
import com.ralvorio.ui.util.extensions.showDialogOnce
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

/**
 * Callbacks of the withdraw screen, selected by [kind]:
 * 0 clears the amount error on text change, 1 renders the view state,
 * 2 handles one-off events, any other value creates the view model.
 */
class WithdrawActivityCallback(val activity: WithdrawActivity, val kind: Int) : (Any?) -> Any? {
    /**
     * The argument is cast with `as` inside each branch, so passing a value of the wrong type for
     * kinds 1, 2 or the default branch throws `ClassCastException`.
     */
    override fun invoke(it: Any?): Any? {
        with(activity) {
            when (kind) {
                0 -> {
                    val model = viewModel
                    // The current state is copied with only the error reset, so every other field
                    // the view model holds is kept unchanged.
                    model.updateState(model.state.copy(errorVisible = WithdrawErrorState.None))
                }
                1 -> {
                    val state = it as WithdrawViewState
                    if (state.isLoading) showLoading() else hideLoading()
                    val tipJarName = state.tipJarName
                    val tipJarBalance = state.tipJarBalance
                    val availableBalance = state.availableBalance
                    val withdrawInfo = state.withdrawInfo
                    // A non-empty jar name shows that name with its balance, while an empty name
                    // falls back to the default title and balance text; both cases format
                    // `tipJarBalance`, for example a name of "" yields the default title.
                    val (headerTitle, headerDetail) = if (tipJarName.isNotEmpty()) {
                        Pair(
                            tipJarName,
                            getString(R.string.withdraw_tip_jar_balance, formatMoney(tipJarBalance))
                        )
                    } else {
                        Pair(
                            getString(R.string.withdraw_default_title),
                            getString(R.string.withdraw_default_balance, formatMoney(tipJarBalance))
                        )
                    }
                    with(binding) {
                        titleText.text = headerTitle
                        detailText.text = headerDetail
                        withdrawableText.text =
                            getString(R.string.withdraw_available_amount, formatMoney(availableBalance))
                        // A null `withdrawInfo` sets the text to null, which clears any earlier
                        // message.
                        errorText.text = withdrawInfo?.message(activity)
                    }
                    // With a single tip jar the card's click listener is removed and its icon
                    // hidden, while with several the existing listener is left untouched.
                    if (!state.hasMultipleTipJars) {
                        binding.cardButton.setOnClickListener(null)
                        binding.secondaryCardIcon.visibility = View.GONE
                    } else {
                        binding.secondaryCardIcon.visibility = View.VISIBLE
                    }
                    binding.secondaryCTA.visibility =
                        when (state.isFullWithdrawalButtonVisible) {
                            true -> View.VISIBLE
                            else -> View.GONE
                        }
                    // During a full withdrawal the amount field is locked, so the user cannot edit
                    // the amount that was filled in.
                    binding.withdrawalInput.isEnabled = !state.isFullWithdrawal
                    // Both error cases show the message group and raise the keyboard on the amount
                    // input, so the user can correct the value straight away.
                    when (val errorVisible = state.errorVisible) {
                        WithdrawErrorState.None -> {
                            binding.amountErrorText.text = null
                            binding.amountErrorGroup.visibility = View.GONE
                        }
                        WithdrawErrorState.AmountTooLow -> {
                            binding.amountErrorText.setText(R.string.withdraw_amount_too_low)
                            binding.amountErrorGroup.visibility = View.VISIBLE
                            AHKeyboard.showKeyboard(
                                activity, binding.withdrawalInput, InputMethodManager.RESULT_SHOWN
                            )
                        }
                        is WithdrawErrorState.AmountTooHigh -> {
                            // The too-high message includes the `available` amount carried by this
                            // error state.
                            binding.amountErrorText.text = getString(
                                R.string.withdraw_amount_too_high,
                                formatMoney(errorVisible.available)
                            )
                            binding.amountErrorGroup.visibility = View.VISIBLE
                            AHKeyboard.showKeyboard(
                                activity, binding.withdrawalInput, InputMethodManager.RESULT_SHOWN
                            )
                        }
                    }
                }
                2 -> {
                    when (val event = it as WithdrawEvent) {
                        is WithdrawEvent.Error -> {
                            val error = event.error
                            // Locked errors get the generic dialog, while any other error goes to
                            // the activity-level error handler.
                            if (error.isLocked()) {
                                showDefaultErrorDialog()
                            } else {
                                showErrorForActivity(error)
                            }
                        }
                        is WithdrawEvent.TipJarSelection -> {
                            // The keyboard is hidden first so it does not stay over the bottom
                            // sheet listing the jars.
                            AHKeyboard.hideKeyboard(this)
                            JarSelectionBottomSheetDialogFragment.newInstance(event.tipJars)
                                .show(supportFragmentManager, null)
                        }
                        is WithdrawEvent.FullWithdraw -> {
                            // When `currencyInputUseCase` is null the full amount is not written
                            // into the input.
                            currencyInputUseCase?.setCents(event.amount)
                        }
                        is WithdrawEvent.WithdrawConfirm -> {
                            // The confirmation text includes the formatted amount and the jar name
                            // from the event.
                            val dialog = RalvorioModalDialog.create(
                                1226, R.drawable.ic_warning,
                                message = getString(
                                    R.string.withdraw_confirmation_description,
                                    formatMoney(event.amount),
                                    event.tipJarName
                                ),
                                positiveButtonText = getString(R.string.continue_button),
                                negativeButtonText = getString(R.string.maybe_later)
                            )
                            showDialogOnce(dialog, supportFragmentManager, null)
                        }
                        is WithdrawEvent.ShowSuccess -> {
                            WithdrawSuccessActivity.start(
                                this,
                                event.amountWithdrawn,
                                event.withdrawInfo
                            )
                            // Finishing here removes the withdraw screen from the back stack, so
                            // pressing back on the success screen does not return to it.
                            finish()
                        }
                        is WithdrawEvent.ShowKeyboard -> {
                            AHKeyboard.showKeyboard(
                                this, binding.withdrawalInput, InputMethodManager.RESULT_SHOWN
                            )
                        }
                    }
                }
                else -> {
                    // With no "tipjar" extra the factory gets true as its first argument. A
                    // missing or mistyped "withdrawdetails" extra throws RalvorioException.
                    val savedStateHandle = it as SavedStateHandle
                    // `as?` turns an absent extra or one of another type into null.
                    val tipJar = intent?.extras?.get("tipjar") as? TipJar
                    val withdrawDetails = intent?.extras?.get("withdrawdetails") as? WithdrawDetailsResponse
                        ?: throw RalvorioException("Unable to get withdrawdetails from intent")
                    // The factory's result is the only non-`Unit` value this callback returns.
                    return injector.withdrawViewModelFactory
                        .create(tipJar == null, tipJar, withdrawDetails, savedStateHandle)
                }
            }
        }
        // Kinds 0, 1 and 2 end here.
        return Unit
    }

}
