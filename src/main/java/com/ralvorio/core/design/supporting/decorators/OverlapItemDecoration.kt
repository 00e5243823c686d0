package com.ralvorio.core.design.supporting.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws each item but the first [overlap] pixels over the one before it, along the list's
 * orientation (as the pay-it-forward heads stack).
 */
class OverlapItemDecoration(private val overlap: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) <= 0) return
        val vertical = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.VERTICAL
        if (vertical) outRect.top = -overlap else outRect.left = -overlap
    }
}
