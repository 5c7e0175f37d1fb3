/*
 * Shows the SDK's banner AdView through AndroidView; the view follows the host's lifecycle and is
 * released through BannerAdDisposable when it leaves the composition.
 */
package com.ixritor.ads

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/**
 * The ad is requested once, when the view is first built, and the view is then kept, paused and
 * resumed in step with the host lifecycle, and shown full width.
 */
@Composable
fun BannerAdView() {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // remember keeps one AdView across recompositions, so the size, unit id and loadAd request run
    // only on first entry into the composition.
    val adView = remember {
        AdView(context).apply {
            setAdSize(AdSize.BANNER)
            adUnitId = AdConfig.TEST_BANNER_AD_UNIT
            loadAd(AdRequest.Builder().build())
        }
    }
    // Keyed on owner and view: if either changes, the old effect is disposed and the observer is
    // registered again on the current owner.
    DisposableEffect(lifecycleOwner, adView) {
        // Only pause and resume reach the ad view; every other lifecycle event is ignored.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> adView.pause()
                Lifecycle.Event.ON_RESUME -> adView.resume()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // The effect's result gets the owner, observer and view, so its disposal has everything
        // this effect set up.
        BannerAdDisposable(lifecycleOwner, observer, adView)
    }
    // factory hands back the remembered view rather than building one, so the hosted view is the
    // one the observer pauses and resumes.
    AndroidView(factory = { adView }, modifier = Modifier.fillMaxWidth().testTag("banner_ad"))
}
