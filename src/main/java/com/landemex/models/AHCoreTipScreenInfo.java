/*
 * Parses the tip screen section of a JSON response into display strings and a list of tip tiers,
 * and carries the whole tree through an Android Parcel. fetch reads TipScreen.TipText for the
 * headline, second headline, subhead and button texts. It then reads TipScreen.TipTiers, building
 * one TipTier per entry and one AHTipObject per option inside it. Each TipTier holds an amount
 * range and its options. The Parcel constructor and writeToParcel must keep the same field order
 * at both the outer and the tier level, and toString prints the parsed tree for logging.
 */
package com.landemex.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AHCoreTipScreenInfo implements Parcelable {

    private static final String TAG = AHCoreTipScreenInfo.class.getSimpleName();

    /**
     * Stays null when the response has no TipScreen or no TipTiers array, and both toString and
     * the parcel round trip accept that; an empty TipTiers array gives an empty list instead.
     */
    public List<TipTier> tipTiers = null;
    public String subheadText;
    public String subheadTextFormat;
    private String headlineText;
    public String headlineV2Text;
    private String headlineTextFormat;
    public String headlineV2TextFormat;
    public String buttonText;


    /**
     * One band of amounts, from minActivationAmount to maxActivationAmount, with the tip options
     * offered in it; its parcel form is two doubles followed by the typed option list, read back
     * in that order.
     */
    public static class TipTier implements Parcelable {
        public double minActivationAmount;
        public double maxActivationAmount;
        public ArrayList<AHTipObject> tipOptions = new ArrayList<>();

        public TipTier() {
        }

        public TipTier(Parcel in) {
            this();
            this.minActivationAmount = in.readDouble();
            this.maxActivationAmount = in.readDouble();
            // tipOptions already exists from its field initializer, and readTypedList fills that
            // list in place, so it must not be null at this point.
            in.readTypedList(this.tipOptions, AHTipObject.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.minActivationAmount);
            dest.writeDouble(this.maxActivationAmount);
            dest.writeTypedList(this.tipOptions);
        }

        public static final Parcelable.Creator<TipTier> CREATOR = new Parcelable.Creator<TipTier>() {
            @Override
            public TipTier createFromParcel(Parcel source) {
                return new TipTier(source);
            }

            @Override
            public TipTier[] newArray(int size) {
                return new TipTier[size];
            }
        };
    }

    public AHCoreTipScreenInfo() {
    }

    public static AHCoreTipScreenInfo fetch(JSONObject response) throws JSONException {
        AHCoreTipScreenInfo info = new AHCoreTipScreenInfo();

        // A missing TipScreen returns an object whose strings and tipTiers are all null; the
        // TipText and TipTiers blocks below are each optional and do not depend on each other.
        JSONObject tipScreenObj = response.optJSONObject("TipScreen");
        if (tipScreenObj != null) {

            // TipText
            JSONObject tipTextObj = tipScreenObj.optJSONObject("TipText");
            if (tipTextObj != null) {
                info.buttonText = tipTextObj.optString("ButtonText");

                // Each text block is an object with Text and Format keys. When a block is absent
                // its two fields stay null, while a present block with a missing key gets empty
                // text from optString.
                JSONObject headline = tipTextObj.optJSONObject("Headline");
                JSONObject headlinev2 = tipTextObj.optJSONObject("HeadlineV2");
                JSONObject subhead = tipTextObj.optJSONObject("Subhead");

                info.buttonText = tipTextObj.optString("ButtonText");

                if(headline != null) {
                    info.headlineText = headline.optString("Text");
                    info.headlineTextFormat = headline.optString("Format");
                }

                if(headlinev2 != null) {
                    info.headlineV2Text = headlinev2.optString("Text");
                    info.headlineV2TextFormat = headlinev2.optString("Format");
                }

                if(subhead != null) {
                    info.subheadText = subhead.optString("Text");
                    info.subheadTextFormat = subhead.optString("Format");
                }

            }

            // TipTiers
            JSONArray tipTiersArray = tipScreenObj.optJSONArray("TipTiers");
            if (tipTiersArray != null) {
                info.tipTiers = new ArrayList<>();

                int tipTiersLength = tipTiersArray.length();
                for (int i=0; i<tipTiersLength; i++) {
                    TipTier tipTier = new TipTier();

                    JSONObject tipTierObj = tipTiersArray.optJSONObject(i);
                    // optInt reads the bounds as ints, so a fractional bound such as 4.5 is stored
                    // as 4.0 in the double fields, and a missing Min or Max becomes 0.
                    int minAmount = tipTierObj.optInt("Min");
                    int maxAmount = tipTierObj.optInt("Max");
                    tipTier.maxActivationAmount = maxAmount;
                    tipTier.minActivationAmount = minAmount;

                    // TipOption
                    JSONArray tipOptionsArray = tipTierObj.optJSONArray("TipOptions");
                    // A tier without a TipOptions array is still added, with an empty option list;
                    // entries inside the array that are not objects are skipped one by one.
                    if (tipOptionsArray != null) {
                        int tipOptionsLength = tipOptionsArray.length();
                        for (int j=0; j<tipOptionsLength; j++) {
                            JSONObject tipOptionObj = tipOptionsArray.optJSONObject(j);
                            if (tipOptionObj != null) {
                                AHTipObject tipOption = AHTipObject.fetchCore(tipOptionObj);

                                // Copy the tip tier information into the our CoreTip object,
                                // so when we have to compare and find a tip later, we
                                // have all the information we need.
                                tipOption.MaxActivationAmount = maxAmount;
                                tipOption.MinActivationAmount = minAmount;

                                tipTier.tipOptions.add(tipOption);
                            }
                        }
                    }

                    info.tipTiers.add(tipTier);

                }

            }
        }


        return info;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AHCoreTipScreenInfo ----" + "\n");
        sb.append("  TipText.Headline: " + headlineText).append("\n");
        sb.append("  TipText.Headline Format: " + headlineTextFormat).append("\n");
        sb.append("  TipText.HeadlineV2: " + headlineV2Text).append("\n");
        sb.append("  TipText.HeadlineV2 Format: " + headlineV2TextFormat).append("\n");
        sb.append("  TipText.Subhead: " + subheadText).append("\n");
        sb.append("  TipText.Subhead Format: " + subheadTextFormat).append("\n");
        sb.append("  TipText.ButtonText: " + buttonText).append("\n");
        // A null tipTiers is reported as 0 tiers and then iterated as an empty list, so toString
        // works for an object built from a response without TipTiers.
        sb.append("  TipText.Number of Tip Tiers: " + (tipTiers == null ? 0 : tipTiers.size())).append("\n");

        int whichTier = 0;
        for(TipTier tier : tipTiers != null ? tipTiers : new ArrayList<TipTier>()) {
            // Tiers and options are numbered from 0 in list order, e.g. the third tier prints as
            // Tier 2.
            sb.append("    " + "Tier " + whichTier++ + "").append("\n");
            sb.append("    " + "Min Activation Limit: " + tier.minActivationAmount + "").append("\n");
            sb.append("    " + "Max Activation Limit: " + tier.maxActivationAmount + "").append("\n");
            sb.append("    " + "Number options: " + tier.tipOptions.size()).append("\n");

            int whichOption = 0;
            for(AHTipObject tipOption : tier.tipOptions) {
                sb.append("       " + "Option " + whichOption++ + "").append("\n");
                sb.append("       " + "Text: " + tipOption.Text + "").append("\n");
                sb.append("       " + "Amount: " + tipOption.Amount + "").append("\n");
                sb.append("       " + "IsDefault: " + tipOption.IsDefault + "").append("\n");
                sb.append("       " + "IconName: " + tipOption.IconName + "").append("\n");
            }
        }

        return sb.toString();
    }


    /**
     * Reads the fields (seven strings, then tipTiers) in exactly the order writeToParcel writes them. Changing one side without
     * the other shifts every following field.
     */
    public AHCoreTipScreenInfo(Parcel in) {
        this.buttonText = in.readString();
        this.headlineText = in.readString();
        this.headlineTextFormat = in.readString();
        this.subheadText = in.readString();
        this.subheadTextFormat = in.readString();
        this.headlineV2Text = in.readString();
        this.headlineV2TextFormat = in.readString();
        this.tipTiers = in.createTypedArrayList(TipTier.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null tipTiers is written by writeTypedList as a null marker, and createTypedArrayList
        // turns that marker back into null, so the no-tiers state survives the round trip.
        dest.writeString(this.buttonText);
        dest.writeString(this.headlineText);
        dest.writeString(this.headlineTextFormat);
        dest.writeString(this.subheadText);
        dest.writeString(this.subheadTextFormat);
        dest.writeString(this.headlineV2Text);
        dest.writeString(this.headlineV2TextFormat);
        dest.writeTypedList(this.tipTiers);
    }

    /**
     * Hands the Parcel to the reading constructor above; newArray only allocates an empty array of
     * the requested size.
     */
    public static final Parcelable.Creator<AHCoreTipScreenInfo> CREATOR = new Parcelable.Creator<AHCoreTipScreenInfo>() {
        @Override
        public AHCoreTipScreenInfo createFromParcel(Parcel source) {
            return new AHCoreTipScreenInfo(source);
        }

        @Override
        public AHCoreTipScreenInfo[] newArray(int size) {
            return new AHCoreTipScreenInfo[size];
        }
    };
}
