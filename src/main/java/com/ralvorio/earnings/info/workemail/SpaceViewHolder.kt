/*
 * Spacer row whose height the item sets, as a full-width block.
 */
package com.ralvorio.earnings.info.workemail

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout

class SpaceViewHolder(view: View) : ViewHolder(view) {

    override fun bind(context: Context, item: WorkEmailItem) {
        // Replaces the layout params on each bind, converting dp to pixels with the screen
        // density; for example 16 dp at density 2.0 gives 32 px, and toInt drops any fraction.
        itemView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, item.heightInDp.toFloat(), context.resources.displayMetrics
            ).toInt()
        )
    }
}
