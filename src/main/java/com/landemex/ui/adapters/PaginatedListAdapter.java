package com.landemex.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.landemex.arch.R;
import com.landemex.models.viewmodel.AHPaginatedCellViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * An abstract adapter for all adapters with pagination lists.
 */
public abstract class PaginatedListAdapter extends RecyclerView.Adapter implements Observer<PaginatedListAdapter.ListPaddingState> {

    /**
     * Rule: BOTTOM_PADDING, when present, is always last, and LOADING and FOOTER sit just before
     * it. getCellIndex scans only the last three cells.
     */
    protected final List<AHPaginatedCellViewModel> mList;

    public PaginatedListAdapter() {
        mList = new ArrayList<>();
    }

    @Override
    public void onChanged(ListPaddingState type) {
        switch (type) {
            case VISIBLE:
                // addCell skips types already present, so repeated VISIBLE states add only one
                // padding cell.
                addCell(AHPaginatedCellViewModel.ItemType.BOTTOM_PADDING);
                break;
            case HIDDEN:
                removeCell(AHPaginatedCellViewModel.ItemType.BOTTOM_PADDING);
                notifyDataSetChanged();
                break;
        }
    }

    /**
     * Updates the list with a new data
     * @param list the list to be added to the current one
     */
    public final void updateList(List<AHPaginatedCellViewModel> list) {
        // The loading cell goes first so new items aren't placed after the spinner.
        removeCell(AHPaginatedCellViewModel.ItemType.LOADING);

        // New items go before the footer, or else before the padding, so those stay last, e.g.
        // [a, b, FOOTER, PAD] + [c] gives [a, b, c, FOOTER, PAD].
        int footerIndex = getCellIndex(AHPaginatedCellViewModel.ItemType.FOOTER);
        if (footerIndex >= 0) {
            mList.addAll(footerIndex, list);
        } else if (hasCell(AHPaginatedCellViewModel.ItemType.BOTTOM_PADDING)) {
            mList.addAll(mList.size() - 1, list);
        } else {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Tells whether the list holds no cells besides the bottom padding
     * @return is list empty
     */
    public boolean isEmpty() {
        // && binds tighter than ||, so this is true for [] and for [PAD].
        return mList.size() == 0 || hasCell(AHPaginatedCellViewModel.ItemType.BOTTOM_PADDING) && mList.size() == 1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types are ItemType ordinals. A subclass's own view types must not reuse those
        // values.
        if (viewType == AHPaginatedCellViewModel.ItemType.LOADING.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_loading, parent, false);
            return new PaginatedListAdapter.LoadingViewHolder(view);
        }

        if (viewType == AHPaginatedCellViewModel.ItemType.BOTTOM_PADDING.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_padding, parent, false);
            // The padding cell only takes up space and gets no binding.
            view.setVisibility(View.INVISIBLE);
            return new PaginatedListAdapter.LoadingViewHolder(view);
        }

        if (viewType == AHPaginatedCellViewModel.ItemType.FOOTER.ordinal()) {
            return new PaginatedListAdapter.FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_footer, parent, false));
        }
        return onCreatePaginatedViewHolder(parent, viewType);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // LOADING and BOTTOM_PADDING cells fall through and are never bound.
        if (viewType == AHPaginatedCellViewModel.ItemType.ITEM.ordinal() || canHandleViewType(viewType)) {
            onPaginatedBindViewHolder(holder, position);
        } else if (viewType == AHPaginatedCellViewModel.ItemType.FOOTER.ordinal()) {
            onBindFooterViewHolder(holder, position);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getItemType().ordinal();
    }

    /**
     * Adds list cell
     * @param type cell type
     */
    public final synchronized void addCell(AHPaginatedCellViewModel.ItemType type) {
        if (hasCell(type)) {
            return;
        }

        switch (type) {
            case LOADING: {
                // LOADING and FOOTER are never added to an empty list. A list holding only the
                // padding cell has size 1, so they can still be added.
                if (mList.size() == 0) {
                    return;
                }

                AHPaginatedCellViewModel item = new AHPaginatedCellViewModel();
                item.setItemType(AHPaginatedCellViewModel.ItemType.LOADING);
                if (hasCell(AHPaginatedCellViewModel.ItemType.BOTTOM_PADDING)) {
                    // Insert before the padding cell so it stays last.
                    mList.add(mList.size() - 1, item);
                } else {
                    mList.add(item);
                }
                break;
            }
            case FOOTER: {
                if (mList.size() == 0) {
                    return;
                }

                AHPaginatedCellViewModel item = new AHPaginatedCellViewModel();
                item.setItemType(AHPaginatedCellViewModel.ItemType.FOOTER);
                if (hasCell(AHPaginatedCellViewModel.ItemType.BOTTOM_PADDING)) {
                    mList.add(mList.size() - 1, item);
                } else {
                    mList.add(item);
                }
                break;
            }
            case BOTTOM_PADDING: {
                AHPaginatedCellViewModel item = new AHPaginatedCellViewModel();
                item.setItemType(AHPaginatedCellViewModel.ItemType.BOTTOM_PADDING);
                mList.add(item);
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Gets cell index in list
     * @param type cell type
     * @return cell index in list
     */
    private synchronized int getCellIndex(AHPaginatedCellViewModel.ItemType type) {
        if (mList.size() == 0) return -1;
        // At most the last three cells are checked, e.g. for size 10, indices 9, 8 and 7. A
        // matching cell further up is not found.
        for (int i = mList.size() - 1; i >= mList.size() - 3 && i >= 0; i--) {
            if (mList.get(i).getItemType() == type) return i;
        }
        return -1;
    }

    /**
     * Indicates whether the cell is in the list
     * @param type cell type
     * @return true if the list contain the cell
     */
    public synchronized boolean hasCell(AHPaginatedCellViewModel.ItemType type) {
        return getCellIndex(type) != -1;
    }

    /**
     * Remove cell from list
     * @param type cell type
     */
    private synchronized void removeCell(AHPaginatedCellViewModel.ItemType type) {
        if (mList.size() == 0) return;
        int index = getCellIndex(type);
        if (index < 0) return;
        // No notify is sent here; the callers notify.
        mList.remove(index);
    }

    /**
     * Клирит лист с паддингом
     */
    public void clearList() {
        // The padding cell survives a clear: the list is emptied, then padding is added back, and
        // addCell sends the notify.
        if (hasCell(AHPaginatedCellViewModel.ItemType.BOTTOM_PADDING)) {
            mList.clear();
            addCell(AHPaginatedCellViewModel.ItemType.BOTTOM_PADDING);
            return;
        }
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int getItemCount() {
        return mList.size();
    }

    /**
     * Subclasses return true for their extra view types so those rows are bound through
     * onPaginatedBindViewHolder.
     */
    public boolean canHandleViewType(int viewType) {
        return false;
    }

    public abstract void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract void onPaginatedBindViewHolder(RecyclerView.ViewHolder holder, final int position);

    public abstract RecyclerView.ViewHolder onCreatePaginatedViewHolder(ViewGroup parent, int viewType);

    /**
     * State for adding a bottom padding to the list
     */
    public enum ListPaddingState {
        VISIBLE,
        HIDDEN,
    }

    /**
     * ViewHolder for loading cell.
     */
    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * ViewHolder for footer cell.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {

        TextView footerText;

        FooterViewHolder(View itemView) {
            super(itemView);

            footerText = itemView.findViewById(R.id.footerText);
        }
    }
}
