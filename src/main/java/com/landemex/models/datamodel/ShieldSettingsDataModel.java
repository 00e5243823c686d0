/*
 * Carries balance-shield settings as a Parcelable: an enabled flag, a bank-balance threshold, a
 * maximum cash-out, a tip, an alerts flag and an alert threshold, with amounts in cents, plus an
 * entry point string. An instance starts empty, is read from a Parcel, or is copied from a
 * BalanceShieldSettingsControllerData with a caller-supplied entry point, and setters can change
 * any field afterwards. writeToParcel and the Parcel constructor share one field order, and each
 * boolean travels as a byte of 1 or 0. A static TAG is computed once at class load.
 */
package com.landemex.models.datamodel;

import codec.CodePointMapper;
import codec.CodePointReader;
import codec.ConstantSourceU;

import android.os.Parcel;
import android.os.Parcelable;

import com.landemex.IntArithmetic;
import com.landemex.BitArithmetic;
import com.welmetor.swagger.model.BalanceShieldSettingsControllerData;

public class ShieldSettingsDataModel implements Parcelable{

    /**
     * TAG is final and is assigned exactly once, by the static block below.
     */
    public static final String TAG;

    public static final Creator<ShieldSettingsDataModel> CREATOR = new Creator<ShieldSettingsDataModel>() {
        @Override
        public ShieldSettingsDataModel createFromParcel(Parcel source) {
            return new ShieldSettingsDataModel(source);
        }

        @Override
        public ShieldSettingsDataModel[] newArray(int size) {
            return new ShieldSettingsDataModel[size];
        }
    };

    private boolean shieldEnabled;
    private int shieldBankBalanceThresholdInCents;
    private int shieldMaxCashOutInCents;
    private int shieldTipInCents;
    private boolean alertsEnabled;
    private int bankBalanceAlertThresholdInCents;

    private String entryPoint;

    static {
        // TAG is decoded from an obfuscated constant
        int seedSource = ConstantSourceU.value();
        // The constant-source value is XORed with a fixed number and then cut to 16 bits; that
        // short is the seed for every position.
        short seed = (short) (seedSource ^ -16787);
        // The buffer has the literal's char length, and only the first index entries are used for
        // TAG.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            // The subtracted amount combines the seed with itself and then with index, so each
            // position is shifted by its own amount.
            codePoints[index] = mapper.encode(mapper.decode(codePoint)
                    - BitArithmetic.add(IntArithmetic.combine(seed, seed), index));
            index++;
        }
        TAG = new String(codePoints, 0, index);
    }


    /**
     * Leaves both flags false, every amount 0 and entryPoint null until the setters are called.
     */
    public ShieldSettingsDataModel() {

    }

    public ShieldSettingsDataModel(Parcel in) {
        // Any nonzero byte reads back as true, which matches the 1 or 0 written for each flag.
        this.shieldEnabled = in.readByte() != 0;
        this.shieldBankBalanceThresholdInCents = in.readInt();
        this.shieldMaxCashOutInCents = in.readInt();
        this.shieldTipInCents = in.readInt();
        this.alertsEnabled = in.readByte() != 0;
        this.bankBalanceAlertThresholdInCents = in.readInt();
        // The entry point is read last because it is written last. A null written by writeString
        // comes back as null.
        this.entryPoint = in.readString();
    }

    /**
     * Copies six settings from apiObj, while the entry point is taken from aEntryPoint rather than
     * from the API object.
     */
    public ShieldSettingsDataModel(BalanceShieldSettingsControllerData apiObj,
                                    String aEntryPoint,
                                    int idealMinBalance,
                                    int minMaxCashOut) {
        this.shieldEnabled = apiObj.getEnabled();
        this.shieldBankBalanceThresholdInCents = apiObj.getBankBalanceThresholdInCents();

        this.shieldMaxCashOutInCents = apiObj.getMaxCashOutInCents();

        this.shieldTipInCents = apiObj.getTipInCents();
        this.alertsEnabled = apiObj.getAlertsEnabled();
        this.bankBalanceAlertThresholdInCents  = apiObj.getBankBalanceAlertThresholdInCents();
        this.entryPoint = aEntryPoint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is stored as one byte, and the Parcel constructor turns a nonzero byte back
        // into true.
        dest.writeByte(this.shieldEnabled ? (byte) 1 : (byte) 0);
        dest.writeInt(this.shieldBankBalanceThresholdInCents);
        dest.writeInt(this.shieldMaxCashOutInCents);
        dest.writeInt(this.shieldTipInCents);
        dest.writeByte(this.alertsEnabled ? (byte) 1 : (byte) 0);
        dest.writeInt(this.bankBalanceAlertThresholdInCents);
        // The string goes last. A new field must be added at the same position here and in the
        // Parcel constructor, or later fields read back the wrong bytes.
        dest.writeString(this.entryPoint);
    }

    /**
     * Getter for alertsEnabled class field
     */
    public boolean getAlertsEnabled() {
        return alertsEnabled;
    }

    /**
     * Getter for bankBalanceAlertThresholdInCents class field
     */
    public int getBankBalanceAlertThresholdInCents() {
        return bankBalanceAlertThresholdInCents;
    }

    /**
     * Getter for entryPoint class field
     */
    public String getEntryPoint() {
        return entryPoint;
    }


    /**
     * Getter for shieldBankBalanceThresholdInCents class field
     */
    public int getShieldBankBalanceThresholdInCents() {
        return shieldBankBalanceThresholdInCents;
    }

    /**
     * Getter for shieldEnabled class field
     */
    public boolean getShieldEnabled() {
        return shieldEnabled;
    }

    /**
     * Getter for shieldMaxCashOutInCents class field
     */
    public int getShieldMaxCashOutInCents() {
        return shieldMaxCashOutInCents;
    }

    /**
     * Getter for shieldTipInCents class field
     */
    public int getShieldTipInCents() {
        return shieldTipInCents;
    }

    /**
     * Setter for alertsEnabled class field
     */
    public void setAlertsEnabled(boolean alertsEnabled) {
        this.alertsEnabled = alertsEnabled;
    }

    /**
     * Setter for bankBalanceAlertThresholdInCents class field
     */
    public void setBankBalanceAlertThresholdInCents(int bankBalanceAlertThresholdInCents) {
        this.bankBalanceAlertThresholdInCents = bankBalanceAlertThresholdInCents;
    }

    /**
     * Setter for entryPoint class field
     */
    public void setEntryPoint(String entryPoint) {
        // Null is accepted, and writeString and readString carry it through a parcel unchanged.
        this.entryPoint = entryPoint;
    }


    /**
     * Setter for shieldBankBalanceThresholdInCents class field
     */
    public void setShieldBankBalanceThresholdInCents(int shieldBankBalanceThresholdInCents) {
        this.shieldBankBalanceThresholdInCents = shieldBankBalanceThresholdInCents;
    }

    /**
     * Setter for shieldEnabled class field
     */
    public void setShieldEnabled(boolean shieldEnabled) {
        this.shieldEnabled = shieldEnabled;
    }

    /**
     * Setter for shieldMaxCashOutInCents class field
     */
    public void setShieldMaxCashOutInCents(int shieldMaxCashOutInCents) {
        this.shieldMaxCashOutInCents = shieldMaxCashOutInCents;
    }

    /**
     * Setter for shieldTipInCents class field
     */
    public void setShieldTipInCents(int shieldTipInCents) {
        this.shieldTipInCents = shieldTipInCents;
    }
}
