/*
 * Shows a package's pricing options as rows of a RadioButton with the duration in days and a
 * TextView with the amount and a currency label, and lets one row be chosen at a time. The chosen
 * index is kept in selectedPosition. A click in a holder updates it, rebinds every row so only
 * that row is checked, then reports the position and option through onSelectionChanged. The owner
 * learns of the choice only through that callback.
 */
package com.application.karkal.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.karkal.R
import com.application.karkal.Response.packagecost

class PricingOptionAdapter(
    private val pricingOptions: List<packagecost>,
    private val context: Context,
    private val onSelectionChanged: (Int, packagecost) -> Unit
) : RecyclerView.Adapter<PricingOptionAdapter.PricingOptionViewHolder>() {

    /**
     * -1 means nothing is chosen, so every radio binds unchecked until the first click.
     */
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PricingOptionViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_pricing_option, parent, false)
        return PricingOptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: PricingOptionViewHolder, position: Int) {
        val pricingOption = pricingOptions[position]

        // An ispro of 1 adds a "(Whatsapp)" tag. The currency follows paymentmethodId: 1 gives ₹,
        // 2 gives USDT-TRC20, and any other value gives BTC. For example, duration 30, amount 500,
        // paymentmethodId 1 and ispro 0 show "30 days" and "500 ₹ ".
        if (pricingOption.ispro==1){
            if (pricingOption.paymentmethodId==1){
                holder.tvDuration.text = "${pricingOption.duration} days"
                holder.tvAmount.text = "${pricingOption.amount} ₹ (Whatsapp)"
                // The checked state is set on every bind because a recycled holder may still show
                // another row's check.
                holder.tvDuration.isChecked = selectedPosition == position
            }else if (pricingOption.paymentmethodId ==2 ){
                holder.tvDuration.text = "${pricingOption.duration} days"
                holder.tvAmount.text = "${pricingOption.amount} USDT-TRC20 (Whatsapp)"
                holder.tvDuration.isChecked = selectedPosition == position
            }else{
                holder.tvDuration.text = "${pricingOption.duration} days"
                holder.tvAmount.text = "${pricingOption.amount} BTC (Whatsapp)"
                holder.tvDuration.isChecked = selectedPosition == position
            }

        }else{
            if (pricingOption.paymentmethodId==1){
                holder.tvDuration.text = "${pricingOption.duration} days"
                holder.tvAmount.text = "${pricingOption.amount} ₹ "
                holder.tvDuration.isChecked = selectedPosition == position
            }else if (pricingOption.paymentmethodId ==2 ){
                holder.tvDuration.text = "${pricingOption.duration} days"
                holder.tvAmount.text = "${pricingOption.amount} USDT-TRC20 "
                holder.tvDuration.isChecked = selectedPosition == position
            }else{
                holder.tvDuration.text = "${pricingOption.duration} days"
                holder.tvAmount.text = "${pricingOption.amount} BTC"
                holder.tvDuration.isChecked = selectedPosition == position
            }

        }



    }

    /**
     * An empty list shows no rows, so no choice is made and the callback never runs.
     */
    override fun getItemCount(): Int = pricingOptions.size

    inner class PricingOptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvDuration: RadioButton = view.findViewById(R.id.tv_duration)
        val tvAmount: TextView = view.findViewById(R.id.tv_amount)

        init {
            tvDuration.setOnClickListener {
                // adapterPosition is NO_POSITION when the holder no longer maps to a row, and the
                // click is then ignored.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val selectedOption = pricingOptions[position]
                    selectedPosition = position
                    notifyDataSetChanged() // Refresh all items to ensure only one RadioButton is selected
                    // The callback runs after the refresh, with the position that was just stored.
                    onSelectionChanged(position, selectedOption)
                }
            }
        }
    }
}
