/*
 * Parses the login fields a time-sheet provider asks for from JSON and carries them as a
 * Parcelable. fetch reads the "CredentialTypes" array and builds one ProviderListLoginFields per
 * entry. Each entry holds a credential type id, a name, a display name and an input type, and all
 * of them land in providerLoginList. Parcelling writes that list as a typed list. Each entry
 * writes its int and three strings in one fixed order that the Parcel constructor reads back.
 */
package com.landemex.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AHTSIntegrationLoginFields implements Parcelable {
	private final static String TAG = AHTSIntegrationLoginFields.class.getSimpleName();

	public static class ProviderListLoginFields implements Parcelable {
		private int CredentialTypeId;
		public String Name;
		public String DisplayName;
		public String InputType;

		/**
		 * The opt getters fill missing keys with defaults instead of throwing: 0 for
		 * CredentialTypeId and "" for Name, DisplayName and InputType.
		 */
		public static ProviderListLoginFields fetch(final JSONObject jsonObject) throws JSONException {
			final ProviderListLoginFields providerListLoginFields = new ProviderListLoginFields();

			providerListLoginFields.CredentialTypeId = jsonObject.optInt("CredentialTypeId");
			providerListLoginFields.Name = jsonObject.optString("Name");
			providerListLoginFields.DisplayName = jsonObject.optString("DisplayName");
			providerListLoginFields.InputType = jsonObject.optString("InputType");

			return providerListLoginFields;
		}

		public static final Creator<ProviderListLoginFields> CREATOR = new Creator<ProviderListLoginFields>() {
			@Override
			public ProviderListLoginFields createFromParcel(final Parcel in) {
				return new ProviderListLoginFields(in);
			}

			@Override
			public ProviderListLoginFields[] newArray(final int size) {
				return new ProviderListLoginFields[size];
			}
		};

		public ProviderListLoginFields() {
			super();
		}

		/**
		 * Reads in the order writeToParcel writes: the credential type id as an int, then name,
		 * display name and input type. Swapping any two reads would silently put one string in
		 * another's field.
		 */
		public ProviderListLoginFields(final Parcel in) {

			// unpack it... order is important
			CredentialTypeId = in.readInt();
			Name = in.readString();
			DisplayName = in.readString();
			InputType = in.readString();
		}

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Write sequence: the int id first, then the three strings. Keep it in step with the
		 * Parcel constructor.
		 */
		@Override
		public void writeToParcel(final Parcel dest, final int flags) {
			dest.writeInt(CredentialTypeId);
			dest.writeString(Name);
			dest.writeString(DisplayName);
			dest.writeString(InputType);

		}

	}

	public List<ProviderListLoginFields> providerLoginList;

	public static AHTSIntegrationLoginFields fetch(final JSONObject response) throws JSONException {
		final AHTSIntegrationLoginFields personalTSInfo = new AHTSIntegrationLoginFields();

		personalTSInfo.providerLoginList = new ArrayList<AHTSIntegrationLoginFields.ProviderListLoginFields>();
		// A missing or non-array "CredentialTypes" gives null, so the loop is skipped and the
		// result holds an empty list.
		final JSONArray credentialTypes = response.optJSONArray("CredentialTypes");

		if (credentialTypes != null) {
			for (int i = 0; i < credentialTypes.length(); i++) {
				final JSONObject jsonObject = credentialTypes.optJSONObject(i);
				personalTSInfo.providerLoginList.add(ProviderListLoginFields.fetch(jsonObject));
			}
		}

		return personalTSInfo;
	}

	public static final Creator<AHTSIntegrationLoginFields> CREATOR = new Creator<AHTSIntegrationLoginFields>() {
		@Override
		public AHTSIntegrationLoginFields createFromParcel(final Parcel in) {
			return new AHTSIntegrationLoginFields(in);
		}

		@Override
		public AHTSIntegrationLoginFields[] newArray(final int size) {
			return new AHTSIntegrationLoginFields[size];
		}
	};

	public AHTSIntegrationLoginFields() {
		super();
	}

	/**
	 * The list is recreated and filled through ProviderListLoginFields.CREATOR, matching
	 * writeTypedList in writeToParcel.
	 */
	public AHTSIntegrationLoginFields(final Parcel in) {

		// unpack it... order is important
		providerLoginList = new ArrayList<AHTSIntegrationLoginFields.ProviderListLoginFields>();
		in.readTypedList(providerLoginList, ProviderListLoginFields.CREATOR);

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeTypedList(providerLoginList);
	}

}
