/*
 * Withdrawal body with wallet_type, upi_id, amount, mobile and notes, all nullable strings; amount
 * is sent as a JSON string rather than a number.
 */
package com.application.karkal.Request

import com.google.gson.annotations.SerializedName

data class WithdrawalRequest(
    @SerializedName("wallet_type") var walletType: String? = null,
    @SerializedName("upi_id") var upiId: String? = null,
    @SerializedName("amount") var amount: String? = null,
    @SerializedName("mobile") var mobile: String? = null,
    @SerializedName("notes") var notes: String? = null,
)
