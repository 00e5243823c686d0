/*
 * Gives a spacer row the item's height by turning heightInDp into pixels for the current display
 * density.
 */
package com.ralvorio.earnings.info

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout

class SpaceViewHolder(view: View) : EarningsViewHolder(view) {
    override fun bindItem(context: Context, item: EarningsItem) {
        // For example, 16 dp at density 2.0 gives 32 px; toInt truncates fractions, and the whole
        // LayoutParams object is replaced on every bind.
        itemView.layoutParams = LinearLayout
            .LayoutParams(
                /* width = */ LinearLayout.LayoutParams.MATCH_PARENT,
                /* height = */ TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    item.heightInDp.toFloat(),
                    context.resources.displayMetrics
                ).toInt()
            )
    }
}
