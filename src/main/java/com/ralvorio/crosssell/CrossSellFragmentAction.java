package com.ralvorio.crosssell;

import com.ralvorio.data.cross.sell.model.CrossSellDetails;
import com.ralvorio.promotions.domain.models.PromotionUIEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of three fragment callbacks chosen by kind: 0 returns the host activity as the
 * fragment's Listener, 1 handles a dismissal, and any other value finishes the host activity. Only
 * kind 0 returns something other than Unit.
 */
public final class CrossSellFragmentAction
        implements Function0 {

    public final int kind;
    public final CrossSellFragment fragment;

    public CrossSellFragmentAction(
            CrossSellFragment crosssellfragment,
            int i
    ) {
        kind = i;
        fragment = crosssellfragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
            {
                CrossSellFragment.Companion companion = CrossSellFragment.Companion;
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // and the cast fails if the activity does not implement Listener.
                return (CrossSellFragment.Listener) fragment.requireActivity();
            }

            case 1:
            {
                CrossSellFragment.Companion companion = CrossSellFragment.Companion;
                CrossSellViewModel viewModel = fragment.getViewModel();
                CrossSellDetails details = viewModel.getCurrentDetails();
                // Tracking and the Dismissed offer event need the current details; the listener
                // below is notified even when details is null.
                if (details != null) {
                    viewModel.getCrossSellManager().trackDismissed(details);
                    viewModel.sendOfferEvent(PromotionUIEvent.Type.Dismissed, details.getType());
                }
                CrossSellFragment.Listener listener = fragment.getListener();
                if (listener != null) {
                    listener.onDismissed();
                }
                return unit;
            }

            default:
            {
                CrossSellFragment.Companion companion = CrossSellFragment.Companion;
                fragment.requireActivity().finish();
                return unit;
            }
        }
    }
}
