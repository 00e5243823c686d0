package com.ralvorio.ui.util.cardscanner

/** Hands one scanned card to the callback, in the callback's (year, month, number) order. */
internal class DocumentCaptureProcessor(
    private val callback: CardScanner.CallBack,
    private val creditCardNumber: String,
    private val expirationYear: Int,
    private val expirationMonth: Int,
) : Runnable {
    override fun run() {
        callback.onScanResult(expirationYear, expirationMonth, creditCardNumber)
    }
}
