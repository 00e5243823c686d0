/*
 * Loads a paystub image from a local file path, re-encodes it as JPEG, attaches the pay frequency
 * and pay dates, and uploads it, reporting the result to an optional listener. Control passes from
 * uploadCompressedPaystubData into the image loader's completion callback, then into
 * ImageUploadUtil.uploadImage, whose success or error callback is forwarded to the listener. The
 * companion maps each pay frequency value to a display label.
 */
package com.landemex.models.viewmodel

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.landemex.core.ActiveHours
import com.landemex.util.ImageUploadUtil
import com.welmetor.swagger.model.PaystubData
import com.welmetor.swagger_v2.model.ImageUpload
import com.ralvorio.core.exceptions.RalvorioException
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener
import java.io.ByteArrayOutputStream
import java.io.File
import java.math.BigDecimal
import java.util.Date

class UploadPaystubViewModel {
    /**
     * Read only when an upload finishes, not when it starts; if it is null at that moment, the
     * result is silently dropped.
     */
    var listener: Listener? = null

    interface Listener {
        fun onUploadPaystubSuccess()
        fun onError(exception: RalvorioException)
    }

    fun uploadCompressedPaystubData(path: String, payFrequencyEnum: PaystubData.PayFrequencyEnum,
                                    customFrequency: String, payDates: List<Date>) {
        // Decompressing image from file path and upload it
        ActiveHours.getInstance().imageLoader.loadImage(Uri.fromFile(File(path)).toString(),
            object: SimpleImageLoadingListener() {
                // Only completion is overridden, so if the image fails to load or is cancelled, no
                // upload happens and the listener hears nothing.
                override fun onLoadingComplete(imageUri: String?, view: View?, loadedImage: Bitmap?) {
                    super.onLoadingComplete(imageUri, view, loadedImage)

                    // Quality 100 is the highest JPEG setting; if loadedImage is null, nothing is
                    // written and an empty array goes on to the upload.
                    val byteArray = ByteArrayOutputStream().use { bos ->
                        loadedImage?.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                        bos.toByteArray()
                    }

                    // Pay dates are sent as epoch milliseconds
                    val payDatesBigDecimal = payDates.map { BigDecimal.valueOf(it.time) }

                    val info = PaystubData()
                    info.payFrequency = payFrequencyEnum
                    info.customPayFrequency = customFrequency
                    info.payDates = payDatesBigDecimal

                    ImageUploadUtil.uploadImage(byteArray, ImageUpload.ImageType.Paystub, info, object: ImageUploadUtil.ImageUploadListener {
                        override fun uploadSuccess() {
                            listener?.onUploadPaystubSuccess()
                        }

                        override fun uploadError(exception: RalvorioException) {
                            listener?.onError(exception)
                        }
                    })
                }
            }
        )
    }

    companion object {
        /**
         * The when is exhaustive over the enum, so a new frequency value fails compilation until
         * it gets a label here.
         */
        fun getStringForFrequencyEnum(payFrequencyEnum: PaystubData.PayFrequencyEnum): String {
            return when (payFrequencyEnum) {
                PaystubData.PayFrequencyEnum.Weekly -> "Weekly"
                PaystubData.PayFrequencyEnum.BiWeekly -> "Bi-weekly (Once every 2 weeks)"
                PaystubData.PayFrequencyEnum.SemiMonthly -> "Semi-monthly (twice a month)"
                PaystubData.PayFrequencyEnum.Monthly -> "Monthly"
                PaystubData.PayFrequencyEnum.Other -> "Other"
            }
        }

        /**
         * Labels follow values() order, so position i in the list matches values()[i] and can be
         * mapped back to the enum by index.
         */
        fun getFrequencyLabels(): List<String> {
            val frequencyStrings: MutableList<String> = mutableListOf()
            for (payFrequencyEnum in PaystubData.PayFrequencyEnum.values()) {
                frequencyStrings.add(getStringForFrequencyEnum(payFrequencyEnum))
            }
            return frequencyStrings
        }
    }
}
