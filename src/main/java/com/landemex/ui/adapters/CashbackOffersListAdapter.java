/*
 * Binds cashback offers into a paginated RecyclerView, storing each offer as an
 * OffersCellViewModel in the base adapter's mList. Each bind does five things: writes the venue
 * name, distance and reward percentage; dims offers that still need activation; loads the venue
 * thumbnail; makes a click post a ShowOfferDetail event to the shared LiveData; and reports a
 * tracking event. activateOffer swaps one cell for an activated copy, while activateNearestOffers
 * hands offer ids to RewardsViewModel and refreshes.
 */
package com.landemex.ui.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.landemex.R;
import com.bumptech.glide.Glide;
import com.landemex.models.viewmodel.AHPaginatedCellViewModel;
import com.landemex.models.viewmodel.RewardsViewModel;
import com.landemex.models.viewmodel.cahsback.events.OfferEvent;
import com.landemex.tracking.AHEmpyrTracker;
import com.landemex.util.extensions.LiveDataExtensionsKt;
import com.welmetor.swagger_v2.model.Offer;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.empyr.tracker.EmpyrTracker;

import java.util.Locale;
import java.util.Set;

/**
 * A subclass of {@link PaginatedListAdapter}
 * for the cashback rewards offers list.
 */
public class CashbackOffersListAdapter extends PaginatedListAdapter {

    /**
     * Alpha for offers that require activation and are not active yet; 1.0 is used for all others.
     */
    public static final float ALPHA_DISABLED = 0.3f;
    public static final float ALPHA_ENABLED = 1.0f;
    /**
     * Click events go here through setOnceThenNull, so the value is set and then cleared.
     */
    private MutableLiveData<OfferEvent> offerEventLiveData;
    private RewardsViewModel rewardsViewModel;

    public CashbackOffersListAdapter(MutableLiveData<OfferEvent> offerEventLiveData,
                                     RewardsViewModel rewardsViewModel) {
        this.offerEventLiveData = offerEventLiveData;
        this.rewardsViewModel = rewardsViewModel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public RecyclerView.ViewHolder onCreatePaginatedViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cashback_offer_list_cell, parent, false);
        return new OffersViewHolder(view);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPaginatedBindViewHolder(final RecyclerView.ViewHolder genericHolder, final int position) {

        // The base adapter sends only ITEM cells here, so the cast holds as long as only
        // OffersCellViewModel items are added.
        final OffersCellViewModel cellModel = (OffersCellViewModel) mList.get(position);

        final OffersViewHolder holder = (OffersViewHolder) genericHolder;

        holder.storeName.setText(cellModel.getOffer().getVenue().getName());
        // The distance is shown to two decimals, for example 1.234 becomes "1.23 MI", with the
        // decimal mark of the default locale.
        holder.storeDetail.setText(String.format(Locale.getDefault(), "%.2f MI", cellModel.getOffer().getVenue().getDistance()));
        // The reward value gets two decimals plus a percent sign, for example 5.5 becomes "5.50%".
        holder.offerValue.setText(String.format(Locale.getDefault(), "%.2f", cellModel.getOffer().getRewardValue()) + "%");

        // An offer is usable when it is active or needs no activation. For example, active=false
        // with requiresActivation=true is disabled: the status view shows and the text and image
        // drop to alpha 0.3.
        boolean enabled = cellModel.getOffer().getActive() || !cellModel.getOffer().getRequiresActivation();
        // INVISIBLE rather than GONE keeps the cell layout the same in both states.
        holder.offerStatus.setVisibility(enabled ? View.INVISIBLE : View.VISIBLE);

        float alpha = enabled ? ALPHA_ENABLED : ALPHA_DISABLED;
        holder.storeName.setAlpha(alpha);
        holder.storeDetail.setAlpha(alpha);
        holder.offerValue.setAlpha(alpha);

        holder.storeImage.setAlpha(alpha);
        String thumbnailUrl = cellModel.getOffer().getVenue().getThumbnailUrl();
        if (!TextUtils.isEmpty(thumbnailUrl)) {
            final int radius = (int) holder.itemView.getResources().getDimension(R.dimen.cashbackrewards_offerslist_storeimage_radius);
            Glide.with(holder.itemView)
                    .load(thumbnailUrl)
                    .placeholder(R.drawable.circle_gray)
                    .transforms(new CenterInside(), new RoundedCorners(radius))
                    .into(holder.storeImage);
        } else {
            // Clearing cancels any Glide load still pending on this recycled holder, so an old
            // image cannot replace the placeholder.
            Glide.with(holder.itemView).clear(holder.storeImage);
            holder.storeImage.setImageResource(R.drawable.circle_gray);
        }

        // The listener is set again on every bind, so a recycled row opens its current offer and
        // not the one it showed before.
        holder.itemView.setOnClickListener(v -> {
            LiveDataExtensionsKt.setOnceThenNull(offerEventLiveData, new OfferEvent.ShowOfferDetail(cellModel));
        });

        // This fires on every bind, so scrolling a cell back into view reports it again.
        AHEmpyrTracker.INSTANCE.trackOffer(cellModel.offerModel.getId(), EmpyrTracker.Tracker.SEARCH_VIEW);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaginatedListAdapter.FooterViewHolder vh = (PaginatedListAdapter.FooterViewHolder) holder;
        vh.footerText.setText(R.string.rewards_rewardsSparseOffersText);
    }

