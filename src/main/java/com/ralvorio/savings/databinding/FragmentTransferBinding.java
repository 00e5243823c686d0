package com.ralvorio.savings.databinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.a;

public final class FragmentTransferBinding implements a {

    /**
     * Takes two RecyclerViews and keeps neither. The constructor is private.
     */
    private FragmentTransferBinding(RecyclerView firstRecyclerView, RecyclerView secondRecyclerView) {
    }
}
