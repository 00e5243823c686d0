/*
 * Displays a debit's amount, type, description, dates and status from a parcelled
 * DebitCellViewModel, then lists the cashouts the debit covers once the view model loads them.
 * newInstance stores the view model in the arguments, and onCreateView reads it back, fills the
 * static fields and attaches an empty CashoutListAdapter. onViewCreated shows the spinner,
 * registers this fragment as the view model's listener and starts the load. The success or error
 * callback then hides the spinner again. Close, background and help taps go to the host activity
 * through FragHistoryItemDetails.ActionListener.
 */
package com.landemex.ui.fragments.history;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.models.datamodel.HistoryViewModel;
import com.landemex.models.viewmodel.history.ActivationCellViewModel;
import com.landemex.models.viewmodel.history.DebitCellViewModel;
import com.landemex.tracking.AHEvent;
import com.landemex.tracking.AHTracking;
import com.landemex.tracking.AnalyticsEvent;
import com.landemex.tracking.AnalyticsParameter;
import com.landemex.ui.fragments.AbstractSupportFragment;
import com.welmetor.swagger.model.ActivationHistoryItem;
import com.ralvorio.core.exceptions.RalvorioException;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows details for a debit along with the cashouts it covers.
 */
public class FragHistoryDebitDetails extends AbstractSupportFragment implements DebitCellViewModel.Listener {

    public static final String TAG = FragHistoryDebitDetails.class.getSimpleName();

    public static final String KEY_DEBIT_ITEM = "debitItem";

    /**
     * Set in onAttach by casting the host activity, which must implement
     * FragHistoryItemDetails.ActionListener or the cast throws ClassCastException.
     */
    private FragHistoryItemDetails.ActionListener mListener;
    private ProgressBar mSpinner;

    /**
     * Read from the arguments in onCreateView, and every later method dereferences it, so the
     * fragment has to be built through newInstance.
     */
    private DebitCellViewModel mViewModel;

    private CashoutListAdapter mAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mListener = (FragHistoryItemDetails.ActionListener) getActivity();
    }

    /**
     * Packs the view model as a Parcelable under KEY_DEBIT_ITEM, so it travels with the fragment
     * arguments and is restored when the fragment is recreated.
     */
    public static FragHistoryDebitDetails newInstance(DebitCellViewModel viewModel) {
        FragHistoryDebitDetails result = new FragHistoryDebitDetails();
        Bundle args = new Bundle();
        args.putParcelable(KEY_DEBIT_ITEM, viewModel);
        result.setArguments(args);
        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_history_debit_details, null);

        if (getArguments() != null) {
            mViewModel = getArguments().getParcelable(KEY_DEBIT_ITEM);
        }

        view.findViewById(R.id.close_button).setOnClickListener(v -> {
            mListener.onClosePressed();
        });
        view.findViewById(R.id.history_debit_detail_help_button).setOnClickListener(v -> {
            mListener.onHelpPressed(mViewModel.getHelpUrl());
        });

        ((TextView) view.findViewById(R.id.main_amount)).setText(mViewModel.getMainAmountText());
        ((TextView) view.findViewById(R.id.type_label)).setText(mViewModel.getTypeLabel());
        ((TextView) view.findViewById(R.id.history_debit_detail_description)).setText(mViewModel.getDescriptionText());
        ((TextView) view.findViewById(R.id.debit_date_label)).setText(HistoryViewModel.Companion.getDebitDetailsDebitDateText() + ": ");
        ((TextView) view.findViewById(R.id.debit_post_date)).setText(mViewModel.getDateText(true));

        View lastAttemptedContainer = view.findViewById(R.id.last_attempted_container);
        ((TextView) view.findViewById(R.id.last_attempted)).setText(mViewModel.getLastAttemptedDateString());
        // The last-attempted row is shown only when the view model supplies a non-empty date
        // string; null and empty both collapse it with GONE.
        lastAttemptedContainer.setVisibility(!TextUtils.isEmpty(mViewModel.getLastAttemptedDateString()) ? View.VISIBLE :
                View.GONE);

        View debitStatusContainer = view.findViewById(R.id.debit_status_container);
        ((TextView) view.findViewById(R.id.debit_status)).setText(mViewModel.getStatusLabel());
        // Same rule for the status row: a null or empty label hides the whole container instead of
        // leaving a blank line.
        debitStatusContainer.setVisibility(TextUtils.isEmpty(mViewModel.getStatusLabel()) ? View.GONE : View.VISIBLE);

        ListView activationList = view.findViewById(R.id.activation_list);
        // The adapter starts with an empty list, so the ListView draws no rows until
        // onDebitDetailsLoaded supplies them.
        mAdapter = new CashoutListAdapter();
        activationList.setAdapter(mAdapter);

        // Tapping the background view closes the details, just like the close button.
        view.findViewById(R.id.background).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClosePressed();
            }
        });

        mSpinner = view.findViewById(R.id.spinner);

        // Logs the details-displayed event with the Debit item type, once for each view creation.
        AHTracking.logEvent(new AHEvent(AnalyticsEvent.ViewHistoryDetailsDisplayed)
                .putParam(AnalyticsParameter.TransactionDetailType.getValue(),
                        ActivationHistoryItem.ItemTypeEnum.Debit.toString()));

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The spinner is shown before the load starts and is hidden by whichever callback arrives,
        // success or error. The listener is set before loadDataForDebit so that a result delivered
        // right away still reaches this fragment.
        mSpinner.setVisibility(View.VISIBLE);
        mViewModel.setListener(this);
        mViewModel.loadDataForDebit();
    }

    @Override
    public void onDestroyView() {
        // Clears the listener registered in onViewCreated, which ties the registration to the
        // view's lifetime; the callbacks touch mSpinner and mAdapter, which belong to that view.
        mViewModel.setListener(null);
        super.onDestroyView();
    }

    @Override
    public void onDebitDetailsLoaded(List<ActivationCellViewModel> cellViewModels) {
        mSpinner.setVisibility(View.GONE);
        // Hands the cashout rows to the adapter, which makes the list redraw.
        mAdapter.setCellViewModels(cellViewModels);
    }

    @Override
    public void onError(RalvorioException e) {
        mSpinner.setVisibility(View.GONE);
        // The spinner is hidden first, and then showing the error is left to the superclass's
        // onErrorResponse.
        super.onErrorResponse(e);
    }

    /**
     * Minimal adapter over the loaded cell view models. getView reads rows straight from the list
     * by position, and the position doubles as the item id.
     */
    private static class CashoutListAdapter extends BaseAdapter {

        private List<? extends ActivationCellViewModel> mCellViewModels = new ArrayList<>();

        private void setCellViewModels(List<? extends ActivationCellViewModel> cellViewModels) {
            // Keeps the caller's list reference rather than a copy. notifyDataSetChanged makes the
            // ListView query getCount and getView again.
            mCellViewModels = cellViewModels;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mCellViewModels.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused, and a new cell is inflated only when the ListView has none
            // to recycle. All three text fields are set on every call, so a reused row never shows
            // the values of an earlier cashout.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_cashout_history_item, parent, false);
            }
            ActivationCellViewModel model = mCellViewModels.get(position);
            ((TextView) convertView.findViewById(R.id.activation_amount)).setText(model.getMainAmountText());
            ((TextView) convertView.findViewById(R.id.tip_amount)).setText(model.getTipAmountText());
            ((TextView) convertView.findViewById(R.id.date_label)).setText(model.getDebitDetailsDateText());

            return convertView;
        }
    }
}
