/*
 * Parses a time-sheet summary from the JSON "Detail" object and carries it as a Parcelable. fetch
 * reads the daily and period limits and usage, the rate per hour and the next restore date. It
 * then builds a HourInfo for each entry of "Hours". After the list is complete, it derives
 * unpaidHours from it. Dates are passed through AHCalendarUtil.getDisplayDate before they are
 * stored. The Parcel constructor and writeToParcel use one fixed order, with the hour list last.
 */
package com.landemex.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.landemex.util.AHCalendarUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AHTimeSheetInfo implements Parcelable {
	private final static String TAG = AHTimeSheetInfo.class.getSimpleName();

	/**
	 * One dated entry of the "Hours" array, holding its available, pending and activated amounts.
	 */
	public static class HourInfo implements Parcelable {
		public double available;
		public double pending;
		public String date;
		public double activated;

		/**
		 * optDouble returns NaN for a missing or non-numeric key, so an absent amount stays NaN,
		 * not 0. A new AHCalendarUtil is created for each entry.
		 */
		public static HourInfo fetch(final JSONObject jsonObject) throws JSONException {
			final HourInfo hourInfo = new HourInfo();

			hourInfo.available = jsonObject.optDouble("Available");

			hourInfo.pending = jsonObject.optDouble("Pending");

			final AHCalendarUtil calUtil = new AHCalendarUtil();
			hourInfo.date = calUtil.getDisplayDate(jsonObject.optString("Date"));

			hourInfo.activated = jsonObject.optDouble("Activated");

			return hourInfo;
		}

		public static final Creator<HourInfo> CREATOR = new Creator<HourInfo>() {
			@Override
			public HourInfo createFromParcel(final Parcel in) {
				return new HourInfo(in);
			}

			@Override
			public HourInfo[] newArray(final int size) {
				return new HourInfo[size];
			}
		};

		public HourInfo() {
			super();
		}

		/**
		 * Read order, which must match writeToParcel: available, pending, date, activated.
		 */
		public HourInfo(final Parcel in) {

			// unpack it... order is important
			available = in.readDouble();
			pending = in.readDouble();
			date = in.readString();
			activated = in.readDouble();
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(final Parcel dest, final int flags) {
			dest.writeDouble(available);
			dest.writeDouble(pending);
			dest.writeString(date);
			dest.writeDouble(activated);
		}

	}

	public String NextRestoreDate;
	public double periodUsed;
	public double periodLimit;
	public double dailyLimit;
	public double dailyUsed;
	public double ratePerHour;
	public List<HourInfo> hours;
	public double unpaidHours;

	/**
	 * All values come from the nested "Detail" object, not from the top level of jsonObject.
	 * Missing numeric keys become NaN.
	 */
	public static AHTimeSheetInfo fetch(final JSONObject jsonObject) throws JSONException {
		final AHTimeSheetInfo timeSheetInfo = new AHTimeSheetInfo();

		final JSONObject details = jsonObject.optJSONObject("Detail");

		timeSheetInfo.dailyLimit = details.optDouble("DailyLimit");
		timeSheetInfo.periodUsed = details.optDouble("PeriodUsed");
		timeSheetInfo.periodLimit = details.optDouble("PeriodLimit");
		timeSheetInfo.dailyUsed = details.optDouble("DailyUsed");
		timeSheetInfo.ratePerHour = details.optDouble("RatePerHour");
		final AHCalendarUtil calUtil = new AHCalendarUtil();
		timeSheetInfo.NextRestoreDate = calUtil.getDisplayDate(details.optString("NextRestoreDate"));

		timeSheetInfo.hours = new ArrayList<AHTimeSheetInfo.HourInfo>();

		// A missing "Hours" array leaves hours as an empty list, and unpaidHours then comes out as
		// 0.
		final JSONArray hours = details.optJSONArray("Hours");
		if (hours != null) {
			for (int i = 0; i < hours.length(); i++) {
				final JSONObject jObj = hours.optJSONObject(i);

				timeSheetInfo.hours.add(HourInfo.fetch(jObj));
			}
		}

		// This runs only after the loop, because the sum needs the complete hour list.
		timeSheetInfo.unpaidHours = calculateUnpaidHours(timeSheetInfo.hours);

		return timeSheetInfo;
	}

	/**
	 * Adds up the available amount of every entry. For example, entries with 2.5 and 1.5 available
	 * give 4.0. One entry parsed without "Available" holds NaN, which makes the whole sum NaN.
	 */
	private static double calculateUnpaidHours(final List<HourInfo> hours) {
		double unpaid = 0;
		for (final HourInfo hour : hours) {
			unpaid += hour.available;
		}
		return unpaid;
	}

	public static final Creator<AHTimeSheetInfo> CREATOR = new Creator<AHTimeSheetInfo>() {
		@Override
		public AHTimeSheetInfo createFromParcel(final Parcel in) {
			return new AHTimeSheetInfo(in);
		}

		@Override
		public AHTimeSheetInfo[] newArray(final int size) {
			return new AHTimeSheetInfo[size];
		}
	};

	public AHTimeSheetInfo() {
		super();
	}

	/**
	 * unpaidHours is read back as stored rather than recomputed. The hour list comes last, after
	 * the seven scalar values, because writeToParcel writes it last.
	 */
	public AHTimeSheetInfo(final Parcel in) {

		// unpack it... order is important
		NextRestoreDate = in.readString();
		periodUsed = in.readDouble();
		periodLimit = in.readDouble();
		dailyLimit = in.readDouble();
		dailyUsed = in.readDouble();
		ratePerHour = in.readDouble();
		unpaidHours = in.readDouble();

		hours = new ArrayList<AHTimeSheetInfo.HourInfo>();
		in.readTypedList(hours, HourInfo.CREATOR);

		// An empty list becomes null here, so after a round trip through a Parcel, hours may be
		// null even though fetch always sets a list. Callers must check for null.
		if (hours.isEmpty()) {
			hours = null;
		}

	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Same order as the Parcel constructor: the date string, six doubles ending with unpaidHours,
	 * then the hour list.
	 */
	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeString(NextRestoreDate);
		dest.writeDouble(periodUsed);
		dest.writeDouble(periodLimit);
		dest.writeDouble(dailyLimit);
		dest.writeDouble(dailyUsed);
		dest.writeDouble(ratePerHour);
		dest.writeDouble(unpaidHours);
		dest.writeTypedList(hours);

	}

}
