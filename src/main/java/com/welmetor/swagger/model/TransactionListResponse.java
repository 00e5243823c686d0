/*
 * Holds the list of Transaction objects carried in one JSON body, mapped by Gson from the
 * "transactions" key. The single field drives equals, hashCode and toString together, so two
 * instances compare equal exactly when their lists are equal.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;
import com.welmetor.swagger_v2.model.Transaction;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

@ApiModel(description = "")
public class TransactionListResponse {


    /**
     * Stays null when the key is absent from the JSON; the required flag on the getter documents
     * the field but nothing here enforces it.
     */
    @SerializedName("transactions")
    private List<Transaction> transactions = null;



    @ApiModelProperty(required = true, value = "")
    public List<Transaction> getTransactions() {
        return transactions;
    }
    public void setTransactions(List<Transaction> transactions) {
        this.transactions = transactions;
    }




    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TransactionListResponse transactionListResponse = (TransactionListResponse) o;
        return Objects.equals(transactions, transactionListResponse.transactions);
    }

    @Override
    public int hashCode() {
        int result = 17;
        // The hash is 31 * 17 plus the list's hash, so a null list gives 527.
        result = 31 * result + Objects.hashCode(transactions);
        return result;
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class TransactionListResponse {\n");
        
        sb.append("  transactions: ").append(transactions).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
