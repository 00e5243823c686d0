/*
 * Models a pay-it-forward chain parsed from server JSON and carried between Android components
 * through Parcel. fetch reads the id, count, optional last-link object and optional achievements
 * array using opt* calls, so missing or mistyped keys give 0 or null instead of an exception,
 * while the chain type is supplied by the caller rather than read from the JSON. The two nested
 * types each parse and parcel their own part and are built from fetch. The Parcel constructors
 * must read fields in exactly the order their writeToParcel methods write them.
 */
package com.landemex.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AHPayItForwardChainInfo implements Parcelable {
    private static final String TAG = AHPayItForwardChainInfo.class.getSimpleName();

    private static final String KEY_CHAIN_ID = "chainId";
    private static final String KEY_CHAIN_COUNT = "count";
    private static final String KEY_LAST_LINK = "lastLink";
    private static final String KEY_ACHIEVEMENTS = "achievements";

    public static final String PIF_RESULT_STATUS_CONTINUED = "CONTINUED";
    public static final String PIF_RESULT_STATUS_ENDED = "ENDED";
    public static final String PIF_RESULT_STATUS_STARTED = "STARTED";
    public static final String PIF_RESULT_STATUS_CONTINUED_AND_STARTED = "CONTINUED_AND_STARTED";

    /**
     * Intended values for chainType; fetch and setChainType store whatever int they receive
     * without checking it against this set.
     */
    public static final int CURRENT_PIF_CHAIN_TYPE = 1;
    public static final int NOTABLE_PIF_CHAIN_TYPE = 2;
    public static final int STARTED_PIF_CHAIN_TYPE = 3;
    public static final int CONTINUED_PIF_CHAIN_TYPE = 4;
    public static final int ENDED_PIF_CHAIN_TYPE = 5;

    private int chainId;
    private int chainCount;
    private ChainLastLinkInfo chainLastLinkInfo;
    private List<ChainAchievementInfo> chainAchievementArray;
    private int chainType;

    public void setChainId(int chainId) {
        this.chainId = chainId;
    }

    public void setChainCount(int chainCount) {
        this.chainCount = chainCount;
    }

    public void setChainType(int chainType) {
        this.chainType = chainType;
    }

    public void setChainLastLinkInfo(ChainLastLinkInfo chainLastLinkInfo) {
        this.chainLastLinkInfo = chainLastLinkInfo;
    }

    public void setChainAchievementArray(List<ChainAchievementInfo> chainAchievementArray) {
        this.chainAchievementArray = chainAchievementArray;
    }

    public AHPayItForwardChainInfo() {

    }

    public List<ChainAchievementInfo> getChainAchievementArray() {
        return chainAchievementArray;
    }

    public int getChainId() {
        return chainId;
    }

    public int getChainCount() {
        return chainCount;
    }

    public int getChainType() {
        return chainType;
    }

    public ChainLastLinkInfo getChainLastLinkInfo() {
        return chainLastLinkInfo;
    }

    public static AHPayItForwardChainInfo fetch(JSONObject jsonObject, int chainType) throws JSONException {
        AHPayItForwardChainInfo chainInfo = new AHPayItForwardChainInfo();
        // optInt yields 0 when the key is absent or cannot be read as a number, so 0 cannot be
        // told apart from a missing id or count.
        chainInfo.chainId = jsonObject.optInt(KEY_CHAIN_ID);
        chainInfo.chainCount = jsonObject.optInt(KEY_CHAIN_COUNT);
        chainInfo.chainType = chainType;
        // optJSONObject returns null both when the key is missing and when it holds a non-object
        // value; either way chainLastLinkInfo ends up null.
        JSONObject lastLinkJson = jsonObject.optJSONObject(KEY_LAST_LINK);
        if (lastLinkJson != null) {
            chainInfo.chainLastLinkInfo = ChainLastLinkInfo.fetch(lastLinkJson);
        } else {
            chainInfo.chainLastLinkInfo = null;
        }

        // A missing achievements key leaves the list null rather than empty, so readers must
        // handle both.
        JSONArray chainAchievementArray = jsonObject.optJSONArray(KEY_ACHIEVEMENTS);
        if (chainAchievementArray != null) {
            chainInfo.chainAchievementArray = new ArrayList<>();

            for (int i = 0; i < chainAchievementArray.length(); i++) {
                // Non-object elements are skipped, so the list can be shorter than the JSON array;
                // for example, [{...}, 5, {...}] yields two entries.
                JSONObject jsonAchievement = chainAchievementArray.optJSONObject(i);

                if (jsonAchievement != null) {
                    chainInfo.chainAchievementArray.add(ChainAchievementInfo.fetch(jsonAchievement));
                }
            }
        }

        return chainInfo;
    }

    /**
     * Reads id, count, type, last link and list in the same order writeToParcel writes them;
     * changing one side without the other shifts every later value.
     */
    public AHPayItForwardChainInfo(Parcel in) {
        this.chainId = in.readInt();
        this.chainCount = in.readInt();
        this.chainType = in.readInt();
        // writeParcelable with a null value is read back as null here, so an absent last link
        // survives the round trip.
        this.chainLastLinkInfo = in.readParcelable(ChainLastLinkInfo.class.getClassLoader());
        // A fresh list is created because readTypedList fills an existing list rather than
        // returning a new one.
        this.chainAchievementArray = new ArrayList<>();
        in.readTypedList(chainAchievementArray, ChainAchievementInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.chainId);
        dest.writeInt(this.chainCount);
        dest.writeInt(this.chainType);
        dest.writeParcelable(this.chainLastLinkInfo, flags);
        dest.writeTypedList(this.chainAchievementArray);
    }

    /**
     * Parcelable requires this static CREATOR so the framework can rebuild instances and arrays
     * from a Parcel.
     */
    public static final Parcelable.Creator<AHPayItForwardChainInfo> CREATOR = new Parcelable.Creator<AHPayItForwardChainInfo>() {
        @Override
        public AHPayItForwardChainInfo createFromParcel(Parcel source) {
            return new AHPayItForwardChainInfo(source);
        }

        @Override
        public AHPayItForwardChainInfo[] newArray(int size) {
            return new AHPayItForwardChainInfo[size];
        }
    };

    /**
     * Holds the display name and link number read from the chain's lastLink object.
     */
    public static class ChainLastLinkInfo implements Parcelable {
        private static final String KEY_DISPLAY_NAME = "displayName";

        private String displayName;

        private static final String KEY_LINK_NUMBER = "linkNumber";
        private int linkNumber;

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setLinkNumber(int linkNumber) {
            this.linkNumber = linkNumber;
        }

        public ChainLastLinkInfo () {

        }

        public String getDisplayName() {
            return displayName;
        }

        public int getLinkNumber() {
            return linkNumber;
        }

        /**
         * A null argument returns an object with a null name and link number 0 instead of
         * throwing; a present object with missing keys gives an empty name and 0, since optString
         * returns an empty string for absent keys.
         */
        public static ChainLastLinkInfo fetch(JSONObject jsonObject) throws JSONException {
            ChainLastLinkInfo chainLastLink = new ChainLastLinkInfo();

            if (jsonObject != null) {
                chainLastLink.displayName = jsonObject.optString(KEY_DISPLAY_NAME);
                chainLastLink.linkNumber = jsonObject.optInt(KEY_LINK_NUMBER);
            }

            return chainLastLink;
        }

        /**
         * Order must mirror writeToParcel: name first, then link number.
         */
        public ChainLastLinkInfo(Parcel in) {
            this.displayName = in.readString();
            this.linkNumber = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.displayName);
            dest.writeInt(this.linkNumber);
        }

        public static final Creator<ChainLastLinkInfo> CREATOR = new Creator<ChainLastLinkInfo>() {
            @Override
            public ChainLastLinkInfo createFromParcel(Parcel source) {
                return new ChainLastLinkInfo(source);
            }

            @Override
            public ChainLastLinkInfo[] newArray(int size) {
                return new ChainLastLinkInfo[size];
            }
        };
    }

    /**
     * Holds one achievement entry, which is only the achievementType string from each element of
     * the achievements array.
     */
    public static class ChainAchievementInfo implements Parcelable{
        private static final String KEY_ACHIEVEMENT_TYPE = "achievementType";

        private String achievementType;

        public void setAchievementType(String achievementType) {
            this.achievementType = achievementType;
        }

        public ChainAchievementInfo() {

        }

        public String getAchievementType() {
            return achievementType;
        }

        /**
         * An absent achievementType key gives an empty string, while a null argument leaves the
         * field null.
         */
        public static ChainAchievementInfo fetch(JSONObject jsonObject) throws JSONException {
            ChainAchievementInfo chainAchievementInfo = new ChainAchievementInfo();

            if (jsonObject != null) {
                chainAchievementInfo.achievementType = jsonObject.optString(KEY_ACHIEVEMENT_TYPE);
            }

            return chainAchievementInfo;
        }

        /**
         * Reads the single string written by writeToParcel.
         */
        public ChainAchievementInfo(Parcel in) {
            this.achievementType = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.achievementType);
        }

        public static final Creator<ChainAchievementInfo> CREATOR = new Creator<ChainAchievementInfo>() {
            @Override
            public ChainAchievementInfo createFromParcel(Parcel source) {
                return new ChainAchievementInfo(source);
            }

            @Override
            public ChainAchievementInfo[] newArray(int size) {
                return new ChainAchievementInfo[size];
            }
        };
    }
}
