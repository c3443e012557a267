/*
 * Holds one wallet history row: name, amount and date, all as display strings.
 */
package com.application.karkal.Adapters

data class wallethistoryItem(
    val name: String,
    val amount: String,
    val date: String
)
