/*
 * A no-argument callback that closes the held ManageAutopayActivity by calling finish and returns
 * Unit, so it can be passed wherever a Kotlin Function0 is expected.
 */
package com.ralvorio.card.screens.autopay.manage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ManageAutopayFinishAction implements Function0 {
    public final ManageAutopayActivity activity;

    public ManageAutopayFinishAction(ManageAutopayActivity manageAutopayActivity) {
        this.activity = manageAutopayActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ManageAutopayActivity.Companion companion = ManageAutopayActivity.Companion;
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
