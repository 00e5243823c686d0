package com.ralvorio.notificationcenter.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.notificationcenter.models.Notification;
import com.ralvorio.notificationcenter.models.NotificationUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one NotificationItem call, so the composable can run again with the same
 * inputs and a given Composer.
 */
public final class NotificationItemContentLambda implements Function2 {
    public final int $listPosition;
    public final String $title;
    public final String body;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;
    public final NotificationUiModel.Action action;
    public final String ctaText;
    public final String icon;
    public final Function0 isContentReady;
    public final Modifier isPlaceholderMode;
    public final Function0 onClick;
    public final String onDismiss;
    public final String onReady;
    public final Notification.Icon subtitle;
    public final boolean testTag;

    public NotificationItemContentLambda(int listPosition, String title, String body, String onReady, Notification.Icon subtitle, boolean testTag, NotificationUiModel.Action action, String ctaText, Function0 onClick, Modifier isPlaceholderMode, String icon, Function0 isContentReady, String onDismiss, int changedFlags, int changedFlags2, int defaultFlags) {
        this.$listPosition = listPosition;
        this.$title = title;
        this.body = body;
        this.onReady = onReady;
        this.subtitle = subtitle;
        this.testTag = testTag;
        this.action = action;
        this.ctaText = ctaText;
        this.onClick = onClick;
        this.isPlaceholderMode = isPlaceholderMode;
        this.icon = icon;
        this.isContentReady = isContentReady;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on in the first flag word only, e.g. 6 becomes 7; the second word gets
        // no such bit.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // Arguments go in constructor order. When adding or moving one, match by position rather
        // than by field name.
        NotificationItemKtKt.NotificationItem(this.$listPosition, this.$title, this.body, this.onReady, this.subtitle, this.testTag, this.action, this.ctaText, this.onClick, this.isPlaceholderMode, this.icon, this.isContentReady, this.onDismiss, composer, updatedFlags, updatedFlags2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
