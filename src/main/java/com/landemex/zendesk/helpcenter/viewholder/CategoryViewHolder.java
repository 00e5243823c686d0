/*
 * Binds one collapsible category header in an expandable RecyclerView list. The constructor looks
 * up the label and expander icon once, and setLabel fills the text. The library's expand and
 * collapse callbacks turn the icon half a turn, so its direction shows the group's state.
 */
package com.landemex.zendesk.helpcenter.viewholder;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.landemex.R;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class CategoryViewHolder extends GroupViewHolder {

    private TextView labelTextView;
    private ImageView expanderIconImageView;

    public CategoryViewHolder(View itemView) {
        super(itemView);
        labelTextView = (TextView) itemView.findViewById(R.id.label);
        expanderIconImageView = (ImageView) itemView.findViewById(R.id.expanderIconImageView);
    }

    public void setLabel(String label) {
        labelTextView.setText(label);
    }

    public void hideExpanderIcon(){
        // INVISIBLE rather than GONE keeps the icon's space in the layout.
        expanderIconImageView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void expand() {
        animateExpand();
    }

    @Override
    public void collapse() {
        animateCollapse();
    }

    private void animateCollapse() {
        // Turns from 180 to 360 degrees about the icon's centre over 300 ms, back to its resting
        // angle. Fill-after holds the end angle instead of snapping back.
        RotateAnimation rotate = new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        expanderIconImageView.setAnimation(rotate);
    }

    private void animateExpand() {
        RotateAnimation rotate = new RotateAnimation(360, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        expanderIconImageView.setAnimation(rotate);
    }
}
