package com.landemex.ui.widgets;

import timber.log.Timber;

/**
 * The debug heads-up display: the legacy network logging hands it one line per response (the time
 * the request took and its path). The lines go to the debug log.
 */
public final class HUDView {
    private static final String TAG = "HUD";

    private HUDView() {
    }

    public static void addMessage(String message) {
        Timber.tag(TAG).d(message);
    }
}
