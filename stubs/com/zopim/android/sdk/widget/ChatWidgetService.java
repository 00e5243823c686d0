/*
 * Stand-in for com.zopim.android.sdk.widget.ChatWidgetService of the Zopim (Zendesk Chat v1) SDK,
 * which no registry serves: the floating chat widget, which the app only switches off.
 */
package com.zopim.android.sdk.widget;

public final class ChatWidgetService {
    private static volatile boolean disabled;

    private ChatWidgetService() {
    }

    public static void disable() {
        disabled = true;
    }

    public static boolean isDisabled() {
        return disabled;
    }
}
