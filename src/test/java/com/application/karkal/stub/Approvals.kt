package com.application.karkal.stub

/** Marks a pending screenshot purchase as paid: only the tests do this, since the backend stand-in never checks a payment. */
fun Backend.approvePurchase(id: Int) = synchronized(this) {
    purchases.first { it.id == id && it.status == 0 }.status = 1
}

/** Takes package [pkg] off sale for payment method [method], so its cost list for that method comes back empty. */
fun Backend.dropCosts(pkg: Int, method: Int) = synchronized(this) {
    seed.packages.first { it.id == pkg }.costs.removeIf { it.paymentmethod_id == method }
}
