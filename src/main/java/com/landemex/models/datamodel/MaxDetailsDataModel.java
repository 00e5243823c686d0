package com.landemex.models.datamodel;

import codec.ConstantSource;
import codec.ConstantSourceU;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.landemex.KeyedStringDecoder;
import com.landemex.StringDecoder;
import com.landemex.TextDecoder;
import com.welmetor.swagger.model.MaxDetailsControllerData;
import com.welmetor.swagger.model.PayPeriodMaxFactor;
import com.leanplum.annotations.Variable;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MaxDetailsDataModel implements Parcelable {

    // Log tag
    private static final String TAG;

    static {
        TAG = KeyedStringDecoder.decode("", (short) StringDecoder.mix(ConstantSource.value(), -19976),
                (short) KeyedStringDecoder.mix(ConstantSource.value(), -16092));
    }

    // Leanplum variable
    @Variable(group = "maxes.maxInfo", name = "useNewColorScheme")
    public static boolean useNewColorSchema = false;

    // Leanplum variable
    @Variable(group = "maxes.maxInfo", name = "useNewFontScheme")
    public static boolean useNewFont = false;

    // Static instance to be used in adapter and activity classes
    public static final Creator<MaxDetailsDataModel> CREATOR = new Creator<MaxDetailsDataModel>() {

        // Constructor used to create objects from the parcel
        @Override
        public MaxDetailsDataModel createFromParcel(Parcel in) {
            return new MaxDetailsDataModel(in);
        }

        @Override
        public MaxDetailsDataModel[] newArray(int size) {
            return new MaxDetailsDataModel[size];
        }

    };

    // Max details data fields
    private Number dailyMaxInCents;
    private Number globalDailyMaxInCents;
    private Number payPeriodMaxInCents;
    private Number temporaryPayPeriodMaxIncreaseInCents;
    private Number decentralizedMaxGiftsGiven;
    @Nullable
    private String decentralizedMaxGiftSuccessRate;
    private Number highestPayPeriodMaxInCents;
    private Number payPeriodMaxRefreshDate;
    private MaxDetailsControllerData.PayPeriodMaxUnavailableReasonEnum payPeriodMaxUnavailableReasonEnum;
    private List<PayPeriodMaxFactorDataModel> payPeriodMaxFactorDataModelList = null;
    private String entryPoint;

    // Empty constructor
    public MaxDetailsDataModel() {
    }

    // Parcel constructor
    public MaxDetailsDataModel(Parcel in) {
        dailyMaxInCents = (Number) in.readSerializable();
        globalDailyMaxInCents = (Number) in.readSerializable();
        payPeriodMaxInCents = (Number) in.readSerializable();
        temporaryPayPeriodMaxIncreaseInCents = (Number) in.readSerializable();
        decentralizedMaxGiftsGiven = (Number) in.readSerializable();
        decentralizedMaxGiftSuccessRate = in.readString();
        highestPayPeriodMaxInCents = (Number) in.readSerializable();
        payPeriodMaxRefreshDate = (Number) in.readSerializable();
        payPeriodMaxUnavailableReasonEnum = (MaxDetailsControllerData.PayPeriodMaxUnavailableReasonEnum) in.readSerializable();
        payPeriodMaxFactorDataModelList = new ArrayList<>();
        in.readTypedList(payPeriodMaxFactorDataModelList, PayPeriodMaxFactorDataModel.CREATOR);
        entryPoint = in.readString();
        useNewFont = in.readByte() != (byte) 0;
        useNewColorSchema = in.readByte() != (byte) 0;
    }

    // Main constructor
    public MaxDetailsDataModel(MaxDetailsControllerData maxDetailsControllerData, String entry) {
        dailyMaxInCents = maxDetailsControllerData.getDailyMaxInCents();
        globalDailyMaxInCents = maxDetailsControllerData.getGlobalDailyMaxInCents();
        payPeriodMaxInCents = maxDetailsControllerData.getPayPeriodMaxInCents();
        temporaryPayPeriodMaxIncreaseInCents = maxDetailsControllerData.getTemporaryPayPeriodMaxIncreaseInCents();
        decentralizedMaxGiftsGiven = maxDetailsControllerData.getDecentralizedMaxGiftsGiven();
        decentralizedMaxGiftSuccessRate = maxDetailsControllerData.getDecentralizedMaxGiftSuccessRate();
        highestPayPeriodMaxInCents = maxDetailsControllerData.getHighestPayPeriodMaxInCents();
        payPeriodMaxRefreshDate = maxDetailsControllerData.getPayPeriodMaxRefreshDate();
        payPeriodMaxUnavailableReasonEnum = maxDetailsControllerData.getPayPeriodMaxUnavailableReason();
        payPeriodMaxFactorDataModelList = new ArrayList<>();
        List<PayPeriodMaxFactor> payPeriodMaxFactors = maxDetailsControllerData.getPayPeriodMaxFactors();

        // Check that the pay period max factors are present
        if (payPeriodMaxFactors != null) {

            // Convert each of the factors into a data model
            for (int i = 0; i < payPeriodMaxFactors.size(); i++) {

                // Wrap the factor into a payPeriodMaxFactorDataModel var
                PayPeriodMaxFactorDataModel payPeriodMaxFactorDataModel = new PayPeriodMaxFactorDataModel(payPeriodMaxFactors.get(i));

                // Add the var into the list
                payPeriodMaxFactorDataModelList.add(payPeriodMaxFactorDataModel);
            }

            // No factors were returned
        } else {

            // Create a warning Timber log
            Object[] args = new Object[0];
            int key = ConstantSourceU.value();
            Timber.w(TextDecoder.unmask("", (short) (~-1201 & key | ~key & ~0x4b0)), args);
        }

        entryPoint = entry;
    }

    // Override method
    @Override
    public int describeContents() {
        return 0;
    }

    // Get the daily max in cents
    public Number getDailyMaxInCents() {
        return dailyMaxInCents;
    }

    // Get the decentralized max gift success rate
    @Nullable
    public String getDecentralizedMaxGiftSuccessRate() {
        return decentralizedMaxGiftSuccessRate;
    }

    // Get the decentralized max gifts given
    @Nullable
    public Number getDecentralizedMaxGiftsGiven() {
        return decentralizedMaxGiftsGiven;
    }

    // Get the entry point
    public String getEntryPoint() {
        return entryPoint;
    }

    // Get the global daily max in cents
    public Number getGlobalDailyMaxInCents() {
        return globalDailyMaxInCents;
    }

    // Get the highest pay period max in cents
    public Number getHighestPayPeriodMaxInCents() {
        return highestPayPeriodMaxInCents;
    }

    // Get the pay period max factor data model list
    public List<PayPeriodMaxFactorDataModel> getPayPeriodMaxFactorDataModelList() {
        return payPeriodMaxFactorDataModelList;
    }

    // Get the pay period max in cents
    public Number getPayPeriodMaxInCents() {
        return payPeriodMaxInCents;
    }

    // Get the pay period max refresh date
    public Number getPayPeriodMaxRefreshDate() {
        return payPeriodMaxRefreshDate;
    }

    // Get the pay period max unavailable reason
    public MaxDetailsControllerData.PayPeriodMaxUnavailableReasonEnum getPayPeriodMaxUnavailableReasonEnum() {
        return payPeriodMaxUnavailableReasonEnum;
    }

    // Get the temporary pay period max increase in cents
    @Nullable
    public Number getTemporaryPayPeriodMaxIncreaseInCents() {
        return temporaryPayPeriodMaxIncreaseInCents;
    }

    // Set the daily max in cents
    public void setDailyMaxInCents(int dailyMaxInCents) {
        this.dailyMaxInCents = dailyMaxInCents;
    }

    // Set the global daily max in cents
    public void setGlobalDailyMaxInCents(int globalDailyMaxInCents) {
        this.globalDailyMaxInCents = globalDailyMaxInCents;
    }

    // Set the highest pay period max in cents
    public void setHighestPayPeriodMaxInCents(int highestPayPeriodMaxInCents) {
        this.highestPayPeriodMaxInCents = highestPayPeriodMaxInCents;
    }

    // Set the pay period max factor data model list
    public void setPayPeriodMaxFactorDataModelList(List<PayPeriodMaxFactorDataModel> payPeriodMaxFactorDataModelList) {
        this.payPeriodMaxFactorDataModelList = payPeriodMaxFactorDataModelList;
    }

    // Set the pay period max in cents
    public void setPayPeriodMaxInCents(int payPeriodMaxInCents) {
        this.payPeriodMaxInCents = payPeriodMaxInCents;
    }

    // Set the pay period max refresh date
    public void setPayPeriodMaxRefreshDate(long payPeriodMaxRefreshDate) {
        this.payPeriodMaxRefreshDate = payPeriodMaxRefreshDate;
    }

    // Whether the new color scheme is enabled
    public boolean useNewColor() {
        return useNewColorSchema;
    }

    // Whether the new font scheme is enabled
    public boolean useNewFont() {
        return useNewFont;
    }

    // Override method
    @Override
    public void writeToParcel(Parcel out, int flags) {

        // Write the attributes to the parcel
        out.writeSerializable(dailyMaxInCents);
        out.writeSerializable(globalDailyMaxInCents);
        out.writeSerializable(payPeriodMaxInCents);
        out.writeSerializable(temporaryPayPeriodMaxIncreaseInCents);
        out.writeSerializable(decentralizedMaxGiftsGiven);
        out.writeString(decentralizedMaxGiftSuccessRate);
        out.writeSerializable(highestPayPeriodMaxInCents);
        out.writeSerializable(payPeriodMaxRefreshDate);
        out.writeSerializable(payPeriodMaxUnavailableReasonEnum);
        out.writeTypedList(payPeriodMaxFactorDataModelList);
        out.writeString(entryPoint);

        // Write the Leanplum flags as bytes
        out.writeByte((byte) (useNewFont ? 1 : 0));
        out.writeByte((byte) (useNewColorSchema ? 1 : 0));

    }

}
