/*
 * Parses a JSON list of accounts, each with its own list of transactions, and carries the result
 * through an Android Parcel. The top-level fetch walks AccountDescriptions and hands each entry to
 * AccountDescriptionInfo.fetch. That method walks its Transactions array through
 * TransactionDetailsInfo.fetch, so a JSONException at any depth comes out of the top-level call.
 * Transaction dates and amounts become display strings during parsing, and only those strings
 * travel in the parcel. Each level's Parcel constructor reads its fields in the order its
 * writeToParcel writes them.
 */
package com.landemex.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.landemex.util.AHCalendarUtil;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * This holds all the Accounts with Transaction Details
 * */
public class AHPayrollAccountWithTransactionChoice implements Parcelable {

    private static final String TAG = AHPayrollAccountWithTransactionChoice.class.getSimpleName();

    public List<AccountDescriptionInfo> accountDescriptionInfo;

    /**
     * One account: its id, its description, whether it is flagged MostLikely, and its
     * transactions; after fetch or the Parcel constructor, transactionDetailsInfo is an empty or
     * filled list, not null.
     */
    public static class AccountDescriptionInfo implements Parcelable {
        private int AccountId;
        public String AccountDesc;
        public boolean MostLikely;
        public List<TransactionDetailsInfo> transactionDetailsInfo;

        public AccountDescriptionInfo() {
        }

        public static AccountDescriptionInfo fetch(JSONObject response) throws JSONException {
            // Create an empty AccountDescriptionInfo
            AccountDescriptionInfo info = new AccountDescriptionInfo();

            // Parse the JSON to populate this object
            info.AccountId = response.optInt("AccountId");
            info.MostLikely = response.optBoolean("MostLikely");
            info.AccountDesc = response.optString("AccountDescription");

            // Parse "Transactions" child objects from JSON array
            info.transactionDetailsInfo = new ArrayList<>();
            JSONArray resultsArray = response.optJSONArray("Transactions");

            if (resultsArray != null) {
                for (int k = 0; k < resultsArray.length(); k++) {
                    // getJSONObject throws JSONException when an element is not an object, so one
                    // malformed transaction ends this account's parse and, through the caller, the
                    // whole response.
                    JSONObject elementFromJSONArray = resultsArray.getJSONObject(k);
                    info.transactionDetailsInfo.add(TransactionDetailsInfo.fetch(elementFromJSONArray));
                }
            }
            return info;
        }

        public AccountDescriptionInfo(Parcel source) {
            // The order is int id, flag byte, description, then the typed transaction list, the
            // same order writeToParcel below uses.
            AccountId = source.readInt();
            MostLikely = source.readByte() != 0;
            AccountDesc = source.readString();
            transactionDetailsInfo = new ArrayList<>();
            source.readTypedList(transactionDetailsInfo, TransactionDetailsInfo.CREATOR);
        }

        public static final Parcelable.Creator<AccountDescriptionInfo> CREATOR = new Parcelable.Creator<AccountDescriptionInfo>() {
            @Override
            public AccountDescriptionInfo createFromParcel(Parcel source) {
                return new AccountDescriptionInfo(source);
            }

            @Override
            public AccountDescriptionInfo[] newArray(int size) {
                return new AccountDescriptionInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(AccountId);
            dest.writeByte((byte) (MostLikely ? 1 : 0));
            dest.writeString(AccountDesc);
            dest.writeTypedList(transactionDetailsInfo);
        }
    }

    // Looks like an array list within an array list
    public static class TransactionDetailsInfo implements Parcelable {
        private String AccountId;
        private String PostedDate;
        public String PostedDate_DayOfWeek;
        public String PostedDate_MMDD;
        public String TransactionId;
        public String Description;
        public String Amount;

        public TransactionDetailsInfo() {
        }

