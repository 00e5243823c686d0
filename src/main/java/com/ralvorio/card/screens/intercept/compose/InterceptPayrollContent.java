/*
 * Compose restart lambda that calls one of four small composables again, each taking an int and
 * one payload object. payload is stored as Object, and its real type is tied to classId: Integer
 * for 0, LeaderboardRecord for 1, StringData for 2, and PaycheckStatus for any other value. A
 * mismatched pair fails with a ClassCastException inside invoke.
 */
package com.ralvorio.card.screens.intercept.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.core.design.compose.ui.component.leaderboard.LeaderboardRecord;
import com.ralvorio.core.design.compose.ui.component.leaderboard.LeaderboardSectionKt;
import com.ralvorio.ddupgrade.payroll.compose.PayrollEarlyPayExplainerScreenKt;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.home.data.levelup.earninpayroll.RalvoRioPayrollCardModel;
import com.ralvorio.home.view.levelup.cards.earninpayroll.compose.RalvoRioPayrollCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InterceptPayrollContent implements Function2 {
    public final int classId;
    public final Object payload;
    public final int index;
    public final int changed;

    /**
     * General constructor. The fourth argument becomes classId, and index and changed come from
     * the second and third arguments.
     */
    public InterceptPayrollContent(Object obj, int i, int i2, int i3) {
        this.classId = i3;
        this.index = i;
        this.payload = obj;
        this.changed = i2;
    }

    /**
     * Fixes classId at 2 for the payroll info item. The argument order here is index, changed,
     * payload.
     */
    public InterceptPayrollContent(int i, int i2, StringData stringData) {
        this.classId = 2;
        this.payload = stringData;
        this.index = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                LivePayInterceptScreenKt.BodyText(this.index, (Integer) this.payload, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                LeaderboardSectionKt.RecordRow(this.index, (LeaderboardRecord) this.payload, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // InfoItem takes the payload before the index, unlike the other three targets.
                PayrollEarlyPayExplainerScreenKt.InfoItem((StringData) this.payload, this.index, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                RalvoRioPayrollCardKt.PaycheckStatusLabel(this.index, (RalvoRioPayrollCardModel.PaycheckStatus) this.payload, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
