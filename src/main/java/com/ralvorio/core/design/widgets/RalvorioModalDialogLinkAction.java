/*
 * A no-argument callback for a link in the dialog body. It reports the link's URL to the dialog's
 * listener, together with the request code and bundle captured at construction. It does not
 * dismiss the dialog, so the dialog stays open after a link tap.
 */
package com.ralvorio.core.design.widgets;

import android.os.Bundle;

import com.ralvorio.core.design.models.BodyLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RalvorioModalDialogLinkAction implements Function0 {
    public final RalvorioModalDialog dialog;
    public final int requestCode;
    public final BodyLink bodyLink;
    public final Bundle bundle;

    public RalvorioModalDialogLinkAction(RalvorioModalDialog ralvorioModalDialog, int requestCode, BodyLink bodyLink, Bundle bundle) {
        this.dialog = ralvorioModalDialog;
        this.requestCode = requestCode;
        this.bodyLink = bodyLink;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke() {
        RalvorioModalDialog.Companion companion = RalvorioModalDialog.Companion;
        RalvorioModalDialog.Listener listener = this.dialog.getListener();
        if (listener != null) {
            // The URL is read from the BodyLink on each invoke. With no listener set, getUrl is
            // not called and the tap does nothing.
            String url = this.bodyLink.getUrl();
            listener.onBodyLinkClick(this.requestCode, this.bundle, url);
        }
        return Unit.INSTANCE;
    }
}
