/*
 * Sends a click on an alert button to the alert view's listener, picking the callback from the
 * index given at construction; the listener is fetched from the view on every click, so a listener
 * set or cleared later still applies.
 */
package com.ralvorio.ui.widgets.alert;

import android.view.View;

public final class AlertButtonClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final AlertView alertView;
    public final AlertToastData toastData;

    public AlertButtonClickListener(AlertView toastView, AlertToastData alertToastData, int index) {
        this.actionIndex = index;
        this.alertView = toastView;
        this.toastData = alertToastData;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 calls onAlertAction; any other value, including negatives, calls onAlertClose;
        // with no listener the click is ignored.
        switch (this.actionIndex) {
            case 0:
                if (this.alertView.getListener() != null) {
                    this.alertView.getListener().onAlertAction(toastData);
                    break;
                }
                break;
            default:
                if (this.alertView.getListener() != null) {
                    this.alertView.getListener().onAlertClose(toastData);
                    break;
                }
                break;
        }
    }
}
