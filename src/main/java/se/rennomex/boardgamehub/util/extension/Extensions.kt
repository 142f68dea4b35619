/*
 * Short extensions used across the UI. The fragment ones must be called while the fragment is
 * attached, since each goes through a require call that throws otherwise.
 */
package se.rennomex.boardgamehub.util.extension

import android.content.Context
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import se.rennomex.boardgamehub.di.DaggerComponentProvider

/**
 * Shows the view when [predicate] holds, else hides it with View.GONE.
 */
fun View.visibleIf(predicate: () -> Boolean) = visibleIf(View.GONE, predicate)

/**
 * Shows the view when [predicate] holds, else gives it [hiddenVisibility].
 */
fun View.visibleIf(hiddenVisibility: Int, predicate: () -> Boolean) {
    // With View.INVISIBLE as hiddenVisibility the view keeps its space, while GONE frees it.
    visibility = if (predicate()) View.VISIBLE else hiddenVisibility
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Fades the view out, then removes it from the layout.
 */
fun View.animateToGone() {
    // Alpha is left at 0, so making the view visible again shows nothing until alpha is restored.
    animate().alpha(0f).withEndAction { gone() }
}

fun View.rotateBy(degrees: Float) {
    // The rotation is relative to the current one, so calls add up: two calls by 90 turn the view
    // 180 degrees in all.
    animate().rotationBy(degrees)
}

fun Context.getCompatColor(@ColorRes id: Int) = ContextCompat.getColor(this, id)

fun <T : Parcelable> Fragment.requireArgumentParcelable(key: String): T =
    requireArguments().getParcelable<T>(key) ?: throw IllegalStateException("Fragment $this has no argument $key")

/**
 * The component's view model factory.
 */
fun Fragment.appViewModelFactory() = (requireActivity().application as DaggerComponentProvider).getComponent().appViewModelFactory()

fun Fragment.hideKeyboard() {
    val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
}

fun NestedScrollView.removeScrollChangeListener() {
    // The cast to NestedScrollView's listener type selects its own overload rather than View's.
    setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
}

fun Boolean.toInt() = if (this) 1 else 0
