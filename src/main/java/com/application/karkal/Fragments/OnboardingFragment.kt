/*
 * Displays one onboarding page made of an image, a title and a description. newInstance stores the
 * values as fragment arguments, and onCreateView reads them back. The values therefore survive the
 * system recreating the fragment through its no-argument constructor.
 */
package com.application.karkal.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.application.karkal.R

class OnboardingFragment : Fragment() {
    companion object {
        /**
         * These keys are shared by newInstance and onCreateView, so renaming one without the other
         * loses that value.
         */
        private const val ARG_TITLE = "title"
        private const val ARG_DESCRIPTION = "description"
        private const val ARG_IMAGE = "image"

        /**
         * imageRes must be a drawable resource id, because it is passed straight to
         * setImageResource.
         */
        fun newInstance(title: String, description: String, imageRes: Int): OnboardingFragment {
            val fragment = OnboardingFragment()
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putString(ARG_DESCRIPTION, description)
            args.putInt(ARG_IMAGE, imageRes)
            // The arguments must be set before the fragment is added, which is why they are
            // attached here rather than later.
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_onboarding, container, false)
        // requireArguments throws IllegalStateException if the fragment was built without
        // newInstance and so has no arguments.
        view.findViewById<ImageView>(R.id.image_onboarding).setImageResource(requireArguments().getInt(ARG_IMAGE))
        view.findViewById<TextView>(R.id.text_onboarding_title).text = requireArguments().getString(ARG_TITLE)
        view.findViewById<TextView>(R.id.text_onboarding_description).text = requireArguments().getString(ARG_DESCRIPTION)
        return view
    }
}
