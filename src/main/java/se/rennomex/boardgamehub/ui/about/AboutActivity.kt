/*
 * Builds an about screen from two material-about cards: an app card with title, version, licenses
 * and a BoardGameGeek link, and a social card with email, rating, sharing and a privacy policy.
 * getMaterialAboutList assembles the cards once, and most clickable items log an Analytics event
 * (with a matching Timber debug line) before acting. Sharing starts a hand-built app-invite intent
 * under request code 1001, and onActivityResult matches that code to log whether invites were sent
 * or aborted. onStart replays an entry animation on the library's RecyclerView each time the
 * screen becomes visible.
 */
package se.rennomex.boardgamehub.ui.about

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.view.animation.AnimationUtils

import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import com.danielstone.materialaboutlibrary.ConvenienceBuilder
import com.danielstone.materialaboutlibrary.MaterialAboutActivity
import com.danielstone.materialaboutlibrary.items.MaterialAboutActionItem
import com.danielstone.materialaboutlibrary.items.MaterialAboutTitleItem
import com.danielstone.materialaboutlibrary.model.MaterialAboutCard
import com.danielstone.materialaboutlibrary.model.MaterialAboutList
import com.google.android.gms.appinvite.AppInviteInvitation
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity

import se.rennomex.boardgamehub.R
import se.rennomex.boardgamehub.analytics.Analytics
import se.rennomex.boardgamehub.util.AppPreferences
import se.rennomex.boardgamehub.util.redirectToPlayStore

import timber.log.Timber

class AboutActivity : MaterialAboutActivity() {
    /**
     * Fills the Play services app-invite intent with raw extra keys, checking lengths before
     * launching: a 25-character button text or a 120-character message throws
     * IllegalArgumentException, so no activity starts and the exception leaves the calling click
     * handler.
     */
    private fun shareApp() {
        val appInviteTitle: CharSequence = getString(R.string.app_invite_title)
        Preconditions.checkNotNull(appInviteTitle)
        val intent = Intent("com.google.android.gms.appinvite.ACTION_APP_INVITE")
        intent.putExtra("com.google.android.gms.appinvite.TITLE", appInviteTitle)
        intent.setPackage("com.google.android.gms")
        val ctaText: CharSequence? = getString(R.string.app_invite_call_to_action)
        // Call-to-action text is accepted only at 2 to 20 characters inclusive, so "Install" (7)
        // passes and "Go" (2) is the shortest allowed.
        if (ctaText == null || ctaText.length < 2 || ctaText.length > 20) {
            throw IllegalArgumentException(String.format("Text must be between %d and %d chars in length.", 2, 20))
        }
        intent.putExtra("com.google.android.gms.appinvite.BUTTON_TEXT", ctaText)
        val message: CharSequence? = getString(R.string.app_invite_message)
        // The message limit is inclusive: 100 characters pass, 101 throw.
        if (message != null && message.length > 100) {
            throw IllegalArgumentException(String.format("Message must be %d chars or less.", 100))
        }
        intent.putExtra("com.google.android.gms.appinvite.MESSAGE", message)
        val html: String? = null
        if (!TextUtils.isEmpty(html)) {
            Preconditions.checkNotEmpty(html, "Email html content must be set when email subject is set.")
            Preconditions.checkArgument(intent.data == null, "Custom image must not be set when email html content is set.")
            val ctaTextEmail = intent.getCharSequenceExtra("com.google.android.gms.appinvite.BUTTON_TEXT")
            Preconditions.checkArgument(TextUtils.isEmpty(ctaTextEmail), "Call to action text must not be set when email html content is set.")
            intent.putExtra("com.google.android.gms.appinvite.EMAIL_SUBJECT", null as String?)
            intent.putExtra("com.google.android.gms.appinvite.EMAIL_CONTENT", null as String?)
        } else if (!TextUtils.isEmpty(null)) {
            throw IllegalArgumentException("Email subject must be set when email html content is set.")
        }

        // 1001 must stay equal to the code checked in onActivityResult, or invite results will no
        // longer be logged.
        startActivityForResult(intent, 1001)
    }

