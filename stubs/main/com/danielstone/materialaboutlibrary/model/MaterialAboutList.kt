// Stand-in for material-about-library (not served here; not its code): the cards an about screen
// shows, in order.
package com.danielstone.materialaboutlibrary.model

class MaterialAboutList(vararg val cards: MaterialAboutCard)
