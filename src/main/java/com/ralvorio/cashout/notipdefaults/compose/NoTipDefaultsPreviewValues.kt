package com.ralvorio.cashout.notipdefaults.compose

import com.ralvorio.core.models.Cents

/*
    No tip defaults values are in cents
 */
internal object NoTipDefaultsPreviewValues {
    /**
     * Cents(200) is two dollars.
     */
    val values = listOf(Cents(200), Cents(400), Cents(600))
}
