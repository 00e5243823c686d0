/*
 * Supplies one colour or drawable from the fragment's resources, chosen by the index fixed at
 * construction. It is a Kotlin Function0, so the lookup happens only when invoke is called.
 * Indexes 0 and 2 yield a colour boxed as Integer, and 1, 3 and 4 yield a Drawable. Every other
 * index falls to the default drawable.
 */
package com.ralvorio.cashout.customtip;

import kotlin.jvm.functions.Function0;

public final class CustomTipResourceSupplier implements Function0 {

    public final CustomTipSheetFragment fragment;
    public final int index;


    public CustomTipResourceSupplier(CustomTipSheetFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CustomTipSheetFragment fragment = this.fragment;
        switch (this.index) {
            case 0:
                CustomTipSheetFragment.Companion companion = CustomTipSheetFragment.Companion;
                return Integer.valueOf(fragment.getResources().getColor(2131099894, null));
            case 1:
                CustomTipSheetFragment.Companion companion2 = CustomTipSheetFragment.Companion;
                return fragment.getResources().getDrawable(2131232064, null);
            case 2:
                CustomTipSheetFragment.Companion companion3 = CustomTipSheetFragment.Companion;
                return Integer.valueOf(fragment.getResources().getColor(2131099975, null));
            case 3:
                CustomTipSheetFragment.Companion companion4 = CustomTipSheetFragment.Companion;
                return fragment.getResources().getDrawable(2131232811, null);
            case 4:
                CustomTipSheetFragment.Companion companion5 = CustomTipSheetFragment.Companion;
                return fragment.getResources().getDrawable(2131232797, null);
            // Any index outside 0 to 4, including negative ones, lands here.
            default:
                CustomTipSheetFragment.Companion companion6 = CustomTipSheetFragment.Companion;
                return fragment.getResources().getDrawable(2131232063, null);
        }
    }
}
