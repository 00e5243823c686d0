/*
 * An empty model with no fields, so any two instances compare equal, all share hash 17, and
 * toString prints only the class header and closing brace.
 */
package com.welmetor.swagger.model;

import io.swagger.annotations.ApiModel;

/**
 * debit card enrollment result
 */
@ApiModel(description = "debit card enrollment result")
public class DebitCardIssueType {



    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DebitCardIssueType debitCardIssueType = (DebitCardIssueType) o;
        // With no fields to compare, reaching this point means the objects are equal.
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 17;
        return hashCode;
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class DebitCardIssueType {\n");
        sb.append("}\n");
        return sb.toString();
    }
}
