/*
 * Builds the autopay intercept view model and reacts to its screen events through one function
 * object, whose behavior is fixed by the index it is built with. The activity calls it with index
 * 0 to get the view model from the injector's factory, ignoring the argument. It calls it with any
 * other index for each event the view model emits, turning the event into a loading change, a
 * finished activity, or a new fragment.
 */
package com.ralvorio.card.screens.autopay.intercept

import android.app.Activity
import android.os.Bundle
import com.ralvorio.card.di.getInjector
import com.ralvorio.card.screens.autopay.confirmation.views.AutoPayConfirmationOffFragment
import com.ralvorio.card.screens.autopay.faq.AutoPayFaqFragment
import com.ralvorio.ui.util.extensions.transact
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

// index 0 creates the view model, any other index handles view model events
class AutoPayInterceptActivityCallback(
    private val activity: AutoPayInterceptActivity,
    private val index: Int
    ) : (Any) -> Any {

    /**
     * With a non-zero index the argument must be an AutoPayInterceptEvent, or the cast below
     * throws ClassCastException.
     */
    override fun invoke(arg: Any): Any = when (index) {
        0 -> activity.getInjector().autoPayInterceptViewModel.create()

        else -> {
            when (arg as AutoPayInterceptEvent) {
                AutoPayInterceptEvent.HideLoading ->
                    activity.hideLoading()

                AutoPayInterceptEvent.ShowLoading ->
                    activity.showLoading()

                AutoPayInterceptEvent.AutoPayTurnedOn -> {
                    // The result is set before finish so that the launching screen receives
                    // RESULT_OK.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }

                AutoPayInterceptEvent.AutoPayTurnedOff -> {
                    val fragment = AutoPayConfirmationOffFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable(
                                "KEY_AUTO_PAY_UPCOMING_PAYMENT_DETAILS_STATE",
                                null
                            )
                        }
                    }
                    // Index 1 makes FragmentTransactionAction replace the container content with
                    // default animations instead of adding on top of it.
                    activity.transact(
                        tag = AutoPayConfirmationOffFragment::class.simpleName,
                        block = FragmentTransactionAction(fragment, 1) )
                }
                AutoPayInterceptEvent.ShowAutoPayFaq -> {
                        val fragment = AutoPayFaqFragment()
                        activity.transact(
                            tag = AutoPayFaqFragment::class.simpleName,
                            block = FragmentTransactionAction(fragment, 1))
                }
            }
            // Event branches return Unit so this function still matches its (Any) -> Any type.
            Unit
        }
    }
}
