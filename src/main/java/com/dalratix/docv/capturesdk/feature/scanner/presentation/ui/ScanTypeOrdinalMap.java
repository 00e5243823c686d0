/*
 * Builds a table from ScanType ordinal to branch number: LICENSE_FRONT is 1, LICENSE_BACK is 2,
 * PASSPORT is 3 and SELFIE is 4. Its contents match ScanTypeSwitchMap entry for entry.
 */
package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui;

import com.dalratix.docv.capturesdk.core.pipeline.model.ScanType;

// Маппинг ordinal типа сканирования → номер ветки switch
public abstract class ScanTypeOrdinalMap {
    public static final int[] $SwitchMap$com$dalratix$docv$capturesdk$core$pipeline$model$ScanType;

    static {
        // Any ScanType constant not listed keeps 0, so it matches none of the four numbered
        // branches.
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