    /**
     * Activates offer
     * @param offerId offer id
     */
    public void activateOffer(int offerId) {
        // Linear scan that stops at the first offer with a matching id; if no id matches, nothing
        // happens.
        for (int i = 0; i < mList.size(); i ++) {
            Offer offer = ((OffersCellViewModel) mList.get(i)).getOffer();
            if (offer.getId() == offerId) {
                // Builds a new Offer from the old one's getters, with only the fourth argument set
                // to true, so the offer counts as enabled when it is bound again.
                Offer activatedOffer = offer.copy(offer.getVenue(),
                        offer.getId(),
                        offer.getRequiresActivation(),
                        true,
                        offer.getFinePrint(),
                        offer.getRewardType(),
                        offer.getRewardValue(),
                        offer.getRewardMax(),
                        offer.getFeeType(),
                        offer.getFeeValue(),
                        offer.getFeeMax(),
                        offer.getExcludedBySchedule(),
                        offer.getScheduleType(),
                        offer.getWeeklySchedule());
                // The cell is replaced at the same index, so its place in the list is kept.
                mList.set(i, new OffersCellViewModel(activatedOffer));
                // A full refresh rebinds every visible row, not just the changed one.
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Passes each offer id to RewardsViewModel without touching mList; the refresh then rebinds
     * the current cells, and an empty set just refreshes.
     */
    public void activateNearestOffers(Set<Offer> offers) {
        for (Offer offer : offers) {
            int offerId = offer.getId();
            rewardsViewModel.activateNearestOffer(offerId);
        }
        notifyDataSetChanged();
    }

    /**
     * The type is set to ITEM so that the base adapter routes these cells to
     * onPaginatedBindViewHolder.
     */
    public static class OffersCellViewModel extends AHPaginatedCellViewModel {

        private Offer offerModel;

        public OffersCellViewModel(Offer offerModel) {
            this.offerModel = offerModel;
            setItemType(ItemType.ITEM);
        }

        public Offer getOffer() {
            return offerModel;
        }
    }

    public static class OffersViewHolder extends RecyclerView.ViewHolder {

        private TextView storeName;
        private TextView storeDetail;
        private ImageView storeImage;
        private TextView offerValue;
        /**
         * Status view that is visible only on disabled offers.
         */
        private View offerStatus;

        OffersViewHolder(View itemView) {
            super(itemView);

            storeName = itemView.findViewById(R.id.store_name);
            storeDetail = itemView.findViewById(R.id.store_detail);
            storeImage = itemView.findViewById(R.id.store_image);
            offerValue = itemView.findViewById(R.id.offer_value);
            offerStatus = itemView.findViewById(R.id.offer_status);
        }
    }
}
