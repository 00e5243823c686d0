package com.landemex.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.settings.ui.SettingsListItem;

/**
 * Binding whose root is a ScrollView. Its fields are a divider, four SettingsListItem rows, the
 * ConstraintLayout named overall and five TextViews.
 */
public final class FragSettingsBankBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final SettingsListItem itemChange;

    @NonNull
    public final SettingsListItem itemChangeAccount;

    @NonNull
    public final SettingsListItem itemDisconnect;

    @NonNull
    public final SettingsListItem itemUpdate;

    @NonNull
    public final ConstraintLayout overall;

    @NonNull
    public final TextView textAccount;

    @NonNull
    public final TextView textBankName;

    @NonNull
    public final TextView textLabelAccount;

    @NonNull
    public final TextView textLabelType;

    @NonNull
    public final TextView textType;

    /**
     * Several arguments share a type: four are SettingsListItem and five are TextView. Swapping
     * two of them still compiles but binds the wrong view to a field, so callers must keep this
     * exact order.
     */
    public FragSettingsBankBinding(
            @NonNull
            ScrollView rootView,  @NonNull
                                  View divider,  @NonNull
                                                 SettingsListItem itemChange,  @NonNull
                                                                               SettingsListItem itemChangeAccount,  @NonNull
                                                                                                                    SettingsListItem itemDisconnect,  @NonNull
                                                                                                                                                      SettingsListItem itemUpdate,  @NonNull
                                                                                                                                                                                    ConstraintLayout overall,  @NonNull
                                                                                                                                                                                                               TextView textAccount,  @NonNull
                                                                                                                                                                                                                                      TextView textBankName,  @NonNull
                                                                                                                                                                                                                                                              TextView textLabelAccount,  @NonNull
                                                                                                                                                                                                                                                                                          TextView textLabelType,  @NonNull
                                                                                                                                                                                                                                                                                                                   TextView textType) {
        // Only plain assignments happen here. No view is looked up, inflated or checked for null.
        this.rootView = rootView;
        this.divider = divider;
        this.itemChange = itemChange;
        this.itemChangeAccount = itemChangeAccount;
        this.itemDisconnect = itemDisconnect;
        this.itemUpdate = itemUpdate;
        this.overall = overall;
        this.textAccount = textAccount;
        this.textBankName = textBankName;
        this.textLabelAccount = textLabelAccount;
        this.textLabelType = textLabelType;
        this.textType = textType;
    }

    /**
     * The return type narrows ViewBinding's View to ScrollView, so callers need no cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

}
