/*
 * Shows a title-less dialog where the user picks one city from the given list, either by typing
 * into an autocomplete field or by tapping the full list below it. Both widgets share one adapter.
 * Either choice passes the chosen city string to onCitySelected and then closes the dialog.
 */
package com.application.karkal.Adapters

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ListView

import com.application.karkal.R

class SearchableSpinnerDialog(context: Context, private val cityList: List<String>, private val onCitySelected: (String) -> Unit) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_searchable_spinner)

        val autoCompleteTextView = findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView)
        val listView = findViewById<ListView>(R.id.listView)

        val adapter = ArrayAdapter(
            context,
            android.R.layout.simple_list_item_1,
            cityList
        )

        listView.adapter = adapter

        autoCompleteTextView.setAdapter(adapter)

        autoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
            val selectedCity = autoCompleteTextView.adapter.getItem(position) as String
            onCitySelected(selectedCity)
            dismiss()
        }

        listView.setOnItemClickListener { _, _, position, _ ->
            val selectedCity = adapter.getItem(position)!!
            onCitySelected(selectedCity)
            dismiss()
        }
    }
}
