/*
 * Wraps a layout with a RecyclerView root; the constructor receives two RecyclerViews and keeps
 * the first as the root that getRoot returns.
 */
package com.ralvorio.savings.databinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentTransferBinding implements ViewBinding {
    private final RecyclerView rootView;


    private FragmentTransferBinding(RecyclerView firstRecyclerView, RecyclerView secondRecyclerView) {
        this.rootView = firstRecyclerView;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }
}
