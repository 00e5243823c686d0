/*
 * Holds the reply to a bank login, read by Gson from the JSON keys Token, Result, ResultMessage,
 * Session and Challenges. Session and Challenges are typed as Object, so Gson fills them with
 * whatever generic maps, lists or primitives the JSON contains. equals compares all five fields
 * null-safely, and hashCode folds the same five fields in a fixed order.
 */
package com.welmetor.swagger.model;

import com.landemex.BitArithmetic;
import com.landemex.IntArithmetic;
import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class BankLoginResponse {
  @SerializedName("Token")
  private String token = null;

  @SerializedName("Result")
  private String result = null;

  @SerializedName("ResultMessage")
  private String resultMessage = null;

  /**
   * Stored as a plain Object, so equality of two responses depends on the equals of whatever
   * structure Gson built for this value.
   */
  @SerializedName("Session")
  private Object session = null;

  @SerializedName("Challenges")
  private Object challenges = null;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BankLoginResponse bankLoginResponse = (BankLoginResponse) o;
    // Each field is compared with an explicit null check, so two responses with the same fields
    // left null are equal.
    return (this.token == null
			? bankLoginResponse.token == null
			: this.token.equals(bankLoginResponse.token)) &&
		   (this.result == null
			? bankLoginResponse.result == null
			: this.result.equals(bankLoginResponse.result)) &&
		   (this.resultMessage == null
			? bankLoginResponse.resultMessage == null
			: this.resultMessage.equals(bankLoginResponse.resultMessage)) &&
		   (this.session == null
			? bankLoginResponse.session == null
			: this.session.equals(bankLoginResponse.session)) &&
		   (this.challenges == null
			? bankLoginResponse.challenges == null
			: this.challenges.equals(bankLoginResponse.challenges));
  }

  /**
   * Get challenges
   *
   * @return challenges
   **/
  @ApiModelProperty(required = true, value = "")
  public Object getChallenges() {
    return challenges;
  }

  /**
   * Get result
   *
   * @return result
   **/
  @ApiModelProperty(required = true, value = "")
  public String getResult() {
    return result;
  }

  /**
   * Get resultMessage
   *
   * @return resultMessage
   **/
  @ApiModelProperty(value = "")
  public String getResultMessage() {
    return resultMessage;
  }

  /**
   * Get session
   *
   * @return session
   **/
  @ApiModelProperty(required = true, value = "")
  public Object getSession() {
    return session;
  }

  /**
   * Get token
   *
   * @return token
   **/
  @ApiModelProperty(required = true, value = "")
  public String getToken() {
    return token;
  }

  @Override
  public int hashCode() {
    // A null token counts as 0, giving 527 * 31 = 16337 as the value that the remaining four
    // fields are then folded into.
    int tokenHash = token == null ? 0 : token.hashCode();
    // (0x20f & h) + (0x20f | h) is 527 + h
    int hash = ((0x20f & tokenHash) + (0x20f | tokenHash)) * 31;
    // Each later field is combined with the running value and then multiplied by 31, in the order
    // result, resultMessage, session, challenges; reordering these steps changes every hash
    // produced.
    hash = BitArithmetic.add(hash, result == null ? 0 : result.hashCode()) * 31;
    hash = (hash + (resultMessage == null ? 0 : resultMessage.hashCode())) * 31;
    hash = IntOps.add(hash, session == null ? 0 : session.hashCode()) * 31;
    return IntArithmetic.add(hash, challenges == null ? 0 : challenges.hashCode());
  }

  public void setChallenges(Object challenges) {
    this.challenges = challenges;
  }

  public void setResult(String result) {
    this.result = result;
  }

  public void setResultMessage(String resultMessage) {
    this.resultMessage = resultMessage;
  }

  public void setSession(Object session) {
    this.session = session;
  }

  public void setToken(String token) {
    this.token = token;
  }

  /**
   * StringBuilder.append writes a null field as "null", and nested Object values are printed with
   * their own toString without extra indentation.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BankLoginResponse {\n");

    sb.append("  token: ").append(token).append("\n");
    sb.append("  result: ").append(result).append("\n");
    sb.append("  resultMessage: ").append(resultMessage).append("\n");
    sb.append("  session: ").append(session).append("\n");
    sb.append("  challenges: ").append(challenges).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
