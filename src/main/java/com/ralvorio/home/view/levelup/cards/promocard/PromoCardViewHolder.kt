/*
 * Binds one promo card in the level-up list according to its model state. Loading shows a shimmer,
 * Hidden and Empty change nothing, and Content draws the card. For content, the template name
 * picks one of two routes: a Compose binder that draws into the compose view, or a legacy
 * HomeCardView kept as the first child of the content frame. The legacy view is reused across
 * binds when its type still matches the template. Both routes turn their callbacks into
 * PromoCardClicked or PromoCardClosed events for the shared listener.
 */
package com.ralvorio.home.view.levelup.cards.promocard

import android.view.View

import com.ralvorio.home.data.base.Template
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.promocard.PromoCardModel
import com.ralvorio.home.databinding.ViewPromoCardBinding
import com.ralvorio.home.view.homecardview.ComposePromoCardBinder
import com.ralvorio.home.view.homecardview.HomeCardFactory
import com.ralvorio.home.view.homecardview.HomeCardView
import com.ralvorio.home.view.homecardview.templates.AutoRefinanceCardBinder
import com.ralvorio.home.view.homecardview.templates.AutopayCardBinder
import com.ralvorio.home.view.homecardview.templates.CarInsuranceCardBinder
import com.ralvorio.home.view.homecardview.templates.CreditMonitoringCardBinder
import com.ralvorio.home.view.homecardview.templates.EarlyPayIncentiveBinder
import com.ralvorio.home.view.homecardview.templates.FinancialImpactCardBinder
import com.ralvorio.home.view.homecardview.templates.GoPassCardBinder
import com.ralvorio.home.view.homecardview.templates.QuorumCampaignCardBinder
import com.ralvorio.home.view.homecardview.templates.SplitFunnelPromoCardBinder
import com.ralvorio.home.view.homecardview.templates.Template1HomeCardView
import com.ralvorio.home.view.homecardview.templates.Template2HomeCardView
import com.ralvorio.home.view.homecardview.templates.Template3HomeCardView
import com.ralvorio.home.view.homecardview.templates.Template4HomeCardView
import com.ralvorio.home.view.homecardview.templates.Template5PromoCardBinder
import com.ralvorio.home.view.homecardview.templates.Template6PromoCardBinder
import com.ralvorio.home.view.homecardview.templates.Template7PromoCardBinder
import com.ralvorio.home.view.homecardview.templates.compose.BashCardBinder
import com.ralvorio.home.view.homecardview.templates.compose.ReferralRewardPendingCardBinder
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener

/**
 * The view holder owns three sibling views from the binding: shimmerFrame, contentFrame and
 * composeView. Each state shows some of them and hides others.
 */
