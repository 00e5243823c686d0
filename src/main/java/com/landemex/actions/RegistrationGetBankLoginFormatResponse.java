/*
 * Reads a bank's login form description: the bank id and name, and for each of three fields a
 * label, a value and whether it is required.
 */
package com.landemex.actions;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationGetBankLoginFormatResponse extends AHBaseResponse {

  private static final String TAG = RegistrationGetBankLoginFormatResponse.class.getSimpleName();
  public int bankId;
  public String bankName;
  public String fieldOneLabel;
  public String fieldTwoLabel;
  public String fieldThreeLabel;
  /**
   * These three values are private and have no accessor in this class, unlike the labels and
   * flags.
   */
  private String fieldOneValue;
  private String fieldTwoValue;
  private String fieldThreeValue;
  public boolean fieldOneRequired;
  public boolean fieldTwoRequired;
  public boolean fieldThreeRequired;

  public RegistrationGetBankLoginFormatResponse(JSONObject response) throws JSONException {
    super(response);
  }

  @Override
  final protected void parseData(JSONObject response) throws JSONException {
    response.toString();

    // optInt gives 0 when BankId is missing; the string fields below become empty strings in that
    // case.
    bankId = response.optInt("BankId");
    bankName = response.optString("BankName");
    fieldOneLabel = response.optString("FieldOneLabel");
    fieldTwoLabel = response.optString("FieldTwoLabel");
    fieldThreeLabel = response.optString("FieldThreeLabel");

    fieldOneValue = response.optString("FieldOneValue");
    fieldTwoValue = response.optString("FieldTwoValue");
    fieldThreeValue = response.optString("FieldThreeValue");

    // optBoolean gives false when a flag is missing, so an absent key reads as not required.
    fieldOneRequired = response.optBoolean("FieldOneRequired");
    fieldTwoRequired = response.optBoolean("FieldTwoRequired");
    fieldThreeRequired = response.optBoolean("FieldThreeRequired");
  }

}
