/*
 * Read-only details snapshot: changes go through copy(), and only nextTransfer may be null.
 */
package com.landemex.savings.automation

import com.landemex.savings.models.AutoSaveSchedule
import com.landemex.savings.models.AutomatedTipEvent

data class AutoSaveDetailsState(
    val tipJarName: String,
    val nextTransfer: AutomatedTipEvent?,
    val automatedRule: AutoSaveSchedule
)
