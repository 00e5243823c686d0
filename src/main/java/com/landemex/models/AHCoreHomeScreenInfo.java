/*
 * Turns the "HomeScreen" section of a JSON response into a flat model for the home screen. It
 * covers headline and subhead texts, a main button, a limit-info screen, activation amounts, bank
 * details and an add-timesheet button. fetch handles each sub-object independently, so a missing
 * section leaves only its own fields at null, false or 0. Most values are kept as display text
 * paired with a format string. The model travels between components as a Parcelable. The Parcel
 * constructor must read the 31 values in the exact order writeToParcel writes them.
 */
package com.landemex.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class AHCoreHomeScreenInfo implements Parcelable
{
    private static final String TAG = AHCoreHomeScreenInfo.class.getSimpleName();

    /**
     * Each ...Format field pairs with the text field before it, both read from one JSON object's
     * "Text" and "Format" keys.
     */
    public String headlineText;
    public String headlineTextFormat;
    public String subheadText;
    public String subheadTextFormat;
    public String buttonText;
    public String buttonAction;
    /**
     * False unless the JSON explicitly enables the button.
     */
    public boolean buttonEnabled;

    public String limitHeadlineText;
    public String limitHeadlineTextFormat;
    public String limitSubheadText;
    public String limitSubheadTextFormat;
    public String limitButtonText;

    /**
     * Amounts and names are held as display strings here, not as numbers.
     */
    public String accruedEarnings;
    public String accruedEarningsFormat;
    public String maxAvailable;
    public String maxAvailableFormat;
    public String employerName;
    public String employerNameFormat;
    /**
     * The only integer field; it is read with optInt, so it defaults to 0.
     */
    private int negativeBalanceAdjustment;
    public String bankName;
    public String bankNameFormat;
    public String bankBalance;
    public String bankBalanceFormat;
    private String bankAccountLastFour;
    private String bankAccountLastFourFormat;
    public String bankBalanceTimeElapsed;
    public String bankBalanceTimeElapsedFormat;
    private boolean canActivationBeInstant;
    public String addHoursDisplayText;
    public String addHoursAction;
    private boolean addHoursEnabled;

    /**
     * Always returns a new instance. Sections that are absent or not JSON objects are skipped,
     * because optJSONObject returns null for them. source must not be null.
     */
    public static AHCoreHomeScreenInfo fetch(JSONObject source) throws JSONException
    {
        AHCoreHomeScreenInfo out = new AHCoreHomeScreenInfo();

        JSONObject homeObj = source.optJSONObject("HomeScreen");
        if(homeObj != null)
        {
            JSONObject homeTextObj = homeObj.optJSONObject("HomeText");
            if(homeTextObj != null)
            {
                JSONObject headlineObj = homeTextObj.optJSONObject("Headline");
                if(headlineObj != null)
                {
                    out.headlineText = headlineObj.optString("Text");
                    out.headlineTextFormat = headlineObj.optString("Format");
                }

                JSONObject subheadObj = homeTextObj.optJSONObject("Subhead");
                if(subheadObj != null)
                {
                    out.subheadText = subheadObj.optString("Text");
                    out.subheadTextFormat = subheadObj.optString("Format");
                }

                JSONObject buttonObj = homeTextObj.optJSONObject("Button");
                if(buttonObj != null)
                {
                    // Buttons use "DisplayText" rather than "Text", and carry an "Action" string
                    // alongside it.
                    out.buttonText = buttonObj.optString("DisplayText");
                    out.buttonAction = buttonObj.optString("Action");
                    // optBoolean yields false for a missing or non-boolean value, so the button is
                    // disabled by default.
                    out.buttonEnabled = buttonObj.optBoolean("Enabled");
                }

                // The limit-info screen is nested inside "HomeText". Its fields are therefore only
                // filled when "HomeText" is present too.
                JSONObject limitInfoObj = homeTextObj.optJSONObject("LimitInfoScreen");
                if(limitInfoObj != null)
                {
                    JSONObject limitHeadline = limitInfoObj.optJSONObject("Headline");
                    if(limitHeadline != null)
                    {
                        out.limitHeadlineText = limitHeadline.optString("Text");
                        out.limitHeadlineTextFormat = limitHeadline.optString("Format");
                    }

                    JSONObject limitSubhead = limitInfoObj.optJSONObject("Subhead");
                    if(limitSubhead != null)
                    {
                        out.limitSubheadText = limitSubhead.optString("Text");
                        out.limitSubheadTextFormat = limitSubhead.optString("Format");
                    }

                    // optString yields "" when "ButtonText" is missing, unlike the nested texts,
                    // which stay null when their object is absent.
                    out.limitButtonText = limitInfoObj.optString("ButtonText");
                }
            }

            // Activation data sits beside "HomeText" under "HomeScreen", so it is parsed even when
            // "HomeText" is missing.
            JSONObject activationInfoObj = homeObj.optJSONObject("ActivationInfo");
            if(activationInfoObj != null)
            {
                JSONObject earningsObj = activationInfoObj.optJSONObject("AccruedEarnings");
                if(earningsObj != null)
                {
                    out.accruedEarnings = earningsObj.optString("Text");
                    out.accruedEarningsFormat = earningsObj.optString("Format");
                }

                JSONObject maxAvailableObj = activationInfoObj.optJSONObject("MaxAvailable");
                if(maxAvailableObj != null)
                {
                    out.maxAvailable = maxAvailableObj.optString("Text");
                    out.maxAvailableFormat = maxAvailableObj.optString("Format");
                }

                JSONObject employerObj = activationInfoObj.optJSONObject("EmployerName");
                if(employerObj != null)
                {
                    out.employerName = employerObj.optString("Text");
                    out.employerNameFormat = employerObj.optString("Format");
                }

                // Read directly from "ActivationInfo" as an int, not as a Text/Format pair like
                // the amounts above.
                out.negativeBalanceAdjustment = activationInfoObj.optInt("NegativeBalanceAdjustment");
            }

            JSONObject bankInfoObj = homeObj.optJSONObject("BankInfo");
            if(bankInfoObj != null)
            {
                JSONObject bankNameObj = bankInfoObj.optJSONObject("BankName");
                if(bankNameObj != null)
                {
                    out.bankName = bankNameObj.optString("Text");
                    out.bankNameFormat = bankNameObj.optString("Format");
                }

                JSONObject bankBalanceObj = bankInfoObj.optJSONObject("BankBalance");
                if(bankBalanceObj != null)
                {
                    out.bankBalance = bankBalanceObj.optString("Text");
                    out.bankBalanceFormat = bankBalanceObj.optString("Format");
                }

                JSONObject bankAccountObj = bankInfoObj.optJSONObject("BankAccountLastFour");
                if(bankAccountObj != null)
                {
                    out.bankAccountLastFour = bankAccountObj.optString("Text");
                    out.bankAccountLastFourFormat = bankAccountObj.optString("Format");
                }

                JSONObject bankElapsedObj = bankInfoObj.optJSONObject("BankBalanceTimeElapsed");
                if(bankElapsedObj != null)
                {
                    out.bankBalanceTimeElapsed = bankElapsedObj.optString("Text");
                    out.bankBalanceTimeElapsedFormat = bankElapsedObj.optString("Format");
                }

                // False when the key is missing or not a boolean.
                out.canActivationBeInstant = bankInfoObj.optBoolean("CanActivationBeInstant");
            }

            // The JSON name "AddTimesheetButton" maps to the addHours fields.
            JSONObject addTimesheetObj = homeObj.optJSONObject("AddTimesheetButton");
            if(addTimesheetObj != null)
            {
                out.addHoursDisplayText = addTimesheetObj.optString("DisplayText");
                out.addHoursAction = addTimesheetObj.optString("Action");
                out.addHoursEnabled = addTimesheetObj.optBoolean("Enabled");
            }
        }

        return out;
    }



    public AHCoreHomeScreenInfo() { }

    /**
     * Order is 6 strings, byte, 5 strings, 6 strings, int, 8 strings, byte, 2 strings, byte, for
     * 31 values that mirror writeToParcel. Booleans travel as bytes because they are written with
     * writeByte.
     */
    public AHCoreHomeScreenInfo(Parcel in)
    {
        headlineText = in.readString();
        headlineTextFormat = in.readString();
        subheadText = in.readString();
        subheadTextFormat = in.readString();
        buttonText = in.readString();
        buttonAction = in.readString();
        buttonEnabled = in.readByte() != 0;
        limitHeadlineText = in.readString();
        limitHeadlineTextFormat = in.readString();
        limitSubheadText = in.readString();
        limitSubheadTextFormat = in.readString();
        limitButtonText = in.readString();
        accruedEarnings = in.readString();
        accruedEarningsFormat = in.readString();
        maxAvailable = in.readString();
        maxAvailableFormat = in.readString();
        employerName = in.readString();
        employerNameFormat = in.readString();
        negativeBalanceAdjustment = in.readInt();
        bankName = in.readString();
        bankNameFormat = in.readString();
        bankBalance = in.readString();
        bankBalanceFormat = in.readString();
        bankAccountLastFour = in.readString();
        bankAccountLastFourFormat = in.readString();
        bankBalanceTimeElapsed = in.readString();
        bankBalanceTimeElapsedFormat = in.readString();
        canActivationBeInstant = in.readByte() != 0;
        addHoursDisplayText = in.readString();
        addHoursAction = in.readString();
        addHoursEnabled = in.readByte() != 0;
    }

    @Override
    public int describeContents()
    {
        // No file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(headlineText);
        dest.writeString(headlineTextFormat);
        dest.writeString(subheadText);
        dest.writeString(subheadTextFormat);
        dest.writeString(buttonText);
        dest.writeString(buttonAction);
        // Booleans are encoded as 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte((byte) (buttonEnabled ? 1 : 0));
        dest.writeString(limitHeadlineText);
        dest.writeString(limitHeadlineTextFormat);
        dest.writeString(limitSubheadText);
        dest.writeString(limitSubheadTextFormat);
        dest.writeString(limitButtonText);
        dest.writeString(accruedEarnings);
        dest.writeString(accruedEarningsFormat);
        dest.writeString(maxAvailable);
        dest.writeString(maxAvailableFormat);
        dest.writeString(employerName);
        dest.writeString(employerNameFormat);
        dest.writeInt(negativeBalanceAdjustment);
        dest.writeString(bankName);
        dest.writeString(bankNameFormat);
        dest.writeString(bankBalance);
        dest.writeString(bankBalanceFormat);
        dest.writeString(bankAccountLastFour);
        dest.writeString(bankAccountLastFourFormat);
        dest.writeString(bankBalanceTimeElapsed);
        dest.writeString(bankBalanceTimeElapsedFormat);
        dest.writeByte((byte) (canActivationBeInstant ? 1 : 0));
        dest.writeString(addHoursDisplayText);
        dest.writeString(addHoursAction);
        dest.writeByte((byte) (addHoursEnabled ? 1 : 0));
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and arrays.
     */
    public static final Creator<AHCoreHomeScreenInfo> CREATOR = new Creator<AHCoreHomeScreenInfo>()
    {
        @Override
        public AHCoreHomeScreenInfo createFromParcel(Parcel in)
        {
            return new AHCoreHomeScreenInfo(in);
        }

        @Override
        public AHCoreHomeScreenInfo[] newArray(int size)
        {
            return new AHCoreHomeScreenInfo[size];
        }
    };
}
