package com.ralvorio.home.view.levelup.cardproviders.earlypay

import java.time.format.DateTimeFormatter
import java.util.Locale

class EarlyPayPaycheckTileTracker {

    private companion object {
        /**
         * Formats dates as unpadded month, zero-padded day and two-digit year, with a US locale.
         */
        val dateFormatter = DateTimeFormatter.ofPattern("M-dd-yy", Locale.US)
    }

}
