/*
 * A response bean that Gson fills from a JSON body holding message, deviceToken, iat and exp, all
 * kept as strings. Because iat and exp are strings, no number or time conversion happens here;
 * callers that compare them must parse them first. equals, hashCode and toString each cover all
 * four fields in declaration order.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class DeviceAuthenticationResponse  {

    @SerializedName("message")
    private String message = null;
    /**
     * Gson leaves this at null when the key is absent from the response, so callers need a null
     * check before using the token.
     */
    @SerializedName("deviceToken")
    private String deviceToken = null;
    @SerializedName("iat")
    private String iat = null;
    @SerializedName("exp")
    private String exp = null;


    @ApiModelProperty(value = "")
    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }

    @ApiModelProperty(value = "")
    public String getDeviceToken() {
        return deviceToken;
    }
    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    @ApiModelProperty(value = "")
    public String getIat() {
        return iat;
    }
    public void setIat(String iat) {
        this.iat = iat;
    }

    @ApiModelProperty(value = "")
    public String getExp() {
        return exp;
    }
    public void setExp(String exp) {
        this.exp = exp;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DeviceAuthenticationResponse deviceAuthenticationResponse = (DeviceAuthenticationResponse) o;
        // Fields are compared with String.equals, so two iat values that denote the same number
        // but are written differently, such as "100" and "0100", are unequal.
        return (this.message == null ? deviceAuthenticationResponse.message == null : this.message.equals(deviceAuthenticationResponse.message)) &&
        (this.deviceToken == null ? deviceAuthenticationResponse.deviceToken == null : this.deviceToken.equals(deviceAuthenticationResponse.deviceToken)) &&
        (this.iat == null ? deviceAuthenticationResponse.iat == null : this.iat.equals(deviceAuthenticationResponse.iat)) &&
        (this.exp == null ? deviceAuthenticationResponse.exp == null : this.exp.equals(deviceAuthenticationResponse.exp));
    }

    @Override
    public int hashCode() {
        int hashCode = 17;
        hashCode = hashCode * 31 + (message == null ? 0: message.hashCode());
        hashCode = hashCode * 31 + (deviceToken == null ? 0: deviceToken.hashCode());
        hashCode = hashCode * 31 + (iat == null ? 0: iat.hashCode());
        hashCode = hashCode * 31 + (exp == null ? 0: exp.hashCode());
        return hashCode;
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class DeviceAuthenticationResponse {\n");
        // Every field, deviceToken included, is written verbatim, so the returned text contains
        // the token whenever it is set.
        sb.append("  message: ").append(message).append("\n");
        sb.append("  deviceToken: ").append(deviceToken).append("\n");
        sb.append("  iat: ").append(iat).append("\n");
        sb.append("  exp: ").append(exp).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
