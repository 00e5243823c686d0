/*
 * Dispatches a two-argument call by caseIndex. Cases 0 and 2, and any other index except 1, read
 * the arguments as a Composer and an Int and call loadingView, SettingsDebitCardInputContent or
 * LoadingContent. Case 1 only casts a TextFieldValue and a Boolean. Every case returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.lightningspeed.fragments.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.functions.Function2

// The first constructor argument is not used.
class ComposableContentLambda(ignored: Int, val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The no-argument constructor selects case 1, which casts its arguments and has no other
     * effect.
     */
    constructor() : this(0, 1)

    @Suppress("UNUSED_VARIABLE")
    override fun invoke(p1: Any?, p2: Any?): Any =
        when (caseIndex) {
            0 -> { val composer = p1 as Composer
                p2 as Int
                // The incoming Int is not forwarded; updateChangedFlags(1) is passed instead.
                loadingView(updateChangedFlags(1), composer)
                Unit }
            1 -> { p1 as TextFieldValue
                p2 as Boolean
                Unit }
            2 -> { val composer = p1 as Composer
                p2 as Int
                SettingsDebitCardInputContent(updateChangedFlags(1), composer)
                Unit }
            else -> { val composer = p1 as Composer
                p2 as Int
                LoadingContent(updateChangedFlags(1), composer)
                Unit }
        }
}
