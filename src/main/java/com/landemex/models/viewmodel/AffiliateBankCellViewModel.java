package com.landemex.models.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds the text, tap link, logo location and two colours for one bank cell. Only getters are
 * public; fields can still be changed from inside the package.
 */
public class AffiliateBankCellViewModel implements Parcelable {


    String desc, link, logoUrl, name;
    int backgroundColor;
    int selectedColor;

    /**
     * constructor for AffiliateBankCellViewModel
     * @param desc, String
     * @param link, String, this is the link to click when the bank cell is tapped/clicked
     * @param logoUrl, String, this is the location to fetch the image for the cell from
     * @param name, String, name of the bank
     */
    public AffiliateBankCellViewModel(String desc, String link, String logoUrl, String name,
                                      int backgroundColor, int selectedColor){
        this.desc = desc;
        this.link = link;
        this.logoUrl = logoUrl;
        this.name = name;
        this.backgroundColor = backgroundColor;
        this.selectedColor = selectedColor;
    }

    // Parcelable
    public AffiliateBankCellViewModel(Parcel in){
        // These reads must follow writeToParcel's exact order: four strings, then the two colour
        // ints. Reordering either side shifts every later field.
        desc = in.readString();
        link = in.readString();
        logoUrl = in.readString();
        name = in.readString();
        backgroundColor = in.readInt();
        selectedColor = in.readInt();
    }

    public static final Creator<AffiliateBankCellViewModel> CREATOR = new Creator<AffiliateBankCellViewModel>() {
        @Override
        public AffiliateBankCellViewModel createFromParcel(Parcel source) {
            return new AffiliateBankCellViewModel(source);
        }

        @Override
        public AffiliateBankCellViewModel[] newArray(int size) {
            return new AffiliateBankCellViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order defines the parcel layout that the Parcel constructor reads. Keep both in
        // step when adding a field.
        parcel.writeString(desc);
        parcel.writeString(link);
        parcel.writeString(logoUrl);
        parcel.writeString(name);
        parcel.writeInt(backgroundColor);
        parcel.writeInt(selectedColor);
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public String getDesc() {
        return desc;
    }

    public String getLink() {
        return link;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getName() {
        return name;
    }
}
