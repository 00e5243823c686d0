/*
 * Feeds a sticky-header list with two sections laid end to end: the first employerCount rows come
 * from the employer arrays and the remaining allCount rows from the "all" arrays. getView maps
 * each position to the right array and index. getHeaderId and getHeaderView use the same boundary
 * test, so a row's header text and its grouping agree. Row and header views are recycled through
 * holder objects stored in the view tags.
 */
package com.landemex.ui.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.ui.widgets.AHTextView;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public final class StickyBaseAdapter extends BaseAdapter implements StickyListHeadersAdapter
{

	private String[] employerTimesheetProviderType;
	private String[] employerTimesheetProviderDescription;
	private int[] employerTimesheetProviderId;
	private int employerCount;
	
	private String[] allTimesheetProviderType;
	private String[] allTimesheetProviderDescription;
	private int[] allTimesheetProviderId;
	private int allCount;
	
	private Context context;
	
	/**
	 * The counts are passed separately from the arrays and are not checked, so each count must not
	 * exceed the length of its description array or getView reads past the end.
	 */
	public StickyBaseAdapter(Context c, int employerCount, String[] employerTimesheetProviderType, String[] employerTimesheetProviderDescription, int[] employerTimesheetProviderId, int allCount, String[] allTimesheetProviderType, String[] allTimesheetProviderDescription, int[] allTimesheetProviderId)
	{
		this.context = c;
		this.employerCount = employerCount;
		this.employerTimesheetProviderType = employerTimesheetProviderType;
		this.employerTimesheetProviderDescription = employerTimesheetProviderDescription;
		this.employerTimesheetProviderId = employerTimesheetProviderId;
		this.allCount = allCount;
		this.allTimesheetProviderType = allTimesheetProviderType;
		this.allTimesheetProviderDescription = allTimesheetProviderDescription;
		this.allTimesheetProviderId = allTimesheetProviderId;
	}

	private final class ViewHolder 
	{
		TextView entryName;
		ImageView entryImage;
	}
	
	private final class HeaderViewHolder
	{
		AHTextView title;
	}
	
	@Override
	public final int getCount() 
	{
		return employerCount + allCount;
	}

	/**
	 * getItem returns null and getItemId always returns 0, so callers can only work from the
	 * position.
	 */
	@Override
	public final Object getItem(int position) 
	{
		return null;
	}

	@Override
	public final long getItemId(int position) 
	{
		return 0;
	}
	
	ViewHolder holder;
	HeaderViewHolder HeaderViewHolder;

	public final View getView(int position, View convertView, ViewGroup parent) 
	{
		if (convertView == null) 
	    {
			convertView = View.inflate(context, 2130903097, null);
			holder = new ViewHolder();
            holder.entryName = (TextView) convertView.findViewById(R.id.entryName);
            holder.entryImage = (ImageView) convertView.findViewById(R.id.entryImage);
			convertView.setTag(holder);
	    }
		else
	    {
	        holder = (ViewHolder) convertView.getTag();
	    }
		
		// position<=employerCount-1 is the same as position<employerCount. Example with
		// employerCount 3 and allCount 5: positions 0 to 2 read employer indexes 0 to 2, and
		// position 4 reads all index 1.
		if (position<=employerCount-1)
		{
			holder.entryName.setText(employerTimesheetProviderDescription[position]);	
		}
		else
		{
			holder.entryName.setText(allTimesheetProviderDescription[position-employerCount]);			
		}
	
		return convertView;
	} 
	
	@Override
	public final View getHeaderView(int position, View convertView, ViewGroup parent)
	{
	    if(convertView==null)
	    {
	    	convertView=View.inflate(context, 2130903096, null);
	    	HeaderViewHolder = new HeaderViewHolder();
	    	HeaderViewHolder.title=(AHTextView)convertView.findViewById(R.id.headertext);
	    	// The typeface is created and applied only when a header view is first inflated;
	    	// recycled header views keep it.
	    	HeaderViewHolder.title.setTypeface(Typeface.createFromAsset(context.getAssets(), "Roboto-Regular.ttf"), Typeface.BOLD);
	    	convertView.setTag(HeaderViewHolder);
	    }
	    else
	    {
	    	HeaderViewHolder=(HeaderViewHolder)convertView.getTag();
	    }
	    
	    if (position<=employerCount-1)
	    {
	    	HeaderViewHolder.title.setText("SUGGESTED");		    
	    }
	    else
	    {
	    	HeaderViewHolder.title.setText("ALL");		    
	    }
	    
	    return convertView;
	}

	/**
	 * Rows with equal ids share one header, so each section returns one constant. With
	 * employerCount 3 and allCount 5, rows 0 to 2 return 3 and rows 3 to 7 return 8. The two ids
	 * differ whenever allCount is above zero, which is the only case in which the second section
	 * has rows.
	 */
	@Override
	public final long getHeaderId(int position) 
	{
		long headerId = 0;
	    if (position<=employerCount-1)
	    {
	    	headerId=employerCount;
	    }
	    else
	    {
	    	headerId=employerCount+allCount;
	    }
	    return headerId;
	}
}
