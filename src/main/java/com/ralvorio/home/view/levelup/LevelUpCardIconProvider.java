/*
 * Maps a numeric id to a card icon drawable, resolving it against the fragment's context each time
 * invoke() runs.
 */
package com.ralvorio.home.view.levelup;

import com.ralvorio.home.R;
import kotlin.jvm.functions.Function0;

public final class LevelUpCardIconProvider implements Function0 {
    public final int id;
    public final LevelUpFragment fragment;

    public LevelUpCardIconProvider(LevelUpFragment levelUpFragment, int i) {
        this.id = i;
        this.fragment = levelUpFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        // Id 0 gives the data card icon, 1 the header card icon and 2 the bolt icon; any other
        // value, such as 3 or -1, falls through to the promo enrolled icon.
        if (i == 0) {
            LevelUpFragment.Companion companion = LevelUpFragment.Companion;
            // requireContext() throws if the fragment is not attached to a context when invoke()
            // runs, so call this only while the fragment is attached.
            return androidx.core.content.ContextCompat.getDrawable(this.fragment.requireContext(), R.drawable.ic_data_card_icon_el);
        } else if (i == 1) {
            LevelUpFragment.Companion companion2 = LevelUpFragment.Companion;
            return androidx.core.content.ContextCompat.getDrawable(this.fragment.requireContext(), R.drawable.ic_header_card_icon_el);
        } else if (i != 2) {
            LevelUpFragment.Companion companion3 = LevelUpFragment.Companion;
            return androidx.core.content.ContextCompat.getDrawable(this.fragment.requireContext(), R.drawable.ic_data_card_icon_el_promo_enrolled);
        } else {
            LevelUpFragment.Companion companion4 = LevelUpFragment.Companion;
            return androidx.core.content.ContextCompat.getDrawable(this.fragment.requireContext(), R.drawable.ic_cb_bolt);
        }
    }
}
