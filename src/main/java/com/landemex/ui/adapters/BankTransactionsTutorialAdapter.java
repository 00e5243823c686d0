/*
 * Pages through the bank transactions tutorial, creating one FragBankTransactionsTutorialPage per
 * index up to the count from BankTransactionsTutorialViewModel. Each page's button click comes
 * back to this adapter, which passes it on to the Listener given at construction.
 */
package com.landemex.ui.adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.landemex.models.viewmodel.home.BankTransactionsTutorialViewModel;
import com.landemex.ui.fragments.home.FragBankTransactionsTutorialPage;

public class BankTransactionsTutorialAdapter
        extends FragmentStatePagerAdapter
        implements FragBankTransactionsTutorialPage.Listener {

    public interface Listener {
        void onButtonClicked();
    }

    private Listener mListener;

    public BankTransactionsTutorialAdapter(FragmentManager supportFragmentManager, Listener listener) {
        super(supportFragmentManager);
        mListener = listener;
    }

    @Override
    public void buttonClicked() {
        // Passes through with no null check, so the constructor's listener must be non-null.
        mListener.onButtonClicked();
    }

    @Override
    public int getCount() {
        return BankTransactionsTutorialViewModel.getNumPages();
    }

    @Override
    public Fragment getItem(int position) {
        return FragBankTransactionsTutorialPage.newInstance(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // FragmentStatePagerAdapter can return a fragment restored from saved state without
        // calling getItem, so the listener is attached here, where every page passes through.
        FragBankTransactionsTutorialPage fragment = (FragBankTransactionsTutorialPage) super.instantiateItem(container, position);
        fragment.setListener(this);
        return fragment;
    }
}
