/*
 * Feeds Bank objects into search-suggestion rows for an AdapterView. getView reuses recycled rows
 * through a ViewHolder kept in the view tag. It writes the bank name and loads the logo URL,
 * looked up in ActiveHours.getTopBanksModel(), with Glide.
 */
package com.landemex.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.core.ActiveHours;
import com.bumptech.glide.Glide;
import com.welmetor.swagger_v2.model.Bank;

import java.util.List;

public class BankSuggestionBaseAdapter extends BaseAdapter {

    Context context;
    List<Bank> banks;
    /**
     * One holder field is shared by all rows and reassigned on every getView call, so it only ever
     * points at the row being bound.
     */
    ViewHolder holder;

    public BankSuggestionBaseAdapter(Context context, List<Bank> banks) {
        this.banks = banks;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem is never asked for a position.
        return banks == null ? 0 : banks.size();
    }

    @Override
    public Bank getItem(int position) {
        return banks.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when there is no recycled view; the tag keeps its child views for
        // reuse.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.entry_search_suggestion, null);
            holder = new ViewHolder();
            holder.entryName = (TextView) convertView.findViewById(R.id.entry_name);
            holder.entryImage = (ImageView) convertView.findViewById(R.id.entry_image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Bank bank = getItem(position);
        holder.entryName.setText(bank.getName());
        String logoUrlForBank = ActiveHours.getTopBanksModel().getLogoUrlForBank(bank);
        // The generic bank drawable shows while the logo is loading.
        Glide.with(context)
                .load(logoUrlForBank)
                .centerCrop()
                .placeholder(R.drawable.bank_generic)
                .into(holder.entryImage);

        return convertView;
    }

    private class ViewHolder {
        TextView entryName;
        ImageView entryImage;
    }
}
