package com.landemex.features.payroll

import android.view.View

class PayrollTransactionClickListener(
    private val adapter: PayrollTransactionAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val viewModel = adapter.viewModel
        // The state is copied, not changed in place, so writing it back to the handle publishes
        // the new selection.
        val newState = viewModel.listState.copy(selectedIndex = position)
        viewModel.savedStateHandle["listState"] = newState
        // Every row is redrawn so the old selection clears as well.
        adapter.notifyDataSetChanged()
    }
}
