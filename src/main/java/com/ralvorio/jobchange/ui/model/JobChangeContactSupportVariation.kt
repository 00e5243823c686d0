/*
 * Lists three variations that can be used only within this module.
 */
package com.ralvorio.jobchange.ui.model

internal enum class JobChangeContactSupportVariation {
    DDA_PAID_VIA_CHECK,

    LBA_PAID_VIA_CHECK,

    DDA_PAID_NORMALLY,
}
