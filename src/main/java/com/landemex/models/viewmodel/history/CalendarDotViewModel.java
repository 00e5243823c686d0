/*
 * Records, for each day, which of four event types (referral, activation, debit, recurring
 * payment) appear in history cell view models, then answers for a calendar day which exact
 * combination of those types occurred. Data must be added through addHistoryData or addDebitData
 * before querying. Both methods feed mineModel, which stores each item's date text in the set for
 * its type. Each query converts the CalendarDay with getDayStringSetIndex and tests membership in
 * all four sets. The fifteen predicates cover every non-empty combination of the four types, so
 * for a day with any recorded event exactly one of them returns true, and for a day with none all
 * return false.
 */
package com.landemex.models.viewmodel.history;

import com.landemex.ui.adapters.HistoryCellViewModel;
import com.welmetor.swagger_v2.model.CalendarEvent;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CalendarDotViewModel {

    /**
     * Each set holds date keys in the form returned by getMMDDYYYYDateText; a Set keeps one entry
     * per day and type however many items share it.
     */
    Set<String> mYYYYMMDD_isReferral = new HashSet<>();
    Set<String> mYYYYMMDD_isActivation = new HashSet<>();
    Set<String> mYYYYMMDD_isDebit = new HashSet<>();
    Set<String> mYYYYMMDD_isRecurringPayment = new HashSet<>();

    /**
     * Calls accumulate: nothing is ever cleared, so adding the same or overlapping data again only
     * repeats set entries that are already present.
     */
    public void addHistoryData(List<? extends HistoryCellViewModel> dataModels) {
        for (HistoryCellViewModel model : dataModels){
            mineModel(model);
        }
    }

    /**
     * Same mining as addHistoryData for a list typed as DebitCellViewModel; entries go into
     * whichever set matches each item's own type, not automatically into the debit set.
     */
    public void addDebitData(List<DebitCellViewModel> dataModels) {
        for (DebitCellViewModel model : dataModels){
            mineModel(model);
        }
    }

    /**
     * Items whose date text contains "TBD" have no real day and are skipped. Item types other than
     * the four handled here are ignored.
     */
    private void mineModel(HistoryCellViewModel model){
        String mmddyyyyDateText = model.getMMDDYYYYDateText();
        if(mmddyyyyDateText.contains("TBD")){
            return;
        }
        if(model.getItemType() == CalendarEvent.ItemType.Referral){
            mYYYYMMDD_isReferral.add(mmddyyyyDateText);
        }
        else if(model.getItemType() == CalendarEvent.ItemType.Activation){
            mYYYYMMDD_isActivation.add(mmddyyyyDateText);
        }
        else if(model.getItemType() == CalendarEvent.ItemType.Debit){
            mYYYYMMDD_isDebit.add(mmddyyyyDateText);
        }
        else if(model.getItemType() == CalendarEvent.ItemType.RecurringPayment){
            mYYYYMMDD_isRecurringPayment.add(mmddyyyyDateText);
        }
    }

    /**
     * In these predicates "Cashout" means the activation set. This one is true only when debit and
     * activation are both present and referral and recurring payment are both absent.
     */
    public boolean isOnlyDebitAndCashout(CalendarDay day) {
        String daySetIndex = getDayStringSetIndex(day);
        return  isDebit(daySetIndex) &&
                isActivation(daySetIndex) &&
                !isReferral(daySetIndex) &&
                !isRecurringPayment(daySetIndex);
    }

    public boolean isOnlyDebitAndReferral(CalendarDay day) {
        String daySetIndex = getDayStringSetIndex(day);
        return  isDebit(daySetIndex) &&
                isReferral(daySetIndex) &&
                !isActivation(daySetIndex) &&
                !isRecurringPayment(daySetIndex);
    }

    public boolean isOnlyDebitAndRecurringPayment(CalendarDay day) {
        String daySetIndex = getDayStringSetIndex(day);
        return  isDebit(daySetIndex) &&
                isRecurringPayment(daySetIndex) &&
                !isReferral(daySetIndex) &&
                !isActivation(daySetIndex);
    }

    public boolean isOnlyCashoutReferralAndDebit(CalendarDay day) {
        String daySetIndex = getDayStringSetIndex(day);
        return isReferral(daySetIndex) &&
                isActivation(daySetIndex) &&
                isDebit(daySetIndex) &&
                !isRecurringPayment(daySetIndex);
    }

    public boolean isOnlyCashoutDebitAndRecurringPayment(CalendarDay day) {
        String daySetIndex = getDayStringSetIndex(day);
        return isRecurringPayment(daySetIndex) &&
                isActivation(daySetIndex) &&
                isDebit(daySetIndex) &&
                !isReferral(daySetIndex);
    }

    public boolean isOnlyCashoutReferralAndRecurringPayment(CalendarDay day) {
        String daySetIndex = getDayStringSetIndex(day);
        return isRecurringPayment(daySetIndex) &&
                isActivation(daySetIndex) &&
                isReferral(daySetIndex) &&
                !isDebit(daySetIndex);
    }

    public boolean isOnlyDebitReferralAndRecurringPayment(CalendarDay day) {
        String daySetIndex = getDayStringSetIndex(day);
        return isDebit(daySetIndex) &&
                isReferral(daySetIndex) &&
                isRecurringPayment(daySetIndex) &&
                !isActivation(daySetIndex);
    }

    /**
     * The only predicate with no negated term: true when all four types occur on the day.
     */
    public boolean isOnlyCashoutDebitReferralAndRecurringPayment(CalendarDay day) {
        String daySetIndex = getDayStringSetIndex(day);
        return isActivation(daySetIndex) &&
                isDebit(daySetIndex) &&
                isReferral(daySetIndex) &&
                isRecurringPayment(daySetIndex);
    }

    public boolean isOnlyCashoutAndReferral(CalendarDay day) {
        String daySetIndex = getDayStringSetIndex(day);
        return  isActivation(daySetIndex) &&
                isReferral(daySetIndex) &&
                !isDebit(daySetIndex) &&
                !isRecurringPayment(daySetIndex);
    }

    public boolean isOnlyCashoutAndRecurringPayment(CalendarDay day) {
        String daySetIndex = getDayStringSetIndex(day);
        return  isActivation(daySetIndex) &&
                isRecurringPayment(daySetIndex) &&
                !isReferral(daySetIndex) &&
                !isDebit(daySetIndex);
    }

    /**
     * Single-type checks require the named set to contain the day and the other three not to.
     */
    public boolean isOnlyReferral(CalendarDay day) {
        String daySetIndex = getDayStringSetIndex(day);
        return  isReferral(daySetIndex) &&
                !isDebit(daySetIndex) &&
                !isActivation(daySetIndex) &&
                !isRecurringPayment(daySetIndex);
    }

    public boolean isOnlyReferralAndRecurringPayment(CalendarDay day) {
        String daySetIndex = getDayStringSetIndex(day);
        return  isReferral(daySetIndex) &&
                isRecurringPayment(daySetIndex) &&
                !isDebit(daySetIndex) &&
                !isActivation(daySetIndex);
    }

    public boolean isOnlyDebit(CalendarDay day) {
        String daySetIndex = getDayStringSetIndex(day);
        return  !isReferral(daySetIndex) &&
                isDebit(daySetIndex) &&
                !isActivation(daySetIndex) &&
                !isRecurringPayment(daySetIndex);
    }

    public boolean isOnlyCashout(CalendarDay day) {
        String daySetIndex = getDayStringSetIndex(day);
        return  !isReferral(daySetIndex) &&
                !isDebit(daySetIndex) &&
                isActivation(daySetIndex) &&
                !isRecurringPayment(daySetIndex);
    }

    public boolean isOnlyRecurringPayment(CalendarDay day) {
        String daySetIndex = getDayStringSetIndex(day);
        return  !isReferral(daySetIndex) &&
                !isDebit(daySetIndex) &&
                !isActivation(daySetIndex) &&
                isRecurringPayment(daySetIndex);
    }

    private boolean isReferral(String dayString) {
        return mYYYYMMDD_isReferral.contains(dayString);
    }

    private boolean isDebit(String dayString) {
        return mYYYYMMDD_isDebit.contains(dayString);
    }

    private boolean isActivation(String dayString) {
        return mYYYYMMDD_isActivation.contains(dayString);
    }

    private boolean isRecurringPayment(String dayString) {
        return mYYYYMMDD_isRecurringPayment.contains(dayString);
    }


    /**
     * Builds the key used by the sets: a zero-padded month (1 is added to CalendarDay's month), a
     * zero-padded day, then the unpadded year. Example: getMonth() 2 and getDay() 7 give the
     * prefix "0307", followed by the year digits. This must match the format of
     * getMMDDYYYYDateText, or no day will ever be found.
     */
    public static String getDayStringSetIndex(CalendarDay calDay) {
        return String.format("%02d", calDay.getMonth() + 1) +
                String.format("%02d", calDay.getDay()) +
                String.format("%d", calDay.getYear());
    }

}
