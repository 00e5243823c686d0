/*
 * Toggles one row's selection in the adapter's view model, then redraws every row to show it.
 */
package com.landemex.features.payroll

import android.view.View

internal class PayrollTransactionClickListener(
    private val adapter: PayrollTransactionAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.viewModel.toggleSelectItem(position)
        adapter.notifyDataSetChanged()
    }
}
