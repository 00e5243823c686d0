/*
 * Sealed set of one-off signals from the learn-more sheet: close, show privacy policy, show terms.
 */
package com.ralvorio.creditmonitoring.onboarding.learnmore.data

public sealed class LearnMoreEvent {
    object CloseButtonClicked : LearnMoreEvent()
    object ShowPrivacyPolicy: LearnMoreEvent()
    object ShowTos: LearnMoreEvent()
}
