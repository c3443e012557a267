/*
 * Displays a list of wallethistoryItem entries, one inflated wallethistory_item row each, with the
 * name, amount and date shown exactly as given and no formatting. The adapter keeps a reference to
 * the caller's list and reads it at bind time. After changing that list, the caller must notify
 * the adapter before the rows update.
 */
package com.application.karkal.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.application.karkal.R

class WallethistoryAdapter(private val referList: List<wallethistoryItem>) :
    RecyclerView.Adapter<WallethistoryAdapter.ReferViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.wallethistory_item, parent, false)
        return ReferViewHolder(view)
    }

    override fun onBindViewHolder(holder: ReferViewHolder, position: Int) {
        val currentItem = referList[position]
        holder.nameTextView.text = currentItem.name
        holder.amountTextView.text = currentItem.amount
        holder.dateTextView.text = currentItem.date
    }

    override fun getItemCount() = referList.size

    /**
     * Finds the three text views once per holder; recycled holders reuse them in onBindViewHolder.
     */
    class ReferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameTextView: TextView = itemView.findViewById(R.id.tvName)
        val amountTextView: TextView = itemView.findViewById(R.id.tvamount)
        val dateTextView: TextView = itemView.findViewById(R.id.tvdate)
    }
}
