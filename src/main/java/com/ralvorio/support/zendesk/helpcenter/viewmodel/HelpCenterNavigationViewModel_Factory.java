/*
 * Holds a single shared factory instance, created when InstanceHolder is first loaded through
 * create().
 */
package com.ralvorio.support.zendesk.helpcenter.viewmodel;

public final class HelpCenterNavigationViewModel_Factory {
    public static HelpCenterNavigationViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static final class InstanceHolder {
        public static final HelpCenterNavigationViewModel_Factory INSTANCE = new HelpCenterNavigationViewModel_Factory();

        private InstanceHolder() {
        }
    }
}
