package com.application.karkal.stub

/** Marks a pending screenshot purchase as paid: only the tests do this, since the backend stand-in never checks a payment. */
fun Backend.approvePurchase(id: Int) = synchronized(this) {
    purchases.first { it.id == id && it.status == 0 }.status = 1
}
