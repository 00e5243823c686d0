/*
 * Groups the files for one upload with their document type and optional paystub details.
 */
package com.ralvorio.fileupload.data

import com.ralvorio.fileupload.paystub.data.PaystubInfoData

data class UploadRequest(
    val type: FileUploadType,
    val list: List<UploadFileRequest>,
    val metaData: PaystubInfoData? = null
)
