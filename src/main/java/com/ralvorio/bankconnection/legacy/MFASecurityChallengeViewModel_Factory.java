/*
 * Supplies one shared instance through a nested holder class. The JVM creates that instance
 * lazily, on the first getInstance call.
 */
package com.ralvorio.bankconnection.legacy;

public final class MFASecurityChallengeViewModel_Factory {
    public static MFASecurityChallengeViewModel_Factory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static final class InstanceHolder {
        public static final MFASecurityChallengeViewModel_Factory INSTANCE = new MFASecurityChallengeViewModel_Factory();

        private InstanceHolder() {}
    }
}
