/*
 * Handles clicks on three controls of the edit account number fragment, and caseIndex picks the
 * control: 0 logs the submit-button interaction and then submits, 1 only hides the keyboard, and
 * any other value logs the learn-more interaction and passes it to the host activity.
 */
package com.ralvorio.bankconnection.account.ui

import android.view.View
import com.ralvorio.core.design.util.extensions.hideKeyboardFromActivity
import com.ralvorio.tools.analytics.trackWithLoggingParams
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserInteractedWithElementSignUp

class EditBankAccountNumberClickListener(
    private val editAccountFragment: FragEditBankAccountNumber,
    private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                editAccountFragment.trackingManager.trackWithLoggingParams(
                    AnalyticsEvent.UserInteractedWithElement,
                    UserInteractedWithElementSignUp(
                        UserInteractedWithElementSignUp.ElementName.EnterBankAccountSubmitButton.getValue()
                    )
                )
                editAccountFragment.submitAccountNumber(true)
            }
            1 -> {
                hideKeyboardFromActivity(editAccountFragment.requireActivity())
            }
            else -> {
                // The event is tracked first; if the host activity does not implement
                // ActionListener, the as? cast yields null and tracking is the only effect.
                editAccountFragment.trackingManager.trackWithLoggingParams(
                    AnalyticsEvent.UserInteractedWithElement,
                    UserInteractedWithElementSignUp(
                        UserInteractedWithElementSignUp.ElementName.EnterBankAccountLearnMore.getValue()
                    )
                )
                (editAccountFragment.activity as? FragEditBankAccountNumber.ActionListener)?.onLearnMoreClicked()
            }
        }
    }
}
