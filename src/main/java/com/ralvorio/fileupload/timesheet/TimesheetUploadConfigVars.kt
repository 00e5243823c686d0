/*
 * Holds two timesheet upload settings, each declared through Configurable with a value, a key and
 * the DynamicContent source.
 */
package com.ralvorio.fileupload.timesheet

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

object TimesheetUploadConfigVars {

    val pdfUploadEnabled: Boolean by Configurable(
        true,
        "timesheet_file_upload_pdf_enabled",
        ConfigurationSourceType.DynamicContent
    )

    val maxPdfSize: Int by Configurable(
        5,
        "timesheet_upload_pdf_pages_limit",
        ConfigurationSourceType.DynamicContent
    )
}
