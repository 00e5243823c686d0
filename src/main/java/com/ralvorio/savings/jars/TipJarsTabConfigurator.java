package com.ralvorio.savings.jars;

import com.google.android.material.tabs.h;
import com.google.android.material.tabs.l;

public final class TipJarsTabConfigurator implements l {

    /**
     * Called once per tab while the tabs are built.
     */
    @Override
    public final void b(h tab, int n) {
        TipJarsFragment.Companion companion;
        companion = TipJarsFragment.Companion;
        // Tabs only indicate pages; the pager is not moved while the tabs are built.
    }
}
