/*
 * Bottom sheet that shows one property of a game. newInstance packs the title, id and type into
 * arguments. onViewCreated shows the title at once and asks PropertyViewModel to load the
 * property. Each response switches the loading, description and error views, and a success
 * replaces the title with the stored name.
 */
package se.rennomex.boardgamehub.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import se.rennomex.boardgamehub.R
import se.rennomex.boardgamehub.db.boardgamemeta.PropertyType
import se.rennomex.boardgamehub.repository.SuccessResponse
import se.rennomex.boardgamehub.ui.details.PropertyViewModel
import se.rennomex.boardgamehub.util.extension.visibleIf
import se.rennomex.boardgamehub.util.extension.appViewModelFactory

/**
 * Bottom sheet with a category, mechanic, person or company: its name and its BGG description.
 */
class PropertyDialog : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.property_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val factory = appViewModelFactory()
        // The view model is scoped to this dialog, so it and its loaded property live as long as
        // the dialog.
        val viewModel = ViewModelProvider(this, factory).get(PropertyViewModel::class.java)
        val title = view.findViewById<TextView>(R.id.property_title)
        // The passed value fills the title before any response, so the sheet shows a name while
        // loading.
        title.text = requireArguments().getString("property_value")
        view.findViewById<View>(R.id.property_try_again_button).setOnClickListener { viewModel.retry() }
        // Observed with viewLifecycleOwner, so updates stop when the dialog's view is destroyed.
        viewModel.property.observe(viewLifecycleOwner) { response ->
            view.findViewById<View>(R.id.property_loading).visibleIf(ApiResponseErrorSuccessMatcher(0, response))
            view.findViewById<View>(R.id.property_description).visibleIf(ApiResponseErrorSuccessMatcher(1, response))
            view.findViewById<View>(R.id.property_error).visibleIf(ApiResponseErrorSuccessMatcher(3, response))
            if (response is SuccessResponse) {
                title.text = response.data.name
                view.findViewById<TextView>(R.id.property_description).text = response.data.description
            }
        }
        // This call comes after observe is set up. PropertyType travels in the bundle as
        // Serializable, which an enum is.
        viewModel.loadProperty(requireArguments().getInt("property_id"), requireArguments().getSerializable("property_type") as PropertyType)
    }

    companion object {
        fun newInstance(value: String, id: Int, type: PropertyType) = PropertyDialog().apply {
            // The values go in arguments rather than constructor parameters, so the system can
            // recreate the dialog with them.
            arguments = bundleOf("property_value" to value, "property_id" to id, "property_type" to type)
        }
    }
}
