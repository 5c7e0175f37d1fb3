/*
 * Stand-in for the mobile ads SDK, which no registry here serves and which is not rebuilt:
 * initialization completes, every load answers no fill through its callback, nothing is shown.
 */
package com.google.android.gms.ads

import android.content.Context
import android.view.View
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        listener.onInitializationComplete(InitializationStatus())
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdError(val message: String)

class LoadAdError(message: String) : AdError(message) {
    companion object {
        fun noFill() = LoadAdError("No fill.")
    }
}

open class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdShowedFullScreenContent() {}
}

abstract class AdListener {
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

class AdSize private constructor(val width: Int, val height: Int) {
    companion object {
        val BANNER = AdSize(320, 50)
    }
}

/** Holds the slot of its ad size (in dp) and never shows an ad in it. */
class AdView(context: Context) : View(context) {
    var adUnitId: String = ""
    var adListener: AdListener? = null
    private var size: AdSize? = null
    fun setAdSize(size: AdSize) { this.size = size }
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val density = resources.displayMetrics.density
        setMeasuredDimension(
            resolveSize(((size?.width ?: 0) * density).toInt(), widthSpec),
            resolveSize(((size?.height ?: 0) * density).toInt(), heightSpec)
        )
    }
    fun loadAd(request: AdRequest) { adListener?.onAdFailedToLoad(LoadAdError.noFill()) }
    fun pause() {}
    fun resume() {}
    fun destroy() {}
}
