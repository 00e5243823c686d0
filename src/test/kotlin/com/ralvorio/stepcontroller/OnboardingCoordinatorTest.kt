package com.ralvorio.stepcontroller

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingCoordinatorTest {
    private val steps = listOf(
        OnboardingStep(Steps.Kyc.value), OnboardingStep(Steps.ProgressAnimationCashOut1.value, isOverridden = true)
    )

    @Test
    fun stepsAreWalkedForwardAndBackWithoutLeavingTheEnds() {
        val coordinator = OnboardingCoordinator(steps)
        assertNull(coordinator.currentStep())
        assertEquals("kyc", coordinator.next()!!.id)
        assertTrue(coordinator.next()!!.isProgressAnimation())
        assertNull(coordinator.next())
        assertEquals("progress_animation_cash_out_1", coordinator.currentStep()!!.id)
        assertEquals("kyc", coordinator.prev()!!.id)
        assertNull(coordinator.prev())
        assertNull(coordinator.prev())
        assertEquals("kyc", coordinator.next()!!.id)
    }

    @Test
    fun aParceledCoordinatorResumesAtItsStep() {
        val coordinator = OnboardingCoordinator(steps).apply { next(); next() }
        val parcel = Parcel.obtain()
        coordinator.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val restored = OnboardingCoordinator.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertTrue(restored.currentStep()!!.isOverridden)
        assertEquals("kyc", restored.prev()!!.id)
    }
}
