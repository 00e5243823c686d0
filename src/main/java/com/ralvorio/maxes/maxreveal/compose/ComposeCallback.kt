package com.ralvorio.maxes.maxreveal.compose

import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.fragment.app.FragmentTransaction
import com.ralvorio.graphql.models.GetPromotionsQuery
import com.ralvorio.maxes.maxreveal.v2.LottieState
import com.ralvorio.onboarding.multiproduct.productselector.ui.YouAreInFragment
import com.ralvorio.onboarding.survey.OnboardingSurveyFragment
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.promotions.domain.models.PlacementId
import com.ralvorio.promotions.domain.models.Promotion
import com.ralvorio.promotions.domain.models.PromotionUIEvent
import com.ralvorio.ratings.data.AppRatingSheetInteractionEvent
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.util.extensions.setDefaultAnimations
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * One class serves many unrelated lambdas. callbackId picks the branch, and the caller must pass
 * the input type that branch casts to, or the cast throws ClassCastException.
 */
internal class ComposeCallback<in T, out R>(private val callbackId: Int) : (T) -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: T): R {
        // The branch result is cast unchecked to R. Branches yielding Unit fit only callers whose
        // R is Unit, and id 1 fits only callers expecting a LottieState.
        return when (callbackId) {
            0 -> {
                p1 as SemanticsPropertyReceiver
                p1.testTagsAsResourceId = true
                Unit
            }

            1 -> {
                // Restores a LottieState from its saved list form
                p1 as List<Any?>
                LottieState(
                    p1[0] as Boolean,
                    p1[1] as Float,
                    p1[2] as Float,
                    p1[3] as Float
                ).apply {
                    // These assignments store the raw list values after construction, replacing
                    // whatever the constructor derived from them.
                    isPlaying = p1[0] as Boolean
                    progress = p1[1] as Float
                    endProgress = p1[2] as Float
                    speed = p1[3] as Float
                }
            }

            2 -> {
                p1 as BottomSheetBehavior<*>
                p1.isDraggable = false
                Unit
            }

            3 -> {
                p1 as BottomSheetBehavior<*>
                p1.isDraggable = false
                Unit
            }

            4 -> {
                p1 as BottomSheetBehavior<*>
                p1.isDraggable = false
                Unit
            }

            5 -> {
                p1 as OnBackPressedCallback
                Unit
            }

            6 -> {
                p1 as BottomSheetBehavior<*>
                p1.isHideable = true
                p1.skipCollapsed = true
                Unit
            }

            7 -> {
                // The success result carries no value, so only a local log line is written.
                p1 as Void?
                LoggerManagers.getManager().log(LogLevel.Info, "startSmsRetriever() success", listOf(LoggerType.LOCAL))
                Unit
            }

            8 -> {
                p1 as FragmentTransaction
                // Added without a back stack entry, so a back press does not pop this fragment
                // off.
                p1.add(2131362419, OnboardingSurveyFragment())
                Unit
            }

            9 -> {
                p1 as BottomSheetBehavior<*>
                p1.isHideable = true
                p1.skipCollapsed = true
                Unit
            }

            10 -> {
                p1 as FragmentTransaction
                p1.replace(2131362419, YouAreInFragment(), null)
                // The entry is named by YouAreInFragment.TAG so it can be found or popped by that
                // name.
                p1.addToBackStack(YouAreInFragment.CLASS_NAME)
                Unit
            }

            11 -> {
                p1 as FragmentTransaction
                val fragment = RoutingComponent.getNavigator()
                    .createFragment(FragmentKey.EarningsMethod.EnterAddress(false))
                // The back stack entry takes the fragment's simple class name.
                p1.addToBackStack(fragment.javaClass.simpleName)
                p1.setDefaultAnimations()
                p1.replace(2131362419, fragment, null)
                Unit
            }

            12 -> {
                p1 as FragmentTransaction
                val fragment = RoutingComponent.getNavigator()
                    .createFragment(FragmentKey.DebitCardScanner)
                p1.replace(2131362419, fragment, null)
                p1.addToBackStack(fragment.javaClass.simpleName)
                Unit
            }

            13 -> {
                p1 as OnBackPressedCallback
                Unit
            }

            14 -> {
                p1 as BottomSheetBehavior<*>
                p1.isDraggable = false
                Unit
            }

            15 -> {
                p1 as BottomSheetBehavior<*>
                p1.isDraggable = false
                Unit
            }

            16 -> {
                p1 as String
                // Passes the name through instead of Unit.
                p1
            }

            17 -> {
                p1 as String
                p1
            }

            18 -> {
                p1 as OnBackPressedCallback
                // A disabled callback is skipped, so later back presses go to the next enabled
                // callback or to the default handling.
                p1.isEnabled = false
                Unit
            }

            19 -> {
                p1 as GetPromotionsQuery.Offer
                // Returns the offer's id rather than Unit.
                p1.listingId
            }

            20 -> {
                p1 as PromotionUIEvent
                // Only the type is checked; the event is otherwise ignored.
                Unit
            }

            21 -> {
                p1 as Promotion<*>
                p1.offerId
            }

            22 -> {
                p1 as PromotionUIEvent
                Unit
            }

            23 -> {
                p1 as Promotion<*>
                p1.offerId
            }

            24 -> {
                p1 as PromotionUIEvent
                Unit
            }

            25 -> {
                p1 as PlacementId
                p1.value
            }

            26 -> {
                p1 as BottomSheetBehavior<*>
                p1.isDraggable = false
                Unit
            }

            27 -> {
                p1 as AppRatingSheetInteractionEvent
                Unit
            }

            28 -> {
                p1 as String
                Unit
            }

            else -> {
                // Every id not matched above, including any above 28, lands here and expects an
                // AppRatingSheetInteractionEvent.
                p1 as AppRatingSheetInteractionEvent
                Unit
            }
        } as R
    }
}
