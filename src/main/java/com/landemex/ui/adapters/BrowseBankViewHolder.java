/*
 * Displays one bank row in a RecyclerView. The constructor looks up the label and logo views once,
 * and onBind sets the bank name and loads the logo URL from BankDataManager into the image through
 * Glide.
 */
package com.landemex.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landemex.R;
import com.bumptech.glide.Glide;
import com.landemex.datamanager.funnel.bank.BankDataManager;
import com.welmetor.swagger.model.Bank;

public class BrowseBankViewHolder extends RecyclerView.ViewHolder {
    private TextView bankLabelTextView;
    private ImageView bankLogoImageView;
    public BrowseBankViewHolder(@NonNull View itemView) {
        super(itemView);
        bankLabelTextView = itemView.findViewById(R.id.bankLabelTextView);
        bankLogoImageView = itemView.findViewById(R.id.bankLogoImageView);
    }

    public void onBind(Bank bank) {
        bankLabelTextView.setText(bank.getName());
        String url = BankDataManager.getLogoUrlForBank(bank);
        // Glide.with(itemView) ties the load to the view, and the general bank icon shows until
        // the logo arrives or if it fails.
        Glide.with(itemView).load(url).placeholder(R.drawable.ic_bank_general).centerInside().into(bankLogoImageView);
    }
}
