/*
 * Declares the typed binding for the information page layout on top of ViewDataBinding, together
 * with a factory that inflates that layout. The constructor takes the binding component, the root
 * view, the local field count and 51 views in a fixed order, which the implementation class fills
 * from its bindings array. It passes the component, root and field count on to ViewDataBinding.
 */
package se.rennomex.boardgamehub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import se.rennomex.boardgamehub.R;

public abstract class InformationPageBinding extends ViewDataBinding {
    /**
     * Parameter order matters because InformationPageBindingImpl passes views by position. For
     * example, chipGroup1, linearLayout1 and textView1 receive slots 48, 46 and 47 of its bindings
     * array, which are the artist chips, root and title.
     */
    public InformationPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ChipGroup chipGroup1, LinearLayout linearLayout1, TextView textView1
        , AppCompatImageView imageView1, AppCompatImageView imageView2
        , ChipGroup chipGroup2, LinearLayout linearLayout2, TextView textView2
        , TextView textView3, ChipGroup chipGroup3, LinearLayout linearLayout3
        , LinearLayout linearLayout4, TextView textView4, LinearLayout linearLayout5
        , TextView textView5, ChipGroup chipGroup4, LinearLayout linearLayout6
        , TextView textView6, AppCompatImageView imageView3, AppCompatImageView imageView4
        , LinearLayout linearLayout7, ChipGroup chipGroup5, TextView textView7
        , LinearLayout linearLayout8, ChipGroup chipGroup6, LinearLayout linearLayout9
        , TextView textView8, AppCompatImageView imageView5, ChipGroup chipGroup7
        , LinearLayout linearLayout10, TextView textView9, LinearLayout linearLayout11
        , ChipGroup chipGroup8, LinearLayout linearLayout12, AppCompatImageView imageView6
        , TextView textView10, ChipGroup chipGroup9, LinearLayout linearLayout13
        , TextView textView11, AppCompatImageView imageView7, LinearLayout linearLayout14
        , ChipGroup chipGroup10, LinearLayout linearLayout15, TextView textView12
        , AppCompatImageView imageView8, Button button, TextView textView13
        , TextView textView14, ChipGroup chipGroup11, LinearLayout linearLayout16
        , TextView textView15
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Inflates R.layout.information_page with no parent, without attaching, and with the default
     * binding component, so the caller must add getRoot() to its own hierarchy. The cast holds
     * only if the binding created for that layout is an InformationPageBinding.
     */
    public static InformationPageBinding inflate(LayoutInflater inflater) {
        return (InformationPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.information_page, null,
            false, DataBindingUtil.getDefaultComponent());
    }
}
