/*
 * Maps each ScanType ordinal to a branch number, 1 to 4 for license front, license back, passport
 * and selfie, and fills the table once when the class is first loaded.
 */
package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui;

import com.dalratix.docv.capturesdk.core.pipeline.model.ScanType;

// Маппинг типов сканирования
public abstract class ScanTypeSwitchMap {
    public static final int[] $SwitchMap$com$dalratix$docv$capturesdk$core$pipeline$model$ScanType;

    static {
        // Slots default to 0, and a constant absent at run time is skipped by its NoSuchFieldError
        // catch, so it also stays 0.
        int[] map = new int[ScanType.values().length];
        try {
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
