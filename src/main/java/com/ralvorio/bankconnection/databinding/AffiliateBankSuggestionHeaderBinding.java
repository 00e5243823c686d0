package com.ralvorio.bankconnection.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.a;

/**
 * The constructor is private, so only this class can create an instance from its three views.
 */
public final class AffiliateBankSuggestionHeaderBinding implements a {
    private AffiliateBankSuggestionHeaderBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
    }
}
