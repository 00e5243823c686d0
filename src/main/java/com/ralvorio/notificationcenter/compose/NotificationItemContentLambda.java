/*
 * Re-runs the NotificationItem composable with arguments captured at construction, taking a
 * Composer and a flag integer as its two call arguments. The fields hold a snapshot of every
 * NotificationItem parameter plus three flag words. Invoke passes them back in the same order, so
 * a recomposition repeats the original call with the same values.
 */
package com.ralvorio.notificationcenter.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.notificationcenter.models.Notification;
import com.ralvorio.notificationcenter.models.NotificationUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NotificationItemContentLambda implements Function2 {
    public final int $listPosition;
    public final String $title;
    public final String content;
    /**
     * This is the first changed-flag word, and invoke sets its lowest bit before passing it on.
     */
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * Passed through to NotificationItem untouched.
     */
    public final int defaultFlags;
    public final NotificationUiModel.Action action;
    public final String ctaLabel;
    public final String shortDate;
    public final Function0 onCtaClick;
    public final Modifier modifier;
    public final Function0 onRowClick;
    public final String imageUrl;
    public final String date;
    public final Notification.Icon icon;
    public final boolean isRead;

    /**
     * The parameter order matches the NotificationItem call, not the field declaration order.
     */
    public NotificationItemContentLambda(int listPosition, String title, String content, String date, Notification.Icon icon, boolean isRead, NotificationUiModel.Action action, String ctaLabel, Function0 onRowClick, Modifier modifier, String shortDate, Function0 onCtaClick, String imageUrl, int changedFlags, int changedFlags2, int defaultFlags) {
        this.$listPosition = listPosition;
        this.$title = title;
        this.content = content;
        this.date = date;
        this.icon = icon;
        this.isRead = isRead;
        this.action = action;
        this.ctaLabel = ctaLabel;
        this.onRowClick = onRowClick;
        this.modifier = modifier;
        this.shortDate = shortDate;
        this.onCtaClick = onCtaClick;
        this.imageUrl = imageUrl;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The lowest bit is set on the first word only. For example, changedFlags 6 becomes 7
        // before updateChangedFlags runs, while the second word is converted without it.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        NotificationItemKtKt.NotificationItem(this.$listPosition, this.$title, this.content, this.date, this.icon, this.isRead, this.action, this.ctaLabel, this.onRowClick, this.modifier, this.shortDate, this.onCtaClick, this.imageUrl, composer, updatedFlags, updatedFlags2, this.defaultFlags);
        // Returns Unit because the Function2 contract requires an object result.
        return Unit.INSTANCE;
    }
}
