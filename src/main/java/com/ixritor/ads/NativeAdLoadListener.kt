/*
 * On native ad load failure, it ends the caller's loading state and sets its failed state, so
 * composables reading them recompose.
 */
package com.ixritor.ads

import androidx.compose.runtime.MutableState
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeAdLoadListener(
    private val isLoadingState: MutableState<Boolean>,
    private val isFailedState: MutableState<Boolean>
) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        isLoadingState.value = false
        isFailedState.value = true
    }
}
