/*
 * Hosts the cross-sell fragment edge to edge and reacts to the listener callbacks that fragment
 * reports for each offer type. Referral offers open one of two bottom sheets, or the referral
 * screen, through the routing navigator. Declining any other type ends the activity with RESULT_OK
 * and the type in an extra. The empty branches leave those types with no action.
 */
package com.ralvorio.crosssell

import androidx.core.view.WindowCompat
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.data.cross.sell.model.CrossSellType
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tracking.models.ReferralSourceTag
import com.ralvorio.ui.util.extensions.transact
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CrossSellActivity : AppCompatActivity(R.layout.cross_sell_activity), CrossSellFragment.Listener {
    companion object : IntentResolver<IntentKey.CrossSell> {
        /**
         * The key's contents are not read, so the intent only targets this activity and carries no
         * extras.
         */
        override fun getStartIntent(context: Context, key: IntentKey.CrossSell): Intent {
            return Intent(context, CrossSellActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the window draw behind the system bars, so the content is laid out edge to edge.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        CrossSellFragment().apply {
            // The handler wraps this fragment and is invoked inside the transaction block, which
            // is tagged with the fragment's simple class name.
            val handler = CrossSellFragmentHandler(this@CrossSellActivity, this)
            this@CrossSellActivity.transact(CrossSellFragment::class.java.simpleName) { handler(this) }
        }
    }

    override fun onTypeSelected(type: CrossSellType?) {
        if (type == null) return

        // A null type is ignored, and only Referral has an action here: showing the legal bottom
        // sheet.
        when (type) {
            is CrossSellType.EarlyPay -> {
            }

            is CrossSellType.DebitCardRtp -> {
            }

            is CrossSellType.Bash -> {
            }

            is CrossSellType.PullForward -> {
            }

            is CrossSellType.Referral -> {
                showReferralSheet(FragmentKey.Referral.LegalBottomSheet)
            }
        }
    }

    override fun onTypeDetails(type: CrossSellType?) {
        if (type == null) return

        // Details for a Referral open the how-it-works sheet rather than the legal sheet used on
        // selection.
        when (type) {
            is CrossSellType.EarlyPay -> {
            }

            is CrossSellType.DebitCardRtp -> {
            }

            is CrossSellType.Bash -> {
            }

            is CrossSellType.PullForward -> {
            }

            is CrossSellType.Referral -> {
                showReferralSheet(FragmentKey.Referral.HowItWorksBottomSheet)
            }
        }
    }

    override fun onTypeDeclined(type: CrossSellType?) {
        if (type == null) return

        // A declined referral is sent to the referral screen tagged with the Upsell source, and
        // the activity stays open with no result set.
        if (type is CrossSellType.Referral) {
            RoutingComponent.instance.navigator
                .resolveIntent(
                    this,
                    IntentKey.Referral(
                        ReferralSourceTag.Upsell,
                        true
                    )
                )
                .run(::startActivity)

            return
        }

        Intent().apply {
            // Any other type goes back to the caller as RESULT_OK with the type under
            // EXTRA_CROSS_SELL_TYPE, so the caller can tell which offer was declined.
            putExtra("EXTRA_CROSS_SELL_TYPE", type)
        }.run {
            setResult(RESULT_OK, this)
            finish()
        }
    }

    /** Closing the offer (close button, back, or a failed load) leaves with no result set. */
    override fun onDismissed() {
        finish()
    }

    /**
     * The navigator resolves the key to a fragment, which is shown with its simple class name as
     * its tag.
     */
    fun showReferralSheet(key: FragmentKey.Referral) {
        RoutingComponent.instance.navigator
            .resolveFragment(key)
            .run {
                // Only bottom sheets are shown; any other fragment is ignored.
                if (this !is BottomSheetDialogFragment) return@run

                show(supportFragmentManager, this.javaClass.simpleName)
            }
    }
}
