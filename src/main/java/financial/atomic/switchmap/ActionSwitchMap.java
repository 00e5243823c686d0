/*
 * The table is sized from TransactEvent.values() at class load, so every current ordinal is a
 * valid index, and any event not listed keeps 0.
 */
package financial.atomic.switchmap;

import financial.atomic.transact.TransactEvent;

/**
 * Maps event ordinals to switch case indexes.
 */
public abstract class ActionSwitchMap {
    public static final int[] $SwitchMap$financial$atomic$transact$TransactEvent;

    static {
        int[] is = new int[TransactEvent.values().length];
        // Each store sits in its own try block, so a constant absent at run time throws
        // NoSuchFieldError, which is caught and leaves only that slot at 0; if CLOSE were missing,
        // the other seven would still get 2 through 8.
        try {
            is[TransactEvent.CLOSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransactEvent.INTERACTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransactEvent.OPEN_URL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransactEvent.DATA_REQUEST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransactEvent.FINISH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransactEvent.LAUNCH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransactEvent.TASK_STATUS_UPDATE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransactEvent.AUTH_STATUS_UPDATE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$financial$atomic$transact$TransactEvent = is;
    }
}
