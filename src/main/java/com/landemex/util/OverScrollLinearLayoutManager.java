package com.landemex.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A custom LinearLayoutManager that informs a listener about any overscroll that happens
 * on the direction of the layout.
 */
public class OverScrollLinearLayoutManager extends LinearLayoutManager {

    private Listener mListener;

    public OverScrollLinearLayoutManager(Context context, Listener listener) {
        super(context, LinearLayoutManager.VERTICAL, false);
        mListener = listener;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int consumed = super.scrollVerticallyBy(dy, recycler, state);
        int overScrollY = dy - consumed;
        if (overScrollY > 0) {
            // at bottom of the list
            mListener.onOverScroll(false);
        } else if (overScrollY < 0) {
            // at top of the list
            mListener.onOverScroll(true);
        }
        return consumed;
    }

    public interface Listener {
        void onOverScroll(boolean isTop);
    }
}
