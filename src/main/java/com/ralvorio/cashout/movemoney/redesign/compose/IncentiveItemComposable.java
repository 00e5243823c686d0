/*
 * Holds the arguments of one of two composable calls and replays that call each time Compose
 * invokes it with a Composer. Each constructor fixes classId and places its arguments into shared
 * slots. The slots target and extra carry different types per constructor, and invoke casts them
 * back according to classId. A slot filled by one constructor and read by the other branch would
 * therefore throw ClassCastException, so the field layout and the two branches of invoke must
 * change together.
 */
package com.ralvorio.cashout.movemoney.redesign.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralvorio.design_system.resources.ImageData;
import com.ralvorio.home.data.levelup.ddupgrade.IncentiveDescription;
import com.ralvorio.home.view.levelup.cards.earlypayincentives.compose.DdIncentivesAlertCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition callback shared by RichListItem (classId 0) and DdIncentivesAlertCard (classId 1).
public final class IncentiveItemComposable implements Function2 {
    public final int classId;
    public final String text;
    public final String secondaryText;
    public final int number;
    public final boolean flag;
    /**
     * Holds a Modifier when classId is 0 and an IncentiveDescription when classId is 1, and invoke
     * casts it to match.
     */
    public final Object target;
    public final Function0 action;
    public final String tertiaryText;
    /**
     * Holds an ImageData when classId is 0 and the second Function0 when classId is 1.
     */
    public final Object extra;
    public final String extraText;
    /**
     * Caller's changed flags. invoke sets bit 0 on this value before passing it to
     * updateChangedFlags, while changed1 is forwarded as it is.
     */
    public final int changed;
    public final int changed1;

    public IncentiveItemComposable(String text, String secondaryText, int number, boolean flag, Modifier modifier, Function0 action, String tertiaryText, ImageData image, String extraText, int changed, int changed1) {
        this.classId = 0;
        this.text = text;
        this.secondaryText = secondaryText;
        this.number = number;
        this.flag = flag;
        this.target = modifier;
        this.action = action;
        this.tertiaryText = tertiaryText;
        this.extra = image;
        this.extraText = extraText;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Parameters arrive in a different order than the RichListItem constructor's, but they land in
     * the same named slots, so invoke only needs to know classId.
     */
    public IncentiveItemComposable(String text, String secondaryText, String tertiaryText, IncentiveDescription description, int number, String extraText, Function0 action, boolean flag, Function0 secondaryAction, int changed, int changed1) {
        this.classId = 1;
        this.text = text;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.target = description;
        this.number = number;
        this.extraText = extraText;
        this.action = action;
        this.flag = flag;
        this.extra = secondaryAction;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.classId;
        // ORed into changed, so bit 0 is always set; for example, changed 6 becomes 7 before
        // updateChangedFlags.
        int recomposeFlag = 1;
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                RichListItemKt.RichListItem(this.text, this.secondaryText, this.number, this.flag, (Modifier) this.target, this.action, this.tertiaryText, (ImageData) this.extra, this.extraText, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | recomposeFlag), this.changed1);
                return unit;
            // Any classId other than 0 reaches this branch, and the constructors shown set only 1
            // here.
            default:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                DdIncentivesAlertCardKt.DdIncentivesAlertCard(this.text, this.secondaryText, this.tertiaryText, (IncentiveDescription) this.target, this.number, this.extraText, this.action, this.flag, (Function0) this.extra, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | recomposeFlag), this.changed1);
                return unit;
        }
    }
}
