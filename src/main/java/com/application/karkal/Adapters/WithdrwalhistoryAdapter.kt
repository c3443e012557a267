/*
 * Displays withdrawalhistoryItem entries, one inflated withdrawalhistory_item row each, with the
 * name, amount, date and status copied straight into text views. The adapter holds the caller's
 * list by reference, so any change to that list needs a notify call on the adapter before the rows
 * update.
 */
package com.application.karkal.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.application.karkal.R

class WithdrwalhistoryAdapter(private val referList: List<withdrawalhistoryItem>) :
    RecyclerView.Adapter<WithdrwalhistoryAdapter.ReferViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.withdrawalhistory_item, parent, false)
        return ReferViewHolder(view)
    }

    /**
     * Every item field is nullable; a null value reaches setText and shows as empty text, so a
     * recycled row never keeps an old value.
     */
    override fun onBindViewHolder(holder: ReferViewHolder, position: Int) {
        val currentItem = referList[position]
        holder.nameTextView.text = currentItem.name
        holder.amountTextView.text = currentItem.amount
        holder.dateTextView.text = currentItem.date
        holder.statusTextView.text = currentItem.status
    }

    override fun getItemCount() = referList.size

    class ReferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameTextView: TextView = itemView.findViewById(R.id.tvName)
        val amountTextView: TextView = itemView.findViewById(R.id.tvamount)
        val statusTextView: TextView = itemView.findViewById(R.id.tvstatus)
        val dateTextView: TextView = itemView.findViewById(R.id.tvdate)
    }
}
