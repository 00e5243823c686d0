/*
 * Lists cashback reward transactions in a paginated RecyclerView. ActivityCellViewModel wraps each
 * RewardsTransaction and gives display-ready text, with defaults for missing fields.
 * onPaginatedBindViewHolder reads these into ActivityViewHolder rows and dims, tags and strikes
 * through rows whose state is Canceled. The footer is left as inflated, since its bind does
 * nothing.
 */
package com.landemex.ui.adapters;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landemex.R;
import com.landemex.models.datamodel.RewardsDataModel;
import com.landemex.models.viewmodel.AHPaginatedCellViewModel;
import com.ralvorio.core.time.AHDateISO8601;
import com.landemex.util.AHText;
import com.welmetor.swagger.model.RewardsTransaction;

import java.math.BigDecimal;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

public class CashbackActivityListAdapter extends PaginatedListAdapter {

    public static class ActivityCellViewModel extends AHPaginatedCellViewModel {

        @NonNull private RewardsTransaction transactionModel;

        public ActivityCellViewModel(@NotNull RewardsTransaction transactionModel) {
            this.transactionModel = transactionModel;
            // Marks the cell as a normal item so the paginated base adapter routes it to the
            // paginated view holder.
            setItemType(ItemType.ITEM);
        }

        @NotNull
        public String getDescription() {
            // Null or empty descriptions both come out as "".
            if (TextUtils.isEmpty(transactionModel.getDescription())) {
                return "";
            }
            return transactionModel.getDescription();
        }

        public String getAmount() {
            // A null amount shows as zero money rather than failing.
            if (transactionModel.getCents() == null) {
                return AHText.getDisplayStringForMoney(0, true);
            }
            return AHText.getDisplayStringForMoney(transactionModel.getCents(), true);
        }

        public String getDate() {
            BigDecimal dateOfTransaction = transactionModel.getDateOfTransaction();
            // A null or zero timestamp yields an empty date instead of formatting the epoch.
            if (dateOfTransaction == null || dateOfTransaction.compareTo(BigDecimal.ZERO) == 0) {
                return "";
            }

            // The value is taken as epoch milliseconds, and longValue drops any fraction.
            Date date = new Date(dateOfTransaction.longValue());
            return AHDateISO8601.getMMMMd_yyFromDateAdjusted(date);
        }

        public RewardsTransaction.StateEnum getState() {
            // A missing state counts as Complete, so the row draws at full opacity.
            if (transactionModel.getState() == null) {
                return RewardsTransaction.StateEnum.Complete;
            }
            return transactionModel.getState();
        }
    }

    public static class ActivityViewHolder extends RecyclerView.ViewHolder {

        private TextView activity_name;
        private TextView activity_amount;
        private TextView activity_date;
        private TextView activity_removed_tag;

        ActivityViewHolder(@NonNull View itemView) {
            super(itemView);
            activity_name = itemView.findViewById(R.id.activity_name);
            activity_amount = itemView.findViewById(R.id.activity_amount);
            activity_date = itemView.findViewById(R.id.activity_date);
            activity_removed_tag = itemView.findViewById(R.id.removed_tag);
            // The removed label text is fixed once here; binding only changes its visibility and
            // alpha.
            activity_removed_tag.setText(RewardsDataModel.rewardsActivityRemovedTransaction);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreatePaginatedViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.cashback_activity_list_cell, parent, false);
        return new ActivityViewHolder(view);
    }

    @Override
    public void onPaginatedBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast requires every item that reaches this bind to be an ActivityCellViewModel.
        CashbackActivityListAdapter.ActivityCellViewModel activityCellViewModel = (CashbackActivityListAdapter.ActivityCellViewModel) mList.get(position);
        ActivityViewHolder viewHolder = (ActivityViewHolder) holder;

        viewHolder.activity_name.setText(activityCellViewModel.getDescription());
        viewHolder.activity_amount.setText(activityCellViewModel.getAmount());
        viewHolder.activity_date.setText(activityCellViewModel.getDate());


        // Only Canceled counts as removed; every other state, including the Complete default,
        // shows normally.
        boolean isRemovedTransaction = activityCellViewModel.getState() == RewardsTransaction.StateEnum.Canceled;
        float setAlpha = isRemovedTransaction ? 0.3f : 1f;

        viewHolder.activity_name.setAlpha(setAlpha);
        viewHolder.activity_amount.setAlpha(setAlpha);
        viewHolder.activity_date.setAlpha(setAlpha);
        // The tag is always at 0.3 alpha, and visibility alone decides whether it shows.
        viewHolder.activity_removed_tag.setAlpha(0.3f);

        viewHolder.activity_removed_tag.setVisibility(isRemovedTransaction ? View.VISIBLE : View.GONE);
        // The flag is set or cleared on every bind because a recycled row keeps the paint flags of
        // its previous item.
        if ( isRemovedTransaction ) {
            viewHolder.activity_amount.setPaintFlags( viewHolder.activity_amount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            viewHolder.activity_amount.setPaintFlags( viewHolder.activity_amount.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG );
        }

    }

    @Override
    public void onBindFooterViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //no-op
    }
}
