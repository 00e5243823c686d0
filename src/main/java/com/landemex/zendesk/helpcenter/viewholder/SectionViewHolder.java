/*
 * Holds one child row of an expandable list and fills its label with a help center item's title.
 */
package com.landemex.zendesk.helpcenter.viewholder;

import android.view.View;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.zendesk.helpcenter.model.HelpCenterItem;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

public class SectionViewHolder extends ChildViewHolder {

    private TextView labelTextView;

    public SectionViewHolder(View itemView) {
        super(itemView);
        labelTextView = itemView.findViewById(R.id.label);
    }

    /**
     * Sets the label on every bind because a recycled holder still shows the previous item's text.
     */
    public void onBind(HelpCenterItem item) {
        labelTextView.setText(item.getTitle());
    }
}
