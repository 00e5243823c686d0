/*
 * Turns a row into vertical spacing whose height comes from heightInDp.
 */
package com.ralvorio.earnings.info.gps

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout

class SpaceViewHolder(view: View) : ViewHolder(view) {

    override fun bind(context: Context, item: LocationItem) {
        // Converts dp to pixels, so 8 dp at density 2.0 gives 16 px; toInt drops any fraction, and
        // the default of 0 gives an empty row.
        itemView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, item.heightInDp.toFloat(), context.resources.displayMetrics).toInt())
    }
}
