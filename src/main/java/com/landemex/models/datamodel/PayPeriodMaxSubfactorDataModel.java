/*
 * Carries the type, status and action enums of a swagger MaxSubfactor so they can pass between
 * Android components as a Parcelable. An instance is built either from the API object, by copying
 * its three getters, or from a Parcel through CREATOR. writeToParcel and the Parcel constructor
 * must handle the three values in the same order: type, status, action. A static TAG string is
 * computed once at class load from a literal and a seed.
 */
package com.landemex.models.datamodel;

import codec.CodePointMapper;
import codec.CodePointReader;
import codec.ConstantSourceW;

import android.os.Parcel;
import android.os.Parcelable;

import com.landemex.BitArithmetic;
import com.welmetor.swagger.model.MaxSubfactor;

public class PayPeriodMaxSubfactorDataModel implements Parcelable {
    public static final String TAG;

    /**
     * Android's Parcelable protocol finds this factory by the exact field name CREATOR. newArray
     * returns an array of the given size filled with nulls.
     */
    public static final Creator<PayPeriodMaxSubfactorDataModel> CREATOR = new Creator<PayPeriodMaxSubfactorDataModel>() {
        @Override
        public PayPeriodMaxSubfactorDataModel createFromParcel(Parcel source) {
            return new PayPeriodMaxSubfactorDataModel(source);
        }

        @Override
        public PayPeriodMaxSubfactorDataModel[] newArray(int size) {
            return new PayPeriodMaxSubfactorDataModel[size];
        }
    };
    private MaxSubfactor.SubfactorTypeEnum maxSubfactorType;
    private MaxSubfactor.SubfactorStatusEnum maxSubfactorStatus;
    private MaxSubfactor.SubfactorActionEnum maxSubfactorAction;

    static {
        // TAG is decoded from an obfuscated constant
        short seed = (short) BitArithmetic.xor(ConstantSourceW.value(), 12023);
        // The buffer has the literal's char length, and only the first index entries become TAG.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int value = mapper.decode(codePoint);
            // The sum is an int, so doubledSeed + seed is three times the seed without short
            // wrap-around: seed 5 gives 15, and seed 20000 gives 60000.
            int doubledSeed = seed + seed;
            // The offset also takes index, so each code point is shifted by an amount that depends
            // on its position.
            codePoints[index] = mapper.encode(value - BitArithmetic.add(doubledSeed + seed, index));
            index = BitArithmetic.add(index, 1);
        }
        TAG = new String(codePoints, 0, index);
    }

    public PayPeriodMaxSubfactorDataModel(Parcel in) {
        // readSerializable returns a plain Serializable, and each cast relies on the values having
        // been written by writeToParcel in this order. A null that was written comes back as null,
        // and casting null succeeds.
        this.maxSubfactorType = (MaxSubfactor.SubfactorTypeEnum) in.readSerializable();
        this.maxSubfactorStatus = (MaxSubfactor.SubfactorStatusEnum) in.readSerializable();
        this.maxSubfactorAction = (MaxSubfactor.SubfactorActionEnum) in.readSerializable();
    }

    /**
     * apiObj must not be null. Whatever its three getters return, including null, is stored
     * unchanged.
     */
    public PayPeriodMaxSubfactorDataModel(MaxSubfactor apiObj) {
        this.maxSubfactorType = apiObj.getSubfactorType();
        this.maxSubfactorStatus = apiObj.getSubfactorStatus();
        this.maxSubfactorAction = apiObj.getSubfactorAction();

    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each enum is written through Java serialization. If a field is added, it must go at the
        // same position here and in the Parcel constructor.
        dest.writeSerializable(this.maxSubfactorType);
        dest.writeSerializable(this.maxSubfactorStatus);
        dest.writeSerializable(this.maxSubfactorAction);
    }

    public MaxSubfactor.SubfactorActionEnum getMaxSubfactorAction() {
        return maxSubfactorAction;
    }

    public MaxSubfactor.SubfactorStatusEnum getMaxSubfactorStatus() {
        return maxSubfactorStatus;
    }

    public MaxSubfactor.SubfactorTypeEnum getMaxSubfactorType() {
        return maxSubfactorType;
    }

    /**
     * Setter for maxSubfactorAction class field
     * @param maxSubfactorAction a MaxSubfactor.SubfactorActionEnum
     */
    public void setMaxSubfactorAction(MaxSubfactor.SubfactorActionEnum maxSubfactorAction) {
        this.maxSubfactorAction = maxSubfactorAction;
    }

    /**
     * Setter for maxSubfactorStatus class field
     * @param maxSubfactorStatus a MaxSubfactor.SubfactorStatusEnum
     */
    public void setMaxSubfactorStatus(MaxSubfactor.SubfactorStatusEnum maxSubfactorStatus) {
        this.maxSubfactorStatus = maxSubfactorStatus;
    }

    /**
     * Setter for maxSubfactorType class field
     * @param maxSubfactorType a MaxSubfactor.SubfactorTypeEnum
     */
    public void setMaxSubfactorType(MaxSubfactor.SubfactorTypeEnum maxSubfactorType) {
        this.maxSubfactorType = maxSubfactorType;
    }
}
