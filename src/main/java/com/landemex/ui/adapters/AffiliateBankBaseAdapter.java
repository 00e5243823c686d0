/*
 * Feeds a list view with affiliate bank cells. Each row shows the bank description and its logo,
 * loaded by Glide, plus an entry button that appears only when the bank has a link. Rows are
 * recycled through a ViewHolder stored in the view's tag, so findViewById runs only when a row is
 * first inflated.
 */
package com.landemex.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.landemex.R;
import com.bumptech.glide.Glide;
import com.landemex.models.viewmodel.AffiliateBankCellViewModel;

import java.util.List;

public class AffiliateBankBaseAdapter extends BaseAdapter {

    List<AffiliateBankCellViewModel> banks = null;
    Context context;

    public AffiliateBankBaseAdapter(Context context, List<AffiliateBankCellViewModel> banks) {
        this.banks = banks;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list shows as an empty list; getItem does not make the same check.
        if (banks == null)
            return 0;
        return banks.size();
    }

    @Override
    public AffiliateBankCellViewModel getItem(int position) {
        return banks.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids move when the list changes.
        return position;
    }

    /**
     * Shared across calls and reassigned in each getView, so it only refers to the current row
     * during that call.
     */
    ViewHolder holder;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with no parent, and the holder is stored in the tag so a later recycle can
            // reuse the looked-up views.
            convertView = View.inflate(context, R.layout.affiliate_bank_cell, null);
            holder = new ViewHolder();
            holder.description = (TextView) convertView.findViewById(R.id.item_name);
            holder.entryImage = (ImageView) convertView.findViewById(R.id.entry_image);
            holder.entryButton = (TextView) convertView.findViewById(R.id.entry_button);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        AffiliateBankCellViewModel bank = getItem(position);
        holder.description.setText(bank.getDesc());
        String imageUrl = bank.getLogoUrl();
        // The placeholder shows until the logo loads, or stays if it fails.
        Glide.with(context).load(imageUrl).centerCrop().placeholder(R.drawable.workplace_oval).into(holder.entryImage);
        // TextUtils.isEmpty treats null like "", so a bank with no link gets no entry button.
        int visibility = TextUtils.isEmpty(bank.getLink()) ? View.GONE : View.VISIBLE;
        holder.entryButton.setVisibility(visibility);

        return convertView;
    }

    private class ViewHolder {
        ImageView entryImage;
        TextView description;
        TextView entryButton;
    }
}
