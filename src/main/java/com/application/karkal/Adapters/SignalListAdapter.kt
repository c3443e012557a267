/*
 * Renders each SignalListViewModel as a row card with an image, a title, two descriptions, an id,
 * a time, a package id and a paid/free label. RecyclerView creates a row once per holder and then
 * rebinds it as rows scroll, so onBindViewHolder resets every view it touches. Tapping a row opens
 * ViewSignals and passes the signal and package ids, read back from that row's text views, as
 * extras.
 */
package com.application.karkal.Adapters

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.application.karkal.Activities.ViewSignals
import com.application.karkal.AppViewModel.SignalListViewModel
import com.application.karkal.R

class SignalListAdapter(private val signalList: List<SignalListViewModel>) :
    RecyclerView.Adapter<SignalListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.signal_llist_design, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return signalList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = signalList[position]
        // signalImage is cast to Int, so it must hold a drawable resource id; a value of any other
        // type throws ClassCastException during binding.
        holder.signalImage.setImageResource(item.signalImage as Int)
        holder.signalTitle.text = item.signalTitle
        holder.signalDescriptionOne.text = item.signalDescriptionOne
        holder.signalDescriptionTwo.text = item.signalDescriptionTwo
        holder.signalId.text = item.signalId
        holder.time.text = item.time
        holder.packageid.text = item.packageid
        holder.Paid.text = item.Paid
        holder.free.text = item.free

        // Paid wins when both flags are "1". If neither is "1", the raw paid value stays as the
        // label. A recycled row first gets back the default colour that only "Free" changes.
        holder.Paid.setTextColor(holder.time.textColors)
        // Example: paid "0" with free "1" shows a green "Free", while paid "0" with free "0" shows
        // "0" in the default colour.
        if (holder.Paid.text.equals("1")) {
            holder.Paid.text = "Paid"

        } else if (holder.free.text.equals("1")) {
            holder.Paid.text = "Free"
            holder.Paid.setTextColor(Color.parseColor("#0CF2B4"))
        }

        // The bundle is built at bind time, so a click carries the ids of the item bound at that
        // moment; each rebind replaces both the bundle and the click listener.
        val context: Context = holder.signalBox.context
        val bundle = Bundle().apply {
            putString("signalId", holder.signalId.text.toString())
            putString("PackageId", holder.packageid.text.toString())
        }

        holder.signalBox.setOnClickListener {
            val intent = Intent(context, ViewSignals::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Looks up every row view once, when the holder is created, so binding never searches the
     * layout again.
     */
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val signalImage: ImageView = itemView.findViewById(R.id.signalImage)
        val signalTitle: TextView = itemView.findViewById(R.id.signalTitle)
        val signalDescriptionOne: TextView = itemView.findViewById(R.id.SignalDescriptionOne)
        val signalDescriptionTwo: TextView = itemView.findViewById(R.id.SignalDescriptionTwo)
        val signalId: TextView = itemView.findViewById(R.id.signalId)
        val time: TextView = itemView.findViewById(R.id.time)
        val packageid: TextView = itemView.findViewById(R.id.packageid)
        val Paid: TextView = itemView.findViewById(R.id.paid)
        val free: TextView = itemView.findViewById(R.id.free)
        val signalBox: ConstraintLayout = itemView.findViewById(R.id.signalBox)
    }
}
