/*
 * Remote-configurable settings for the upload flow. Each value is read through Configurable from
 * dynamic content, with defaults of 5 and true.
 */
package com.ralvorio.fileupload.banktransaction

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object BankTransactionUploadConfigVars {
    val maxPdfSize: Int by Configurable(
        5,
        "file_upload_pdf_pages_limit",
        ConfigurationSourceType.DynamicContent,
    )

    val pdfUploadEnabled: Boolean by Configurable(
        true,
        "bank_transactions_file_upload_pdf_enabled",
        ConfigurationSourceType.DynamicContent,
    )
}
