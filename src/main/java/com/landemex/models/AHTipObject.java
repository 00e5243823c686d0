package com.landemex.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tip option parsed from JSON and passed between components as a Parcelable. The parcel field
 * order below must match writeToParcel exactly.
 */
public class AHTipObject implements Parcelable {

	private final static String TAG = AHTipObject.class.getSimpleName();

	public static final Parcelable.Creator<AHTipObject> CREATOR = new Parcelable.Creator()
   {
       public AHTipObject createFromParcel(Parcel col)
       {
           return new AHTipObject(col) ;
       }

       public AHTipObject[] newArray(int size)
       {
           return new AHTipObject[size] ;
       }
   } ;

	/*
	 * Advanced Tip Fields
	 */

    private int TipOptionsId;
    double MinActivationAmount;
    double MaxActivationAmount;
    private int Sequence;

	/*
	 * Default Fields
	 */

    public String Text;
    public double Amount;
    private double Percent;
    public boolean IsDefault;
    private int IconNumber;
    public String IconName;

	/**
	 * Reads in the same order writeToParcel writes. Moving or adding a field on only one side
	 * shifts every later read onto the wrong bytes.
	 */
	public AHTipObject(Parcel source) {
		TipOptionsId = source.readInt();
		MinActivationAmount = source.readDouble();
		MaxActivationAmount = source.readDouble();
		Sequence = source.readInt();
		Text = source.readString();
		Amount = source.readDouble();
		Percent = source.readDouble();
		// The boolean travels as one byte. Any nonzero value reads back as true.
		IsDefault = source.readByte() != 0;
		IconNumber = source.readInt();
		IconName = source.readString();
	}

	public AHTipObject() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(TipOptionsId);
		dest.writeDouble(MinActivationAmount);
		dest.writeDouble(MaxActivationAmount);
		dest.writeInt(Sequence);
		dest.writeString(Text);
		dest.writeDouble(Amount);
		dest.writeDouble(Percent);
		dest.writeByte((byte) (IsDefault ? 1 : 0));     //if myBoolean == true, byte == 1
		dest.writeInt(IconNumber);
		dest.writeString(IconName);
	}

	/**
	 * The opt getters never throw on missing keys. An absent key yields 0, false, an empty string,
	 * or NaN for the doubles.
	 */
	public static AHTipObject fetch(JSONObject jsonObject) throws JSONException {

		AHTipObject tips = new AHTipObject();
		/*Advanced Tip fields*/
		tips.TipOptionsId = jsonObject.optInt("TipOptionsId");
		tips.MinActivationAmount = jsonObject.optDouble("MinActivationAmount");
		tips.MaxActivationAmount = jsonObject.optDouble("MaxActivationAmount");
		tips.Sequence = jsonObject.optInt("Sequence");
		/*
		 * Default fields
		 */
		tips.Text = jsonObject.optString("Text");
		tips.Amount = jsonObject.optDouble("Amount");
		tips.Percent = jsonObject.optDouble("Percent");
		tips.IsDefault = jsonObject.optBoolean("IsDefault");
		tips.IconNumber = jsonObject.optInt("IconNumber");
		tips.IconName = jsonObject.optString("IconName");


		return tips;
	}

//    This object will extract the core tip fields - Text, Amount, IsDefault and Icon info.

	public static AHTipObject fetchCore(JSONObject jsonObject) throws JSONException {
		// Only these four fields are set. The rest stay at 0, so a parcelled copy carries zeros
		// for them.
		AHTipObject tips = new AHTipObject();
		tips.Text = jsonObject.optString("Text");
		tips.Amount = jsonObject.optDouble("Amount");
		tips.IsDefault = jsonObject.optBoolean("IsDefault");
		tips.IconName = jsonObject.optString("IconName");
		return tips;

	}
}
