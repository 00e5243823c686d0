/*
 * Stateless factory with no dependencies, exposed as a single shared instance. create always
 * returns the object held by the nested InstanceHolder, which the JVM builds on its first access.
 */
package com.ralvorio.earnings.howearningswork;

public final class HowRalvorioWorksViewModel_Factory {

    public static final class InstanceHolder {
        public static final HowRalvorioWorksViewModel_Factory INSTANCE = new HowRalvorioWorksViewModel_Factory();

        private InstanceHolder() {
        }
    }

    public static HowRalvorioWorksViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }
}
