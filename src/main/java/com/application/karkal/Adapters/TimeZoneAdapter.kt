/*
 * Supplies spinner entries for an array of time zone ids. The closed spinner shows the raw ids
 * through ArrayAdapter's default view, and the drop-down list shows long display names instead.
 * Position 0 is kept as a "Time Zone" hint, so timezones[0] is never turned into a name.
 */
package com.application.karkal.Adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.application.karkal.R

import java.util.TimeZone

class TimeZoneAdapter(private val context: AppCompatActivity, private val timezones: Array<String>) :
    ArrayAdapter<String>(context, R.layout.spinner_hint_item, timezones) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        val textView = view.findViewById<TextView>(android.R.id.text1)
        textView?.apply {
            text = if (position == 0) {
                "Time Zone"
            } else {
                // Uses the daylight-saving form of the long name; TimeZone.getTimeZone falls back
                // to GMT for an id it does not recognise.
                TimeZone.getTimeZone(timezones[position]).getDisplayName(true, TimeZone.LONG)
            }
        }
        return view
    }
}
