package com.application.karkal.Adapters

// Data class for withdrawal history items
data class withdrawalhistoryItem(
    val name: String?,
    val amount: String?,
    val status: String?,
    val date: String?
)
