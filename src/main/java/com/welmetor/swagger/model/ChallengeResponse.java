/*
 * Carries one answer to a challenge as a key and value pair, which Gson maps to the "Key" and
 * "Value" JSON keys; equals, hashCode and toString use both fields.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class ChallengeResponse {
  
  @SerializedName("Key")
  private String key = null;

  @SerializedName("Value")
  private String value = null;

  /**
   * A unique key to identify the challenge
   * @return key
  **/
  @ApiModelProperty(required = true, value = "A unique key to identify the challenge")
  public String getKey() {
    return key;
  }

  /**
   * The response to the challenge
   * @return value
  **/
  @ApiModelProperty(required = true, value = "The response to the challenge")
  public String getValue() {
    return value;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public void setValue(String value) {
    this.value = value;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ChallengeResponse challengeResponse = (ChallengeResponse) o;
    // Two responses are equal only when both key and value match, and a null field matches only
    // another null.
    return (this.key == null ? challengeResponse.key == null : this.key.equals(challengeResponse.key)) &&
        (this.value == null ? challengeResponse.value == null : this.value.equals(challengeResponse.value));
  }

  @Override
  public int hashCode() {
    // With both fields null the hash is 31 * (31 * 17) = 16337; a non-null key or value adds its
    // String hash at the matching step.
    int result = 17;
    result = 31 * result + (key == null ? 0: key.hashCode());
    result = 31 * result + (value == null ? 0: value.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ChallengeResponse {\n");
    
    // toString prints both fields as they are, including the answer text in value.
    sb.append("  key: ").append(key).append("\n");
    sb.append("  value: ").append(value).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
