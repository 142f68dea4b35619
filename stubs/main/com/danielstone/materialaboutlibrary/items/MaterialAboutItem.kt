// Stand-in for material-about-library (not served here; not its code): what one row shows (a text
// given as a CharSequence or a string resource, an optional subtext, an icon given as a Drawable or
// a drawable resource) and what a tap on it runs.
package com.danielstone.materialaboutlibrary.items

import android.content.Context
import android.graphics.drawable.Drawable

abstract class MaterialAboutItem internal constructor(
    private val text: CharSequence?,
    private val textRes: Int,
    val subText: CharSequence?,
    private val icon: Drawable?,
    private val iconRes: Int,
    val onClickAction: MaterialAboutItemOnClickAction?
) {
    fun getText(context: Context): CharSequence? = text ?: if (textRes != 0) context.getText(textRes) else null

    fun getIcon(context: Context): Drawable? = icon ?: if (iconRes != 0) context.getDrawable(iconRes) else null
}
