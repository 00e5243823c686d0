package com.ralvorio.core.design.supporting.managers

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager that measures the list again whenever its items change, so a list sized to
 * wrap its content grows and shrinks with them.
 */
class AutoResizingLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {
    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onItemsChanged(recyclerView: RecyclerView) {
        super.onItemsChanged(recyclerView)
        recyclerView.requestLayout()
    }
}