class PromoCardViewHolder(
    private val binding: ViewPromoCardBinding,
    listener: LevelUpCardListener
) : LevelUpCardViewHolder(binding.root, listener) {

    private val homeCardFactory = HomeCardFactory()

    @Suppress("NestedBlockDepth")
    override fun bind(model: LevelUpCardModel) {
        // Any other LevelUpCardModel subtype is a programming error, so the bind fails fast
        // instead of leaving the row blank.
        if (model !is PromoCardModel) {
            throw IllegalStateException("incorrect card model")
        }
        // Hidden and Empty leave every visibility untouched, so the row keeps whatever the
        // previous bind showed.
        when (model) {
            is PromoCardModel.Content -> {
                // Only Loading turns the shimmer on, so Content must turn it off explicitly.
                binding.shimmerFrame.visibility = View.GONE
                val cardModel = model.model
                // Templates rendered through a Compose binder; the rest use legacy views
                val isComposeBinding =
                    cardModel.template == Template.TEMPLATE_5.templateName ||
                        cardModel.template == Template.TEMPLATE_CREDIT_MONITORING.templateName ||
                        cardModel.template == Template.TEMPLATE_FINANCIAL_IMPACT_PROMO.templateName ||
                        cardModel.template == Template.TEMPLATE_GO_PASS_PROMO.templateName ||
                        cardModel.template == Template.TEMPLATE_BASH.templateName ||
                        cardModel.template == Template.TEMPLATE_SPLIT_FUNNEL_PROMO_CARD.templateName ||
                        cardModel.template == Template.TEMPLATE_AUTOPAY_PROMO.templateName ||
                        cardModel.template == Template.TEMPLATE_CAR_INSURANCE_PROMO.templateName ||
                        cardModel.template == Template.TEMPLATE_AUTO_REFINANCE_PROMO.templateName ||
                        cardModel.template == Template.TEMPLATE_6.templateName ||
                        cardModel.template == Template.TEMPLATE_EARLY_PAY_INCENTIVES.templateName ||
                        cardModel.template == Template.TEMPLATE_QUORUM_CAMPAIGN_PROMO.templateName ||
                        cardModel.template == Template.TEMPLATE_7.templateName ||
                        cardModel.template == Template.TEMPLATE_REFERRAL_REWARD_PENDING.templateName
                val composeView = binding.composeView
                val contentFrame = binding.contentFrame
                // The template list above must stay in step with the binder branches below. A name
                // added to the list but not given a branch reaches the else and throws.
                if (isComposeBinding) {
                    // Dropping the legacy child matters here. If a later bind takes the legacy
                    // route, getChildAt(0) returns null and a fresh HomeCardView is created
                    // instead of reusing a stale one.
                    contentFrame.removeAllViews()
                    contentFrame.visibility = View.GONE
                    composeView.visibility = View.VISIBLE
                    // A new binder instance is created on every bind. The when yields that binder,
                    // which then receives the compose view, the style, a callback object and the
                    // test tag.
                    when {
                        cardModel.template == Template.TEMPLATE_5.templateName -> Template5PromoCardBinder()
                        cardModel.template == Template.TEMPLATE_CREDIT_MONITORING.templateName -> CreditMonitoringCardBinder()

                        cardModel.template == Template.TEMPLATE_QUORUM_CAMPAIGN_PROMO.templateName ->
                            QuorumCampaignCardBinder()
                        cardModel.template == Template.TEMPLATE_FINANCIAL_IMPACT_PROMO.templateName -> FinancialImpactCardBinder()
                        cardModel.template == Template.TEMPLATE_GO_PASS_PROMO.templateName -> GoPassCardBinder()
                        cardModel.template == Template.TEMPLATE_BASH.templateName -> BashCardBinder()
                        cardModel.template == Template.TEMPLATE_SPLIT_FUNNEL_PROMO_CARD.templateName ->
                            SplitFunnelPromoCardBinder()

                        cardModel.template == Template.TEMPLATE_EARLY_PAY_INCENTIVES.templateName -> EarlyPayIncentiveBinder()

                        cardModel.template == Template.TEMPLATE_AUTOPAY_PROMO.templateName -> AutopayCardBinder()
                        cardModel.template == Template.TEMPLATE_CAR_INSURANCE_PROMO.templateName -> CarInsuranceCardBinder()
                        cardModel.template ==
                            Template.TEMPLATE_6.templateName
                        -> Template6PromoCardBinder()
                        cardModel.template ==
                            Template.TEMPLATE_AUTO_REFINANCE_PROMO.templateName
                        -> AutoRefinanceCardBinder()
                        cardModel.template ==
                            Template.TEMPLATE_7.templateName
                        -> Template7PromoCardBinder()
                        cardModel.template ==
                            Template.TEMPLATE_REFERRAL_REWARD_PENDING.templateName
                        -> ReferralRewardPendingCardBinder()
                        else -> throw IllegalStateException("unknown template: ${cardModel.template}")
                    }.bind(
                        composeView,
                        cardModel.lightStyle,
                        object : ComposePromoCardBinder.HomeCardBinderListener {
                            // Whatever the binder reports through this callback is sent as a
                            // click. The binder's params come first and the model's params second,
                            // so on a shared key the model's value wins.
                            override fun onCardsLoaded(extraOnClickEventAnalyticsParams: Map<String, Any>) {
                                listener.onEvent(
                                    PromoCardEvent.PromoCardClicked(
                                        model.type,
                                        extraOnClickEventAnalyticsParams + model.extraOnClickEventAnalyticsParams,
                                        model.additionalAnalyticsParams
                                    )
                                )
                            }

                            // The dismiss path forwards only the binder's params. The model's
                            // extraOnClickEventAnalyticsParams are not included here.
                            override fun onCardsEmpty(extraOnClickEventAnalyticsParams: Map<String, Any>) {
                                listener.onEvent(
                                    PromoCardEvent.PromoCardClosed(
                                        model.type,
                                        extraOnClickEventAnalyticsParams,
                                        model.additionalAnalyticsParams
                                    )
                                )
                            }
                        },
                        model.testTag
                    )
                } else {
                    // The compose view goes INVISIBLE rather than GONE, so it still takes up
                    // layout space, while the content frame becomes visible.
                    contentFrame.visibility = View.VISIBLE
                    composeView.visibility = View.INVISIBLE
                    // The first child of the frame is the candidate for reuse. It is null when the
                    // frame is empty or its child is not a HomeCardView.
                    var homeCardView = contentFrame.getChildAt(0) as? HomeCardView
                    // A new view is needed when there is no child, or when the child's type does
                    // not match the template. For example, if the frame held a
                    // Template2HomeCardView and the model now says TEMPLATE_1, the Template2
                    // branch is true and a Template1HomeCardView replaces it. Any other
                    // HomeCardView subclass always counts as a mismatch.
                    if (homeCardView == null || when (homeCardView) {
                            is Template1HomeCardView -> cardModel.template != Template.TEMPLATE_1.templateName
                            is Template2HomeCardView -> cardModel.template != Template.TEMPLATE_2.templateName
                            is Template3HomeCardView -> cardModel.template != Template.TEMPLATE_3.templateName
                            is Template4HomeCardView -> cardModel.template != Template.TEMPLATE_4.templateName
                            else -> true
                        }
                    ) {
                        // Only four legacy templates are supported here. Any other name that is
                        // also missing from the Compose list throws.
                        homeCardView =
                            when {
                                cardModel.template == Template.TEMPLATE_1.templateName ->
                                    Template1HomeCardView(
                                        binding.root.context
                                    )

                                cardModel.template == Template.TEMPLATE_2.templateName ->
                                    Template2HomeCardView(
                                        binding.root.context
                                    )

                                cardModel.template == Template.TEMPLATE_3.templateName ->
                                    Template3HomeCardView(
                                        binding.root.context
                                    )

                                cardModel.template == Template.TEMPLATE_4.templateName ->
                                    Template4HomeCardView(
                                        binding.root.context
                                    )

                                else -> throw IllegalStateException(
                                    "unknown template: ${cardModel.template}"
                                )
                            }
                        // The old child is removed before adding, and the new view goes in at
                        // index 0, so the getChildAt(0) check finds it on the next bind.
                        contentFrame.removeAllViews()
                        contentFrame.addView(homeCardView, 0)
                    }

                    // Binding runs on every call, including when the view is reused, so a recycled
                    // view always shows the current model's style.
                    homeCardView.bind(
                        cardModel.lightStyle,
                    )

                    // The listener is replaced on each bind, so callbacks capture the current
                    // model rather than the one from an earlier bind of this holder.
                    homeCardView.listener = object : HomeCardView.HomeCardViewListener {
                        // Unlike the Compose route, this click carries only the view's params and
                        // does not add model.extraOnClickEventAnalyticsParams.
                        override fun onCardsChanged(extraOnClickEventAnalyticsParams: Map<String, Any>) {
                            listener.onEvent(
                                PromoCardEvent.PromoCardClicked(
                                    model.type,
                                    extraOnClickEventAnalyticsParams,
                                    model.additionalAnalyticsParams
                                )
                            )
                        }

                        // The dismiss here has no extra params, so the event's extras fall back to
                        // the empty default.
                        override fun onAction() {
                            listener.onEvent(
                                PromoCardEvent.PromoCardClosed(
                                    model.type,
                                    additionalAnalyticsParams = model.additionalAnalyticsParams
                                )
                            )
                        }
                    }
                }
            }

            is PromoCardModel.Loading -> {
                // Loading hides both content containers and shows only the shimmer. The compose
                // view is made INVISIBLE, so it keeps its layout space.
                binding.contentFrame.visibility = View.GONE
                binding.composeView.visibility = View.INVISIBLE
                binding.shimmerFrame.visibility = View.VISIBLE
            }

            is PromoCardModel.Hidden, is PromoCardModel.Empty -> {}
        }
    }
}
