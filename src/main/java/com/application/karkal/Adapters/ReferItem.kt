package com.application.karkal.Adapters

// Data class for refer items

data class ReferItem(
    val name: String,
    val number: String
)
