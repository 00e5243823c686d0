/*
 * Builds the headline and popup text for a repeat cash-out, along with the amount and tip in
 * cents, button labels and the scheduled request date, and carries them across a Parcel. The data
 * constructor formats the amount, then picks the arrival-date wording by comparing tomorrow's
 * date, formatted with a decoded pattern, against the arrival date's text. A match yields a fixed
 * decoded label; otherwise a prefix, the weekday, a separator and the date are joined. Both the
 * headline and the popup format take the same two arguments: the amount string first, then the
 * date wording.
 */
package com.landemex.models.viewmodel;

import codec.CodePointMapper;
import codec.ConstantSource;
import codec.CodePointReader;
import codec.ConstantSourceW;
import codec.ConstantSourceY;

import android.os.Parcel;
import android.os.Parcelable;

import com.landemex.IntArithmetic;
import com.landemex.ShortArithmetic;
import com.landemex.BitArithmetic;
import com.landemex.models.datamodel.RepeatActivationDataModel;
import com.landemex.models.datamodel.RepeatActivationStringsDataModel;
import com.ralvorio.core.time.AHDateISO8601;
import com.landemex.util.AHMath;
import com.landemex.IntOps;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class RepeatActivationViewModel implements Parcelable
{
    public static final Parcelable.Creator<RepeatActivationViewModel> CREATOR
            = new Parcelable.Creator<RepeatActivationViewModel>() {
        public RepeatActivationViewModel createFromParcel(Parcel in) {
            return new RepeatActivationViewModel(in);
        }

        public RepeatActivationViewModel[] newArray(int size) {
            return new RepeatActivationViewModel[size];
        }
    };

	private String message;
	/**
	 * Boxed, but writeToParcel unboxes amount, tipAmountInCents and scheduleRequestDate, so these
	 * must be non-null whenever an instance is written.
	 */
	private Integer amount;
    private String popupText;
    private String popupDoneButtonText;
    private String popupShowHistoryButtonText;
    private Integer tipAmountInCents;
    private Long scheduleRequestDate;

    /**
     * The read order differs from declaration order, since popupShowHistoryButtonText comes last;
     * it must mirror writeToParcel, and readInt and readLong results are autoboxed.
     */
    public RepeatActivationViewModel(Parcel in)
    {
        message = in.readString();
        amount = in.readInt();
        popupText = in.readString();
        popupDoneButtonText = in.readString();
        tipAmountInCents = in.readInt();
        scheduleRequestDate = in.readLong();
        popupShowHistoryButtonText = in.readString();
    }

    public RepeatActivationViewModel(RepeatActivationDataModel repeatData,
                                     RepeatActivationStringsDataModel strings)
    {
        amount = repeatData.getAmount(); // cents
        tipAmountInCents = repeatData.getTipAmount(); // cents

        String amountString = AHMath.getAmountGivenCents(amount);
        Date arrivalDate = repeatData.getArrivalDate();
        String amountDateString = AHDateISO8601.getMMMd_fromIDate(arrivalDate);

        String messageFormat = strings.getCashoutRepeatHeadlineFormat();
        String popupFormat = strings.getCashoutRepeatPopupFormat();

        String arrivalDateString;
        // Tomorrow's date is formatted and compared with the arrival date to pick the wording
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        Date tomorrow = calendar.getTime();

        int formatSeed = ConstantSourceW.value();
        // (~C & seed) | (~seed & C) with C = 1613 (0x64d) is seed ^ 1613.
        short formatKey = (short) (~1613 & formatSeed | ~formatSeed & 0x64d);
        short formatOffset = (short) (ConstantSourceW.value() ^ 0x2c71);
        int[] formatCodePoints = new int["".length()];
        CodePointReader formatReader = new CodePointReader("");
        int formatLength = 0;
        while (formatReader.hasNext()) {
            int codePoint = formatReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // The carry loop adds the position to the key, giving key + position as the shift.
            int shift = formatKey;
            int carry = formatLength;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // Each code point is key + position + value - formatOffset.
            formatCodePoints[formatLength] = mapper.fromValue(BitArithmetic.add(shift, value) - formatOffset);
            formatLength = IntOps.add(formatLength, 1);
        }
        String formatString = new String(formatCodePoints, 0, formatLength);
        // Locale.US keeps the formatted month and day names independent of the device's locale.
        SimpleDateFormat sdf = new SimpleDateFormat(formatString, Locale.US);
        String tomorrowsDayAndDate = sdf.format(tomorrow);
        // The weekday is taken from the arrival date, not from tomorrow, and is used only in the
        // non-matching branch.
        String tomorrowsWeekDay = AHDateISO8601.getWeekday_fromDate(arrivalDate);

        // Compares the texts ignoring case, so the label is chosen only when tomorrow's formatted
        // text equals the arrival date's text.
        if(tomorrowsDayAndDate.compareToIgnoreCase(amountDateString) == 0) {
            short labelKey = (short) BitArithmetic.xor(ConstantSource.value(), -29631);
            short labelOffset = (short) ShortArithmetic.xor(ConstantSource.value(), -21793);
            int[] labelCodePoints = new int["B>=@DECL".length()];
            CodePointReader labelReader = new CodePointReader("B>=@DECL");
            int labelLength = 0;
            while (labelReader.hasNext()) {
                int codePoint = labelReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                int shift = labelKey;
                int carry = labelLength;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                // Each code point is value - (key + position) + labelOffset.
                labelCodePoints[labelLength] = mapper.fromValue(value - shift + labelOffset);
                int increment = 1;
                // Increments labelLength by one with the carry loop.
                while (increment != 0) {
                    int sum = labelLength ^ increment;
                    increment = (labelLength & increment) << 1;
                    labelLength = sum;
                }
            }
            arrivalDateString = new String(labelCodePoints, 0, labelLength);
        }
        else {
            StringBuilder builder = new StringBuilder();
            short prefixKey = (short) (ConstantSourceY.value() ^ 0x125);
            int[] prefixCodePoints = new int["".length()];
            CodePointReader prefixReader = new CodePointReader("");
            int prefixLength = 0;
            while (prefixReader.hasNext()) {
                int codePoint = prefixReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                // (k & k) + (k | k) + k equals 3k; with k = 2 that is 2 + 2 + 2 = 6, and the loop
                // below then adds the position.
                int shift = (prefixKey & prefixKey) + (prefixKey | prefixKey) + prefixKey;
                int carry = prefixLength;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                // Adds the shift to the value, using the (a & b) + (a | b) = a + b identity.
                prefixCodePoints[prefixLength] = mapper.fromValue((shift & value) + (shift | value));
                prefixLength = IntArithmetic.add(prefixLength, 1);
            }
            // The wording is the decoded prefix, the arrival weekday, a decoded separator and the
            // arrival date text, in that order.
            arrivalDateString = builder.append(new String(prefixCodePoints, 0, prefixLength)).append(tomorrowsWeekDay)
                    .append(IntArithmetic.unmask("", (short) (ConstantSourceY.value() ^ 0x40eb))).append(amountDateString).toString();
        }

        // The format string must take two arguments in the order amount, date; String.format
        // throws when it has more specifiers than arguments.
        message = String.format(messageFormat, amountString, arrivalDateString);

        popupText = String.format(popupFormat, amountString, arrivalDateString);

        popupDoneButtonText = strings.getPopupPrimaryButtonText();

        popupShowHistoryButtonText = strings.getPopupSecondaryButtonText();

        scheduleRequestDate = repeatData.getScheduledRequestDate();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        // This order must match the Parcel constructor exactly, with the history-button text
        // written last.
        out.writeString(message);
        out.writeInt(amount);
        out.writeString(popupText);
        out.writeString(popupDoneButtonText);
        out.writeInt(tipAmountInCents);
        out.writeLong(scheduleRequestDate);
        out.writeString(popupShowHistoryButtonText);
    }

    public Integer getAmountInCents() {
        return amount;
    }

    public String getHeadline() {
        return message;
    }

    public String getPopupText() {
        return popupText;
    }

    public String getPopupDoneButtonText() {
        return popupDoneButtonText;
    }

    public String getPopupShowHistoryButtonText() {
        return popupShowHistoryButtonText;
    }

    public Integer getTipAmountInCents() {
        return tipAmountInCents;
    }

    public Long getScheduleRequestDate() { return scheduleRequestDate; }
}
