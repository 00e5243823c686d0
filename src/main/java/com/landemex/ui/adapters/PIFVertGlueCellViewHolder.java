/*
 * Holder for a vertical glue cell that looks up only its background layout, by R.id.main_cell, in
 * the constructor.
 */
package com.landemex.ui.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.landemex.R;

public class PIFVertGlueCellViewHolder extends RecyclerView.ViewHolder {
    protected RelativeLayout backgroundRelLayout;

    public PIFVertGlueCellViewHolder(View itemView) {
        super(itemView);
        backgroundRelLayout = (RelativeLayout) itemView.findViewById(R.id.main_cell);
    }
}
