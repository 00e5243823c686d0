/*
 * Lists employer or bank suggestions, each with an optional logo, and a string origin set at
 * construction decides which data source every method reads. "default_employer" and "default_bank"
 * keep the raw list and show each element's String.valueOf; "employer" and "bank" cast it to
 * EmployerInfo or BankInfo and show the name field. getView takes the picture from one of the
 * static drawable arrays, using the parallel hasImage and imagePosition arrays indexed by row
 * position. For employers, the logged-in user's pay type picks between the marketplace and popular
 * arrays.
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
import com.landemex.models.AHBankChoice;
import com.landemex.models.AHEmployerChoice;

import java.util.List;

public class SuggestionBaseAdapter extends BaseAdapter
{
	 public final static String TAG = SuggestionBaseAdapter.class.getSimpleName();

	 /**
	  * Holds only two entries, so an imagePosition above 1 for a marketplace user lands in the
	  * catch in getView and that row shows no image.
	  */
	 public static final int[] marketplaceEmployerImages = new int[] 
			 {
				2130837795, 
				2130837799
	         };
	 
	 public static final int[] popularEmployerImages = new int[] 
			 {
				2130837884, 2130837884, 2130837790, 2130837792, 2130837791,
				2130837884, 2130837884, 2130837884, 2130837884, 2130837884,
				2130837884, 2130837884, 2130837884, 2130837884, 2130837884,
				2130837884, 2130837884, 2130837884, 2130837884, 2130837884,
				2130837794, 2130837884, 2130837884, 2130837884, 2130837884,
				2130837884, 2130837884, 2130837796, 2130837884, 2130837884,
				2130837884, 2130837884, 2130837884, 2130837884, 2130837884,
				2130837884, 2130837797, 2130837884, 2130837884, 2130837884,
				2130837798, 2130837884, 2130837884, 2130837884, 2130837793,
				2130837884, 2130837884, 2130837884, 2130837884, 2130837884,
				2130837800, 2130837884, 2130837884, 2130837801, 2130837884
	    };
	 
	 public static final int[] popularBankImagesGridIcons = new int[] 
			{
		   		 2130837586, 2130837591, 2130837587, 2130837589, 2130837595,
		   		 2130837593, 2130837597, 2130837599, 2130837601, 2130837605,
		   		 2130837607, 2130837611, 2130837613, 2130837617, 2130837619,
		   		 2130837621, 2130837623, 2130837627, 2130837625, 2130837629,
		   		 2130837631
		     };
	 
	Context context;
	List<AHEmployerChoice.EmployerInfo> employerInfo;
	List<AHBankChoice.BankInfo> bankInfo;
	/**
	 * For a known origin the constructor assigns exactly one of info, employerInfo and bankInfo,
	 * matching adapterOrigin, and the other two stay null.
	 */
	List<?> info;
	boolean isListView;
	boolean[] hasImage;
	Integer[] imagePosition;	
	String adapterOrigin;
	
	/**
	 * hasImage and imagePosition are read at the row's position, so each needs at least as many
	 * entries as the list.
	 */
	public SuggestionBaseAdapter(Context c, List info, boolean[] hasImage, Integer[] imagePosition, String adapterOrigin)
	{
		this.context = c;
		this.isListView = true;
		this.hasImage = hasImage;
		this.imagePosition = imagePosition;
		this.adapterOrigin = adapterOrigin;

		if (adapterOrigin.contentEquals("default_employer") || adapterOrigin.contentEquals("default_bank"))
		{
			this.info = info;
		}
		else if (adapterOrigin.contentEquals("employer"))
		{
			this.employerInfo = (List<AHEmployerChoice.EmployerInfo>)info;
		}
		else if (adapterOrigin.contentEquals("bank"))
		{
			this.bankInfo = (List<AHBankChoice.BankInfo>)info;
		}
	}

	private final class ViewHolder 
	{
		TextView entryName;
		ImageView entryImage;
	}
	
	@Override
	public int getCount() 
	{
		if (adapterOrigin.contentEquals("default_employer") || adapterOrigin.contentEquals("default_bank"))
		{
			return info.size();
		}
		else if (adapterOrigin.equalsIgnoreCase("employer"))
		{
			return employerInfo.size();
		}
		else if (adapterOrigin.equalsIgnoreCase("bank"))
		{
			return bankInfo.size();
		}
		else 
		{
			return info.size();
		}
	}

	@Override
	public Object getItem(int position) 
	{
		return getItemText(position);
	}

	/**
	 * Returns an empty string for any origin other than the four known ones.
	 */
	private String getItemText(int position)
	{
		String itemName = "";
		
		if (adapterOrigin.contentEquals("default_employer") || adapterOrigin.contentEquals("default_bank"))
		{
			itemName = String.valueOf(info.get(position));
		}
		else if (adapterOrigin.equalsIgnoreCase("employer"))
		{
			itemName = employerInfo.get(position).EmployerName;
		}
		else if (adapterOrigin.equalsIgnoreCase("bank"))
		{
			itemName = bankInfo.get(position).BankName;			
		}
		
		return itemName;
	}
	
	@Override
	public long getItemId(int position) 
	{
		return position;
	}

	 ViewHolder holder;

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
        if(convertView==null)
        {
            if (isListView)
            {
            	convertView = View.inflate(context, 2130903097, null);
            }
            else
            {
            	convertView = View.inflate(context, 2130903091, null);    			    		
            }
            
            holder = new ViewHolder();
            holder.entryName = (TextView) convertView.findViewById(R.id.entryName);
            holder.entryImage = (ImageView) convertView.findViewById(R.id.entryImage);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }
        
        // The row shows the same text that getItem returns.
        holder.entryName.setText(getItemText(position));
        
        if(hasImage[position])
        {
        	if (adapterOrigin.contentEquals("default_employer") || adapterOrigin.contentEquals("employer"))
        	{
                // The pay type is read from the ActiveHours singleton each time a row is bound, so
                // rows bound after the logged-in user changes follow the new value.
                if(ActiveHours.getInstance().loggedInUser.getUserPayType().equalsIgnoreCase("Marketplace"))
                {
                	// a blank placeholder or an unknown position hides the image
                	boolean checkForBlankImage = true;
                	
                	try 
                	{
						// The try guards the lookup: a null imagePosition entry fails on unboxing
						// and an index outside the array throws, and either one leaves the flag
						// true. The image set below reuses the same index but only runs after this
						// lookup has passed.
						checkForBlankImage = marketplaceEmployerImages[imagePosition[position]] == Integer.parseInt("2130837884");
					}
                	catch (Exception e)
                	{
					}

                	if (checkForBlankImage) 
                	{
                		holder.entryImage.setImageDrawable(null);
                	}
                	else 
                	{
                		holder.entryImage.setImageResource(marketplaceEmployerImages[imagePosition[position]]);                		
                	}
                }
                else
                {
                    	boolean checkForBlankImage = true;
                    	
                    	try 
                    	{
    						// Same test against popularEmployerImages. Many of its entries equal
    						// the compared value, so rows whose index lands on one of them get no
    						// image.
    						checkForBlankImage = popularEmployerImages[imagePosition[position]] == Integer.parseInt("2130837884");
    					}
                    	catch (Exception e)
                    	{
    					}
                    	
                    	if (checkForBlankImage) 
                    	{
                    		holder.entryImage.setImageDrawable(null);
                    	}
                    	else 
                    	{
                    		holder.entryImage.setImageResource(popularEmployerImages[imagePosition[position]]);                    		
                    	}                	
                }	                
        	}	                
        	else if (adapterOrigin.contentEquals("default_bank") || adapterOrigin.contentEquals("bank"))
        	{
        		// Unlike the employer branches, this lookup has no guard, so
        		// imagePosition[position] must be a valid index into popularBankImagesGridIcons.
        		holder.entryImage.setImageResource(popularBankImagesGridIcons[imagePosition[position]]);	        		
        	}
        }
		else if (adapterOrigin.contentEquals("default_bank") || adapterOrigin.contentEquals("bank"))
		{
        	holder.entryImage.setImageResource(2130837602);
		}
		else
        {
    		holder.entryImage.setImageDrawable(null);
        }
        
        return convertView;
    }    
	 
}
