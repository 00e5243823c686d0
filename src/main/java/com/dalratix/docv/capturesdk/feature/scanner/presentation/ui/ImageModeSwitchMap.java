/*
 * Maps ImageMode ordinals to branch numbers, marking only DEBUG with 1 and leaving every other
 * mode at 0.
 */
package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui;

import com.dalratix.docv.capturesdk.feature.scanner.data.ImageMode;

// Маппинг режима изображения
public abstract class ImageModeSwitchMap {
    public static final int[] $SwitchMap$com$dalratix$docv$capturesdk$feature$scanner$data$ImageMode;

    static {
        // The length equals the number of modes, so the ordinal of any mode is a valid index.
        int[] map = new int[ImageMode.values().length];
        try {
            map[ImageMode.DEBUG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dalratix$docv$capturesdk$feature$scanner$data$ImageMode = map;
    }
}
