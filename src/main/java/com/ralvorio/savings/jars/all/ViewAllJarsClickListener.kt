package com.ralvorio.savings.jars.all

import android.view.View

// Kind 0 starts the full withdraw on the activity's view model; any other kind runs the adapter's click callback.
private class ViewAllJarsClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) = when (kind) {
        // Casts fail with ClassCastException if target does not match kind. The let maps the
        // call's result to Unit, so onClick returns Unit on both branches.
        0 -> (target as ViewAllJarsActivity).viewModel
            .onFullWithdrawSelected()
            .let { Unit }
        else -> (target as ViewAllJarsAdapter).addClickListener()
    }
}
