/*
 * A request bean with five string fields that Gson maps from the JSON keys sub, aud, os, osv and
 * appv, each stored as given with no parsing or validation. The Swagger annotations carry empty
 * descriptions, so the API docs show the keys without explanation. equals, hashCode and toString
 * each go through all five fields in the same order, so an added field must go into all three to
 * keep equal objects hashing alike.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class DeviceAuthenticationRequest  {

    @SerializedName("sub")
    private String sub = null;
    @SerializedName("aud")
    private String aud = null;
    @SerializedName("os")
    private String os = null;
    @SerializedName("osv")
    private String osv = null;
    @SerializedName("appv")
    private String appv = null;


    @ApiModelProperty(value = "")
    public String getSub() {
        return sub;
    }
    public void setSub(String sub) {
        this.sub = sub;
    }

    @ApiModelProperty(value = "")
    public String getAud() {
        return aud;
    }
    public void setAud(String aud) {
        this.aud = aud;
    }

    @ApiModelProperty(value = "")
    public String getOs() {
        return os;
    }
    public void setOs(String os) {
        this.os = os;
    }

    @ApiModelProperty(value = "")
    public String getOsv() {
        return osv;
    }
    public void setOsv(String osv) {
        this.osv = osv;
    }

    @ApiModelProperty(value = "")
    public String getAppv() {
        return appv;
    }
    public void setAppv(String appv) {
        this.appv = appv;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DeviceAuthenticationRequest deviceAuthenticationRequest = (DeviceAuthenticationRequest) o;
        // Each field is compared null-safely, with both null counting as a match. String.equals is
        // case-sensitive, so os values that differ only in case are unequal.
        return (this.sub == null ? deviceAuthenticationRequest.sub == null : this.sub.equals(deviceAuthenticationRequest.sub)) &&
        (this.aud == null ? deviceAuthenticationRequest.aud == null : this.aud.equals(deviceAuthenticationRequest.aud)) &&
        (this.os == null ? deviceAuthenticationRequest.os == null : this.os.equals(deviceAuthenticationRequest.os)) &&
        (this.osv == null ? deviceAuthenticationRequest.osv == null : this.osv.equals(deviceAuthenticationRequest.osv)) &&
        (this.appv == null ? deviceAuthenticationRequest.appv == null : this.appv.equals(deviceAuthenticationRequest.appv));
    }

    @Override
    public int hashCode() {
        // Field order matters: swapping the values of sub and aud gives a different hash even
        // though the same strings are present.
        int hashCode = 17;
        hashCode = hashCode * 31 + (sub == null ? 0: sub.hashCode());
        hashCode = hashCode * 31 + (aud == null ? 0: aud.hashCode());
        hashCode = hashCode * 31 + (os == null ? 0: os.hashCode());
        hashCode = hashCode * 31 + (osv == null ? 0: osv.hashCode());
        hashCode = hashCode * 31 + (appv == null ? 0: appv.hashCode());
        return hashCode;
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class DeviceAuthenticationRequest {\n");
        sb.append("  sub: ").append(sub).append("\n");
        sb.append("  aud: ").append(aud).append("\n");
        sb.append("  os: ").append(os).append("\n");
        sb.append("  osv: ").append(osv).append("\n");
        sb.append("  appv: ").append(appv).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
