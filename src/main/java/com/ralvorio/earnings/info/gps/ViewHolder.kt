/*
 * Common base for the location holders; its default bind does nothing, so a plain instance leaves
 * its layout unchanged.
 */
package com.ralvorio.earnings.info.gps

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    open fun bind(context: Context, item: LocationItem) {}
}
