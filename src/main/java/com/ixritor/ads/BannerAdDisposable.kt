/*
 * Cleanup result for a banner's Compose effect: disposal stops lifecycle observation first, then
 * destroys the AdView, releasing both when the composable leaves.
 */
package com.ixritor.ads

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdView

class BannerAdDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
    private val adView: AdView
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
        adView.destroy()
    }
}
