/*
 * Horizontal RecyclerView that keeps one PIFHorizAdapter for its whole life. setData passes chain
 * data to that adapter, turning END_CHAIN_TYPE into a compact flag, and then rebinds every item.
 */
package com.landemex.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.landemex.ui.adapters.PIFHorizAdapter;

public class PIFListHorizView extends RecyclerView
{
    public enum END_CHAIN_TYPE
    { COMPACT, FULL_HEIGHT }

    private final PIFHorizAdapter adapter = new PIFHorizAdapter();

    public PIFListHorizView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setAdapter(adapter);
    }

    public void setData(Context context, int currentDay, String[] chainData, END_CHAIN_TYPE endChainType,
                        int endChainAlpha)
    {
        this.adapter.setData(context, chainData, currentDay, endChainType == END_CHAIN_TYPE.COMPACT, endChainAlpha);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Delegates to the adapter, so the answer reflects the last setData call.
     */
    public boolean willShowChain()
    {
        return adapter.willShowChain();
    }
}
