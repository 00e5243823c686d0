/*
 * Groups unrelated single-argument lambdas in one Function1 class, with caseIndex picking the body
 * and the argument cast to what that body expects. Indexes 0 to 2 replace the container with the
 * paystub input, confirm and uploading fragments, under the tags that
 * PaystubUploadActivityCallback compares against. Indexes 12 and 17 to 19 build transactions for
 * other screens. Other indexes return an analytics name, an offer id, an IntOffset or a negated
 * Int, and several only return Unit. Each call returns the selected body's value.
 */
package com.ralvorio.fileupload.paystub

import com.ralvorio.fileupload.R
import android.os.Bundle
import androidx.compose.animation.Y
import androidx.compose.animation.core.f
import androidx.compose.animation.n
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.fragment.app.FragmentTransaction
import com.ralvorio.data.product.models.discovery.ProductDiscoveryContent
import com.ralvorio.fileupload.paystub.confirm.PaystubUploadConfirmFragment
import com.ralvorio.fileupload.paystub.input.PaystubUploadInputFragment
import com.ralvorio.fileupload.paystub.loading.PaystubUploadingFragment
import com.ralvorio.linkedaccounts.ui.compose.skeleton.`ComposableSingletons$LinkedAccountsLoadingSkeletonKt`
import com.ralvorio.maxes.boost.ui.ActIncreaseMax
import com.ralvorio.maxes.boost.ui.FragApproveIncreaseMax
import com.ralvorio.maxes.boost.ui.FragApproveIncreaseMaxConfirmation
import com.ralvorio.maxes.boost.ui.FragRequestIncreaseMax
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.promotions.domain.models.Promotion
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.util.extensions.setDefaultAnimations
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Independent single-argument blocks, selected by index.
 */
