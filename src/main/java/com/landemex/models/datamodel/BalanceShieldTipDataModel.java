/*
 * Holds the balance shield tip settings as class-wide static values bound to Leanplum variables,
 * in both dollar and cents forms, and carries them through an Android Parcel. writeToParcel and
 * the Parcel constructor move the same seven values, and unpacking a parcel writes into the shared
 * static fields. So the values seen by every instance and by the static getter are whatever was
 * set or unpacked last. The static initializer builds TAG with a per-code-point shift loop and
 * then creates CREATOR, which rebuilds instances from a parcel.
 */
package com.landemex.models.datamodel;

import codec.CodePointMapper;
import codec.CodePointReader;
import codec.ConstantSourceU;

import android.os.Parcel;
import android.os.Parcelable;

import com.leanplum.annotations.Variable;

// Parcelable model holding the Leanplum variables for the balance shield tip.
public class BalanceShieldTipDataModel implements Parcelable {

    // Log Tag
    public static final String TAG;

    // Balance shield minimum tip
    @Variable(group = "balanceShield.tip", name = "minimum")
    public static Double shieldTipMin = 0.0;

    // Balance shield maximum tip
    @Variable(group = "balanceShield.tip", name = "maximum")
    public static Double shieldTipMax = 13.5;

    // Balance shield default tip
    @Variable(group = "balanceShield.tip", name = "default")
    public static Double shieldTipDefault = 9.0;

    // Balance shield tip increment
    @Variable(group = "balanceShield.tip", name = "increment")
    public static Double shieldTipIncrement = 1.5;

    // Balance shield minimum tip in cents
    @Variable(group = "balanceShield.tip", name = "minimumCents")
    public static int shieldTipMinCents = 0;

    // Balance shield maximum tip in cents
    @Variable(group = "balanceShield.tip", name = "maximumCents")
    public static int shieldTipMaxCents= 1350;

    // Balance shield default tip in cents
    @Variable(group = "balanceShield.tip", name = "defaultCents")
    public static int shieldTipDefaultCents = 900;

    /**
     * Creates an instance that only reads the current shared static values through its getters.
     */
    public BalanceShieldTipDataModel() {
    }

    /**
     * Reads four doubles and then three ints, in exactly the order writeToParcel writes them;
     * changing either side alone misaligns every field after the change. The values are assigned
     * to static fields, so they replace the values for the whole class.
     */
    public BalanceShieldTipDataModel(Parcel in) {
        shieldTipMin = in.readDouble();
        shieldTipMax = in.readDouble();
        shieldTipDefault = in.readDouble();
        shieldTipIncrement = in.readDouble();
        shieldTipMinCents = in.readInt();
        shieldTipMaxCents= in.readInt();
        shieldTipDefaultCents = in.readInt();
    }

    public static final Creator<BalanceShieldTipDataModel> CREATOR;

    static {

        // Decode the tag from its encoded form
        short key = (short) (ConstantSourceU.value() ^ 0xffffc938);
        // One output slot per char of the encoded source, since each input code point yields one
        // output code point.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            // Each code point is mapped to its numeric form, reduced by key plus its position, and
            // mapped back, so position 0 shifts by key, position 1 by key + 1, and so on.
            codePoints[length] = mapper.encode(mapper.decode(codePoint) - (key + length));
            // (length & 1) + (length | 1) equals length + 1, because a & b plus a | b is a + b;
            // e.g. length 4 gives 0 + 5 = 5.
            length = (length & 1) + (length | 1);
        }
        // Only the first length entries of the buffer form the tag.
        TAG = new String(codePoints, 0, length);

        // Assigned after TAG in the same static block; createFromParcel delegates to the Parcel
        // constructor.
        CREATOR = new Creator<BalanceShieldTipDataModel>() {

            // Constructor used to create objects from the parcel
            @Override
            public BalanceShieldTipDataModel createFromParcel(Parcel in) {
                return new BalanceShieldTipDataModel(in);
            }

            @Override
            public BalanceShieldTipDataModel[] newArray(int size) {
                return new BalanceShieldTipDataModel[size];
            }

        };

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static, unlike the other getters, so callers can read the default cents without an instance.
     */
    public static int getShieldTipDefaultCents() {
        return shieldTipDefaultCents;
    }

    public Double getShieldTipDefault() {
        return shieldTipDefault;
    }

    public Double getShieldTipIncrement() {
        return shieldTipIncrement;
    }

    public Double getShieldTipMax() {
        return shieldTipMax;
    }

    public Double getShieldTipMin() {
        return shieldTipMin;
    }

    /**
     * Writes in the order the Parcel constructor reads; each Double is unboxed, so a null field
     * would throw NullPointerException.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeDouble(shieldTipMin);
        out.writeDouble(shieldTipMax);
        out.writeDouble(shieldTipDefault);
        out.writeDouble(shieldTipIncrement);
        out.writeInt(shieldTipMinCents);
        out.writeInt(shieldTipMaxCents);
        out.writeInt(shieldTipDefaultCents);
    }

}
