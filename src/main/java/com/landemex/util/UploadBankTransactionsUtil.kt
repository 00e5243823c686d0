/*
 * Takes the Intent returned from a photo pick and, when it carries a URI, opens a preview fragment
 * for that image on the back stack.
 */
package com.landemex.util

import android.content.Intent
import com.landemex.tracking.AHTracking
import com.landemex.ui.activities.AbstractSupportActivity
import com.landemex.ui.fragments.home.FragBankTransactionPhotoPreview

object UploadBankTransactionsUtil {

    fun uploadChosenBankTransactionsPhoto(act: AbstractSupportActivity, resultData: Intent?) {
        // A null intent and a null URI each log their own event and stop, so no preview opens.
        if(resultData == null) {
            AHTracking.logEvent("UploadBankTransactionNullResultIntent")
            return
        }
        val uri = resultData.data
        if(uri == null) {
            AHTracking.logEvent("UploadBankTransactionNullUri")
            return
        }
        val frag = FragBankTransactionPhotoPreview.newInstance(uri)
        act.replaceFragment_ToBackStack(frag)
    }

}
