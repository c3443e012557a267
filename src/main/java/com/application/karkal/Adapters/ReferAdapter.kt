/*
 * Lists referrals in rows of the item_refer layout, copying each ReferItem's name and number into
 * two TextViews. The holder finds its views once, and each bind only sets their text.
 */
package com.application.karkal.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.karkal.R

/**
 * The adapter never notifies changes itself, so the caller must do it after changing the list.
 */
class ReferAdapter(private val referList: List<ReferItem>) : RecyclerView.Adapter<ReferAdapter.ReferViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_refer, parent, false)
        return ReferViewHolder(view)
    }

    /**
     * No listeners are set here, so the rows only display data.
     */
    override fun onBindViewHolder(holder: ReferViewHolder, position: Int) {
        val item = referList[position]
        holder.nameTextView.text = item.name
        holder.numberTextView.text = item.number
    }

    override fun getItemCount(): Int = referList.size

    class ReferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameTextView: TextView = itemView.findViewById(R.id.tvName)
        val numberTextView: TextView = itemView.findViewById(R.id.tvNumber)
    }
}
