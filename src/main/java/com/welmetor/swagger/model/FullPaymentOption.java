/*
 * Pairs two BigDecimal dollar balances under Gson key names, and compares, hashes and prints
 * instances by both values together; neither field is given a value, so both start null.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

@ApiModel(description = "")
public class FullPaymentOption {

  @SerializedName("PrenegotiatedBalanceDollars")
  private BigDecimal prenegotiatedBalanceDollars = null;

  @SerializedName("NegotiatedBalanceDollars")
  private BigDecimal negotiatedBalanceDollars = null;

  /**
   * @return prenegotiatedBalanceDollars
   **/
  @ApiModelProperty(value = "")
  public BigDecimal getPrenegotiatedBalanceDollars() {
    return prenegotiatedBalanceDollars;
  }

  /**
   * The value is stored as given, with no rounding or scale change, so the scale supplied by the
   * caller or the JSON is kept.
   */
  public void setPrenegotiatedBalanceDollars(BigDecimal prenegotiatedBalanceDollars) {
    this.prenegotiatedBalanceDollars = prenegotiatedBalanceDollars;
  }

  /**
   * @return negotiatedBalanceDollars
   **/
  @ApiModelProperty(value = "")
  public BigDecimal getNegotiatedBalanceDollars() {
    return negotiatedBalanceDollars;
  }

  public void setNegotiatedBalanceDollars(BigDecimal negotiatedBalanceDollars) {
    this.negotiatedBalanceDollars = negotiatedBalanceDollars;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FullPaymentOption fullPaymentOption = (FullPaymentOption) o;
    // BigDecimal.equals also compares scale, so balances of 10.5 and 10.50 make two options
    // unequal even though the amounts match.
    return Objects.equals(this.prenegotiatedBalanceDollars, fullPaymentOption.prenegotiatedBalanceDollars) &&
        Objects.equals(this.negotiatedBalanceDollars, fullPaymentOption.negotiatedBalanceDollars);
  }

  @Override
  public int hashCode() {
    // With both balances null the hash is (17 * 31 + 0) * 31 + 0 = 16337; swapping the two steps
    // would change nonzero hashes but not equality.
    int result = 17;
    result = 31 * result + Objects.hashCode(prenegotiatedBalanceDollars);
    result = 31 * result + Objects.hashCode(negotiatedBalanceDollars);
    return result;
  }


  @Override
  public String toString() {
      return "class FullPaymentOption {\n" +
    "  prenegotiatedBalanceDollars: " + prenegotiatedBalanceDollars + "\n" +
    "  negotiatedBalanceDollars: " + negotiatedBalanceDollars + "\n" +
    "}\n";
  }

}
