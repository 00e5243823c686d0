/*
 * Holds the views of the horizontal me, next, empty and plain cells, looked up once by id so that
 * onBindViewHolder can set text, glue visibility, slot containers, spacer width and the pulse
 * animation. All four layouts share this holder, and findViewById returns null for ids a layout
 * lacks, so each field is usable only for cell types whose layout defines it.
 */
package com.landemex.ui.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landemex.R;
import com.landemex.ui.widgets.PulseButton;
import com.landemex.util.AHText;

public class PIFHorizCellViewHolder extends RecyclerView.ViewHolder {
    protected RelativeLayout container;
    protected ImageView typeImage;

    protected TextView userName;
    protected TextView nextPerson1;
    protected TextView nextPerson2;
    protected TextView nextPerson3;

    protected ImageView glueLeft;
    protected ImageView glueRight;

    /**
     * Up to three next-slot containers, each shown or hidden by the adapter according to the
     * created count.
     */
    protected ViewGroup firstNext;
    protected ViewGroup secondNext;
    protected ViewGroup thirdNext;

    @NonNull
    protected View spacer;
    @NonNull
    protected PulseButton mePulseView;

    public PIFHorizCellViewHolder(@NonNull View itemView) {
        super(itemView);

        container = (RelativeLayout) itemView.findViewById(R.id.vert_pif_chain_node);
        typeImage = (ImageView) itemView.findViewById(R.id.type_image);

        userName = (TextView) itemView.findViewById(R.id.user_name);
        nextPerson1 = (TextView) itemView.findViewById(R.id.continued_user_name);
        nextPerson2 = (TextView) itemView.findViewById(R.id.first_new_user_name);
        nextPerson3 = (TextView) itemView.findViewById(R.id.second_new_user_name);

        glueLeft = (ImageView) itemView.findViewById(R.id.glue_left);
        glueRight = (ImageView) itemView.findViewById(R.id.glue_right);

        firstNext = (ViewGroup) itemView.findViewById(R.id.continued_cell_container);
        secondNext = (ViewGroup) itemView.findViewById(R.id.first_new_cell_container);
        thirdNext = (ViewGroup) itemView.findViewById(R.id.second_new_cell_container);

        spacer = itemView.findViewById(R.id.spacer_view);

        mePulseView = (PulseButton) itemView.findViewById(R.id.me_pulse_view);

        // The check covers layouts without the pulse view; the duration is set once here, before
        // the adapter starts the pulse during binding.
        if (mePulseView != null) {
            mePulseView.setDuration(5000);
        }

        AHText.setRobotoMedium(userName);
        AHText.setRobotoMedium(nextPerson1);
        AHText.setRobotoMedium(nextPerson2);
        AHText.setRobotoMedium(nextPerson3);
    }
}
