/*
 * Feeds the home screen's RecyclerView with card models. ListAdapter keeps the submitted list,
 * compares each new list with the old one through diffCallback, and sends the resulting inserts,
 * removes, moves and changes to the adapter. For each position, RecyclerView asks getItemViewType
 * for a number and calls onCreateViewHolder with it when it has no reusable holder of that type.
 * It then calls onBindViewHolder, which hands the model to the holder. When a holder goes back to
 * the pool, onViewRecycled notifies it before it can be bound to another model of the same type.
 * The one listener given to the constructor is passed to every holder built here.
 */
package com.ralvorio.home.view.levelup

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.livepay.herocard.LivePayWaitlistCardModel
import com.ralvorio.home.data.levelup.ad.AdCardModel
import com.ralvorio.home.data.levelup.privonor.PrivonorSideHustleCardModel
import com.ralvorio.home.data.levelup.alertcard.AlertCardModel
import com.ralvorio.home.data.levelup.apprating.AppRatingCardModel
import com.ralvorio.home.data.levelup.autopay.AutoPayScheduledPaymentCardModel
import com.ralvorio.home.data.levelup.bank.BankCardModel
import com.ralvorio.home.data.levelup.bankedewa.DepositAccountHeroCardModel
import com.ralvorio.home.data.levelup.cardactivationtile.RalvoRioCardActivationTileModel
import com.ralvorio.home.data.levelup.cardoboardingprogress.RalvoRioCardOnboardingProgressCardModel
import com.ralvorio.home.data.levelup.cardupgrade.CardUpgradePendingAlertCardModel
import com.ralvorio.home.data.levelup.cashbackrewardsoffers.CashbackRewardsOffersCardModel
import com.ralvorio.home.data.levelup.cashout.CashOutUpsellCardModel
import com.ralvorio.home.data.levelup.creditscore.CreditScoreCardModel
import com.ralvorio.home.data.levelup.ddupgrade.DirectDepositUpgradePendingAlertCardModel
import com.ralvorio.home.data.levelup.downgrade.DowngradeAlertCardModel
import com.ralvorio.home.data.levelup.earlypay.EarlyPayHeroCardModel
import com.ralvorio.home.data.levelup.earlypay.EarlyPayPaycheckTileCardModel
import com.ralvorio.home.data.levelup.earlypay.EarlyPayUpsellCardModel
import com.ralvorio.home.data.levelup.earninpayroll.RalvoRioPayrollCardModel
import com.ralvorio.home.data.levelup.enrolledoffers.EnrolledOffersCardModel
import com.ralvorio.home.data.levelup.entitlements.EntitlementsCardModel
import com.ralvorio.home.data.levelup.greeting.GreetingCardModel
import com.ralvorio.home.data.levelup.hero.HeroCardModel
import com.ralvorio.home.data.levelup.maxboost.MaxBoostAlertCardModel
import com.ralvorio.home.data.levelup.neobankddupgrade.NeobankDDUpgradeAlertCardModel
import com.ralvorio.home.data.levelup.nmls.NMLSCardModel
import com.ralvorio.home.data.levelup.paycheckrouterspendalert.PaycheckRouterSpendAlertCardModel
import com.ralvorio.home.data.levelup.payperiodmax.PayPeriodMaxAlertCardModel
import com.ralvorio.home.data.levelup.pendingtransferout.PendingTransferOutCardModel
import com.ralvorio.home.data.levelup.productdiscovery.ProductDiscoveryCardModel
import com.ralvorio.home.data.levelup.promocard.PromoCardModel
import com.ralvorio.home.data.levelup.promotioncarousel.PromotionCarouselCardModel
import com.ralvorio.home.data.levelup.recenttransactions.RecentTransactionsCardModel
import com.ralvorio.home.data.levelup.referral.ReferralFooterCardModel
import com.ralvorio.home.data.levelup.referral.ReferralRewardPendingCardModel
import com.ralvorio.home.data.levelup.repayment.RalvoRioCardRepaymentModel
import com.ralvorio.home.data.levelup.savingsv2.SavingsV2CardModel
import com.ralvorio.home.data.levelup.tipyourself.TipYourselfCardModel
import com.ralvorio.home.data.levelup.upcomingrepayments.UpcomingRepaymentCardModel
import com.ralvorio.home.databinding.CreditScoreCardBinding
import com.ralvorio.home.databinding.ViewAdCardBinding
import com.ralvorio.home.databinding.ViewBankCardBinding
import com.ralvorio.home.databinding.ViewGreetingCardBinding
import com.ralvorio.home.databinding.ViewHeroCardBinding
import com.ralvorio.home.databinding.ViewPromoCardBinding
import com.ralvorio.home.databinding.ViewTipYourselfCardBinding
import com.ralvorio.home.databinding.ViewUpcomingRepaymentCardBinding
import com.ralvorio.home.view.levelup.cardproviders.ddaccountincentivealertcard.DDAccountIncentiveAlertCardModel
import com.ralvorio.home.view.levelup.cardproviders.speedselection.EarlyPaySpeedSelectionCardModel
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.cards.ad.AdCardViewHolder
import com.ralvorio.home.view.levelup.cards.privonor.PrivonorSideHustleCardViewHolder
import com.ralvorio.home.view.levelup.cards.alertcard.AlertCardViewHolder
import com.ralvorio.home.view.levelup.cards.apprating.AppRatingCardViewHolder
import com.ralvorio.home.view.levelup.cards.autopay.AutoPayScheduledPaymentCardViewHolder
import com.ralvorio.home.view.levelup.cards.bank.BankCardViewHolder
import com.ralvorio.home.view.levelup.cards.bankedewa.DepositAccountHeroCardViewHolder
import com.ralvorio.home.view.levelup.cards.cardactivationtile.RalvoRioCardActivationTileViewHolder
import com.ralvorio.home.view.levelup.cards.cardupgrade.CardUpgradeViewHolder
import com.ralvorio.home.view.levelup.cards.cashbackrewardsoffers.CashbackRewardsOffersCardViewHolder
import com.ralvorio.home.view.levelup.cards.cashout.CashOutUpsellCardViewHolder
import com.ralvorio.home.view.levelup.cards.creditscore.CreditScoreCardViewHolder
import com.ralvorio.home.view.levelup.cards.ddupgrade.DirectDepositIncentiveViewHolder
import com.ralvorio.home.view.levelup.cards.ddupgrade.DirectDepositUpgradeViewHolder
import com.ralvorio.home.view.levelup.cards.downgrade.DowngradeAlertViewHolder
import com.ralvorio.home.view.levelup.cards.earlypay.EarlyPayHeroCardViewHolder
import com.ralvorio.home.view.levelup.cards.earlypay.EarlyPayPaycheckTileViewHolder
import com.ralvorio.home.view.levelup.cards.earlypay.EarlyPayUpsellCardViewHolder
import com.ralvorio.home.view.levelup.cards.earlypayincentives.DirectDepositIncentivesPostDdViewHolder
import com.ralvorio.home.view.levelup.cards.earnincard.RalvoRioCardProgressTileViewHolder
import com.ralvorio.home.view.levelup.cards.earninpayroll.RalvoRioPayrollCardViewHolder
import com.ralvorio.home.view.levelup.cards.enrolledoffers.EnrolledOffersCardViewHolder
import com.ralvorio.home.view.levelup.cards.entitlements.EntitlementsCardViewHolder
import com.ralvorio.home.view.levelup.cards.greeting.GreetingCardViewHolder
import com.ralvorio.home.view.levelup.cards.herocard.views.HeroCardViewHolder
import com.ralvorio.home.view.levelup.cards.livepay.waitlist.LivePayWaitlistCardViewHolder
import com.ralvorio.home.view.levelup.cards.maxboostalert.MaxBoostAlertCardViewHolder
import com.ralvorio.home.view.levelup.cards.neobankddupgrade.NeobankDDUpgradeViewHolder
import com.ralvorio.home.view.levelup.cards.nmls.NMLSCardViewHolder
import com.ralvorio.home.view.levelup.cards.paycheckrouterspendalert.PaycheckRouterSpendAlertCardViewHolder
import com.ralvorio.home.view.levelup.cards.payperiodmaxalert.PayPeriodMaxAlertCardViewHolder
import com.ralvorio.home.view.levelup.cards.pendingtransferout.PendingTransferOutViewHolder
import com.ralvorio.home.view.levelup.cards.productdiscovery.ProductDiscoveryViewHolderV2
import com.ralvorio.home.view.levelup.cards.promocard.PromoCardViewHolder
import com.ralvorio.home.view.levelup.cards.promotioncarousel.PromotionCarouselCardViewHolder
import com.ralvorio.home.view.levelup.cards.recenttransactions.RecentTransactionsViewHolder
import com.ralvorio.home.view.levelup.cards.referral.ReferralFooterCardViewHolder
import com.ralvorio.home.view.levelup.cards.referral.ReferralRewardPendingCardViewHolder
import com.ralvorio.home.view.levelup.cards.repaymentcard.RalvoRioCardRepaymentCardViewHolder
import com.ralvorio.home.view.levelup.cards.savingsv2.SavingsV2CardViewHolder
import com.ralvorio.home.view.levelup.cards.speedselection.EarlyPaySpeedSelectionCardViewHolder
import com.ralvorio.home.view.levelup.cards.tipyourself.TipYourselfCardViewHolder
import com.ralvorio.home.view.levelup.cards.upcomingrepayments.UpcomingRepaymentCardViewHolder
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener

