/*
 * Lists the navigation outcomes the savings home flow can emit; because the class is sealed, a
 * when over it must handle every case. Only some cases carry data: an enrollment product, an
 * onboarding event, a user data string or a showIntro flag.
 */
package com.ralvorio.savings.models

import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct

sealed class HomeSavingsNavigationEvent {
    object Onboarding : HomeSavingsNavigationEvent()
    data class MultiProductOnboarding(val enrollmentProduct: EnrollmentProduct) :
        HomeSavingsNavigationEvent()

    object NeedsKyc : HomeSavingsNavigationEvent()
    object KycHardFailed : HomeSavingsNavigationEvent()
    object NeedsAppUpdate : HomeSavingsNavigationEvent()
    /**
     * A plain class rather than a data class, so two instances compare equal only when they are
     * the same object.
     */
    class OnboardingComplete(val onboardingEvent: OnboardingEvent) : HomeSavingsNavigationEvent()
    class ReturningUser(val userData: String) : HomeSavingsNavigationEvent()
    data class OnboardingCancelled(val showIntro: Boolean) : HomeSavingsNavigationEvent()
    object ClosedAccount : HomeSavingsNavigationEvent()

}
