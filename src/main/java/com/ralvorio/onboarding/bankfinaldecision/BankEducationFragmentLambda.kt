/*
 * Acts as a one-function callback whose behavior depends on kind. Kind 0 returns the education
 * view model from the fragment's injector and ignores the saved-state argument. Any other kind
 * reacts to an eligibility event: it shows or hides the fragment's loading indicator, or it
 * notifies a listener. The listener is looked up first on the parent fragment and then on the
 * activity, and nothing is called when neither implements it.
 */
package com.ralvorio.onboarding.bankfinaldecision

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.onboarding.di.getInjector
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

// Kind 0 provides the view model; any other kind handles an eligibility event
class BankEducationFragmentLambda(private val fragment: BankEducationFragment, private val kind: Int) : Function1<Any, Any> {
    /**
     * Both branches cast the argument without checking, so an argument of the wrong type for the kind throws
     * ClassCastException.
     */
    override fun invoke(argument: Any): Any {
        when(kind) {
        0 -> { 
    val extras = argument as SavedStateHandle
    
        
        val viewModelInjector =
            fragment.getInjector()
        return viewModelInjector.bankEducationViewModel
    
     }

        else -> { val event = argument as BankEligibilityEvent

        // Continue and close both end in onBankDecisionMade, so the listener cannot tell which
        // event led to the decision.
        when (event) {
            is BankEligibilityEvent.Loading -> {
                if (event.isLoading) {
                    fragment.showLoading()
                } else {
                    fragment.hideLoading()
                }
            }
            is BankEligibilityEvent.ContinueOnboarding -> {
                (fragment.parentFragment as? BankEducationFragment.Listener
                    ?: fragment.activity as? BankEducationFragment.Listener
                    )?.onBankDecisionMade()
            }
            is BankEligibilityEvent.OnClose -> {
                (fragment.parentFragment as? BankEducationFragment.Listener
                    ?: fragment.activity as? BankEducationFragment.Listener
                    )?.onBankDecisionMade()
            }
        }
        // Unit satisfies the Any result that Function1<Any, Any> requires.
        return Unit
    
     }
        }
    }
}
