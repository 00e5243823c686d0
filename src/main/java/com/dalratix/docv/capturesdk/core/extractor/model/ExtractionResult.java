/*
 * Common base for extraction results, carrying one public, settable ScanType that subclasses
 * inherit.
 */
package com.dalratix.docv.capturesdk.core.extractor.model;

import com.dalratix.docv.capturesdk.core.pipeline.model.ScanType;

public abstract class ExtractionResult {
    public ScanType scanType;
}
