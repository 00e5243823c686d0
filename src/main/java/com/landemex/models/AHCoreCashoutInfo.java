/*
 * Turns the "CashoutScreen" section of a JSON response into a flat model of texts, formats and
 * amounts, and carries that model between Android components as a Parcelable. fetch walks the
 * nested objects and fills only the fields whose parent object is present. Fields whose parent
 * object is missing keep Java defaults (null or 0). Four static flags are Leanplum variables; the
 * values written here are their defaults, and the static getters read whatever value the fields
 * hold at the time of the call. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them. The static flags are never parceled.
 */
package com.landemex.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.leanplum.annotations.Variable;

import org.json.JSONException;
import org.json.JSONObject;

public class AHCoreCashoutInfo implements Parcelable
{
    private static final String TAG = AHCoreCashoutInfo.class.getSimpleName();

    //LP variables
    @Variable(group="Android.CoreScreens", name="cashout_auto_scroll_hint_enabled")
    public static boolean coreCashout_autoScrollHintEnabled                   = true;

    @Variable(group="Android.CoreScreens", name="cashout_auto_fall_enabled")
    public static boolean coreCashout_autoFallEnabled                         = true;

    /**
     * Delay in milliseconds; the default of 5000L is 5 seconds.
     */
    @Variable(group="Android.CoreScreens", name="cashout_auto_hold_to_fill_delay_ms")
    public static long coreCashout_autoHoldToFillDelayMilliSeconds            = 5000L;

    @Variable(group="Android.CoreScreens", name="cashout_hold_to_fill_pop_enabled")
    public static boolean coreCashout_holdToPopEnabled                        = true;

    // Getter for the statics above
    public static boolean getAutoScrollHintEnabled()
    {
        // Reads the static field directly, so callers see any value assigned to it after class
        // load.
        return coreCashout_autoScrollHintEnabled;
    }

    public static boolean getAutoFallEnabled()
    {
        return coreCashout_autoFallEnabled;
    }

    public static long getHoldToFillDelayMS()
    {
        return coreCashout_autoHoldToFillDelayMilliSeconds;
    }

    public static boolean getHoldToPopEnabled()
    {
        return coreCashout_holdToPopEnabled;
    }

    //models from fetch
    public int cashOutAmount;
    /**
     * Each display text is paired with a ...Format field, both read from the "Text" and "Format"
     * keys of the same JSON object.
     */
    public String headlineText;
    public String subheadText;
    public String buttonText;
    /**
     * The no-amount fields come from the "NoAmountSelectedModal" section, not from "CashoutText".
     */
    private String noAmountSelectedHeadlineText;
    private String noAmountSelectedSubheadText;
    private String noAmountButtonText;
    public String headlineTextFormat;
    public String subheadTextFormat;
    private String noAmountSelectedHeadlineTextFormat;
    private String noAmountSelectedSubheadTextFormat;
    /**
     * Whole seconds, from "FillDuration"; it is 0 when the key is missing or not numeric, because
     * optInt falls back to 0.
     */
    public int fillDurationSeconds;
    public String tipHoldToFill;
    public String tipHoldToFillFormat;
    public String tipMaxReached;
    public String tipMaxReachedFormat;

