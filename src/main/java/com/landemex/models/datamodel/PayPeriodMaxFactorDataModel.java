/*
 * Turns a PayPeriodMaxFactor received from the API into a parcelable model of the factor and its
 * subfactors. The constructor branches on the factor type, deserializes the type-specific
 * factorData JSON to extract one flag or the employer name, and picks a built-in JSON template
 * that lists that type's subfactors. Each template entry is matched case-insensitively to a
 * subfactor type and given an action that depends on those flags. The resulting list replaces the
 * subfactors on the passed-in factor and is wrapped in PayPeriodMaxSubfactorDataModel objects. The
 * Parcel constructor restores every field in the order writeToParcel writes them.
 */
package com.landemex.models.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmetor.swagger.api.JsonUtilNativeAPI;
import com.welmetor.swagger.model.BankFactorData;
import com.welmetor.swagger.model.EmployerFactorData;
import com.welmetor.swagger.model.MaxSubfactor;
import com.welmetor.swagger.model.MoneyManagementFactorData;
import com.welmetor.swagger.model.PayPeriodMaxFactor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Max Factor data model structure.
 */
public class PayPeriodMaxFactorDataModel implements Parcelable {
    /**
     * Used as the Timber log tag for the parsing messages below.
     */
    public final static String TAG = PayPeriodMaxFactorDataModel.class.getSimpleName();

    // Factor level members:
    private PayPeriodMaxFactor.FactorTypeEnum factorType;
    /**
     * Copied unchanged from the source factor; nothing in this class branches on it.
     */
    private PayPeriodMaxFactor.FactorStatusEnum factorStatus;
    /**
     * Only filled for Employer factors whose data parses; every other path leaves it null.
     */
    private String employerName;
    /**
     * Only read from the data of MoneyManagement factors; every other type sets false, which
     * matters because false is what triggers the balance shield action below.
     */
    private boolean userHasBalanceShieldEnabled;
    /**
     * Only read from the data of Bank factors; false elsewhere, which makes a Bank subfactor
     * receive the affiliates action.
     */
    private boolean userBankIsAffiliate;

    // Subfactor members:
    private List<PayPeriodMaxSubfactorDataModel> payPeriodMaxSubfactorDataModelList = null;

