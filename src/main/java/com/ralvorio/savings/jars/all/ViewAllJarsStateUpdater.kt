package com.ralvorio.savings.jars.all

import com.ralvorio.savings.models.UserBalance

// Kind 0 publishes a view state, kind 1 applies a new balance, any other kind applies the jars list.
private class ViewAllJarsStateUpdater(
    private val viewModel: ViewAllJarsViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> viewModel.mutableState.value = result as ViewAllJarsViewState
            1 -> {
                result as UserBalance
                // Total available is pending deposits plus available funds, e.g. 500 pending and
                // 1200 available gives 1700 cents.
                viewModel.updateState(viewModel.currentState().copy(
                    totalAvailableInCents = result.pendingDepositTotal
                        .plus(result.availableTotal),
                ))
            }
            else -> {
                result as List<*>
                // Each update copies the current state, so fields not set here keep their values.
                viewModel.updateState(viewModel.currentState().copy(jars = result))
            }
        }
    }
}
