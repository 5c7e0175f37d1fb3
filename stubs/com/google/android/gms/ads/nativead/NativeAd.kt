/* Stand-in for the mobile ads SDK's native ad; no native ad is ever loaded. */
package com.google.android.gms.ads.nativead

abstract class NativeAd {
    abstract fun destroy()
}
