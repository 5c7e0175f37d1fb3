/*
 * Effect cleanup that destroys whichever native ad the shared state holds, if any, then clears it
 * so nothing reuses the destroyed ad.
 */
package com.ixritor.ads

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdDisposable(
    private val nativeAdState: MutableState<NativeAd?>
) : DisposableEffectResult {
    override fun dispose() {
        nativeAdState.value?.destroy()
        nativeAdState.value = null
    }
}
