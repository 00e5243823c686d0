/*
 * Click handler that forwards a Link's URL to an onClick callback; the variant value selects a
 * switch branch, but all four branches make the same call, so behavior does not depend on it.
 */
package com.ralvorio.balanceshieldv4.autotransfersettings.ui.compose;

import com.ralvorio.configvars.model.Link;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OpenLinkAction implements Function0 {
    public final Function1 onClick;
    public final int switching_field;
    /**
     * Dereferenced on every invoke, so a null link throws NullPointerException when the action
     * fires, not when it is built.
     */
    public final Link value;

    public OpenLinkAction(Function1 onClick, Link link, int variant) {
        this.switching_field = variant;
        this.onClick = onClick;
        this.value = link;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                this.onClick.invoke(this.value.getUrl());
                return Unit.INSTANCE;
            case 1:
                this.onClick.invoke(this.value.getUrl());
                return Unit.INSTANCE;
            case 2:
                this.onClick.invoke(this.value.getUrl());
                return Unit.INSTANCE;
            default:
                this.onClick.invoke(this.value.getUrl());
                return Unit.INSTANCE;
        }
    }
}
