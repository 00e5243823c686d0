package com.ralvorio.onboarding.bankfinaldecision

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.onboarding.di.getInjector
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

// Kind 0 provides the view model; any other kind handles an eligibility event
class BankEducationFragmentLambda(private val __fragment: BankEducationFragment, private val kind: Int) : Function1<Any, Any> {
    /**
     * Both branches cast p0 without checking, so an argument of the wrong type for the kind throws
     * ClassCastException.
     */
    override fun invoke(p0: Any): Any {
        when(kind) {
        0 -> { 
    val extras = p0 as SavedStateHandle
    
        
        val viewModelInjector =
            __fragment.getInjector()
        // For kind 0, the view model comes from this fragment's injector.
        return viewModelInjector.bankEducationViewModel
    
     }

        else -> { val event = p0 as BankEligibilityEvent

        // ContinueOnboarding and OnClose both end in onBankDecisionMade. The parent fragment is
        // used if it is a Listener, otherwise the activity, and the event is dropped if neither
        // is.
        when (event) {
            is BankEligibilityEvent.Loading -> {
                if (event.isLoading) {
                    __fragment.showLoading()
                } else {
                    __fragment.hideLoading()
                }
            }
            is BankEligibilityEvent.ContinueOnboarding -> {
                (__fragment.parentFragment as? BankEducationFragment.Listener
                    ?: __fragment.activity as? BankEducationFragment.Listener
                    )?.onBankDecisionMade()
            }
            is BankEligibilityEvent.OnClose -> {
                (__fragment.parentFragment as? BankEducationFragment.Listener
                    ?: __fragment.activity as? BankEducationFragment.Listener
                    )?.onBankDecisionMade()
            }
        }
        return Unit
    
     }
        }
    }
}
