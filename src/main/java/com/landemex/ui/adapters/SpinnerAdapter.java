/*
 * Adapts a String array to a spinner, using one row layout for both the closed spinner and its
 * drop-down list and recycling rows through a ViewHolder kept in each view's tag. getView and
 * getDropDownView share getCustomView and differ only in a flag that adds padding to drop-down
 * rows. The constructor used decides whether entry 0 gets its own text colour as a hint.
 */
package com.landemex.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.landemex.R;
import com.landemex.ui.widgets.AHTextView;

public final class SpinnerAdapter extends ArrayAdapter<String>
{
	private Context context;
	private String[] list;
    /**
     * Reassigned on every getCustomView call, so it only holds the row being bound at that moment.
     */
    ViewHolder holder;
    private boolean hasHintElement;
	
    public SpinnerAdapter(Context c, String[] list) 
    {
        super(c, 2130903099, list);
        this.context = c;        
        this.list = list;
        this.hasHintElement=true;
    }
    /**
     * The value of the byte argument is never read; calling this overload is what turns the hint
     * colouring off.
     */
    public SpinnerAdapter(Context c, String[] list, byte hasHintElement)
    {
        super(c, 2130903099, list);
        this.context = c;
        this.list = list;
        this.hasHintElement=false;
    }

    private final class ViewHolder
    {
        AHTextView entryName;
        LinearLayout bg;
    }

    public final View getView(int position, View convertView, ViewGroup parent)
    {
        return getCustomView(position, convertView, true);
    }

    public final View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        return getCustomView(position, convertView, false);
    }

    private View getCustomView(int position, View convertView, boolean displayState)
    {

        if (convertView == null)
        {
            convertView = View.inflate(context, 2130903099, null);
            holder = new ViewHolder();
            holder.entryName = (AHTextView) convertView.findViewById(2131558663);
            holder.bg = (LinearLayout) convertView.findViewById(R.id.relativeLayoutOuterSpinnerAdapter);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }
        // position must lie inside the array given to the constructor, the same array ArrayAdapter
        // counts its rows from.
        String currentString = list[position];

        holder.entryName.setText(currentString);
        // drop-down rows get extra padding
        if(displayState==false)
        {
            holder.bg.setPadding(30, 30, 30, 30);
        }
        // the first entry is shown as a hint when hasHintElement is set
        if(position==0)
        {
            if (hasHintElement)
            {
                holder.entryName.setTextColor(context.getResources().getColor(2131493054));

            }
            else
            {
                holder.entryName.setTextColor(context.getResources().getColor(2131493055));
            }

        }
        else
        {
            holder.entryName.setTextColor(context.getResources().getColor(2131493055));
        }

        return convertView;
    }
}
