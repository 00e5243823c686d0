/*
 * Handles a click on the withdraw screen by branching on the action code fixed at construction. It
 * either posts a full-withdrawal event, opens the activity's dialog, posts a tip jar selection
 * list, or submits the typed amount. Every branch works through the activity's view model, and
 * events go out as one-shot values on its events live data.
 */
package com.ralvorio.savings.withdrawal

import android.view.View
import com.ralvorio.core.models.Cents
import com.ralvorio.savings.models.SavingsTipJarSettings
import com.ralvorio.savings.models.TipJar
import com.ralvorio.ui.util.AHKeyboard
import com.ralvorio.ui.util.livedata.setSingleEventValue

class WithdrawClickListener(private val activity: WithdrawActivity, private val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            // The amount comes from the view model at click time, so it reflects the state at that
            // moment, not at construction.
            FULL_WITHDRAWAL ->
                setSingleEventValue(
                    activity.viewModel.eventsLiveData,
                    WithdrawEvent.FullWithdraw(activity.viewModel.getWithdrawAmount())
                )
            2, 3 ->
                activity.showDialog()
            TIP_JAR_SELECTION ->
                with(activity) {
                    // Placeholder entry holding the combined balance of all tip jars
                    val fakeTipJar =
                        TipJar(
                            -200,
                            TipJar.TipJarType.StandardTipJar,
                            "",
                            Cents(0),
                            Cents(viewModel.savingsUserModel.tipJars.fold(0) { acc, tipJar -> acc + tipJar.balanceAmount.value }),
                            SavingsTipJarSettings(
                                Cents(0),
                                Cents(0),
                                Cents(0)
                            )
                        )
                    // Copies the tip jars, drops the jar now selected in the view model and
                    // appends the placeholder last. For example, jars A (500) and B (300) with A
                    // selected give [B, placeholder with 800]. remove does nothing if the selected
                    // jar is not in the list.
                    val tipJars = with(viewModel.savingsUserModel.tipJars.toMutableList()) {
                        remove(viewModel.tipJar)
                        add(fakeTipJar)
                        this
                    }
                    setSingleEventValue(viewModel.eventsLiveData, WithdrawEvent.TipJarSelection(tipJars))
                }
            // Any other action submits the entered amount
            else -> {
                AHKeyboard.hideKeyboard(activity)
                // When currencyInputUseCase is null, amountInCents is null and is passed to
                // onSubmit as is.
                val amountInCents = activity.currencyInputUseCase?.getCents()
                activity.viewModel.onSubmit(amountInCents, false)
            }
        }

    }

    /**
     * Any action value other than 0 to 3 falls through to the submit branch.
     */
    companion object {
        const val TIP_JAR_SELECTION = 0
        const val FULL_WITHDRAWAL = 1
    }
}