class PaystubUploadFragmentBlocks(
    private val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? { return when (caseIndex) {
        0 -> {
            val fragmentTransaction = it as FragmentTransaction
            // replace swaps out whatever is in R.id.container, and no back stack entry is added,
            // so the paystub steps do not stack up for Back.
            fragmentTransaction.replace(
                R.id.container,
                PaystubUploadInputFragment(),
                "PaystubUploadInputFragment",
            )
            kotlin.Unit
        }
        1 -> {
            val fragmentTransaction = it as FragmentTransaction
            fragmentTransaction.replace(
                R.id.container,
                PaystubUploadConfirmFragment(),
                "PaystubUploadConfirmFragment",
            )
            kotlin.Unit
        }
        2 -> {
            val fragmentTransaction = it as FragmentTransaction
            fragmentTransaction.replace(
                R.id.container,
                PaystubUploadingFragment(),
                "PaystubUploadUploadLoadingFragment",
            )
            kotlin.Unit
        }
        // Ignores its argument and returns Unit, as do 7, 8, 13 and 20.
        3 -> {
            kotlin.Unit
        }
        4 -> {
            val data = it as ProductDiscoveryContent
            // Returns the analytics name of the content's id; case 5 has the same body.
            data.id.analyticsName
        }
        5 -> {
            val offer = it as ProductDiscoveryContent
            offer.id.analyticsName
        }
        6 -> {
            val promotion = it as Promotion
            // Returns the promotion's offerId unchanged.
            promotion.offerId
        }
        7 -> {
            kotlin.Unit
        }
        8 -> {
            kotlin.Unit
        }
        9 -> {
            val firstName = it as String
            // Returns the string unchanged.
            firstName
        }
        10 -> {
            // Joins capture groups 1 and 2 with an underscore, lowercasing the second; groups
            // "Foo" and "BAR" give "Foo_bar". Because groupValues[0] is the whole match, the regex
            // needs at least two groups.
            val it = it as MatchResult
            "${it.groupValues[1]}_${it.groupValues[2].lowercase()}"
        }
        11 -> {
            // Writes the message only to the LOCAL logger type.
            LoggerManagers.getManager().logErrorTo("startSmsRetriever() success", LoggerType.LOCAL)
            kotlin.Unit
        }
        12 -> {
            val fragmentTransaction = it as FragmentTransaction

            // The fragment comes from the navigator by key and is given no tag. The back stack
            // entry is named after its class's simple name, so Back restores the previous
            // container content.
            val debitCardScannerFragment = RoutingComponent.getNavigator().createFragment(FragmentKey.DebitCardScanner)
            fragmentTransaction.replace(
                R.id.container,
                debitCardScannerFragment,
                null,
            )
            fragmentTransaction.addToBackStack(debitCardScannerFragment.javaClass.simpleName)
            kotlin.Unit
        }
        13 -> {
            kotlin.Unit
        }
        14 -> {
            // The argument is unused; the body returns the result of the combined call.
            n.c(Y.c(f.t(300, 0, null, 6), 2), Y.d(f.t(300, 0, null, 6), 2))
        }
        15 -> {
            val lazyListScope = it as LazyListScope
            // Adds four items to the lazy list, all using the same item content.
            lazyListScope.items(
                4,
                itemContent = `ComposableSingletons$LinkedAccountsLoadingSkeletonKt`.c,
            )
            kotlin.Unit
        }
        16 -> {
            // Accepts a BottomSheetBehavior of any type parameter, then sets a property and calls
            // a method on it, both with false.
            val behavior = it as BottomSheetBehavior<*>
            behavior.G = false
            behavior.i(false)
            kotlin.Unit
        }
        17 -> {
            val fragmentTransaction = it as FragmentTransaction
            val fragment = FragApproveIncreaseMax()
            val bundle = Bundle()
            // Each ActIncreaseMax value is stored as its toString form under its own key in the
            // fragment's arguments.
            bundle.putString("available_grants_key", ActIncreaseMax.availableGrants.toString())
            bundle.putString("allowed_grants_key", ActIncreaseMax.allowedGrants.toString())
            bundle.putString("refresh_time_key", ActIncreaseMax.refreshTime.toString())
            bundle.putString("delta_key", ActIncreaseMax.delta.toString())
            fragment.arguments = bundle
            // add layers the fragment over the existing container content instead of replacing it,
            // and setReorderingAllowed lets FragmentManager reorder and combine the operations.
            fragmentTransaction.add(
                R.id.container,
                fragment,
                "FragApproveIncreaseMax",
            )
            fragmentTransaction.setReorderingAllowed(true)
            kotlin.Unit
        }
        18 -> {
            val fragmentTransaction = it as FragmentTransaction
            fragmentTransaction.add(
                R.id.container,
                FragRequestIncreaseMax(),
                FragRequestIncreaseMax::class.simpleName,
            )
            fragmentTransaction.setReorderingAllowed(true)
            kotlin.Unit
        }
        19 -> {
            val fragmentTransaction = it as FragmentTransaction
            fragmentTransaction.add(
                R.id.container,
                FragApproveIncreaseMaxConfirmation(),
                FragApproveIncreaseMaxConfirmation::class.simpleName,
            )
            fragmentTransaction.setReorderingAllowed(true)
            // Of the three add transactions, only this one applies setDefaultAnimations.
            fragmentTransaction.setDefaultAnimations()
            kotlin.Unit
        }
        20 -> {
            kotlin.Unit
        }
        21 -> {
            val size = it as IntSize
            // Gives an offset whose y is the full height; an IntSize of 100×400 yields
            // IntOffset(0, 400).
            IntOffset(0, size.height)
        }
        22 -> {
            // Cases 22 to 25 and 28 ignore the argument and return fixed offsets with x set to 0.
            IntOffset(0, 90)
        }
        23 -> {
            IntOffset(0, -180)
        }
        24 -> {
            IntOffset(0, 58)
        }
        25 -> {
            IntOffset(0, -84)
        }
        // Negates an Int, so 40 becomes -40; case 27 has the same body.
        26 -> {
            -(it as Int)
        }
        27 -> {
            -(it as Int)
        }
        28 -> {
            IntOffset(0, 80)
        }
        else -> {
            // Any index above 28, or below 0, lands here and behaves like case 21, so the argument
            // must be an IntSize.
            val size = it as IntSize
            IntOffset(0, size.height)
        }
    } }
}
