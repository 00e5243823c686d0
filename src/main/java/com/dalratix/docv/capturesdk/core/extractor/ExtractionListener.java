package com.dalratix.docv.capturesdk.core.extractor;

import com.dalratix.docv.capturesdk.core.extractor.model.ExtractionResult;

/**
 * Implemented by callers that take extractor output, one ExtractionResult per callback.
 */
public interface ExtractionListener {

    /**
     * Callback method invoked when result available
     *
     * @param result Extracted result
     * @param done   extractor completed its work or not
     */
    void onExtracted(ExtractionResult result, boolean done);
}
