/*
 * Declares a scanning contract that ties a camera preview view to a lifecycle owner and reports
 * back through CallBack.
 */
package com.ralvorio.ui.util.cardscanner

import android.content.Context
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.ralvorio.core.exceptions.RalvorioException

interface CardScanner {

    /**
     * This returns nothing, so results and failures reach the caller only through callBack.
     */
    fun startScanning(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        previewView: PreviewView,
        callBack: CallBack
    )

    interface CallBack {
        fun onError(exception: RalvorioException)
        fun onScanResult(status: Int, index: Int, cardNumber: String)
    }
}
