/*
 * Maps each StorageScope ordinal to a fixed case label, so UNSCOPED (ordinal 0) gets 1, APP_ID
 * (ordinal 1) gets 3 and USER_ID (ordinal 2) gets 2. A constant missing at runtime raises
 * NoSuchFieldError, which is ignored, and its slot stays 0.
 */
package io.smooch.core.facade;

public abstract class ScopeSwitchMap {

    public static final int[] $SwitchMap$io$smooch$core$facade$StorageScope = new int[StorageScope.values().length];

    static {
        try {
            $SwitchMap$io$smooch$core$facade$StorageScope[StorageScope.UNSCOPED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$io$smooch$core$facade$StorageScope[StorageScope.USER_ID.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$io$smooch$core$facade$StorageScope[StorageScope.APP_ID.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
    }
}