    /**
     * Builds two cards in order; items inside each card appear in the order addItem is called.
     */
    override fun getMaterialAboutList(context: Context): MaterialAboutList {
        val appCardBuilder = MaterialAboutCard.Builder()
        // Add items to card
        appCardBuilder.addItem(MaterialAboutTitleItem.Builder()
            .text(R.string.app_name)
            .icon(R.mipmap.ic_launcher)
            .build())

        val info = getDrawable(R.drawable.ic_info_black_24dp)
        val appVersion = getString(R.string.version)
        // Defaults are kept if the package lookup throws, so the version row then reads " (0)".
        var appVersionName: String? = ""
        var appVersionCode = 0
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            // versionName is a platform field that can be null, in which case the template below
            // prints "null".
            appVersionName = packageInfo.versionName
            appVersionCode = packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            // Fall back to an empty version name and code 0
        }
        // Subtext joins name and code, e.g. versionName "1.4" and versionCode 14 give "1.4 (14)".
        appCardBuilder.addItem(MaterialAboutActionItem.Builder()
            .text(appVersion)
            .subText("$appVersionName ($appVersionCode)")
            .icon(info)
            .build())
        appCardBuilder.addItem(MaterialAboutActionItem.Builder()
            .text(getString(R.string.open_source_licenses))
            .icon(R.drawable.ic_code_black_24dp)
            .setOnClickAction {
                // Every click logs an empty parameter bundle; the event name alone identifies the
                // action.
                Timber.d("Logging event about_open_source params ${bundleOf()}")
                Analytics.firebaseAnalytics.logEvent("about_open_source", bundleOf())
                // Opens the Play services screen that lists bundled open-source licenses.
                val licensesIntent = Intent(this@AboutActivity, OssLicensesMenuActivity::class.java)
                licensesIntent.putExtras(bundleOf())
                this@AboutActivity.startActivity(licensesIntent)
            }
            .build())
        appCardBuilder.addItem(MaterialAboutActionItem.Builder()
            .text(getString(R.string.boardgamegeek))
            .subText(getString(R.string.boardgamegeek_thanks))
            .icon(R.drawable.boardgamegeek_logo_real)
            .setOnClickAction {
                Timber.d("Logging event boardgamegeek_link_open params ${bundleOf()}")
                Analytics.firebaseAnalytics.logEvent("boardgamegeek_link_open", bundleOf())
                // Starts a plain ACTION_VIEW for the site; if no app can handle the link,
                // startActivity throws ActivityNotFoundException.
                this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://boardgamegeek.com")))
            }
            .build())
        // end app card
        // start social card
        val socialCardBuilder = MaterialAboutCard.Builder()
        val mail = getDrawable(R.drawable.ic_email_black_24dp)
        val helpText = getString(R.string.contact_me_title)
        val emailAddress = getString(R.string.boardgamehub_email)
        val subject = getString(R.string.email_subject)
        val description = getString(R.string.contact_me_description)
        // The email row shows the address as subtext, while the click action is built by
        // ConvenienceBuilder from the address, subject and description strings.
        socialCardBuilder.addItem(MaterialAboutActionItem.Builder()
            .text(helpText)
            .subText(emailAddress)
            .icon(mail)
            .setOnClickAction(ConvenienceBuilder.createEmailOnClickAction(this, emailAddress, subject, description))
            .build())

        val star = getDrawable(R.drawable.ic_star_black_24dp)
        val rateApp = getString(R.string.rate_app)
        socialCardBuilder.addItem(MaterialAboutActionItem.Builder()
            .text(rateApp)
            .icon(star)
            .setOnClickAction(ConvenienceBuilder.createRateOnClickAction(this))
            .setOnClickAction {
                Timber.d("Logging event about_rate params ${bundleOf()}")
                Analytics.firebaseAnalytics.logEvent("about_rate", bundleOf())
                // Only redirect, and count the app as reviewed, when something can handle the Play Store link
                val uri = getString(R.string.play_store_uri)
                // The intent is built only to ask whether any activity resolves it;
                // redirectToPlayStore performs the actual launch.
                val playStoreIntent = Intent(Intent.ACTION_VIEW, uri.toUri())
                if (playStoreIntent.resolveActivity(packageManager) != null) {
                    // The flag is stored before redirecting, so it is already set even if the user
                    // leaves the store without rating.
                    AppPreferences.hasReviewed = true
                    redirectToPlayStore()
                }
            }
            .build())
        socialCardBuilder.addItem(MaterialAboutActionItem.Builder()
            .text(getString(R.string.share_app))
            .icon(R.drawable.ic_share_accent_24dp)
            .setOnClickAction {
                Timber.d("Logging event about_share params ${bundleOf()}")
                Analytics.firebaseAnalytics.logEvent("about_share", bundleOf())
                // Any length exception thrown in shareApp surfaces from this click.
                shareApp()
            }
            .subText(getString(R.string.share_app_subtext))
            .build())

        socialCardBuilder.addItem(MaterialAboutActionItem.Builder()
            .text(R.string.privacy_policy)
            .icon(R.drawable.ic_assignment_black_24dp)
            .setOnClickAction {
                Timber.d("Logging event about_privacy_policy params ${bundleOf()}")
                Analytics.firebaseAnalytics.logEvent("about_privacy_policy", bundleOf())
                // Opens the privacy policy in whatever app handles ACTION_VIEW for the URI.
                this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/privacy.html")))
            }
            .build())
        // The constructor order fixes display order, so the app card sits above the social card.
        return MaterialAboutList(appCardBuilder.build(), socialCardBuilder.build())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code are left to the superclass alone.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The number of returned invitation ids is logged as invitation_count, e.g.
                // inviting three contacts logs 3.
                val ids = AppInviteInvitation.getInvitationIds(resultCode, data)
                Timber.d("Logging event invite_sent params ${bundleOf(Pair("invitation_count", ids.size))}")
                Analytics.firebaseAnalytics.logEvent("invite_sent", bundleOf(Pair("invitation_count", ids.size)))
            } else {
                // Sending failed or it was canceled
                Timber.d("Logging event invite_abort params ${bundleOf()}")
                Analytics.firebaseAnalytics.logEvent("invite_abort", bundleOf())
            }
        }
    }

    /**
     * onStart runs on each return to the foreground, so the list animates again every time, not
     * only on first creation.
     */
    override fun onStart() {
        super.onStart()
        // Load the animation like this
        findViewById<RecyclerView>(R.id.mal_recyclerview).startAnimation(AnimationUtils.loadAnimation(this, R.anim.about_activity_enter_animation))
    }

    /**
     * Supplies the toolbar title the material-about base activity displays.
     */
    override fun getActivityTitle(): String {
        return getString(R.string.about)
    }
}
