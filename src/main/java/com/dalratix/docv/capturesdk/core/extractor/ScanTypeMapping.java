/*
 * Builds once, when the class loads, a table indexed by ScanType ordinal that gives four constants
 * the case numbers 1 to 4.
 */
package com.dalratix.docv.capturesdk.core.extractor;

import com.dalratix.docv.capturesdk.core.pipeline.model.ScanType;

/**
 * Maps each {@link ScanType} ordinal to its case index for switch statements.
 */
public abstract class ScanTypeMapping {
    public static final int[] $SwitchMap$com$dalratix$docv$capturesdk$core$pipeline$model$ScanType;

    static {
        int[] map = new int[ScanType.values().length];
        try {
            // Each entry has its own try, so a constant missing at run time skips only its own
            // entry. Skipped and unlisted ordinals stay 0 and match no case.
            map[ScanType.LICENSE_FRONT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScanType.LICENSE_BACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScanType.PASSPORT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScanType.SELFIE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dalratix$docv$capturesdk$core$pipeline$model$ScanType = map;
    }
}
