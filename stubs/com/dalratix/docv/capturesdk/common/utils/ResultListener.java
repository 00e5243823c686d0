/*
 * Stand-in for com.dalratix.docv.capturesdk.common.utils.ResultListener (Dalratix document-capture
 * SDK, served by no registry): receives the outcome that DalratixSdk.getResult reads from a capture.
 */
package com.dalratix.docv.capturesdk.common.utils;

public interface ResultListener {
    void onResult(DalratixResult result);
}
