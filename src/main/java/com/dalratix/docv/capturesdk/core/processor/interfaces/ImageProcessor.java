/*
 * Contract for a processor that turns a Bitmap and a CaptureType into a non-null ProcessOutput and
 * may fail with IOException, plus a release() method that returns nothing.
 */
package com.dalratix.docv.capturesdk.core.processor.interfaces;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.dalratix.docv.capturesdk.core.pipeline.model.CaptureType;
import com.dalratix.docv.capturesdk.core.processor.model.ProcessOutput;

import java.io.IOException;

public interface ImageProcessor {

    @NonNull
    ProcessOutput process(@NonNull Bitmap bitmap, @NonNull CaptureType captureType) throws IOException;

    void release();
}
