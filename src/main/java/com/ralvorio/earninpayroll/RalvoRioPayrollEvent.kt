package com.ralvorio.earninpayroll

import com.ralvorio.core.exceptions.RalvorioException

/**
 * Events for the payroll screen. A download ends in either DownloadSuccess with a URI string or
 * DownloadFailure with an RalvorioException.
 */
public sealed class RalvoRioPayrollEvent {
    public object ShowLoading : RalvoRioPayrollEvent()
    public object LaunchBankConnection : RalvoRioPayrollEvent()
    public data class DisplayPdf(val url: String, val fileName: String, val productName: String) :
        RalvoRioPayrollEvent()
    public data class DisplayWebView(val url: String) : RalvoRioPayrollEvent()
    public data class DownloadSuccess(val fileUriString: String, val fileName: String) : RalvoRioPayrollEvent()
    public data class DownloadFailure(val error: RalvorioException) : RalvoRioPayrollEvent()
}
