/*
 * Carries the provider login screen's inputs across a Parcel: a type name, a display name, a
 * timesheet provider id, whether changing provider is allowed, and a list of credential types. The
 * list travels as one string produced by AHSerializeUtil.serialize and is rebuilt with
 * deserializeToList, so writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.landemex.models.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.landemex.util.AHSerializeUtil;
import com.welmetor.swagger.model.CredentialType;

import java.util.List;

public class ProviderLoginViewModel implements Parcelable {
    public static final Parcelable.Creator<ProviderLoginViewModel> CREATOR
            = new Parcelable.Creator<ProviderLoginViewModel>() {
        public ProviderLoginViewModel createFromParcel(Parcel in) {
            return new ProviderLoginViewModel(in);
        }

        public ProviderLoginViewModel[] newArray(int size) {
            return new ProviderLoginViewModel[size];
        }
    };

    String mProviderTypeName;
    String mProviderDisplayName;
    /**
     * Package-private, with no getter in this class; it is set by the constructors and written to
     * the parcel.
     */
    int mTimeSheetProviderId;
    boolean mAllowChangeProvider;
    private List<CredentialType> mCredentialTypes;

    public ProviderLoginViewModel(Parcel in) {
        mProviderTypeName = in.readString();
        mProviderDisplayName = in.readString();
        mTimeSheetProviderId = in.readInt();
        // The boolean travels as an int, and only exactly 1 reads back as true, matching the 1 or
        // 0 that writeToParcel writes.
        mAllowChangeProvider = (in.readInt() == 1);

        mCredentialTypes = AHSerializeUtil.deserializeToList(in.readString(), CredentialType.class);
    }


    /**
     * Stores the given list reference directly, so later changes to that list show through
     * getCredentialTypes.
     */
    public ProviderLoginViewModel(String providerTypeName, String providerDisplayName, int timeSheetProviderId, List<CredentialType> credentialTypes, boolean allowChangeProvider) {
        mProviderTypeName = providerTypeName;
        mProviderDisplayName = providerDisplayName;
        mTimeSheetProviderId = timeSheetProviderId;
        mCredentialTypes = credentialTypes;
        mAllowChangeProvider = allowChangeProvider;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mProviderTypeName);
        out.writeString(mProviderDisplayName);
        out.writeInt(mTimeSheetProviderId);
        out.writeInt((mAllowChangeProvider ? 1 : 0));
        out.writeString(AHSerializeUtil.serialize(mCredentialTypes));
    }

    public String getProviderTypeName() {
        return mProviderTypeName;
    }

    public String getProviderDisplayName() {
        return mProviderDisplayName;
    }

    public List<CredentialType> getCredentialTypes() {
        return mCredentialTypes;
    }

    public boolean isAllowChangeProvider() {
        return mAllowChangeProvider;
    }
}
