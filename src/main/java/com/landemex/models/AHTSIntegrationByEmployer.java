/*
 * Parses the time-sheet providers linked to each employer from JSON and passes them between
 * Android components as a Parcelable. fetch turns each entry of "EmployerToTimeSheetProviders"
 * into a ProviderListByEmployer and adds it to providerList. The list is parcelled as a typed
 * list. Each entry writes its employer id and name, its provider fields and a support flag in one
 * fixed order, and the Parcel constructor reads them back in that same order.
 */
package com.landemex.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AHTSIntegrationByEmployer implements Parcelable {
	private final static String TAG = AHTSIntegrationByEmployer.class.getSimpleName();

	public static class ProviderListByEmployer implements Parcelable {
		private int EmployerId;
		private String EmployerName;
		public int TimeSheetProviderId;
		public String TimeSheetProviderType;
		public String TimeSheetProviderDescription;
		public String AuthBehaviorType;
		public boolean IsSupported;

		/**
		 * A missing key does not throw: ids fall back to 0, text fields to "", and IsSupported to
		 * false, because the opt getters return these defaults.
		 */
		public static ProviderListByEmployer fetch(final JSONObject jsonObject) throws JSONException {
			final ProviderListByEmployer providerListByEmployer = new ProviderListByEmployer();

			providerListByEmployer.EmployerId = jsonObject.optInt("EmployerId");
			providerListByEmployer.EmployerName = jsonObject.optString("EmployerName");
			providerListByEmployer.TimeSheetProviderId = jsonObject.optInt("TimeSheetProviderId");
			providerListByEmployer.TimeSheetProviderType = jsonObject.optString("TimeSheetProviderType");
			providerListByEmployer.TimeSheetProviderDescription = jsonObject.optString("TimeSheetProviderDescription");
			providerListByEmployer.AuthBehaviorType = jsonObject.optString("AuthBehaviorType");
			providerListByEmployer.IsSupported = jsonObject.optBoolean("IsSupported");

			return providerListByEmployer;
		}

		public static final Creator<ProviderListByEmployer> CREATOR = new Creator<ProviderListByEmployer>() {
			@Override
			public ProviderListByEmployer createFromParcel(final Parcel in) {
				return new ProviderListByEmployer(in);
			}

			@Override
			public ProviderListByEmployer[] newArray(final int size) {
				return new ProviderListByEmployer[size];
			}
		};

		public ProviderListByEmployer() {

		}

		/**
		 * Same order as writeToParcel: employer id, employer name, provider id, type, description
		 * and auth behavior, then the support flag as a single byte.
		 */
		public ProviderListByEmployer(final Parcel in) {

			// unpack it... order is important
			EmployerId = in.readInt();
			EmployerName = in.readString();
			TimeSheetProviderId = in.readInt();
			TimeSheetProviderType = in.readString();
			TimeSheetProviderDescription = in.readString();
			AuthBehaviorType = in.readString();
			// The flag travels as a byte, written as 1 for true and 0 for false. Any non-zero byte
			// reads back as true.
			IsSupported = in.readByte() != 0;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Changing the order or the types written here breaks the Parcel constructor, which reads
		 * the slots in sequence.
		 */
		@Override
		public void writeToParcel(final Parcel dest, final int flags) {
			dest.writeInt(EmployerId);
			dest.writeString(EmployerName);
			dest.writeInt(TimeSheetProviderId);
			dest.writeString(TimeSheetProviderType);
			dest.writeString(TimeSheetProviderDescription);
			dest.writeString(AuthBehaviorType);
			dest.writeByte((byte) (IsSupported ? 1 : 0));

		}

	}

	public List<ProviderListByEmployer> providerList;

	public static AHTSIntegrationByEmployer fetch(final JSONObject response) throws JSONException {
		final AHTSIntegrationByEmployer tsInfo = new AHTSIntegrationByEmployer();

		tsInfo.providerList = new ArrayList<AHTSIntegrationByEmployer.ProviderListByEmployer>();
		// If the key is missing or is not an array, the result is null and providerList stays
		// empty.
		final JSONArray employerList = response.optJSONArray("EmployerToTimeSheetProviders");

		if (employerList != null) {
			for (int i = 0; i < employerList.length(); i++) {
				// getJSONObject throws JSONException on an entry that is not an object, so one bad
				// entry makes the whole fetch fail instead of skipping it.
				final JSONObject jsonObject = employerList.getJSONObject(i);
				tsInfo.providerList.add(ProviderListByEmployer.fetch(jsonObject));
			}
		}

		return tsInfo;
	}

	public static final Creator<AHTSIntegrationByEmployer> CREATOR = new Creator<AHTSIntegrationByEmployer>() {
		@Override
		public AHTSIntegrationByEmployer createFromParcel(final Parcel in) {
			return new AHTSIntegrationByEmployer(in);
		}

		@Override
		public AHTSIntegrationByEmployer[] newArray(final int size) {
			return new AHTSIntegrationByEmployer[size];
		}
	};

	public AHTSIntegrationByEmployer() {

	}

	/**
	 * The Parcel constructor fills a new list through ProviderListByEmployer.CREATOR, matching
	 * writeTypedList in writeToParcel.
	 */
	public AHTSIntegrationByEmployer(final Parcel in) {

		// unpack it... order is important
		providerList = new ArrayList<AHTSIntegrationByEmployer.ProviderListByEmployer>();
		in.readTypedList(providerList, ProviderListByEmployer.CREATOR);

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeTypedList(providerList);
	}
}