    // Data model constructors:
    public PayPeriodMaxFactorDataModel(PayPeriodMaxFactor factor) {
        // Parse factor data:
        factorType = factor.getFactorType();
        factorStatus = factor.getFactorStatus();
        // Stays null for any factor type not matched below, which leads to an empty subfactor list
        // rather than a failure.
        String subfactorListJsonStr = null;
        if (factorType == PayPeriodMaxFactor.FactorTypeEnum.MoneyManagement) {
            subfactorListJsonStr = MaxFactorsAndSubfactorsStringDataModel.moneyManagementSubfactors_Json;

            // Parse Money Management specific data:
            MoneyManagementFactorData factorData = (MoneyManagementFactorData) JsonUtilNativeAPI.deserializeToObject(factor.getFactorData(), MoneyManagementFactorData.class);
            employerName = null;
            // A null result from deserialization, such as unparseable factor data, falls back to
            // false.
            if (factorData != null) {
                userHasBalanceShieldEnabled = factorData.getUserHasBalanceShieldEnabled();
            } else {
                userHasBalanceShieldEnabled = false;
            }
            userBankIsAffiliate = false;
        } else if (factorType == PayPeriodMaxFactor.FactorTypeEnum.AppUsage) {
            subfactorListJsonStr = MaxFactorsAndSubfactorsStringDataModel.appUsageSubfactors_Json;

            employerName = null;
            userHasBalanceShieldEnabled = false;
            userBankIsAffiliate = false;
        } else if (factorType == PayPeriodMaxFactor.FactorTypeEnum.Bank) {
            subfactorListJsonStr = MaxFactorsAndSubfactorsStringDataModel.bankSubfactors_Json;

            // Parse Bank specific data:
            BankFactorData factorData = (BankFactorData) JsonUtilNativeAPI.deserializeToObject(factor.getFactorData(), BankFactorData.class);
            employerName = null;
            userHasBalanceShieldEnabled = false;
            if (factorData != null) {
                userBankIsAffiliate = factorData.getUserBankIsAffiliate();
            } else {
                userBankIsAffiliate = false;
            }
        } else if (factorType == PayPeriodMaxFactor.FactorTypeEnum.Employer) {
            subfactorListJsonStr = MaxFactorsAndSubfactorsStringDataModel.employerSubfactors_Json;

            // Parse Employer specific data:
            EmployerFactorData factorData = (EmployerFactorData) JsonUtilNativeAPI.deserializeToObject(factor.getFactorData(), EmployerFactorData.class);
            // Missing or unparseable employer data leaves the name null.
            if (factorData != null) {
                employerName = factorData.getEmployerName();
            } else {
                employerName = null;
            }
            userHasBalanceShieldEnabled = false;
            userBankIsAffiliate = false;
        } else {
            employerName = null;
            userHasBalanceShieldEnabled = false;
            userBankIsAffiliate = false;
        }

        // Setup data model members:
        payPeriodMaxSubfactorDataModelList = new ArrayList<>();

        // Parse and add subfactors:
        List<MaxSubfactor> maxSubfactorList = new ArrayList<>();
        // A malformed template is handled like a missing one: any parse exception resets the array
        // to null.
        JSONArray jsonArraySubfactors = null;
        try {
            // Use hardcoded subfactors list:
            if (subfactorListJsonStr != null) {
                jsonArraySubfactors = new JSONArray(subfactorListJsonStr);
            }
        } catch (Exception e) {
            jsonArraySubfactors = null;
        }
        // An empty template takes the same warning path as a missing one; maxSubfactorList then
        // stays an empty, non-null list, so the final model list is empty rather than null.
        if ((jsonArraySubfactors != null) && (jsonArraySubfactors.length() > 0)) {
            Timber.tag(TAG).d("jsonArraySubfactors = %s", jsonArraySubfactors);
            for (int i = 0; i < jsonArraySubfactors.length(); i++) {
                // Each template element is expected to be an object carrying a subfactorType
                // string.
                JSONObject jsonObject = jsonArraySubfactors.optJSONObject(i);
                String subfactorType = jsonObject.optString("subfactorType");
                // Action and status start null; only the PositiveBankBalance, Bank and
                // EmployerPartnership branches assign an action.
                MaxSubfactor tempMaxSubfactor = new MaxSubfactor();
                tempMaxSubfactor.setSubfactorAction(null);
                tempMaxSubfactor.setSubfactorStatus(null);
                // Matching compares case-insensitively against each enum constant's toString text,
                // so a template spelling that differs only in case still matches.
                if (subfactorType.equalsIgnoreCase(MaxSubfactor.SubfactorTypeEnum.PositiveBankBalance.toString())) {
                    // Positive Bank Balance
                    tempMaxSubfactor.setSubfactorType(MaxSubfactor.SubfactorTypeEnum.PositiveBankBalance);
                    // The balance shield action is offered only when the user does not have it
                    // enabled; for example, a MoneyManagement factor whose data says enabled gets
                    // no action here.
                    if (!userHasBalanceShieldEnabled) {
                        tempMaxSubfactor.setSubfactorAction(MaxSubfactor.SubfactorActionEnum.ShowBalanceShield);
                    }
                } else if (subfactorType.equalsIgnoreCase(MaxSubfactor.SubfactorTypeEnum.PositiveEarnings.toString())) {
                    // Positive Earnings
                    tempMaxSubfactor.setSubfactorType(MaxSubfactor.SubfactorTypeEnum.PositiveEarnings);
                } else if (subfactorType.equalsIgnoreCase(MaxSubfactor.SubfactorTypeEnum.Tips.toString())) {
                    // Tips
                    tempMaxSubfactor.setSubfactorType(MaxSubfactor.SubfactorTypeEnum.Tips);
                } else if (subfactorType.equalsIgnoreCase(MaxSubfactor.SubfactorTypeEnum.Restores.toString())) {
                    // Restores
                    tempMaxSubfactor.setSubfactorType(MaxSubfactor.SubfactorTypeEnum.Restores);
                } else if (subfactorType.equalsIgnoreCase(MaxSubfactor.SubfactorTypeEnum.UsageConsistency.toString())) {
                    // Usage Consistency
                    tempMaxSubfactor.setSubfactorType(MaxSubfactor.SubfactorTypeEnum.UsageConsistency);
                } else if (subfactorType.equalsIgnoreCase(MaxSubfactor.SubfactorTypeEnum.PrimaryCheckingAccount.toString())) {
                    // Primary Checking Account
                    tempMaxSubfactor.setSubfactorType(MaxSubfactor.SubfactorTypeEnum.PrimaryCheckingAccount);
                } else if (subfactorType.equalsIgnoreCase(MaxSubfactor.SubfactorTypeEnum.Bank.toString())) {
                    // Bank
                    tempMaxSubfactor.setSubfactorType(MaxSubfactor.SubfactorTypeEnum.Bank);
                    // The affiliates action appears only when the user's bank is not an affiliate.
                    if (!userBankIsAffiliate) {
                        tempMaxSubfactor.setSubfactorAction(MaxSubfactor.SubfactorActionEnum.ShowBankAffiliates);
                    }
                } else if (subfactorType.equalsIgnoreCase(MaxSubfactor.SubfactorTypeEnum.PeerEmployers.toString())) {
                    // Peer Employers
                    tempMaxSubfactor.setSubfactorType(MaxSubfactor.SubfactorTypeEnum.PeerEmployers);
                } else if (subfactorType.equalsIgnoreCase(MaxSubfactor.SubfactorTypeEnum.EmployerPartnership.toString())) {
                    // Employer Partnership
                    tempMaxSubfactor.setSubfactorType(MaxSubfactor.SubfactorTypeEnum.EmployerPartnership);
                    // Employer partnership always gets the vouch action, with no flag controlling
                    // it.
                    tempMaxSubfactor.setSubfactorAction(MaxSubfactor.SubfactorActionEnum.ShowEmployerVouch);
                } else {
                    // Unknown
                    tempMaxSubfactor.setSubfactorType(null);
                }
                Timber.tag(TAG).d("tempMaxSubfactor = %s", tempMaxSubfactor.toString());
                maxSubfactorList.add(tempMaxSubfactor);
            }
            // Replaces the subfactors on the caller's factor object, so the caller sees the
            // template-built list afterwards.
            factor.setSubfactors(maxSubfactorList);
            // Reads the list back through the factor, so the wrapping loop uses whatever
            // getSubfactors returns.
            maxSubfactorList = factor.getSubfactors();
        } else {
            Timber.w("jsonArraySubfactors = %s", jsonArraySubfactors);
        }
        // A null list here can only come from getSubfactors returning null; in that case the model
        // list itself is set to null instead of being left empty.
        if (maxSubfactorList != null) {
            for (int i = 0; i < maxSubfactorList.size(); i++) {
                PayPeriodMaxSubfactorDataModel payPeriodMaxSubfactorDataModel
                        = new PayPeriodMaxSubfactorDataModel(maxSubfactorList.get(i));
                // Logs each subfactor by index before it is wrapped, matching the order of the
                // template.
                Timber.tag(TAG).d("MaxSubfactors[" + String.valueOf(i) + "] = " + maxSubfactorList.get(i).toString());
                payPeriodMaxSubfactorDataModelList.add(payPeriodMaxSubfactorDataModel);
            }
        } else {
            payPeriodMaxSubfactorDataModelList = null;
            Timber.tag(TAG).w("payPeriodMaxSubfactors is NULL");
        }
    }

