/*
 * Turns the reentry screen's two button clicks into events on a LiveData, choosing them from a
 * Variant passed in at creation through Dagger assisted injection. The variant also fixes the
 * product label once, during construction.
 */
package com.ralvorio.onboarding.productonboardingreentry

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.platform.services.analytics.TrackingManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.parcelize.Parcelize

class ProductOnboardingReentryViewModel @AssistedInject constructor(
    internal val trackingManager: TrackingManager,
    @Assisted private val variant: Variant,
) : ViewModel() {

    sealed class Variant : Parcelable {
        @Parcelize
        data class FinishSettingUp(
            val enrollmentProduct: EnrollmentProduct
        ) : Variant()
    }

    @AssistedFactory
    interface Factory {
        fun create(
            variant: Variant
        ): ProductOnboardingReentryViewModel
    }

    private val mutableState = MutableLiveData<Unit>()
    val state: MutableLiveData<Unit> = mutableState

    /**
     * MutableLiveData keeps its last value, so an observer that subscribes later receives the most
     * recent event again.
     */
    private val mutableEvents = MutableLiveData<ProductOnboardingReentryEvent>()
    val events: LiveData<ProductOnboardingReentryEvent> = mutableEvents

    /** Continues the onboarding of the product this screen was opened for. */
    fun onPrimaryCtaClicked() {
        // Any product other than EarlyPay, not only CashOut, maps to the Cash Out continue event.
        mutableEvents.value = when (variant) {
            is Variant.FinishSettingUp -> when (variant.enrollmentProduct) {
                EnrollmentProduct.EarlyPay -> ProductOnboardingReentryEvent.ContinueWithEarlyPayOnboarding
                else -> ProductOnboardingReentryEvent.ContinueWithCashOutOnboarding
            }
        }
    }

    /**
     * Emits the same event for every variant.
     */
    fun onSecondaryCtaClicked() {
        mutableEvents.value = ProductOnboardingReentryEvent.ViewOtherServices
    }

    /**
     * Computed once at construction; products without a fixed label fall back to their name
     * property.
     */
    val productLabel: String = when (variant) {
        is Variant.FinishSettingUp -> when (variant.enrollmentProduct) {
            EnrollmentProduct.CashOut -> "Cash Out"
            EnrollmentProduct.EarlyPay -> "Early Pay"
            else -> variant.enrollmentProduct.name
        }
    }

    companion object
}
