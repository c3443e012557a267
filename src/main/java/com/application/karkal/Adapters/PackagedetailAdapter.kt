/*
 * Shows a display-only list of package details, copying each PackagedetailViewModel's title,
 * amount, total count, current count and expiry date into five TextViews of the packagedetail
 * layout. RecyclerView inflates a row in onCreateViewHolder, where ViewHolder looks up its views
 * once, and then calls onBindViewHolder for each position that comes into view.
 */
package com.application.karkal.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.karkal.AppViewModel.PackagedetailViewModel
import com.application.karkal.R

/**
 * The adapter never calls a notify method itself, so a changed list appears only after the caller
 * notifies it.
 */
class PackagedetailAdapter(private val mList: List<PackagedetailViewModel>) : RecyclerView.Adapter<PackagedetailAdapter.ViewHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.packagedetail, parent, false)
        return ViewHolder(view)
    }

    /**
     * No listeners are attached here, so tapping a row does nothing.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ItemsViewModel = mList[position]
        holder.packageTitle.text = ItemsViewModel.packageTitle
        holder.amount.text = ItemsViewModel.amount
        holder.totalcount.text = ItemsViewModel.totalcount
        holder.currentcount.text = ItemsViewModel.currentcount
        holder.expirydate.text = ItemsViewModel.expirydate

    }

    override fun getItemCount(): Int {

        return mList.size
    }

    /**
     * findViewById runs once for each holder here, not on every bind.
     */
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val packageTitle : TextView = itemView.findViewById(R.id.packagename)
        val amount : TextView = itemView.findViewById(R.id.Amount)
        val totalcount : TextView = itemView.findViewById(R.id.Totalcount)
        val currentcount : TextView = itemView.findViewById(R.id.Currentcount)
        val expirydate : TextView = itemView.findViewById(R.id.expirydate)
    }
}
