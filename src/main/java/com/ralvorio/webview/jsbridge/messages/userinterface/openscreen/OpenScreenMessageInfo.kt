package com.ralvorio.webview.jsbridge.messages.userinterface.openscreen

import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.ProductStatusModelV2

object OpenScreenMessageInfo {
    /**
     * Neither product enrolled and no express deposit account, as the V1 check in
     * NativeApiV1TimesheetUploadApi reads the older status model.
     */
    @JvmStatic
    fun isBasicAccount(prodStatus: ProductStatusModelV2): Boolean =
        prodStatus.depositAccountStatus.enrollmentStatus == ProductEnrollmentStatus.NeverEnrolled &&
            !prodStatus.depositAccountStatus.isExpress &&
            prodStatus.cardStatus.enrollmentStatus == ProductEnrollmentStatus.NeverEnrolled
}
