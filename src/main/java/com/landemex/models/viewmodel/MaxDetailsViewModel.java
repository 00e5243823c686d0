/*
 * Turns one MaxDetailsDataModel into the ready-to-display strings, progress-bar lengths and
 * per-factor arrays for a max-details screen, all computed once in the constructor. Amounts arrive
 * in cents and are formatted through AHMath.getAmountGivenCents with a "$" prefix, and missing
 * values fall back to placeholder text or defaults. The factor list is walked once to fill
 * parallel arrays of icon resource IDs and titles plus a list of sub-factor DTOs, all three
 * sharing the factor's index. The getters and setters only read or overwrite those stored results;
 * a setter never recomputes any other field.
 */
package com.landemex.models.viewmodel;

import com.landemex.R;
import com.landemex.models.datamodel.IncreaseMaxDataModel;
import com.landemex.models.datamodel.MaxDetailsDataModel;
import com.landemex.models.datamodel.MaxFactorsAndSubfactorsStringDataModel;
import com.landemex.models.datamodel.PayPeriodMaxFactorDataModel;
import com.landemex.util.AHCalendarUtil;
import com.landemex.util.AHMath;
import com.welmetor.swagger.model.MaxDetailsControllerData;
import com.welmetor.swagger.model.PayPeriodMaxFactor;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MaxDetailsViewModel {

    private final static String TAG = MaxDetailsViewModel.class.getSimpleName();

    private final static int DAILY_MAX_CHECK_CENTS = 10000;

    private int mDailyMaxCents;

    protected String entryPoint;

    protected String dailyMaxAmountString;
    protected String dailyMaxTitleString;
    protected String dailyMaxContentString;

    protected String periodMaxAmountString;
    protected String temporaryPayPeriodMaxIncreaseString;
    protected String periodMaxTitleString;
    protected String periodMaxContentString;
    protected String periodMaxRefreshesString;
    protected boolean periodMaxRefreshesVisible;
    protected String periodMaxPossibleAmountString;
    protected String periodMaxPossibleContentString;

    protected String maxFactorsTitleString;

    protected List<PayPeriodMaxFactorDataModel> payPeriodMaxFactorDataModelList;

    protected int[] maxFactorIconResId;
    protected String[] maxFactorTypeStringArray;

    protected List<MaxSubFactorsDto> maxSubFactorsDtoList;

    /**
     * Progress-bar scale in cents: total is the highest possible pay-period max, current is the
     * user's pay-period max plus any temporary increase.
     */
    protected int periodMaxProgressBarTotalLength;
    protected int periodMaxProgressBarCurrentLength;

    /**
     * Precondition: getDailyMaxInCents, getGlobalDailyMaxInCents and
     * getPayPeriodMaxFactorDataModelList must be non-null, because they are dereferenced with no
     * null check; the other cent amounts and the refresh date may be null and get fallbacks.
     */
    public MaxDetailsViewModel(MaxDetailsDataModel maxDetailsDataModel) {

        mDailyMaxCents = maxDetailsDataModel.getDailyMaxInCents().intValue();
        this.entryPoint = maxDetailsDataModel.getEntryPoint();

        // A null highest max gives a total of 100, so a bar with current length 0 still has a
        // non-zero scale to draw against.
        if (maxDetailsDataModel.getHighestPayPeriodMaxInCents() != null) {
            periodMaxProgressBarTotalLength = maxDetailsDataModel.getHighestPayPeriodMaxInCents().intValue();
        } else {
            periodMaxProgressBarTotalLength = 100;
        }
        if (maxDetailsDataModel.getPayPeriodMaxInCents() != null) {
            periodMaxProgressBarCurrentLength = maxDetailsDataModel.getPayPeriodMaxInCents().intValue();
        } else {
            periodMaxProgressBarCurrentLength = 0;
        }

        dailyMaxAmountString = "$" + AHMath.getAmountGivenCents(maxDetailsDataModel.getDailyMaxInCents().intValue());
        dailyMaxTitleString = "DAILY MAX";
        dailyMaxContentString = String.format("All users have a $%1$s daily max", AHMath.getAmountGivenCents(maxDetailsDataModel.getGlobalDailyMaxInCents().intValue()));

        if (maxDetailsDataModel.getPayPeriodMaxInCents() != null) {
            periodMaxAmountString = "$" + AHMath.getAmountGivenCents(maxDetailsDataModel.getPayPeriodMaxInCents().intValue());
        } else {
            periodMaxAmountString = "$ ---";
        }

        // The temporary increase counts only when the decentralized-max flag is on and the
        // increase is positive. Example: pay-period max 15000 cents plus an increase of 5000 gives
        // a current bar length of 20000, while the total stays at the highest max. In every other
        // case the suffix is an empty string, not null, so it can always be appended.
        if (IncreaseMaxDataModel.INSTANCE.getDecentralizedMaxesEnabled()) {
            if (maxDetailsDataModel.getTemporaryPayPeriodMaxIncreaseInCents() != null && maxDetailsDataModel.getTemporaryPayPeriodMaxIncreaseInCents().intValue() > 0) {
                temporaryPayPeriodMaxIncreaseString = " + $" + AHMath.getAmountGivenCents(maxDetailsDataModel.getTemporaryPayPeriodMaxIncreaseInCents().intValue());
                periodMaxProgressBarCurrentLength = periodMaxProgressBarCurrentLength + maxDetailsDataModel.getTemporaryPayPeriodMaxIncreaseInCents().intValue();
            } else {
                temporaryPayPeriodMaxIncreaseString = "";
            }
        } else {
            temporaryPayPeriodMaxIncreaseString = "";
        }
        periodMaxTitleString = "PAY PERIOD MAX";
        // Any reason other than PendingUserAccountSetup, including null, selects the first half of
        // a sentence that periodMaxRefreshesString completes ("...or decrease on <date>"). The
        // pending text contains italic markup tags rather than plain text.
        if (maxDetailsDataModel.getPayPeriodMaxUnavailableReasonEnum() != MaxDetailsControllerData.PayPeriodMaxUnavailableReasonEnum.PendingUserAccountSetup) {
            periodMaxContentString = "Your max may increase or";
        } else {
            periodMaxContentString = "<i>Pending Account Setup...</i>";
        }
        // With no refresh date, the string is still built from epoch 0 so it is never null, and
        // the visibility flag tells the view to hide it.
        if (maxDetailsDataModel.getPayPeriodMaxRefreshDate() != null) {
            periodMaxRefreshesString = String.format("decrease on %1$s", AHCalendarUtil.displayTime(maxDetailsDataModel.getPayPeriodMaxRefreshDate().longValue()));
            periodMaxRefreshesVisible = true;
        } else {
            periodMaxRefreshesString = String.format("decrease on %1$s", AHCalendarUtil.displayTime(0L));
            periodMaxRefreshesVisible = false;
        }
        if (maxDetailsDataModel.getHighestPayPeriodMaxInCents() != null) {
            periodMaxPossibleAmountString = "$" + AHMath.getAmountGivenCents(maxDetailsDataModel.getHighestPayPeriodMaxInCents().intValue());
        } else {
            periodMaxPossibleAmountString = "$ ---";
        }
        periodMaxPossibleContentString = "Highest Possible Max";
        maxFactorsTitleString = "These factors determine your max";
        payPeriodMaxFactorDataModelList = new ArrayList<>();
        // The field takes whatever list the data model returns, replacing the empty list created
        // just above, so size() below requires that list to be non-null.
        payPeriodMaxFactorDataModelList = maxDetailsDataModel.getPayPeriodMaxFactorDataModelList();
        if (payPeriodMaxFactorDataModelList.size() > 0) {
            int arraySize = payPeriodMaxFactorDataModelList.size();
            maxFactorIconResId = new int[arraySize];
            maxFactorTypeStringArray = new String[arraySize];
            maxSubFactorsDtoList = new ArrayList<>();
            // Each index i fills the same slot in the icon array, the title array and the DTO
            // list, so position i in all three describes factor i.
            for (int i = 0; i < arraySize; i++) {
                PayPeriodMaxFactor.FactorTypeEnum factorType = payPeriodMaxFactorDataModelList.get(i).getFactorType();
                if (factorType == PayPeriodMaxFactor.FactorTypeEnum.MoneyManagement) {
                    maxFactorIconResId[i] = R.drawable.maxes_gear;
                    maxFactorTypeStringArray[i] = MaxFactorsAndSubfactorsStringDataModel.moneyManagementTitle;
                } else if (factorType == PayPeriodMaxFactor.FactorTypeEnum.AppUsage) {
                    maxFactorIconResId[i] = R.drawable.maxes_heart;
                    maxFactorTypeStringArray[i] = MaxFactorsAndSubfactorsStringDataModel.appUsageTitle;
                } else if (factorType == PayPeriodMaxFactor.FactorTypeEnum.Bank) {
                    maxFactorIconResId[i] = R.drawable.maxes_pig;
                    maxFactorTypeStringArray[i] = MaxFactorsAndSubfactorsStringDataModel.bankTitle;
                } else if (factorType == PayPeriodMaxFactor.FactorTypeEnum.Employer) {
                    maxFactorIconResId[i] = R.drawable.maxes_employer;
                    maxFactorTypeStringArray[i] = MaxFactorsAndSubfactorsStringDataModel.spreadTheWordTitle;
                } else {
                    maxFactorIconResId[i] = 0;
                    maxFactorTypeStringArray[i] = null;
                }
                MaxSubFactorsDto maxSubFactorsDto = MaxSubFactorsDto.Factory.create(maxDetailsDataModel.getPayPeriodMaxFactorDataModelList().get(i));
                maxSubFactorsDtoList.add(maxSubFactorsDto);
            }
        } else {
            // With no factors, all three per-factor fields are null rather than empty, so callers
            // must null-check them before iterating.
            maxFactorIconResId = null;
            maxFactorTypeStringArray = null;
            maxSubFactorsDtoList = null;
            Timber.w("maxSubFactorsViewModelList is NULL");
        }
    }

    public String getEntryPoint() {
        return entryPoint;
    }

    public void setEntryPoint(String entryPoint) {
        this.entryPoint = entryPoint;
    }

    public String getDailyMaxAmountString() {
        return dailyMaxAmountString;
    }

    public void setDailyMaxAmountString(String dailyMaxAmountString) {
        this.dailyMaxAmountString = dailyMaxAmountString;
    }

    public String getDailyMaxTitleString() {
        return dailyMaxTitleString;
    }

    public String getPeriodMaxAmountString() {
        return periodMaxAmountString;
    }

    /**
     * Returns either a " + $amount" suffix or an empty string, as set in the constructor.
     */
    public String getTemporaryPayPeriodMaxIncreaseString() {
        return temporaryPayPeriodMaxIncreaseString;
    }

    public void setPeriodMaxAmountString(String periodMaxAmountString) {
        this.periodMaxAmountString = periodMaxAmountString;
    }

    public String getPeriodMaxTitleString() {
        return periodMaxTitleString;
    }

    public void setPeriodMaxTitleString(String periodMaxTitleString) {
        this.periodMaxTitleString = periodMaxTitleString;
    }

    public String getPeriodMaxContentString() {
        return periodMaxContentString;
    }

    public void setPeriodMaxContentString(String periodMaxContentString) {
        this.periodMaxContentString = periodMaxContentString;
    }

    public String getPeriodMaxRefreshesString() {
        return periodMaxRefreshesString;
    }

    public void setPeriodMaxRefreshesString(String periodMaxRefreshesString) {
        this.periodMaxRefreshesString = periodMaxRefreshesString;
    }

    public String getPeriodMaxPossibleAmountString() {
        return periodMaxPossibleAmountString;
    }

    public void setPeriodMaxPossibleAmountString(String periodMaxPossibleAmountString) {
        this.periodMaxPossibleAmountString = periodMaxPossibleAmountString;
    }

    public String getPeriodMaxPossibleContentString() {
        return periodMaxPossibleContentString;
    }

    public void setPeriodMaxPossibleContentString(String periodMaxPossibleContentString) {
        this.periodMaxPossibleContentString = periodMaxPossibleContentString;
    }

    public String getMaxFactorsTitleString() {
        return maxFactorsTitleString;
    }

    public void setMaxFactorsTitleString(String maxFactorsTitleString) {
        this.maxFactorsTitleString = maxFactorsTitleString;
    }

    public List<MaxSubFactorsDto> getMaxSubFactorsDtoList() {
        return maxSubFactorsDtoList;
    }

    public void setMaxSubFactorsDtoList(List<MaxSubFactorsDto> maxSubFactorsDtoList) {
        this.maxSubFactorsDtoList = maxSubFactorsDtoList;
    }

    public int getPeriodMaxProgressBarTotalLength() {
        return periodMaxProgressBarTotalLength;
    }

    public void setPeriodMaxProgressBarTotalLength(int periodMaxProgressBarTotalLength) {
        this.periodMaxProgressBarTotalLength = periodMaxProgressBarTotalLength;
    }

    public int getPeriodMaxProgressBarCurrentLength() {
        return periodMaxProgressBarCurrentLength;
    }

    /**
     * Overwrites the value computed in the constructor, which may already include the temporary
     * increase; the total length is not adjusted to match.
     */
    public void setPeriodMaxProgressBarCurrentLength(int periodMaxProgressBarCurrentLength) {
        this.periodMaxProgressBarCurrentLength = periodMaxProgressBarCurrentLength;
    }

    public List<PayPeriodMaxFactorDataModel> getPayPeriodMaxFactorDataModelList() {
        return payPeriodMaxFactorDataModelList;
    }

    public void setPayPeriodMaxFactorDataModelList(List<PayPeriodMaxFactorDataModel> payPeriodMaxFactorDataModelList) {
        this.payPeriodMaxFactorDataModelList = payPeriodMaxFactorDataModelList;
    }

    public String[] getMaxFactorTypeStringArray() {
        return maxFactorTypeStringArray;
    }

    public void setMaxFactorTypeStringArray(String[] maxFactorTypeStringArray) {
        this.maxFactorTypeStringArray = maxFactorTypeStringArray;
    }

    public int[] getMaxFactorIconResId() {
        return maxFactorIconResId;
    }

    public void setMaxFactorIconResId(int[] maxFactorIconResId) {
        this.maxFactorIconResId = maxFactorIconResId;
    }

    /**
     * When false, the refreshes string still holds text built from epoch 0 rather than a real
     * refresh date.
     */
    public boolean getPeriodMaxRefreshesVisible() {
        return periodMaxRefreshesVisible;
    }

    public void setPeriodMaxRefreshesVisible(boolean periodMaxRefreshesVisible) {
        this.periodMaxRefreshesVisible = periodMaxRefreshesVisible;
    }
}
