/*
 * Binds a list of payroll transactions to rows showing the posting weekday, month and day, amount
 * and description. Rows are recycled through a ViewHolder, and each element is cast to
 * AHPayrollAccountWithTransactionChoice.TransactionDetailsInfo whenever it is read.
 */
package com.landemex.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.landemex.R;
import com.landemex.models.AHPayrollAccountWithTransactionChoice;
import com.landemex.ui.widgets.AHTextView;

import java.util.List;

public class DirectDepositBaseAdapter extends BaseAdapter {
    public static final String TAG = DirectDepositBaseAdapter.class.getSimpleName();
    //class nested objects
    private final class ViewHolder {
        AHTextView dayOfWeekDD;
        AHTextView dateDD;
        AHTextView amountDD;
        AHTextView descDD;
    }
    ViewHolder holder;

    private Context context;
    /**
     * The list is typed as List<?>, but every element read is cast to TransactionDetailsInfo, so
     * an element of any other type throws ClassCastException when its row or item is requested.
     */
    private List<?> info;
    public DirectDepositBaseAdapter(Context context, List<?> info) {
        this.context = context;
        this.info = info;
    }
    @Override
    public int getCount() {
        // The list must be non-null. Its size is the row count, and an empty list shows no rows.
        return (int)info.size();
    }
    @Override
    public Object getItem(int position) {
        return getTransaction(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.unit_paystubdetails, null);
            holder = new ViewHolder();
            holder.dayOfWeekDD = (AHTextView) convertView.findViewById(R.id.dayOfWeekDD);
            holder.dateDD = (AHTextView) convertView.findViewById(R.id.dateDD);
            holder.amountDD = (AHTextView) convertView.findViewById(R.id.amountDD);
            holder.descDD = (AHTextView) convertView.findViewById(R.id.descDD);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The four fields are shown exactly as the transaction holds them, with no formatting
        // here.
        holder.dayOfWeekDD.setText(getTransaction(position).PostedDate_DayOfWeek);
        holder.dateDD.setText(getTransaction(position).PostedDate_MMDD);
        holder.amountDD.setText(getTransaction(position).Amount);
        holder.descDD.setText(getTransaction(position).Description);
        return convertView;
    }
    /**
     * Position must be within the list's bounds, or info.get throws.
     */
    private AHPayrollAccountWithTransactionChoice.TransactionDetailsInfo getTransaction(int position) {
        return (AHPayrollAccountWithTransactionChoice.TransactionDetailsInfo) info.get(position);
    }
}
