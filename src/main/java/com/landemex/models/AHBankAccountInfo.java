/*
 * Parcelable holder of a bank account id, a session, a challenge, an answer and an image-correct
 * flag. writeToParcel and the Parcel constructor must use the same field order, or the fields read
 * back shifted.
 */
package com.landemex.models;

import android.os.Parcel;
import android.os.Parcelable;

public class AHBankAccountInfo implements Parcelable {

    private static final String TAG = AHBankAccountInfo.class.getSimpleName();

    public AHBankAccountInfo(Parcel in) {
        this.userBankAccountId = in.readInt();
        this.session = in.readString();
        this.challenge = in.readString();
        this.answer = in.readString();
        // The boolean travels as a byte, 1 for true and 0 for false, mirroring writeByte in
        // writeToParcel.
        this.isCorrectImage = in.readByte() != 0;
    }

    /**
     * The raw Creator rebuilds instances from parcels through the Parcel constructor; newArray
     * supplies correctly typed arrays.
     */
    public static final Parcelable.Creator<AHBankAccountInfo> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel src) {
            return new AHBankAccountInfo(src);
        }

        @Override
        public final Object[] newArray(int size) {
            return new AHBankAccountInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel outDat, int flags) {
        outDat.writeInt(this.userBankAccountId);
        outDat.writeString(this.session);
        outDat.writeString(this.challenge);
        outDat.writeString(this.answer);
        outDat.writeByte((byte) (this.isCorrectImage ? 1 : 0));
    }

    public AHBankAccountInfo() {
        // No-op
    }

    private int userBankAccountId;
    private String session;
    private String challenge;
    private String answer;
    private boolean isCorrectImage;
}
