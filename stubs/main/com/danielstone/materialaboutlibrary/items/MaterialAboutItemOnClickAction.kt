// Stand-in for material-about-library (not served here; not its code): the action a row runs when
// it is tapped.
package com.danielstone.materialaboutlibrary.items

fun interface MaterialAboutItemOnClickAction {
    fun onClick()
}
