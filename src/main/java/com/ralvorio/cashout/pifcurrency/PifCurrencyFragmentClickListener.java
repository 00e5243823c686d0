/*
 * Handles clicks on the PIF currency fragment, where the action number picks one of three view
 * model calls. Action 0 opens custom tip, 1 increments the person count, and any other value
 * decrements it, with the last two also giving a vibration tick.
 */
package com.ralvorio.cashout.pifcurrency;

import android.view.View;

import com.ralvorio.ui.util.VibratorUtils;

public final class PifCurrencyFragmentClickListener implements View.OnClickListener {

    public final int action;

    public final PifCurrencyFragment fragment;

    public PifCurrencyFragmentClickListener(PifCurrencyFragment pifCurrencyFragment, int action) {
        this.action = action;
        this.fragment = pifCurrencyFragment;
    }

    @Override
    public final void onClick(View view) {
        PifCurrencyFragment pifCurrencyFragment;
        switch (this.action) {
            case 0:
                PifCurrencyFragment.Companion companion = PifCurrencyFragment.Companion;
                pifCurrencyFragment = this.fragment;
                // Case 0 breaks instead of returning, so it falls through to the custom-tip call
                // after the switch. The other branches return early and never reach that call.
                break;
            case 1:
                PifCurrencyFragment.Companion companion2 = PifCurrencyFragment.Companion;
                PifCurrencyFragment pifCurrencyFragment2 = this.fragment;
                pifCurrencyFragment2.getViewModel().onIncrementPersonCount();
                VibratorUtils.INSTANCE.vibrateTick(pifCurrencyFragment2.getActivity());
                return;
            default:
                PifCurrencyFragment.Companion companion3 = PifCurrencyFragment.Companion;
                PifCurrencyFragment pifCurrencyFragment3 = this.fragment;
                pifCurrencyFragment3.getViewModel().onDecrementPersonCount();
                VibratorUtils.INSTANCE.vibrateTick(pifCurrencyFragment3.getActivity());
                return;
        }
        pifCurrencyFragment.getViewModel().onCustomTipClicked();
    }
}
