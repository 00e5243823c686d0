/*
 * Hands out one shared factory instance. create always returns the same object, which the JVM
 * builds lazily when InstanceHolder is first loaded.
 */
package com.ralvorio.cashout.receipt;

public final class CashOutReceiptAnalyticsTracker_Factory {

    public static final class InstanceHolder {
        public static final CashOutReceiptAnalyticsTracker_Factory INSTANCE = new CashOutReceiptAnalyticsTracker_Factory();

        private InstanceHolder() {
        }
    }

    public static CashOutReceiptAnalyticsTracker_Factory create() {
        return InstanceHolder.INSTANCE;
    }
}
