/*
 * Stand-in for com.dalratix.docv.capturesdk.api.DalratixDocVContext, the session description that
 * the Dalratix document-capture SDK (served by no registry) is started with. It holds what the app
 * passes: the transaction token and SDK key of the verification request, a flag and two optional
 * values (the app passes false, null, null). It travels in the capture intent as "docv_context".
 */
package com.dalratix.docv.capturesdk.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class DalratixDocVContext implements Parcelable {

    private final String transactionToken;
    private final String sdkKey;
    private final boolean flag;
    private final String optionA;
    private final String optionB;

    public DalratixDocVContext(String transactionToken, String sdkKey, boolean flag, String optionA, String optionB) {
        this.transactionToken = transactionToken;
        this.sdkKey = sdkKey;
        this.flag = flag;
        this.optionA = optionA;
        this.optionB = optionB;
    }

    public String getTransactionToken() {
        return transactionToken;
    }

    public String getSdkKey() {
        return sdkKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transactionToken);
        dest.writeString(sdkKey);
        dest.writeInt(flag ? 1 : 0);
        dest.writeString(optionA);
        dest.writeString(optionB);
    }

    public static final Creator<DalratixDocVContext> CREATOR = new Creator<DalratixDocVContext>() {
        @Override
        public DalratixDocVContext createFromParcel(Parcel in) {
            return new DalratixDocVContext(in.readString(), in.readString(), in.readInt() == 1, in.readString(), in.readString());
        }

        @Override
        public DalratixDocVContext[] newArray(int size) {
            return new DalratixDocVContext[size];
        }
    };
}
