/*
 * No-argument click callback for a tab bar item. It holds one HomeNavigationTab and, when invoked,
 * forwards that tab to the onTabClick function and returns Unit.
 */
package com.ralvorio.home.core.ui;

import com.ralvorio.home.categorized.domain.model.HomeNavigationTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CoreTabBarTabClickAction implements Function0 {
    public final int variant;
    public final Function1 onTabClick;
    public final HomeNavigationTab tab;

    public CoreTabBarTabClickAction(Function1 onTabClick, HomeNavigationTab tab, int variant) {
        this.variant = variant;
        this.onTabClick = onTabClick;
        this.tab = tab;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        HomeNavigationTab tab = this.tab;
        Function1 onTabClick = this.onTabClick;
        // Both cases run the same steps, so the variant passed to the constructor does not change
        // what a click does.
        switch (variant) {
            case 0:
                {
                    float tabBarDimension = CoreTabBarKt.tabBarDimension;
                    onTabClick.invoke(tab);
                    return unit;
                }
            default:
                {
                    float tabBarDimension = CoreTabBarKt.tabBarDimension;
                    onTabClick.invoke(tab);
                    return unit;
                }
        }
    }
}
