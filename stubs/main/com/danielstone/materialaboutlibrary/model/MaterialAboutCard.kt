// Stand-in for material-about-library (not served here; not its code): a group of rows.
package com.danielstone.materialaboutlibrary.model

import com.danielstone.materialaboutlibrary.items.MaterialAboutItem

class MaterialAboutCard private constructor(val items: List<MaterialAboutItem>) {

    class Builder {
        private val items = mutableListOf<MaterialAboutItem>()

        fun addItem(item: MaterialAboutItem) = apply { items.add(item) }

        fun build() = MaterialAboutCard(items.toList())
    }
}
