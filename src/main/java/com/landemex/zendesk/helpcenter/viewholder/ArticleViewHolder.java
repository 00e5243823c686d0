/*
 * Holds one child row of an expandable list and shows a help center item's title in its label
 * view.
 */
package com.landemex.zendesk.helpcenter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.landemex.R;
import com.landemex.zendesk.helpcenter.model.HelpCenterItem;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

public class ArticleViewHolder extends ChildViewHolder {

    private TextView labelTextView;

    public ArticleViewHolder(@NonNull View itemView) {
        super(itemView);
        // The label is looked up once here so that onBind only sets text, and the layout must have
        // a view with id label.
        labelTextView = itemView.findViewById(R.id.label);
    }

    public void onBind(HelpCenterItem item) {
        labelTextView.setText(item.getTitle());
    }
}
