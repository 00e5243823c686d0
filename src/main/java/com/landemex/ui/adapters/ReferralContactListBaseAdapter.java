/*
 * Backs a contact list view with rows that show each contact's name and phone number, plus an
 * image marking whether that contact is selected. Selection is kept in a separate Boolean list
 * matched to contacts by index. Both lists are held by reference, so changes made through the
 * setters or by the caller appear on the next getView.
 */
package com.landemex.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.models.AHContact;
import com.landemex.util.AHText;

import java.util.ArrayList;

public class ReferralContactListBaseAdapter extends BaseAdapter {
    public static final String TAG = "";

    private class ViewHolder {
        TextView nameTextView;
        TextView phoneTextView;
        ImageView imageView;
    }

    ViewHolder holder;

    private Context context;

    private ArrayList<AHContact> fullContactListArray;
    /**
     * May be null, in which case getView leaves the image visibility as the inflated or recycled
     * row already had it.
     */
    private ArrayList<Boolean> selectedEntriesListArray;

    public ReferralContactListBaseAdapter(Context context, ArrayList<AHContact> AHContactList, ArrayList<Boolean> selectedEntries) {
        this.context = context;
        fullContactListArray = AHContactList;
        selectedEntriesListArray = selectedEntries;
    }

    /**
     * Returns a new two-element array with the name at index 0 and the phone at index 1, and
     * getView reads it by those indexes.
     */
    public String[] getItem(int position) {
        return new String[] {fullContactListArray.get(position).getName(), fullContactListArray.get(position).getPhoneNumber()};
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Fonts and view lookups run only when a row is first inflated; recycled rows reuse the
     * ViewHolder stored as their tag.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.entry_list_referral_contact, null);
            holder = new ViewHolder();

            holder.nameTextView = (TextView) convertView.findViewById(R.id.entry_name);
            holder.phoneTextView = (TextView) convertView.findViewById(R.id.entry_phone);
            holder.imageView = (ImageView) convertView.findViewById(R.id.entry_image);

            AHText.setRobotoRegular(holder.nameTextView);
            AHText.setRobotoRegular(holder.phoneTextView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.nameTextView.setText(this.getItem(position)[0]);
        holder.phoneTextView.setText(this.getItem(position)[1]);
        if (selectedEntriesListArray != null) {
            // Each entry is unboxed, so the selection list must be at least as long as the contact
            // list and hold no null.
            if (selectedEntriesListArray.get(position)) {
                holder.imageView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the image's space, so selected and unselected rows keep one
                // layout.
                holder.imageView.setVisibility(View.INVISIBLE);
            }
        }

        return convertView;
    }

    public int getCount() {
        return fullContactListArray.size();
    }

    public boolean getParticularSelectedEntry(int position) {
        return selectedEntriesListArray.get(position);
    }

    /**
     * Writes into the shared selection list without notifying the list view, so the row image
     * changes only when getView next runs for that position.
     */
    public void setParticularEntry(Boolean value, int position) {
        selectedEntriesListArray.set(position, value);
    }

    public ArrayList<AHContact> getFullContactListArray() {
        return fullContactListArray;
    }

    public ArrayList<Boolean> getSelectedEntries() {
        return selectedEntriesListArray;
    }

    private void setFullContactListArray(ArrayList<AHContact> fullArray) {
        this.fullContactListArray = fullArray;
    }

    public void setSelectedEntries(ArrayList<Boolean> selectedArray) {
        this.selectedEntriesListArray = selectedArray;
    }
}
