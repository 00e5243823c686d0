/*
 * Holds the amount and tip, in cents, and the arrival and scheduled request dates, in
 * milliseconds, of a RepeatActivationData API object as a Parcelable. The API object supplies the
 * dates as BigDecimal, which are reduced to long. The parcel order is amount, arrival, tip,
 * scheduled, and the writer and the Parcel constructor must match it.
 */
package com.landemex.models.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmetor.swagger_v2.model.RepeatActivationData;

import java.math.BigDecimal;
import java.util.Date;

public class RepeatActivationDataModel implements Parcelable {

    private Integer amount;
    //Arrival date in millis since epoch
    private Long arrivedOnDatemsSince1970;
    private Integer tipAmount;
    private Long scheduledRequestDatemsSince1970;

    public static final Creator<RepeatActivationDataModel> CREATOR = new Creator<RepeatActivationDataModel>() {
        @Override
        public RepeatActivationDataModel createFromParcel(Parcel source) {
            return new RepeatActivationDataModel(source);
        }

        @Override
        public RepeatActivationDataModel[] newArray(int size) {
            return new RepeatActivationDataModel[size];
        }
    };



    public RepeatActivationDataModel(Parcel in) {
            // Each primitive read is autoboxed into its Integer or Long field, so values read from
            // a parcel are never null.
            this.amount = in.readInt();
        this.arrivedOnDatemsSince1970 = in.readLong();
        this.tipAmount = in.readInt();
        this.scheduledRequestDatemsSince1970 = in.readLong();
        }

    public RepeatActivationDataModel(RepeatActivationData apiObj) {
        this.amount = apiObj.getAmountInCents();
        this.tipAmount = apiObj.getTipInCents();

        BigDecimal arrivalDate = apiObj.getEstimatedArrivalDate();
        BigDecimal scheduledRequestDate = apiObj.getScheduledRequestDate();

        // longValue drops any fractional part, so 1500.9 becomes 1500, and a value beyond the long
        // range keeps only its low 64 bits.
        this.arrivedOnDatemsSince1970 = arrivalDate.longValue();
        this.scheduledRequestDatemsSince1970 = scheduledRequestDate.longValue();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getAmount() {
        return amount;
    }

    /**
     * A new Date is built on each call, so a caller that changes it does not alter the stored
     * millis. getScheduledRequestDate, by contrast, returns the raw Long.
     */
    public Date getArrivalDate(){
        return new Date(arrivedOnDatemsSince1970);
    }

    public Long getScheduledRequestDate(){
        return scheduledRequestDatemsSince1970;
    }

    public Integer getTipAmount() {
        return tipAmount;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt and writeLong take primitives, so each boxed field is unboxed here.
        dest.writeInt(this.amount);
        dest.writeLong(this.arrivedOnDatemsSince1970);
        dest.writeInt(this.tipAmount);
        dest.writeLong(this.scheduledRequestDatemsSince1970);
    }
}
