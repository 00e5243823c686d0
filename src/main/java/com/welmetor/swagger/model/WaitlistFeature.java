/*
 * Model with no fields for the waitlist's product feature; every instance of exactly this class
 * equals every other, all of them hash to 17, and toString prints only the class header and
 * closing brace.
 */
package com.welmetor.swagger.model;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "The product feature that the waitlist represents.")
public class WaitlistFeature {
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WaitlistFeature waitlistFeature = (WaitlistFeature) o;
        return true;
    }

    @Override
    public int hashCode() {
        return 17;
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class WaitlistFeature {\n");

        sb.append("}\n");
        return sb.toString();
    }
}
