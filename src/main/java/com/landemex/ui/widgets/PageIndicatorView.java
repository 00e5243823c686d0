/*
 * Row of dot views marking which page is current. setupWithPageCount rebuilds one dot per page and
 * selects the first, and setSelected paints each dot with the selected or unselected drawable. The
 * current index is kept so that swapping either drawable repaints the same selection.
 */
package com.landemex.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.landemex.R;

public class PageIndicatorView extends LinearLayout
{
    private int mSelectedImageResource = R.drawable.page_indicator_selected;
    private int mUnselectedImageResource = R.drawable.page_indicator_unselected;

    private static final float RADIUS_DP = 8f;

    private int mCurrentIndex = 0;

    public PageIndicatorView(Context context)
    {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setupWithPageCount(int count)
    {
        removeAllViews();
        for (int i = 0; i < count; i++)
        {
            addView(createDot());
        }
        setSelected(0);
    }

    public void setSelected(int index)
    {
        // An index outside 0..count-1 leaves every dot unselected, yet it is still stored as
        // current.
        for (int i = 0; i < getChildCount(); i++)
        {
            getChildAt(i).setBackgroundResource(i == index ? mSelectedImageResource : mUnselectedImageResource);
        }
        mCurrentIndex = index;
    }

    public void setSelectedImageResource(int selectedImageResource)
    {
        mSelectedImageResource = selectedImageResource;
        setSelected(mCurrentIndex);
    }

    public void setUnselectedImageResource(int unselectedImageResource)
    {
        mUnselectedImageResource = unselectedImageResource;
        setSelected(mCurrentIndex);
    }

    private View createDot()
    {
        // 8 dp is converted to pixels and truncated. At density 2.0 this gives 16, which makes a
        // 16x16 px dot with a 16 px gap to its right.
        int pin_radius = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, RADIUS_DP, getContext().getResources().getDisplayMetrics());

        View view = new View(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(pin_radius, pin_radius);
        lp.rightMargin = pin_radius;
        view.setLayoutParams(lp);
        return view;
    }
}
