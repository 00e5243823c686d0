/*
 * Holds the texts and button behaviour for a work-address entry screen, taken from either the
 * settings model or the signup model. Each constructor copies three texts from that model class's
 * static getters: the label above the address bar and the button texts before and after a change.
 * Each also starts with the button set to disable after a press. setDisableButtonAfterPress can
 * override that, and the parcel methods carry all four values.
 */
package com.landemex.models.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.landemex.models.datamodel.SettingsWorkAddressLPModel;
import com.landemex.models.datamodel.SignupWorkAddressLPModel;

public class EnterWorkAddressViewModel implements Parcelable {

    String aboveAddressBar;
    String buttonTextOnEntry, buttonTextAfterChange;

    boolean disableButtonAfterPress;

    /**
     * Values come from SettingsWorkAddressLPModel's static getters, not from the passed instance.
     */
    public EnterWorkAddressViewModel(SettingsWorkAddressLPModel modelSource){
        aboveAddressBar = SettingsWorkAddressLPModel.getAboveAddressBar();
        buttonTextOnEntry = SettingsWorkAddressLPModel.getButtonTextOnEntry();
        buttonTextAfterChange = SettingsWorkAddressLPModel.getButtonTxtAfterChange();
        disableButtonAfterPress = true;
    }

    public EnterWorkAddressViewModel(SignupWorkAddressLPModel modelSource){
        aboveAddressBar = SignupWorkAddressLPModel.getAboveAddressBar();
        buttonTextOnEntry = SignupWorkAddressLPModel.getButtonTextOnEntry();
        buttonTextAfterChange = SignupWorkAddressLPModel.getButtonTxtAfterChange();
        disableButtonAfterPress = true;
    }

    /**
     * A screen can turn off the after-press disabling before the model is parcelled, and that
     * choice survives the round trip.
     */
    public void setDisableButtonAfterPress(boolean disableButtonAfterPress) {
        this.disableButtonAfterPress = disableButtonAfterPress;
    }

    public String getAboveAddressBar() {
        return aboveAddressBar;
    }

    public String getButtonTextOnEntry() {
        return buttonTextOnEntry;
    }

    public String getButtonTextAfterChange() {
        return buttonTextAfterChange;
    }

    public boolean getDisableMainButtonAfterPress() { return disableButtonAfterPress; }

    public EnterWorkAddressViewModel(Parcel source){
        aboveAddressBar = source.readString();
        buttonTextOnEntry = source.readString();
        buttonTextAfterChange = source.readString();
        // Stored as int 1 or 0; any value other than 1 reads back as false.
        disableButtonAfterPress = source.readInt() == 1;
    }

    public static final Creator<EnterWorkAddressViewModel> CREATOR = new Creator<EnterWorkAddressViewModel>() {
        @Override
        public EnterWorkAddressViewModel createFromParcel(Parcel source) {
            return new EnterWorkAddressViewModel(source);
        }

        @Override
        public EnterWorkAddressViewModel[] newArray(int size) {
            return new EnterWorkAddressViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(aboveAddressBar);
        parcel.writeString(buttonTextOnEntry);
        parcel.writeString(buttonTextAfterChange);
        parcel.writeInt(disableButtonAfterPress ? 1 : 0);
    }
}
