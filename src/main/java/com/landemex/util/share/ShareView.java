/*
 * Callbacks a view implements for the share flow: fetching a share code, showing it, reporting a
 * failure to fetch it, and launching a share Intent.
 */
package com.landemex.util.share;

import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * Used for Share feature
 */
public interface ShareView {

    void showFetchingShareCode();

    void showShareCode(@NonNull String shareCode);

    void showUnableToFetchShareCode();

    void openShareIntent(@NonNull Intent launchableIntent);

}
