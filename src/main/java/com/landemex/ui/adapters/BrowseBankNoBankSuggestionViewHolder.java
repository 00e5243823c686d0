/*
 * Wraps the row view for the no-bank-suggestion item; it binds no data, so the row shows as
 * inflated.
 */
package com.landemex.ui.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BrowseBankNoBankSuggestionViewHolder extends RecyclerView.ViewHolder {
    public BrowseBankNoBankSuggestionViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
