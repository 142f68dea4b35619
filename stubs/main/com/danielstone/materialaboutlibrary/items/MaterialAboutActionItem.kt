// Stand-in for material-about-library (not served here; not its code): a row with a text, an
// optional subtext and icon, and an action run on a tap (the last one set wins).
package com.danielstone.materialaboutlibrary.items

import android.graphics.drawable.Drawable

class MaterialAboutActionItem private constructor(
    text: CharSequence?,
    textRes: Int,
    subText: CharSequence?,
    icon: Drawable?,
    iconRes: Int,
    onClickAction: MaterialAboutItemOnClickAction?
) : MaterialAboutItem(text, textRes, subText, icon, iconRes, onClickAction) {

    class Builder {
        private var text: CharSequence? = null
        private var textRes = 0
        private var subText: CharSequence? = null
        private var icon: Drawable? = null
        private var iconRes = 0
        private var onClickAction: MaterialAboutItemOnClickAction? = null

        fun text(text: CharSequence) = apply { this.text = text }

        fun text(textRes: Int) = apply { this.textRes = textRes }

        fun subText(subText: CharSequence) = apply { this.subText = subText }

        fun icon(icon: Drawable?) = apply { this.icon = icon }

        fun icon(iconRes: Int) = apply { this.iconRes = iconRes }

        fun setOnClickAction(onClickAction: MaterialAboutItemOnClickAction) = apply { this.onClickAction = onClickAction }

        fun build() = MaterialAboutActionItem(text, textRes, subText, icon, iconRes, onClickAction)
    }
}