    // Constructor to de-serialize this data model out of the parcelable interface:
    public PayPeriodMaxFactorDataModel(Parcel in) {
        // The enums are stored as Serializable, so a null type or status written by writeToParcel
        // is read back as null.
        factorType = (PayPeriodMaxFactor.FactorTypeEnum) in.readSerializable();
        factorStatus = (PayPeriodMaxFactor.FactorStatusEnum) in.readSerializable();
        employerName = in.readString();
        // Booleans are stored as one byte each; any nonzero byte reads as true.
        userHasBalanceShieldEnabled = in.readByte() != 0;
        userBankIsAffiliate = in.readByte() != 0;
        // A new list is created because readTypedList fills an existing list instead of returning
        // one.
        payPeriodMaxSubfactorDataModelList = new ArrayList<PayPeriodMaxSubfactorDataModel>();
        in.readTypedList(payPeriodMaxSubfactorDataModelList, PayPeriodMaxSubfactorDataModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the read order of the Parcel constructor above.
        dest.writeSerializable(factorType);
        dest.writeSerializable(factorStatus);
        dest.writeString(employerName);
        dest.writeByte((byte) (userHasBalanceShieldEnabled ? 1 : 0));
        dest.writeByte((byte) (userBankIsAffiliate ? 1 : 0));
        dest.writeTypedList(payPeriodMaxSubfactorDataModelList);
    }

    public static final Creator<PayPeriodMaxFactorDataModel> CREATOR = new Creator<PayPeriodMaxFactorDataModel>() {
        @Override
        public PayPeriodMaxFactorDataModel createFromParcel(Parcel in) {
            return new PayPeriodMaxFactorDataModel(in);
        }

        @Override
        public PayPeriodMaxFactorDataModel[] newArray(int size) {
            return new PayPeriodMaxFactorDataModel[size];
        }
    };

    // Accessors:
    public String getEmployerName() {
        return employerName;
    }

    public void setEmployerName(String employerName) {
        this.employerName = employerName;
    }

    public boolean getUserHasBalanceShieldEnabled() {
        return userHasBalanceShieldEnabled;
    }

    public void setUserHasBalanceShieldEnabled(boolean userHasBalanceShieldEnabled) {
        this.userHasBalanceShieldEnabled = userHasBalanceShieldEnabled;
    }

    public boolean getUserBankIsAffiliate() {
        return userBankIsAffiliate;
    }

    public void setUserBankIsAffiliate(boolean userBankIsAffiliate) {
        this.userBankIsAffiliate = userBankIsAffiliate;
    }

    /**
     * May be empty when no template applied, or null when the factor returned no subfactor list.
     */
    public List<PayPeriodMaxSubfactorDataModel> getPayPeriodMaxSubfactorDataModelList() {
        return payPeriodMaxSubfactorDataModelList;
    }

    public void setPayPeriodMaxSubfactorDataModelList(List<PayPeriodMaxSubfactorDataModel> payPeriodMaxSubfactorDataModelList) {
        this.payPeriodMaxSubfactorDataModelList = payPeriodMaxSubfactorDataModelList;
    }

    public PayPeriodMaxFactor.FactorTypeEnum getFactorType() {
        return factorType;
    }

    public void setFactorType(PayPeriodMaxFactor.FactorTypeEnum factorType) {
        this.factorType = factorType;
    }

    public PayPeriodMaxFactor.FactorStatusEnum getFactorStatus() {
        return factorStatus;
    }

    public void setFactorStatus(PayPeriodMaxFactor.FactorStatusEnum factorStatus) {
        this.factorStatus = factorStatus;
    }
}
