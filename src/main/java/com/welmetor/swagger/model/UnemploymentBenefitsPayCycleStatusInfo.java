/*
 * Wraps one optional display code, read from the JSON key "copyCode", whose sole defined value is
 * Calculating. The equals, hashCode and toString methods all depend on that one field.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class UnemploymentBenefitsPayCycleStatusInfo {


    /**
     * A code that should map to remote configuration to display copy to a user.
     */
    public enum CopyCodeEnum {
        
        /**
         * Only the JSON string "Calculating" maps here; Gson turns any other string into a null
         * copyCode.
         */
        @SerializedName("Calculating")
        Calculating
    }
    /**
     * Null either when the key is absent or when its value is not a known constant, so readers
     * cannot tell these two cases apart.
     */
    @SerializedName("copyCode")
    private CopyCodeEnum copyCode = null;



    /**
     * A code that should map to remote configuration to display copy to a user.
     **/
    @ApiModelProperty("A code that should map to remote configuration to display copy to a user.")
    public CopyCodeEnum getCopyCode() {
        return copyCode;
    }
    public void setCopyCode(CopyCodeEnum copyCode) {
        this.copyCode = copyCode;
    }




    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UnemploymentBenefitsPayCycleStatusInfo unemploymentBenefitsPayCycleStatusInfo = (UnemploymentBenefitsPayCycleStatusInfo) o;
        return Objects.equals(copyCode, unemploymentBenefitsPayCycleStatusInfo.copyCode);
    }

    @Override
    public int hashCode() {
        int result = 17;
        // The hash is 527 when copyCode is null, otherwise 527 plus the constant's identity hash,
        // which can differ between JVM runs.
        result = 31 * result + Objects.hashCode(copyCode);
        return result;
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class UnemploymentBenefitsPayCycleStatusInfo {\n");
        
        sb.append("  copyCode: ").append(copyCode).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
