/*
 * Carries a status constant and an untyped message as a Gson-mapped bean, with value-based equals,
 * hashCode and toString over both fields.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class LadderResponse {
    /**
     * Gson binds the "Status" value to these constants by exact name, so "ok" in lower case does
     * not match Ok.
     */
    public enum StatusEnum {
        Error, Ok, FailedToDelete
    }

    @SerializedName("Status")
    private StatusEnum status = null;

    /**
     * The message is declared as Object, so Gson picks the runtime type from the JSON itself: a
     * string stays a String, a number becomes a Double and a nested object becomes a map.
     */
    @SerializedName("Message")
    private Object message = null;

    @ApiModelProperty(value = "")
    public StatusEnum getStatus() {
        return status;
    }

    public void setStatus(StatusEnum status) {
        this.status = status;
    }

    @ApiModelProperty(value = "")
    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LadderResponse ladderResponse = (LadderResponse) o;
        return Objects.equals(this.status, ladderResponse.status) &&
                Objects.equals(this.message, ladderResponse.message);
    }

    @Override
    public int hashCode() {
        // With both fields null, this yields 31 * (31 * 17) = 16337.
        int result = 17;
        result = 31 * result + Objects.hashCode(status);
        result = 31 * result + Objects.hashCode(message);
        return result;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LadderResponse {\n");

        sb.append("  status: ").append(status).append("\n");
        sb.append("  message: ").append(message).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
