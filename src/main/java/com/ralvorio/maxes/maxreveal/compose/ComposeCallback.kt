/*
 * Packs many small callbacks into one function class: the constructor's callbackId picks which
 * branch invoke runs, so a given instance always acts as one fixed lambda. Each branch casts the
 * untyped argument to the type it expects and then acts on it, for example by setting bottom-sheet
 * flags, building a fragment transaction, writing a log line or changing a back callback. It then
 * returns either Unit or a value read from the argument, and that result is cast to R. A non-null
 * argument of the wrong type for the id fails with ClassCastException.
 */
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
 * The in T and out R variance lets one instance stand where a lambda taking a subtype of T, or
 * returning a supertype of R, is expected.
 */
internal class ComposeCallback<in T, out R>(private val callbackId: Int) : (T) -> R {
    /**
     * The cast of the when result to R is unchecked because of erasure, so a mismatched R surfaces
     * only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: T): R {
        return when (callbackId) {
            0 -> {
                // Exposes this node's test tags as resource ids, so view-based UI test tools can
                // see them.
                argument as SemanticsPropertyReceiver
                argument.testTagsAsResourceId = true
                Unit
            }

            1 -> {
                // Restores a LottieState from its saved list form
                argument as List<Any?>
                // The constructor clamps end to 0..1 and progress to 0..end, but apply then writes
                // the raw list values back, so the saved values win. For [true, 0.9f, 0.5f, 1f],
                // the constructor sets progress to 0.5f and apply resets it to 0.9f. The index
                // order must match the save order of LottieState.Saver, and a list shorter than
                // four throws.
                LottieState(
                    argument[0] as Boolean,
                    argument[1] as Float,
                    argument[2] as Float,
                    argument[3] as Float
                ).apply {
                    isPlaying = argument[0] as Boolean
                    progress = argument[1] as Float
                    endProgress = argument[2] as Float
                    speed = argument[3] as Float
                }
            }

            2 -> {
                // Ids 2, 3, 4, 14, 15 and 26 share this body, which stops the user from dragging
                // the sheet.
                argument as BottomSheetBehavior<*>
                argument.isDraggable = false
                Unit
            }

            3 -> {
                argument as BottomSheetBehavior<*>
                argument.isDraggable = false
                Unit
            }

            4 -> {
                argument as BottomSheetBehavior<*>
                argument.isDraggable = false
                Unit
            }

            5 -> {
                // Ids 5 and 13 only cast the callback and return Unit, leaving it unchanged.
                argument as OnBackPressedCallback
                Unit
            }

            6 -> {
                argument as BottomSheetBehavior<*>
                // With both flags set, the sheet can be hidden and goes from expanded straight to
                // hidden, skipping the collapsed state; id 9 does the same.
                argument.isHideable = true
                argument.skipCollapsed = true
                Unit
            }

            7 -> {
                // Logs at Info level to the LOCAL logger type only; the Void? argument carries
                // nothing.
                argument as Void?
                LoggerManagers.getManager().log(LogLevel.Info, "startSmsRetriever() success", listOf(LoggerType.LOCAL))
                Unit
            }

            8 -> {
                argument as FragmentTransaction
                // Adds on top of whatever already sits in container 2131362419, the same container
                // ids 10 to 12 use, and creates no back-stack entry, so Back does not undo it.
                argument.add(2131362419, OnboardingSurveyFragment())
                Unit
            }

            9 -> {
                argument as BottomSheetBehavior<*>
                argument.isHideable = true
                argument.skipCollapsed = true
                Unit
            }

            10 -> {
                argument as FragmentTransaction
                // Replaces everything in that container, unlike id 8's add; the null tag means the
                // fragment can't be found by tag.
                argument.replace(2131362419, YouAreInFragment(), null)
                // The entry is named by YouAreInFragment.CLASS_NAME so it can be found or popped by
                // that name.
                argument.addToBackStack(YouAreInFragment.CLASS_NAME)
                Unit
            }

            11 -> {
                argument as FragmentTransaction
                // The fragment comes from the routing navigator, so its back-stack name is the
                // runtime class's simple name rather than a fixed constant as in id 10.
                val fragment = RoutingComponent.getNavigator()
                    .createFragment(FragmentKey.EarningsMethod.EnterAddress(false))
                argument.addToBackStack(fragment.javaClass.simpleName)
                // Only this transaction applies setDefaultAnimations; id 12 builds the same kind
                // of replace without it.
                argument.setDefaultAnimations()
                argument.replace(2131362419, fragment, null)
                Unit
            }

            12 -> {
                argument as FragmentTransaction
                val fragment = RoutingComponent.getNavigator()
                    .createFragment(FragmentKey.DebitCardScanner)
                argument.replace(2131362419, fragment, null)
                argument.addToBackStack(fragment.javaClass.simpleName)
                Unit
            }

            13 -> {
                argument as OnBackPressedCallback
                Unit
            }

            14 -> {
                argument as BottomSheetBehavior<*>
                argument.isDraggable = false
                Unit
            }

            15 -> {
                argument as BottomSheetBehavior<*>
                argument.isDraggable = false
                Unit
            }

            16 -> {
                argument as String
                // Passes the name through instead of Unit.
                argument
            }

            17 -> {
                argument as String
                argument
            }

            18 -> {
                argument as OnBackPressedCallback
                // Once disabled, the dispatcher skips this callback, so the next enabled one or
                // the default behaviour handles Back.
                argument.isEnabled = false
                Unit
            }

            19 -> {
                // Ids 19, 21, 23 and 25 map their argument to a single identifying field instead
                // of returning Unit.
                argument as GetPromotionsQuery.Offer
                argument.listingId
            }

            20 -> {
                // Ids 20, 22, 24, 27 and 28 only check the argument's type and return Unit.
                argument as PromotionUIEvent
                Unit
            }

            21 -> {
                argument as Promotion<*>
                argument.offerId
            }

            22 -> {
                argument as PromotionUIEvent
                Unit
            }

            23 -> {
                argument as Promotion<*>
                argument.offerId
            }

            24 -> {
                argument as PromotionUIEvent
                Unit
            }

            25 -> {
                argument as PlacementId
                argument.value
            }

            26 -> {
                argument as BottomSheetBehavior<*>
                argument.isDraggable = false
                Unit
            }

            27 -> {
                argument as AppRatingSheetInteractionEvent
                Unit
            }

            28 -> {
                argument as String
                Unit
            }

            else -> {
                // Any id not matched above, including negatives and 29 or higher, lands here and
                // expects an AppRatingSheetInteractionEvent.
                argument as AppRatingSheetInteractionEvent
                Unit
            }
        } as R
    }
}