    /**
     * Always returns a new instance, even when "CashoutScreen" is absent. In that case every field
     * keeps its default. source itself must not be null, since it is dereferenced at once.
     */
    public static AHCoreCashoutInfo fetch(JSONObject source) throws JSONException
    {
        AHCoreCashoutInfo out = new AHCoreCashoutInfo();

        JSONObject cashoutObj = source.optJSONObject("CashoutScreen");
        if(cashoutObj != null)
        {
            // Read before the text sections, so it is set whenever "CashoutScreen" exists,
            // regardless of which sub-objects are present.
            out.fillDurationSeconds = cashoutObj.optInt("FillDuration");

            JSONObject cashoutTextObj = cashoutObj.optJSONObject("CashoutText");
            if(cashoutTextObj != null)
            {
                JSONObject headlineObj = cashoutTextObj.optJSONObject("Headline");
                JSONObject subheadObj = cashoutTextObj.optJSONObject("Subhead");
                JSONObject holdToFillObj = cashoutTextObj.optJSONObject("ButtonPrompt");
                JSONObject maxReachedObj = cashoutTextObj.optJSONObject("MaxAmountReachedText");
                // optString gives "" for a missing key. A missing "ButtonText" therefore yields
                // "", while texts under a missing sub-object such as "Headline" stay null.
                out.buttonText = cashoutTextObj.optString("ButtonText");

                if(headlineObj != null)
                {
                    out.headlineText = headlineObj.optString("Text");
                    out.headlineTextFormat = headlineObj.optString("Format");
                }

                if(subheadObj != null)
                {
                    out.subheadText = subheadObj.optString("Text");
                    out.subheadTextFormat = subheadObj.optString("Format");
                }

                if(holdToFillObj != null)
                {
                    out.tipHoldToFill = holdToFillObj.optString("Text");
                    out.tipHoldToFillFormat = holdToFillObj.optString("Format");
                }

                if (maxReachedObj != null)
                {
                    out.tipMaxReached = maxReachedObj.optString("Text");
                    out.tipMaxReachedFormat = maxReachedObj.optString("Format");
                }
            }

            // In this modal the subhead text lives under "BodyContent" rather than "Subhead".
            JSONObject noAmountSelectedTextObj = cashoutObj.optJSONObject("NoAmountSelectedModal");
            if(noAmountSelectedTextObj != null)
            {
                JSONObject headlineObj = noAmountSelectedTextObj.optJSONObject("Headline");
                JSONObject subheadObj = noAmountSelectedTextObj.optJSONObject("BodyContent");
                out.noAmountButtonText = noAmountSelectedTextObj.optString("ButtonText");

                if(headlineObj != null)
                {
                    out.noAmountSelectedHeadlineText = headlineObj.optString("Text");
                    out.noAmountSelectedHeadlineTextFormat = headlineObj.optString("Format");
                }

                if(subheadObj != null)
                {
                    out.noAmountSelectedSubheadText = subheadObj.optString("Text");
                    out.noAmountSelectedSubheadTextFormat = subheadObj.optString("Format");
                }
            }

            JSONObject cashoutLimitsObj = cashoutObj.optJSONObject("Limits");
            if(cashoutLimitsObj != null)
            {
                // Maximum cashout amount as an int from "Limits.MaxAvailable"; it is 0 when either
                // the object or the key is absent.
                out.cashOutAmount = cashoutLimitsObj.optInt("MaxAvailable");
            }
        }

        return out;
    }

    public AHCoreCashoutInfo() { }

    /**
     * Reads 16 values in write order: one int, ten strings, one int, then four strings. Reordering
     * either side silently shifts every later field.
     */
    public AHCoreCashoutInfo(Parcel in)
    {
        cashOutAmount = in.readInt();
        headlineText = in.readString();
        subheadText = in.readString();
        buttonText = in.readString();
        noAmountSelectedHeadlineText = in.readString();
        noAmountSelectedSubheadText = in.readString();
        noAmountButtonText = in.readString();
        headlineTextFormat = in.readString();
        subheadTextFormat = in.readString();
        noAmountSelectedHeadlineTextFormat = in.readString();
        noAmountSelectedSubheadTextFormat = in.readString();
        fillDurationSeconds = in.readInt();
        tipHoldToFill = in.readString();
        tipHoldToFillFormat = in.readString();
        tipMaxReached = in.readString();
        tipMaxReachedFormat = in.readString();
    }

    @Override
    public int describeContents()
    {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // writeString/readString keep null distinct from "", so fields never set by fetch come
        // back as null.
        dest.writeInt(cashOutAmount);
        dest.writeString(headlineText);
        dest.writeString(subheadText);
        dest.writeString(buttonText);
        dest.writeString(noAmountSelectedHeadlineText);
        dest.writeString(noAmountSelectedSubheadText);
        dest.writeString(noAmountButtonText);
        dest.writeString(headlineTextFormat);
        dest.writeString(subheadTextFormat);
        dest.writeString(noAmountSelectedHeadlineTextFormat);
        dest.writeString(noAmountSelectedSubheadTextFormat);
        dest.writeInt(fillDurationSeconds);
        dest.writeString(tipHoldToFill);
        dest.writeString(tipHoldToFillFormat);
        dest.writeString(tipMaxReached);
        dest.writeString(tipMaxReachedFormat);
    }

    /**
     * Parcelable requires this static CREATOR for the framework to rebuild instances and arrays.
     */
    public static final Creator<AHCoreCashoutInfo> CREATOR = new Creator<AHCoreCashoutInfo>()
    {
        @Override
        public AHCoreCashoutInfo createFromParcel(Parcel in)
        {
            return new AHCoreCashoutInfo(in);
        }

        @Override
        public AHCoreCashoutInfo[] newArray(int size)
        {
            return new AHCoreCashoutInfo[size];
        }
    };
}
