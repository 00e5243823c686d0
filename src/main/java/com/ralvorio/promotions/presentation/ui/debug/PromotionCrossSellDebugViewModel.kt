/*
 * Runs the post-cashout promotions use case on request and turns its outcome into a one-shot event
 * for an observing screen. launchActivePromo starts a coroutine in viewModelScope, waits for
 * execute(), and then posts one of three events through setSingleEventValue. It posts
 * LaunchPromotion when both placement and promotion are present, NoPromotionAvailable when either
 * is null, and FetchError when the call fails.
 */
package com.ralvorio.promotions.presentation.ui.debug

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Try
import com.ralvorio.promotions.domain.models.LayoutAttributes
import com.ralvorio.promotions.domain.models.Promotion
import com.ralvorio.promotions.domain.usecases.postcashout.PostCashoutPromotionsResult
import com.ralvorio.promotions.domain.usecases.postcashout.PostCashoutPromotionsUseCase
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.launch

class PromotionCrossSellDebugViewModel(
    private val postCashoutPromotionsUseCase: PostCashoutPromotionsUseCase
) : ViewModel() {

    /**
     * Only this class writes to this holder, and observers get the read-only events view.
     */
    private val mutableEvents = MutableLiveData<SingleEvent<PromotionCrossSellDebugEvent>>()
    val events: LiveData<SingleEvent<PromotionCrossSellDebugEvent>> = mutableEvents

    fun launchActivePromo() {
        viewModelScope.launch {
            when (val promoResult = postCashoutPromotionsUseCase.execute()) {
                is Try.Success<*> -> {
                    // The Success branch matches a star-projected type, so its value has to be
                    // cast back to the result type.
                    val result = promoResult.value as PostCashoutPromotionsResult
                    val placement = result.placement
                    // Generics are erased at runtime, so this cast does not check that the
                    // promotion really has cross-sell layout attributes.
                    @Suppress("UNCHECKED_CAST")
                    val promotion = result.eligiblePromotion as Promotion<LayoutAttributes.CrossSellLayoutAttributes>?
                    if (placement != null && promotion != null) {
                        mutableEvents.setSingleEventValue(
                            PromotionCrossSellDebugEvent.LaunchPromotion(
                                placement = placement,
                                eligiblePromotion = promotion
                            )
                        )
                    } else {
                        // Reached when the call succeeded but placement, promotion, or both are
                        // null.
                        mutableEvents.setSingleEventValue(PromotionCrossSellDebugEvent.NoPromotionAvailable)
                    }
                }
                is Try.Failure -> {
                    // The exception message can be null, and it is passed on as it is.
                    mutableEvents.setSingleEventValue(
                        PromotionCrossSellDebugEvent.FetchError(promoResult.exception.message)
                    )
                }
            }
        }
    }

    interface Factory {
        fun create(): PromotionCrossSellDebugViewModel
    }
}
