/*
 * Links the view model to ViewAllJarsActivity through one function object whose job is fixed by
 * the type it was built with. Depending on that type, an instance creates the view model from its
 * SavedStateHandle, or opens AddTipJarActivity with a chosen jar. Other types draw each
 * ViewAllJarsViewState onto the screen or turn each ViewAllJarsEvent into a new screen, a dialog
 * or an error.
 */
package com.ralvorio.savings.jars.all

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.savings.R
import com.ralvorio.savings.di.injector
import com.ralvorio.savings.jars.add.AddTipJarActivity
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.utils.showErrorForActivity
import com.ralvorio.savings.withdrawal.WithdrawActivity
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import com.ralvorio.ui.util.extensions.showDialogOnce

/**
 * Does one of several jobs, chosen by type: 0 builds the view model, 1 opens a jar for editing, 2
 * renders a view state, and any other value handles a ViewAllJarsEvent. The argument must match the type, or
 * the cast throws ClassCastException.
 */
internal class ViewAllJarsHandler(
    private val activity: ViewAllJarsActivity,
    private val type: Int
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? =
        when (type) {
            // The argument is the SavedStateHandle for the new view model.
            0 -> activity.injector.viewAllJarsViewModelFactory.create(argument as SavedStateHandle)
            // Reuses AddTipJarActivity and passes the tapped jar under the "jar" extra, which the
            // add screen must read with that same key.
            1 -> Unit.also {
                activity.startActivity(
                    AddTipJarActivity.intent(activity).also {
                        it.putExtra(
                            "jar",
                            argument as TipJar
                        )
                    }
                )
            }

            // The whole state is applied each time. The header shows the total in money format,
            // the adapter diffs the new jar list while the add tile stays last, and the loading
            // indicator follows isLoading. Views that are still null are skipped by the safe
            // calls.
            2 -> (argument as ViewAllJarsViewState).let { state ->

                activity.titleView?.text = formatMoney(state.totalSavings)
                activity.adapter?.submitList(state.tipJars)
                when (state.isLoading) {
                    true -> activity.showLoading()
                    else -> activity.hideLoading()
                }
                // Returns Unit so this branch gives the same result as the others.
                Unit
            }

            else -> Unit.also {
                when (val event = (argument as ViewAllJarsEvent)) {

                    is ViewAllJarsEvent.StartFullWithdrawal -> activity.startActivity(
                        WithdrawActivity.intent(
                            activity,
                            withdrawDetailsResponse = event.withdrawDetailsResponse
                        )
                    )

                    is ViewAllJarsEvent.Error -> activity.showErrorForActivity(event.error)
                    is ViewAllJarsEvent.StartAddJar -> activity.startActivity(
                        AddTipJarActivity.intent(activity)
                    )

                    is ViewAllJarsEvent.ShowMaxJarError -> RalvorioModalDialog.create(
                        title = activity.getString(R.string.add_jar_max_error_title),
                        body = activity.getString(
                            R.string.add_jar_max_error_message,
                            event.maxJars
                        ),
                        primaryText = activity.getString(R.string.back_button_title)
                    ).also {
                        // The dialog is built first, with the jar limit from the event filled into
                        // its message, and only then handed to the activity's fragment manager.
                        showDialogOnce(it, activity.supportFragmentManager, null)
                    }
                }
            }
        }
}
