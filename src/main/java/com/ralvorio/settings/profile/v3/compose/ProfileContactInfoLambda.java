/*
 * Wraps one of two composables in MyProfileScreenKt as a two-argument function, replaying the
 * captured state, action and changed flags when it is called with a Composer.
 */
package com.ralvorio.settings.profile.v3.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.settings.profile.v2.ProfileContactInfoViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileContactInfoLambda implements Function2 {
    /**
     * Zero selects MyProfileScreenKt.a and any other value selects MyProfileScreenKt.b, and both
     * get the same arguments.
     */
    public final int variant;
    public final ProfileContactInfoViewState state;
    public final Function0 action;
    public final int changed;

    public ProfileContactInfoLambda(ProfileContactInfoViewState state, Function0 action, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.action = action;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Sets the lowest bit of the stored changed flags before updateChangedFlags: a
                // stored 6 becomes 7, while a stored 7 stays 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MyProfileScreenKt.a(this.state, this.action, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MyProfileScreenKt.b(this.state, this.action, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
