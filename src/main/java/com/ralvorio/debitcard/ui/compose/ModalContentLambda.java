/*
 * Captures the arguments of one of three modal-style composables so the call can be replayed later
 * with a Composer and a changed mask. The constructor stores three StringData values, a Function0
 * and the caller's $changed flags, and invoke forwards them in that same order to the target
 * chosen by $variant. Variant 0 calls the RenderModal in this package, variant 1 calls the
 * onboarding refresh tile, and any other value calls the RenderModal from the jobchange package.
 */
package com.ralvorio.debitcard.ui.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.home.view.levelup.cards.compose.RalvoRioCardOnboardingRefreshTileKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModalContentLambda implements Function2 {
    public final int $variant;
    public final StringData state;
    public final StringData body;
    public final StringData image;
    public final Function0 viewModel;
    public final int $changed;

    public ModalContentLambda(StringData state, StringData body, StringData image, Function0 viewModel, int changed, int variant) {
        this.$variant = variant;
        this.state = state;
        this.body = body;
        this.image = image;
        this.viewModel = viewModel;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$variant) {
            case 0:
                Composer $composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The second argument is only cast, never used. The flags come from the captured
                // $changed with bit 0 set, so 6 becomes 7 and 7 stays 7 before they pass through
                // updateChangedFlags.
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                RenderModalKt.RenderModal(this.state, this.body, this.image, this.viewModel, $composer, $changed);
                return Unit.INSTANCE;
            case 1:
                Composer $composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int $changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                RalvoRioCardOnboardingRefreshTileKt.RalvoRioCardOnboardingRefreshTile(this.state, this.body, this.image, this.viewModel, $composer2, $changed2);
                return Unit.INSTANCE;
            default:
                Composer $composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int $changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                com.ralvorio.jobchange.ui.compose.shared.RenderModalKt.RenderModal(this.state, this.body, this.image, this.viewModel, $composer3, $changed3);
                return Unit.INSTANCE;
        }
    }
}
