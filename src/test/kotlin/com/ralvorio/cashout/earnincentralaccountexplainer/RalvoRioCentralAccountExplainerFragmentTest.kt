package com.ralvorio.cashout.earnincentralaccountexplainer

import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.routing.FragmentKey
import com.ralvorio.tracking.models.ScreenContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The explainer key as OnboardViewModel's central-account steps build it, resolved by the fragment's resolver.
@RunWith(RobolectricTestRunner::class)
class RalvoRioCentralAccountExplainerFragmentTest {

    @Test
    fun onboardingKeyReachesTheFragmentArguments() {
        val product = EnrollmentProduct.values().last()
        val context = ScreenContext.values().last()
        val key = FragmentKey.RalvoRioCentralAccountExplainer(enrollmentProduct = product, screenContext = context)
        val fragment = RalvoRioCentralAccountExplainerFragment.createFragment(key) as RalvoRioCentralAccountExplainerFragment
        assertEquals(product, fragment.enrollmentProduct)
        val args = fragment.requireArguments()
        assertEquals(context, args.getSerializable("screenContext"))
        assertFalse(args.getBoolean("WITH_AUTOMATIC_ENROLLMENT_KEY", true))
    }
}
