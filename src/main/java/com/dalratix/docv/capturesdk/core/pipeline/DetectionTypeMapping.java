/*
 * Builds once, when the class loads, a table indexed by DetectionType ordinal that gives six
 * constants the case numbers 1 to 6, for switches that branch on a stable number.
 */
package com.dalratix.docv.capturesdk.core.pipeline;

import com.dalratix.docv.capturesdk.core.processor.model.DetectionType;

/**
 * Maps each {@link DetectionType} ordinal to its case index for switch statements.
 */
public abstract class DetectionTypeMapping {
    public static final int[] $SwitchMap$com$dalratix$docv$capturesdk$core$processor$model$DetectionType;

    static {
        // The table is sized from values(), so every ordinal has a slot. Ordinals not assigned
        // below stay 0 and match no case.
        int[] map = new int[DetectionType.values().length];
        try {
            // Each try lets a constant missing at run time skip only its own entry.
            map[DetectionType.CORNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DetectionType.BLUR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DetectionType.GLARE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[DetectionType.BRIGHTNESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[DetectionType.SELFIE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[DetectionType.BARCODE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dalratix$docv$capturesdk$core$processor$model$DetectionType = map;
    }
}
