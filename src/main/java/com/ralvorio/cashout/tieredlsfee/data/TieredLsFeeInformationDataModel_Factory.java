/*
 * Supplies a new information data model on every get call. The one shared factory instance is
 * reached through a holder class that the JVM initializes on the first getInstance call.
 */
package com.ralvorio.cashout.tieredlsfee.data;

import dagger.internal.Factory;

public final class TieredLsFeeInformationDataModel_Factory implements Factory {

    public static final class InstanceHolder {
        public static final TieredLsFeeInformationDataModel_Factory INSTANCE = new TieredLsFeeInformationDataModel_Factory();

        private InstanceHolder() {
        }
    }

    public static TieredLsFeeInformationDataModel_Factory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so each call returns a distinct object.
        return new TieredLsFeeInformationDataModel();
    }
}
