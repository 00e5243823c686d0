/*
 * Base view holder for earnings rows; bindItem does nothing here, so subclasses override it to
 * draw an EarningsItem.
 */
package com.ralvorio.earnings.info

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class EarningsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    open fun bindItem(context: Context, earningsItem: EarningsItem) {
        // to be override by children
    }
}
