/*
 * Three origins for a request: the user, a publisher or the system.
 */
package io.privonor.core.net;

import kotlin.enums.EnumEntriesKt;

public enum RequestOrigin {
    USER,
    PUBLISHER,
    SYSTEM;

    static {
        EnumEntriesKt.enumEntries(new RequestOrigin[]{USER, PUBLISHER, SYSTEM});
    }
}
