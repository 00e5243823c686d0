/*
 * Builds a fixed table that turns each DetectionCallback ordinal into a branch number from 1 to
 * 17, following the order of the entries below rather than the enum's own order. The table is
 * filled once, in the static initializer, when the class is first used, and is then read through
 * the public array by code that switches on these numbers.
 */
package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui;

import com.dalratix.docv.capturesdk.feature.scanner.data.DetectionCallback;

// Маппинг коллбэков детекции
public abstract class DetectionCallbackSwitchMap {
    public static final int[] $SwitchMap$com$dalratix$docv$capturesdk$feature$scanner$data$DetectionCallback;

    static {
        // There is one slot per enum constant, and a constant with no entry here keeps the default
        // 0, so it matches none of the numbered branches.
        int[] map = new int[DetectionCallback.values().length];
        try {
            // Each assignment sits in its own try, so a constant missing at run time skips only
            // its own slot instead of failing the whole initializer.
            map[DetectionCallback.LOW_BRIGHTNESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DetectionCallback.GLARE_DETECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // For example, if BLUR_DETECTED has ordinal 2, then map[2] becomes 3, wherever the
            // constant sits in the enum.
            map[DetectionCallback.BLUR_DETECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[DetectionCallback.CORNER_DETECTION_FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[DetectionCallback.BARCODE_NOT_FOUND.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[DetectionCallback.FACE_NOT_FOUND.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[DetectionCallback.FACE_TOO_SMALL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[DetectionCallback.FACE_ORIENTATION_WRONG.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[DetectionCallback.READY_FOR_SELFIE_CAPTURE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[DetectionCallback.FACE_AT_LEFT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[DetectionCallback.FACE_AT_RIGHT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[DetectionCallback.FACE_AT_UP.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[DetectionCallback.FACE_AT_DOWN.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[DetectionCallback.FACE_IS_BIG.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            map[DetectionCallback.CAPTURING.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            map[DetectionCallback.DOCUMENT_TOO_CLOSE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            map[DetectionCallback.NOT_PROCESSING.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every slot is set, and being final it never points to
        // another array.
        $SwitchMap$com$dalratix$docv$capturesdk$feature$scanner$data$DetectionCallback = map;
    }
}
