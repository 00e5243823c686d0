/*
 * Holds remotely configurable settings for paystub upload, each read from dynamic content under a
 * key with a built-in default.
 */
package com.ralvorio.fileupload.paystub

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object PaystubUploadConfigVars {
    /**
     * Defaults to 5 and is the number shown in the too-large PDF modal body.
     */
    val maxPdfSize: Int by
        Configurable(
            5, "paystub_upload_pdf_pages_limit",
            ConfigurationSourceType.DynamicContent,
        )
    /**
     * Defaults to true and decides whether the chooser sheet offers PDF upload.
     */
    val pdfUploadEnabled: Boolean by
        Configurable(
            true,
            "paystub_file_upload_pdf_enabled",
            ConfigurationSourceType.DynamicContent,
        )
}