/**
 * Shows the home screen's card list. Each model class maps to a numeric view type, and each view
 * type maps to one holder. The numbers are not in order, and 18 is not used. A new card
 * needs a matching entry in getItemViewType and onCreateViewHolder. In getItemViewType the first
 * matching branch wins, so a subtype placed after its supertype would never get its own type. A
 * model with no entry gets -1, and creating its holder then throws.
 */
class LevelUpAdapter(
    private val listener: LevelUpCardListener
) : ListAdapter<LevelUpCardModel, RecyclerView.ViewHolder>(diffCallback) {

    // The view types returned here are the keys handled in onCreateViewHolder.
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is PromoCardModel -> 1
        is BankCardModel -> 5
        is GreetingCardModel -> 6
        is AdCardModel -> 7
        is TipYourselfCardModel -> 8
        is RecentTransactionsCardModel -> 10
        is AlertCardModel -> 11
        is HeroCardModel -> 14
        is UpcomingRepaymentCardModel -> 4
        is RalvoRioCardRepaymentModel -> 13
        is CreditScoreCardModel -> 9
        is PaycheckRouterSpendAlertCardModel -> 15
        is DowngradeAlertCardModel -> 16
        is PendingTransferOutCardModel -> 17
        is DirectDepositUpgradePendingAlertCardModel.Content -> 19
        is DirectDepositUpgradePendingAlertCardModel.IncentiveContent -> 20
        is DDAccountIncentiveAlertCardModel -> 21
        is CardUpgradePendingAlertCardModel -> 22
        is ProductDiscoveryCardModel -> 23
        is AutoPayScheduledPaymentCardModel -> 24
        is DepositAccountHeroCardModel -> 25
        is EarlyPayHeroCardModel -> 26
        is EarlyPayPaycheckTileCardModel -> 39
        is MaxBoostAlertCardModel -> 27
        is EarlyPayUpsellCardModel -> 3
        is CashOutUpsellCardModel -> 2
        is AppRatingCardModel -> 28
        is CashbackRewardsOffersCardModel -> 41
        is EntitlementsCardModel -> 29
        is EarlyPaySpeedSelectionCardModel -> 30
        is PayPeriodMaxAlertCardModel -> 31
        is PromotionCarouselCardModel -> 32
        is EnrolledOffersCardModel -> 33
        is ReferralRewardPendingCardModel -> 34
        is LivePayWaitlistCardModel -> 12
        is ReferralFooterCardModel -> 38
        is RalvoRioPayrollCardModel -> 35
        is RalvoRioCardActivationTileModel -> 36
        is SavingsV2CardModel -> 37
        is PrivonorSideHustleCardModel -> 40
        is RalvoRioCardOnboardingProgressCardModel -> 42
        is NeobankDDUpgradeAlertCardModel.Content -> 43
        is NMLSCardModel -> 44
        else -> -1
    }

    /**
     * Runs for a fresh holder, again when a pooled holder is reused, and when the diff marks the
     * item changed, so the holder may have shown another model of the same view type before. The
     * cast requires every holder returned by onCreateViewHolder to be a LevelUpCardViewHolder; any
     * other holder type throws ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The model comes from the list ListAdapter has currently committed, not from a list that
        // is still being diffed after submitList.
        val item = getItem(position)
        (holder as LevelUpCardViewHolder).bind(item)
    }

    /**
     * Types 2, 3, 10 to 13 and 15 to 44 use a new ComposeView built from the parent's context. Types
     * 1, 4 to 9 and 14 inflate a layout and wrap it in its binding. Any view type without a branch
     * here, including -1, throws IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Taken from the parent's context so that inflated layouts resolve attributes against the
        // same theme as the list.
        val layoutInflater = LayoutInflater.from(parent.context)
        val flags = LevelUpCardFactory.defaultFlags
        cardFactory.ComposeViewFactory()
        // Each branch must match the number getItemViewType returns for the same model class.
        // RecyclerView pools holders by that number and may bind a pooled holder to any model with
        // that type. For example, a DirectDepositUpgradePendingAlertCardModel.IncentiveContent
        // gets 20 and so a DirectDepositIncentiveViewHolder, while a
        // DDAccountIncentiveAlertCardModel gets 21 and a DirectDepositIncentivesPostDdViewHolder.
        return when (viewType) {
            1 -> {
                // The parent is passed to inflate so the layout root's layout params are resolved
                // against it. attachToRoot is false because RecyclerView adds the item view
                // itself. bind then wraps the view that was already inflated instead of inflating
                // again.
                val binding = ViewPromoCardBinding.bind(layoutInflater.inflate(2131559088, parent, false))
                PromoCardViewHolder(binding, listener)
            }

            // Compose branches create a bare ComposeView with no layout params, and the layout
            // manager supplies default ones when RecyclerView adds the view.
            2 -> CashOutUpsellCardViewHolder(ComposeView(parent.context), listener)
            3 -> EarlyPayUpsellCardViewHolder(ComposeView(parent.context), listener)
            // Type 4 is handled here in numeric order, but getItemViewType gives it to
            // UpcomingRepaymentCardModel partway down its list. The two whens are matched by
            // value, not by position.
            4 -> {
                val binding = ViewUpcomingRepaymentCardBinding.bind(
                    layoutInflater.inflate(2131559096, parent, false)
                )
                UpcomingRepaymentCardViewHolder(binding, listener)
            }

            5 -> {
                // Types 5 to 8 follow the same inflate-then-bind steps as type 1; only the binding
                // class, the layout id and the holder differ.
                val binding = ViewBankCardBinding.bind(layoutInflater.inflate(2131559065, parent, false))
                BankCardViewHolder(binding, listener)
            }

            6 -> {
                val binding = ViewGreetingCardBinding.bind(layoutInflater.inflate(2131559079, parent, false))
                GreetingCardViewHolder(binding, listener)
            }

            7 -> {
                val binding = ViewAdCardBinding.bind(layoutInflater.inflate(2131559057, parent, false))
                AdCardViewHolder(binding, listener)
            }

            8 -> {
                val binding = ViewTipYourselfCardBinding.bind(layoutInflater.inflate(2131559094, parent, false))
                TipYourselfCardViewHolder(binding, listener)
            }

            9 -> {
                // Type 9 pairs with CreditScoreCardModel through getItemViewType, and its binding
                // class is CreditScoreCardBinding rather than a View-prefixed one.
                val binding = CreditScoreCardBinding.bind(layoutInflater.inflate(2131558596, parent, false))
                CreditScoreCardViewHolder(binding, listener)
            }

            10 -> {
                val view = ComposeView(parent.context)
                // Types 10 and 25 are the only Compose branches that assign a view id, and they do
                // it before the holder's constructor runs, so the holder receives a view that
                // already carries the id.
                view.id = 2131362481
                RecentTransactionsViewHolder(view, listener)
            }

            11 -> AlertCardViewHolder(ComposeView(parent.context), listener)
            // Type 12 belongs to LivePayWaitlistCardModel, which getItemViewType checks near the
            // end of its list even though its number is low.
            12 -> LivePayWaitlistCardViewHolder(ComposeView(parent.context), listener)
            13 -> RalvoRioCardRepaymentCardViewHolder(ComposeView(parent.context), listener)
            14 -> {
                val binding = ViewHeroCardBinding.bind(layoutInflater.inflate(2131559080, parent, false))
                HeroCardViewHolder(binding, listener)
            }

            15 -> PaycheckRouterSpendAlertCardViewHolder(ComposeView(parent.context), listener)
            16 -> DowngradeAlertViewHolder(ComposeView(parent.context), listener)
            17 -> PendingTransferOutViewHolder(ComposeView(parent.context), listener)
            // Types 19 and 20 come from two nested classes of
            // DirectDepositUpgradePendingAlertCardModel, Content and IncentiveContent, and each
            // gets its own holder. A model of that family that is neither of the two gets -1 in
            // getItemViewType.
            19 -> DirectDepositUpgradeViewHolder(ComposeView(parent.context), listener)
            20 -> DirectDepositIncentiveViewHolder(ComposeView(parent.context), listener)
            21 -> DirectDepositIncentivesPostDdViewHolder(ComposeView(parent.context), listener)
            22 -> CardUpgradeViewHolder(ComposeView(parent.context), listener)
            23 -> ProductDiscoveryViewHolderV2(ComposeView(parent.context), listener)
            24 -> AutoPayScheduledPaymentCardViewHolder(ComposeView(parent.context), listener)
            25 -> {
                val view = ComposeView(parent.context)
                // Assigned before the holder is built, the same way as in type 10.
                view.id = 2131362500
                DepositAccountHeroCardViewHolder(view, listener)
            }

            26 -> EarlyPayHeroCardViewHolder(ComposeView(parent.context), listener)
            27 -> MaxBoostAlertCardViewHolder(ComposeView(parent.context), listener)
            28 -> AppRatingCardViewHolder(ComposeView(parent.context), listener)
            29 -> EntitlementsCardViewHolder(ComposeView(parent.context), listener)
            // Type 30 pairs with EarlyPaySpeedSelectionCardModel, which is imported from
            // view.levelup.cardproviders rather than data.levelup, as is the model for type 21.
            30 -> EarlyPaySpeedSelectionCardViewHolder(ComposeView(parent.context), listener)
            31 -> PayPeriodMaxAlertCardViewHolder(ComposeView(parent.context), listener)
            32 -> PromotionCarouselCardViewHolder(ComposeView(parent.context), listener)
            33 -> EnrolledOffersCardViewHolder(ComposeView(parent.context), listener)
            34 -> ReferralRewardPendingCardViewHolder(ComposeView(parent.context), listener)
            35 -> RalvoRioPayrollCardViewHolder(ComposeView(parent.context), listener)
            36 -> RalvoRioCardActivationTileViewHolder(ComposeView(parent.context), listener)
            37 -> SavingsV2CardViewHolder(ComposeView(parent.context), listener)
            38 -> ReferralFooterCardViewHolder(ComposeView(parent.context), listener)
            // Type 39 belongs to EarlyPayPaycheckTileCardModel, which getItemViewType checks right
            // after EarlyPayHeroCardModel, type 26.
            39 -> EarlyPayPaycheckTileViewHolder(ComposeView(parent.context), listener)
            40 -> PrivonorSideHustleCardViewHolder(ComposeView(parent.context), listener)
            41 -> CashbackRewardsOffersCardViewHolder(ComposeView(parent.context), listener)
            // Type 42 comes from RalvoRioCardOnboardingProgressCardModel and is shown by
            // RalvoRioCardProgressTileViewHolder, whose name differs from the model's.
            42 -> RalvoRioCardProgressTileViewHolder(ComposeView(parent.context), listener)
            // Only NeobankDDUpgradeAlertCardModel.Content maps to 43. getItemViewType gives any
            // other NeobankDDUpgradeAlertCardModel -1, which ends in the throw below.
            43 -> NeobankDDUpgradeViewHolder(ComposeView(parent.context), listener)
            // A new card's number must differ from every number used here. Otherwise RecyclerView
            // could hand a model a pooled holder that was built for a different card.
            44 -> NMLSCardViewHolder(ComposeView(parent.context), listener)
            else -> throw IllegalStateException("unknown card: $viewType")
        }
    }

    /**
     * Called when RecyclerView moves the holder into its pool, before the holder can be bound to
     * another item of the same type. super runs first, then the holder's onRecycled. The cast
     * follows the same LevelUpCardViewHolder rule as in onBindViewHolder.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as LevelUpCardViewHolder).onRecycled()
    }

    /**
     * diffCallback lives in the companion because the ListAdapter constructor call in the class
     * header cannot read instance members. One callback object serves every adapter instance.
     */
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<LevelUpCardModel>() {
            // Identity is decided by cardId alone. A card that keeps its id across lists is
            // matched as the same item, so a new position becomes a move and new data a change,
            // rather than a remove plus an insert. For example, old [a, b] and new [b, a], by
            // cardId, diff to one move. cardId should therefore be unique within one list.
            override fun areItemsTheSame(
                oldItem: LevelUpCardModel,
                newItem: LevelUpCardModel
            ): Boolean =
                oldItem.cardId == newItem.cardId

            // DiffUtil asks this only for pairs that areItemsTheSame already matched. false marks
            // the position as changed, which leads to onBindViewHolder running again for it. true
            // leaves the bound holder as it is.
            override fun areContentsTheSame(
                oldItem: LevelUpCardModel,
                newItem: LevelUpCardModel
            ): Boolean =
                oldItem.isSameCardAs(newItem)
        }
    }

    /**
     * Declared after the methods but initialized during construction, so it exists before
     * RecyclerView makes its first onCreateViewHolder call, which reads it.
     */
    private val cardFactory: LevelUpCardFactory = LevelUpCardFactory()
}
