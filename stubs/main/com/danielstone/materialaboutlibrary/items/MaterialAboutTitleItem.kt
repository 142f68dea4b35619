// Stand-in for material-about-library (not served here; not its code): the row that heads a card.
package com.danielstone.materialaboutlibrary.items

class MaterialAboutTitleItem private constructor(textRes: Int, iconRes: Int) :
    MaterialAboutItem(null, textRes, null, null, iconRes, null) {

    class Builder {
        private var textRes = 0
        private var iconRes = 0

        fun text(textRes: Int) = apply { this.textRes = textRes }

        fun icon(iconRes: Int) = apply { this.iconRes = iconRes }

        fun build() = MaterialAboutTitleItem(textRes, iconRes)
    }
}
