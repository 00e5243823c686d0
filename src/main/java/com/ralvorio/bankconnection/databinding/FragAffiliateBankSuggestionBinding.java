package com.ralvorio.bankconnection.databinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.a;

/**
 * The constructor is private, so only this class can create an instance from its list and frames.
 */
public final class FragAffiliateBankSuggestionBinding implements a {
    private FragAffiliateBankSuggestionBinding(FrameLayout frameLayout, RecyclerView recyclerView, FrameLayout frameLayout2) {
    }
}
