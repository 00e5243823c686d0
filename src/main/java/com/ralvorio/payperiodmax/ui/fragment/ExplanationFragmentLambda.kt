package com.ralvorio.payperiodmax.ui.fragment

import androidx.fragment.app.activityViewModels
import com.ralvorio.payperiodmax.navigation.PayPeriodMaxNavEvent
import com.ralvorio.payperiodmax.navigation.PayPeriodMaxNavigator
import com.ralvorio.payperiodmax.viewmodel.PayPeriodMaxHomeViewModel

/**
 * Actions of [PayPeriodMaxExplanationFragment]:
 * 0 resolves the home view model, 1 dismisses the fragment, any other id exits the flow.
 */
class ExplanationFragmentLambda(
    private val fragment: PayPeriodMaxExplanationFragment,
    private val id: Int
) : Function0<Any> {

    /**
     * Every action except 0 returns Unit, so the result type is Any.
     */
    override fun invoke(): Any = when (id) {
        // The instance is scoped to the activity, so every fragment of that activity gets the same
        // one.
        0 -> fragment.activityViewModels<PayPeriodMaxHomeViewModel>().value
        1 -> {
            fragment.dismiss()
            Unit
        }
        else -> {
            (fragment.lazyState.value as PayPeriodMaxNavigator).navigate(PayPeriodMaxNavEvent.Exit)
            Unit
        }
    }
}
