/*
 * The two one-shot signals the fragment observes: continue the flow, or simply close.
 */
package com.ralvorio.cashout.whytipexplanation.ui

internal sealed class WhyTipEvent {
    object ContinueFlow : WhyTipEvent()
    object CloseWhyTip : WhyTipEvent()
}
