package com.ralvorio.savings.jars;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.h;
import com.google.android.material.tabs.l;

public final class TipJarsTabConfigurator implements l {

    public final ViewPager2 viewPager;

    public TipJarsTabConfigurator(ViewPager2 viewPager2) {
        this.viewPager = viewPager2;
    }

    /**
     * Called once per tab. It forwards the tab's b field and true to the pager held since
     * construction.
     */
    @Override
    public final void b(h tab, int n) {
        TipJarsFragment.Companion companion;
        TipJarsTabConfigurator tipJarsTabConfigurator = this;
        companion = TipJarsFragment.Companion;
        tipJarsTabConfigurator.viewPager.b(tab.b, true);
    }
}
