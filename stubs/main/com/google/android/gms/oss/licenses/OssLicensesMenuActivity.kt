// Stand-in for play-services-oss-licenses' OssLicensesMenuActivity (not served here; not its code):
// a plain activity, the screen the About screen's licences row opens.
package com.google.android.gms.oss.licenses

import androidx.appcompat.app.AppCompatActivity

/**
 * Shows an empty screen, while the library's activity lists the app's licences.
 */
class OssLicensesMenuActivity : AppCompatActivity()
