package com.application.karkal.Adapters

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.karkal.Activities.BuyingConfirmation
import com.application.karkal.AppViewModel.GetPackageViewModel
import com.application.karkal.R
import com.application.karkal.Response.packagecost

/**
 * Lists packages; each row keeps its own selected pricing option, so a BUY NOW tap uses the
 * duration last tapped in that row.
 */
class PackageAdapter(
    private val mList: List<GetPackageViewModel>,
    private val context: Context
) : RecyclerView.Adapter<PackageAdapter.ViewHolder>() {

    /**
     * Holds no entry for a row until a duration is tapped in it; the buy click stops with a toast
     * while its row has none.
     */
    private val selectedPricingOptions = HashMap<GetPackageViewModel, packagecost>() // Track selected option per row

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.package_design, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemsViewModel = mList[position]

        // Set basic fields
        holder.packageTitle.text = itemsViewModel.packageTitle
        holder.packageDescription.text = itemsViewModel.packageDescription
        holder.packagePrice.text = itemsViewModel.packagePrice.toString()
        holder.amount.text = itemsViewModel.amount.toString()
        holder.categoryId.text = itemsViewModel.categotyId
        holder.selectplan.text=" Please select a Plan (" + itemsViewModel.paymentmethodtype + ")"

        // Read as a purchase status, not a price: a value of 1 is checked here and again inside
        // the click handler.
        val status: Int? = itemsViewModel.packagePrice


        // Setup pricing options RecyclerView
        val pricingOptionAdapter = PricingOptionAdapter(itemsViewModel.packagecost,context) { position, pricingOption ->
            selectedPricingOptions[itemsViewModel] = pricingOption // Update selected option
        }
        // A new inner adapter is made on every bind, so a recycled row shows no checked radio
        // while selectedPricingOptions keeps the earlier pick.
        holder.rvPricingOptions.layoutManager = LinearLayoutManager(context)
        holder.rvPricingOptions.adapter = pricingOptionAdapter

        // A status of 1 marks an already bought package: hide the plan selection
        if (status==1){
            holder.buyNowButton.text="BUYED"
            holder.selectprice.visibility = View.GONE
            holder.rvPricingOptions.visibility = View.GONE
        }else{
            holder.buyNowButton.text="BUY NOW"
            holder.selectprice.visibility = View.VISIBLE
            holder.rvPricingOptions.visibility = View.VISIBLE
        }
        // Add your click listener and data binding logic
        holder.buyNowButton.setOnClickListener {
            // Ensure this row has a selected pricing option before using it
            if (status!=1) {
            // Returning from the lambda ends this click without opening the confirmation screen.
            val selectedOption = selectedPricingOptions[itemsViewModel] ?: run {
                    // If no pricing option is selected, notify the user and return
                    Toast.makeText(context, "Please select a duration", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                // Get data from your item
                val categoryId = holder.categoryId.text.toString()
                // Title and description are read back from the TextViews set in this bind.
                val packageName = holder.packageTitle.text.toString()
                val packageDescription = holder.packageDescription.text.toString()
                // Amount, duration, ispro and packagecostid come from the chosen option; packageid
                // and paymentmethod come from the row's item.
                val amount = selectedOption.amount
                val packageId = itemsViewModel.packageid
                val paymentmethod = itemsViewModel.paymentmethod
                val duration = selectedOption.duration
                val isPro = selectedOption.ispro
                val packagecostid = selectedOption.id.toString()

                // Create a bundle to pass data to BuyingConfirmation
                val bundle = Bundle().apply {
                    // Key names must match what BuyingConfirmation reads; "packagePrice" carries
                    // the chosen option's amount, not the row's packagePrice.
                    putString("categoryId", categoryId)
                    putString("packageName", packageName)
                    putString("packageDescription", packageDescription)
                    putString("packagePrice", amount)
                    putString("packageid", packageId)
                    putString("paymentmethod", paymentmethod)
                    putInt("selectedDuration", duration)
                    putInt("ispro", isPro)
                    putString("packagecostid", packagecostid)
                }

                // Open BuyingConfirmation activity and pass the bundle
                val intent = Intent(context, BuyingConfirmation::class.java).apply {
                    putExtras(bundle)
                }
                context.startActivity(intent)
            } else {
                // Only reached when status is 1; the text changes to "Buyed" and no screen is
                // opened.
                holder.buyNowButton.text="Buyed"
                Toast.makeText(context, "Already Buy This Package ", Toast.LENGTH_SHORT)
                    .show()
            }
        }
}

    override fun getItemCount(): Int {
        return mList.size
    }

    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val packageTitle: TextView = itemView.findViewById(R.id.packageTitle)
        val packageDescription: TextView = itemView.findViewById(R.id.packageDescription)
        /**
         * selectplan and selectprice both look up R.id.selectprice, so the plan prompt text and
         * the hiding on bought rows apply to the same view.
         */
        val selectplan : TextView = itemView.findViewById(R.id.selectprice)
        val packagePrice: TextView = itemView.findViewById(R.id.packagePrice)
        val amount: TextView = itemView.findViewById(R.id.amount)
        val categoryId: TextView = itemView.findViewById(R.id.categoryId)
        val buyNowButton: Button = itemView.findViewById(R.id.buyButton)
        val selectprice: TextView = itemView.findViewById(R.id.selectprice)

        val rvPricingOptions: RecyclerView = itemView.findViewById(R.id.rv_pricing_options)
    }
}
