/*
 * A vertical list layout manager that can push the final adapter item down into any empty space
 * below the rest of the list. This happens only when that item's root view id equals
 * lastItemRootId; a null id leaves every item laid out normally.
 */
package com.ralvorio.ui.util

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FooterLinearLayoutManager(context: Context, private val lastItemRootId: Int? = null): LinearLayoutManager(context) {
    // Centers the last item vertically in the space left below the other items
    override fun layoutDecoratedWithMargins(child: View, left: Int, top: Int, right: Int, bottom: Int) {
        val params = child.layoutParams as RecyclerView.LayoutParams
        if (params.viewAdapterPosition < itemCount - 1)
            super.layoutDecoratedWithMargins(child, left, top, right, bottom)
        else {
            if (child.id == lastItemRootId) {
                val totalSpace = height - paddingBottom
                if (bottom < totalSpace) {
                    // Example: height 1000, paddingBottom 0 and an item bottom of 600 give an
                    // offset of 200, so the item moves down by 200.
                    val topOffset = (totalSpace - bottom) / 2
                    super.layoutDecoratedWithMargins(child, left, top + topOffset, right, bottom + topOffset)
                } else
                    super.layoutDecoratedWithMargins(child, left, top, right, bottom)
            } else
                super.layoutDecoratedWithMargins(child, left, top, right, bottom)
        }
    }
}
