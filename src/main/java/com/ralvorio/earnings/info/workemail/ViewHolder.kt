/*
 * Base holder for the work email list.
 */
package com.ralvorio.earnings.info.workemail

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Does nothing by default, so rows such as the divider show their layout unchanged.
     */
    open fun bind(context: Context, item: WorkEmailItem) {}
}
