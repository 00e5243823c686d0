/*
 * Holder for the horizontal glue cell; it keeps no views, since binding skips glue cells.
 */
package com.landemex.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PIFHorizGlueCellViewHolder extends RecyclerView.ViewHolder {
    public PIFHorizGlueCellViewHolder(View itemView) {
        super(itemView);
    }
}
