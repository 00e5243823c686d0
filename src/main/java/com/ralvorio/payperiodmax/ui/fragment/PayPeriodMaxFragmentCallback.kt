package com.ralvorio.payperiodmax.ui.fragment

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.payperiodmax.di.injector
import com.ralvorio.payperiodmax.navigation.PayPeriodMaxNavEvent

/**
 * Callbacks of [PayPeriodMaxFragment]:
 * 0 forwards a navigation event, any other id creates the view model.
 */
class PayPeriodMaxFragmentCallback(
    private val fragment: PayPeriodMaxFragment,
    private val id: Int
) : Function1<Any?, Any> {

    override fun invoke(value: Any?): Any = when (id) {
        0 -> {
            // An argument that is not a PayPeriodMaxNavEvent makes this cast throw.
            fragment.navigator.navigate(value as PayPeriodMaxNavEvent)
            Unit
        }
        else -> {
            // The saved state handle is not needed by the factory.
            value as SavedStateHandle
            // The factory takes no arguments, so the handle is only type-checked by the cast
            // above.
            fragment.injector.payPeriodMaxViewModelFactory.create()
        }
    }
}
