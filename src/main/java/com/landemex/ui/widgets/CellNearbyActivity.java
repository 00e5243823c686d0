/*
 * Binds one social-activity list cell from a SocialCellViewModel: populateCell looks up its child
 * views, shows at most one of two chain icons, fills the label and timestamp, picks a user image
 * and sets where the label is anchored. The two anchor fields carry the label's inflated RIGHT_OF
 * target across calls, and the first populateCell call records it before any change is made.
 */
package com.landemex.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.ui.adapters.SocialCellViewModel;
import com.landemex.util.UserImageUtil;

public class CellNearbyActivity extends RelativeLayout
{
    // The label's RIGHT_OF anchor as inflated, kept so a reused cell can put it back.
    private int mDefaultLabelAnchor;
    private boolean mDefaultLabelAnchorSaved;

    public CellNearbyActivity(Context context)
    {
        super(context);
    }

    public CellNearbyActivity(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public CellNearbyActivity(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }


    public void populateCell(SocialCellViewModel viewModel)
    {
        ImageView userImage = (ImageView)findViewById(R.id.user_image);
        TextView activityString = (TextView)findViewById(R.id.user_activity_label);
        TextView timestamp = (TextView)findViewById(R.id.timestamp);
        ImageView continuedPif = (ImageView)findViewById(R.id.pif_chain_continued);
        ImageView continuedAndStarted = (ImageView)findViewById(R.id.pif_chain_continue_and_started);

        // Both icons are reset first so a reused cell never keeps an icon from its previous item,
        // and a created chain takes priority over a continued one.
        continuedPif.setVisibility(INVISIBLE);
        continuedAndStarted.setVisibility(INVISIBLE);
        if (viewModel.getNumberPIFChainsCreated() > 0)
        {
            continuedAndStarted.setVisibility(VISIBLE);
        }
        else if (viewModel.getContinuedPIFChain())
        {
            continuedPif.setVisibility(VISIBLE);
        }

        activityString.setText(viewModel.getMessageText());
        timestamp.setText(viewModel.getDateString());

        // Hashing the message text means equal texts always pick the same image.
        userImage.setImageResource(UserImageUtil.getUserImage(viewModel.getMessageText().toString().hashCode()));
        RelativeLayout.LayoutParams labelParams = ((LayoutParams) activityString.getLayoutParams());
        if (!mDefaultLabelAnchorSaved)
        {
            // getRules() holds the anchor view id for each verb, 0 when the rule is unset, and it
            // is read only once, before this method rewrites it.
            mDefaultLabelAnchor = labelParams.getRules()[RIGHT_OF];
            mDefaultLabelAnchorSaved = true;
        }
        if (!viewModel.getAllowPifIcon())
        {
            // Place the user activity string directly to the right of the user image
            labelParams.removeRule(RIGHT_OF);
            labelParams.addRule(RIGHT_OF,userImage.getId());
        }
        else
        {
            // addRule overwrites the user-image anchor that an earlier bind may have set,
            // restoring the inflated one.
            labelParams.addRule(RIGHT_OF, mDefaultLabelAnchor);
        }

        setContentDescription(viewModel.getContentDescription());
    }

    public void hideAllChildren()
    {
        // INVISIBLE keeps each child's space in the layout, unlike GONE.
        for (int i = 0; i < getChildCount(); i++)
        {
            getChildAt(i).setVisibility(INVISIBLE);
        }
    }
}
