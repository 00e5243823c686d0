/*
 * Holds the request body for updating personal details (legal name, date of birth, social security
 * number, mailing address, email, phone and an optional funnel type), with JSON keys fixed by
 * Gson's SerializedName annotations. Its companion object also carries two static helpers that do
 * not touch the request fields. One runs a staggered scale animation over a list of Animatable
 * values. The other looks up or lazily creates the debug menu component in the context's
 * ComponentManager.
 */
package com.ralvorio.network.earninaccount.model

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import com.landemex.debug.di.DaggerDebugMenuComponent
import com.landemex.debug.di.DebugMenuComponent
import com.ralvorio.cashout.tip.usecase.ShouldShowTipConfirmationSheetUseCase
import com.ralvorio.di.ComponentManager
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.network.home.model.UserBankResponse
import com.ralvorio.savingsv2.activitydetail.TransactionDetail
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The funnel type defaults to null, so callers may omit it when building the request.
 */
public data class UpdateRalvorioAccountPersonalDetailsRequest constructor(
    @SerializedName("legalFirstName")
    val legalFirstName: String,
    @SerializedName("legalLastName")
    val legalLastName: String,
    @SerializedName("dateOfBirth")
    val dateOfBirth: String,
    @SerializedName("socialSecurityNumber")
    val socialSecurityNumber: String,
    @SerializedName("address")
    val address: MailingAddress,
    @SerializedName("email")
    val email: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("ralvorioAccountFunnelType")
    val ralvorioAccountFunnelType: RalvorioAccountFunnelType? = null,
) {
    companion object {
        // Staggered wave: each star waits in proportion to its index, then scales up and back down.
        @JvmStatic
        @JvmName("StarRatingView\$animateStars")
        suspend fun animateStars(
            waveDelay: Long,
            scales: List<Animatable<Float, AnimationVector1D>>,
            smoothTween: TweenSpec<Float>,
            starIndex: Int,
        ) {
            // coroutineScope suspends until every launched child finishes, so animateStars returns
            // only after the last star settles, and cancelling the caller cancels all pending
            // stars.
            coroutineScope {
                // Only indices below starIndex animate: 0 launches nothing, and starIndex must not
                // exceed scales.size or indexing throws.
                for (index in 0 until starIndex) {
                    launch {
                        // With waveDelay 100, star 0 starts at once and star 2 starts after 200
                        // ms.
                        delay(index * waveDelay)
                        scales[index].animateTo(1.5f, smoothTween)
                        // animateTo suspends until the target is reached, so the return to 1.0
                        // starts only after the 1.5 peak.
                        scales[index].animateTo(1.0f, smoothTween)
                    }
                }
            }
        }

        // Returns the cached debug menu component, building and registering it on first use.
        @JvmStatic
        fun getDebugMenuComponent(context: Context): DebugMenuComponent {
            // The context must implement ComponentManagerProvider, or this cast throws
            // ClassCastException.
            val componentManager: ComponentManager = (context as ComponentManagerProvider).componentManager
            // The elvis branch builds only when no component is registered, and the dependencies
            // come from the same manager.
            return componentManager.getComponent(DebugMenuComponent::class.java)
                ?: DaggerDebugMenuComponent.builder()
                    .libConfigVarsComponent(UserBankResponse.getLibConfigVarsComponent(componentManager, context))
                    .authenticationDataComponent(
                        ShouldShowTipConfirmationSheetUseCase.getAuthenticationDataComponent(componentManager, context)
                    )
                    .appDataComponent(TransactionDetail.getAppDataComponent(componentManager))
                    .build()
                    .also { componentManager.addComponent(it) }
        }
    }
}
