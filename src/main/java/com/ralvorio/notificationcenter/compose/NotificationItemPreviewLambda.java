package com.ralvorio.notificationcenter.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * invoke does nothing beyond the class initialization; the value read is unused and Unit is always
 * returned.
 */
public final class NotificationItemPreviewLambda implements Function0 {
    @Override
    public final Object invoke() {
        // Reading the static field forces the singleton lambda class to initialize
        Object instance = ComposableSingletons$NotificationItemKt$1.INSTANCE;
        return Unit.INSTANCE;
    }
}