        public static TransactionDetailsInfo fetch(JSONObject response) throws JSONException {
            TransactionDetailsInfo info = new TransactionDetailsInfo();
            // Parse the JSON to populate this object
            info.PostedDate = response.optString("PostedDate");
            // The same date string is formatted twice, and elements 0 and 1 of the returned array
            // are kept in separate fields.
            info.PostedDate_DayOfWeek = AHCalendarUtil.getTransactionDetailsTimeFormat(info.PostedDate)[0];
            info.PostedDate_MMDD = AHCalendarUtil.getTransactionDetailsTimeFormat(info.PostedDate)[1];
            info.Description = response.optString("Description");
            // optDouble falls back to 0.0 when Amount is missing or not numeric. The currency
            // instance follows the device's default locale, e.g. 12.5 formats as $12.50 under US
            // English. Only this formatted text is stored, not the number.
            info.Amount = NumberFormat.getCurrencyInstance().format(response.optDouble("Amount", 0.0));
            info.AccountId = response.optString("AccountId");
            info.TransactionId = response.optString("TransactionId");
            return info;
        }

        public TransactionDetailsInfo(Parcel source) {
            // The read order (PostedDate, the two date parts, Description, Amount, AccountId,
            // TransactionId) differs from the JSON parse order but must match writeToParcel
            // exactly.
            PostedDate = source.readString();
            PostedDate_DayOfWeek = source.readString();
            PostedDate_MMDD = source.readString();
            Description = source.readString();
            Amount = source.readString();
            AccountId = source.readString();
            TransactionId = source.readString();
        }

        public static final Parcelable.Creator<TransactionDetailsInfo> CREATOR = new Parcelable.Creator<TransactionDetailsInfo>() {
            @Override
            public TransactionDetailsInfo createFromParcel(Parcel source) {
                return new TransactionDetailsInfo(source);
            }

            @Override
            public TransactionDetailsInfo[] newArray(int size) {
                return new TransactionDetailsInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.PostedDate);
            dest.writeString(this.PostedDate_DayOfWeek);
            dest.writeString(this.PostedDate_MMDD);
            dest.writeString(this.Description);
            dest.writeString(this.Amount);
            dest.writeString(this.AccountId);
            dest.writeString(this.TransactionId);
        }
    }

    /*
    * Fetch the top level object
    * */
    public static AHPayrollAccountWithTransactionChoice fetch(JSONObject response) throws JSONException {
        // Create an empty AHPayrollAccountWithTransactionChoice
        AHPayrollAccountWithTransactionChoice info = new AHPayrollAccountWithTransactionChoice();

        // The list is created before parsing, so a response without AccountDescriptions yields an
        // empty list instead of null.
        info.accountDescriptionInfo = new ArrayList<>();

        // Parse "AccountDescriptions" collection from JSON array
        JSONArray resultsArray = response.optJSONArray("AccountDescriptions");

        if (resultsArray != null) {
            for (int k = 0; k < resultsArray.length(); k++) {
                // A non-object element makes getJSONObject throw, ending the whole parse with
                // JSONException instead of skipping that account.
                JSONObject elementFromJSONArray = resultsArray.getJSONObject(k);
                info.accountDescriptionInfo.add(AccountDescriptionInfo.fetch(elementFromJSONArray));
            }
        }

        return info;
    }

    public AHPayrollAccountWithTransactionChoice() {
        // nothing
    }

    // This constructor is for Parcelable Objects.
    public AHPayrollAccountWithTransactionChoice(Parcel source) {
        // readTypedList fills an existing list in place, so the list is created first.
        accountDescriptionInfo = new ArrayList<>();
        source.readTypedList(accountDescriptionInfo, AccountDescriptionInfo.CREATOR);
    }

    public static final Parcelable.Creator<AHPayrollAccountWithTransactionChoice> CREATOR = new Parcelable.Creator<AHPayrollAccountWithTransactionChoice>() {
        @Override
        public AHPayrollAccountWithTransactionChoice createFromParcel(Parcel source) {
            return new AHPayrollAccountWithTransactionChoice(source);
        }

        @Override
        public AHPayrollAccountWithTransactionChoice[] newArray(int size) {
            return new AHPayrollAccountWithTransactionChoice[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the account list is written here; each account writes its own fields and
        // transactions through its own writeToParcel.
        dest.writeTypedList(this.accountDescriptionInfo);
    }
}
