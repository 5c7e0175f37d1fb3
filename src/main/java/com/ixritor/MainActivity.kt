/*
 * Hosts the app's Compose UI: on creation it draws edge to edge, starts the shared AdManager and
 * sets the themed navigation host as content; each resume asks AdManager to try an app-open ad.
 */
package com.ixritor

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import com.ixritor.ads.AdManager

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Initialize AdMob
        AdManager.getInstance().initialize(this)

        setContent {
            IxriTorTheme {
                LifeguardGuideApp()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Show an App Open Ad whenever the activity resumes
        AdManager.getInstance().showAppOpenAd(this)
    }
}
