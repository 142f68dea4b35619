// Stand-in for material-about-library (not served here; not its code): ready-made row actions that
// start an e-mail to an address (through a chooser) and open the app's store page.
package com.danielstone.materialaboutlibrary

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.danielstone.materialaboutlibrary.items.MaterialAboutItemOnClickAction

object ConvenienceBuilder {

    @JvmStatic
    fun createEmailOnClickAction(context: Context, email: String, emailSubject: String, chooserTitle: CharSequence) =
        MaterialAboutItemOnClickAction {
            val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
                .putExtra(Intent.EXTRA_SUBJECT, emailSubject)
            context.startActivity(Intent.createChooser(emailIntent, chooserTitle))
        }

    @JvmStatic
    fun createRateOnClickAction(context: Context) = MaterialAboutItemOnClickAction {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")))
    }
}
