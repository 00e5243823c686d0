/*
 * Shows each referral reward as a row with a user image picked from the reward's id, a summary
 * message built from the sender, the referred user and the amount, and an optional arrival date.
 * Views are looked up on every getView call rather than cached in a holder.
 */
package com.landemex.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.models.viewmodel.ReferralsViewModel;
import com.landemex.util.AHCalendarUtil;
import com.landemex.util.UserImageUtil;
import com.welmetor.swagger.model.Reward;

import java.util.ArrayList;
import java.util.List;

public class ReferralDetailsAdapter extends BaseAdapter {
    private List<Reward> mRewards = new ArrayList<>();

    public ReferralDetailsAdapter(List<Reward> rewards) {
        // Replaces the empty default list with the caller's list by reference, so a null list
        // makes getCount throw.
        mRewards = rewards;
    }

    @Override
    public int getCount() {
        return mRewards.size();
    }

    @Override
    public Object getItem(int position) {
        return mRewards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_referral_reward_details, parent, false);
        }

        Reward reward = mRewards.get(position);

        ImageView userImage = (ImageView) convertView.findViewById(R.id.user_image);
        // The id must parse as an int, or Integer.parseInt throws NumberFormatException and the
        // row cannot be built.
        userImage.setImageResource(UserImageUtil.getUserImage(Integer.parseInt(reward.getId())));

        TextView mMessage = (TextView) convertView.findViewById(R.id.summary_message);
        // intValue truncates the amount to int cents before it is formatted.
        mMessage.setText(ReferralsViewModel.getSummaryDetailsMessageFormat(reward.getSender(), reward.getReferredUser(), reward.getAmountInCents().intValue()));

        TextView mDate = (TextView) convertView.findViewById(R.id.arrival_date);
        if (reward.getArrivalDate() != null) {
            String dateText = AHCalendarUtil.displayTime(reward.getArrivalDate().longValue());
            mDate.setText(dateText);
            mDate.setVisibility(View.VISIBLE);
        } else {
            mDate.setText("");
            mDate.setVisibility(View.GONE);
        }

        return convertView;
    }
}
