package com.ralvorio.fileupload.timesheet

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

object TimesheetUploadConfigVars {

    /**
     * Read from dynamic content. Falls back to true when no remote value is set.
     */
    val pdfUploadEnabled: Boolean by Configurable(
        defaultValue = true,
        name = "timesheet_file_upload_pdf_enabled",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    /**
     * The remote key names a page limit. Falls back to 5 when no remote value is set.
     */
    val maxPdfSize: Int by Configurable(
        defaultValue = 5,
        name = "timesheet_upload_pdf_pages_limit",
        sourceType = ConfigurationSourceType.DynamicContent
    )
}
