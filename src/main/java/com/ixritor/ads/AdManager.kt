/*
 * Keeps one shared instance that starts the Mobile Ads SDK, preloads one interstitial and one
 * app-open ad, and decides when either may show. Load callbacks cache each ad in a field and
 * mirror its availability into an AdState flow. Both show paths share one cooldown timestamp and
 * the isShowingAd flag. After dismissal or a show failure they drop the spent ad and request
 * another. initialize must run first, since it starts the initial loads.
 */
package com.ixritor.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AdManager private constructor() {

    /**
     * Only this class writes the state; callers observe the read-only adState.
     */
    private val _adState = MutableStateFlow(AdState())
    val adState: StateFlow<AdState> = _adState.asStateFlow()

    /**
     * One cached ad of each kind, set by load callbacks and cleared after showing, a show failure
     * or a load failure.
     */
    private var interstitialAd: InterstitialAd? = null
    private var appOpenAd: AppOpenAd? = null
    /**
     * True from the start of any show until its dismissal or failure callback, so neither ad type
     * can show over the other.
     */
    private var isShowingAd = false

    /**
     * Stays true after the first call, so repeated calls, such as from each activity creation,
     * start nothing.
     */
    private val isInitializing = AtomicBoolean(false)

    companion object {
        private const val TAG = "AdManager"

        @Volatile
        private var INSTANCE: AdManager? = null

        fun getInstance(): AdManager {
            // The volatile read skips the lock once the instance exists; the second check inside
            // stops two threads from each creating one.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: AdManager().also { INSTANCE = it }
            }
        }
    }

    /**
     * Initializes the Google Mobile Ads SDK and starts preloading ads.
     */
    fun initialize(context: Context) {
        if (isInitializing.compareAndSet(false, true)) {
            // Loads are started in this completion listener, so no request goes out before the SDK
            // is ready.
            MobileAds.initialize(context) { initializationStatus: InitializationStatus ->
                Log.d(TAG, "Google Mobile Ads initialized: $initializationStatus")
                _adState.value = _adState.value.copy(isInitialized = true)
                
                // Once initialized, preload interstitial and app-open ads
                loadInterstitial(context.applicationContext)
                // The application context keeps pending loads from holding the calling activity.
                loadAppOpenAd(context.applicationContext)
            }
        }
    }

    /**
     * Tracks a user action.
     * Displays an interstitial ad on every 3rd action, provided cooldown has passed.
     */
    fun recordUserActionClick(activity: Activity? = null) {
        // Example with a trigger count of 3: from clicksInCurrentCycle 2, this call makes 3, so
        // the cycle resets to 0 whether or not an ad shows.
        val currentState = _adState.value
        val newTotalClicks = currentState.totalClicks + 1
        val newClicksInCycle = currentState.clicksInCurrentCycle + 1

        // While lastAdShownTimestamp is still 0, the difference is the whole epoch time, so the
        // cooldown never holds back the first ad.
        val cooldownPassed = System.currentTimeMillis() - currentState.lastAdShownTimestamp >= AdConfig.AD_COOLDOWN_CAP_MILLIS

        if (newClicksInCycle >= AdConfig.INTERSTITIAL_CLICK_TRIGGER_COUNT) {
            // Reached trigger count: reset clicks in cycle
            if (cooldownPassed && activity != null && interstitialAd != null && !isShowingAd) {
                // The cycle is reset before showing, so it restarts even if the show then fails.
                _adState.value = currentState.copy(
                    totalClicks = newTotalClicks,
                    clicksInCurrentCycle = 0
                )
                // forceShow skips a second cooldown test in showInterstitial; the cached ad and
                // isShowingAd are checked there again.
                showInterstitial(activity, forceShow = true)
            } else {
                // Reset cycle, but don't show
                _adState.value = currentState.copy(
                    totalClicks = newTotalClicks,
                    clicksInCurrentCycle = 0
                )
            }
        } else {
            // Just increment click counts
            _adState.value = currentState.copy(
                totalClicks = newTotalClicks,
                clicksInCurrentCycle = newClicksInCycle
            )
        }
    }

    /**
     * Preloads an interstitial ad.
     */
    fun loadInterstitial(context: Context) {
        // Nothing checks for an ad already cached, so a successful load replaces it; the result
        // arrives later in the callback.
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            context,
            AdConfig.TEST_INTERSTITIAL_AD_UNIT,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    Log.d(TAG, "Interstitial ad loaded successfully")
                    interstitialAd = ad
                    _adState.value = _adState.value.copy(isInterstitialLoaded = true)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.w(TAG, "Interstitial ad failed to load: ${loadAdError.message}")
                    // Failure also discards any earlier cached ad, and no retry is scheduled here.
                    interstitialAd = null
                    _adState.value = _adState.value.copy(isInterstitialLoaded = false)
                }
            }
        )
    }

    /**
     * Shows the cached interstitial ad if loaded and outside the cooldown window, or if forced.
     */
    fun showInterstitial(activity: Activity, forceShow: Boolean = false, onAdDismissed: () -> Unit = {}) {
        val state = _adState.value
        val cooldownPassed = System.currentTimeMillis() - state.lastAdShownTimestamp >= AdConfig.AD_COOLDOWN_CAP_MILLIS

        // Example: 30 seconds after the last ad, a call without forceShow returns here;
        // onAdDismissed still runs, so the caller continues either way.
        if (interstitialAd == null || (!cooldownPassed && !forceShow) || isShowingAd) {
            onAdDismissed()
            return
        }

        // Set before show so a call arriving meanwhile returns early rather than showing a second
        // ad.
        isShowingAd = true
        interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d(TAG, "Interstitial ad dismissed")
                isShowingAd = false
                interstitialAd = null
                _adState.value = _adState.value.copy(
                    isInterstitialLoaded = false,
                    lastAdShownTimestamp = System.currentTimeMillis()
                )
                // Preload next ad immediately
                loadInterstitial(activity.applicationContext)
                onAdDismissed()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.w(TAG, "Interstitial ad failed to show: ${adError.message}")
                isShowingAd = false
                interstitialAd = null
                _adState.value = _adState.value.copy(isInterstitialLoaded = false)
                // Preload next ad
                loadInterstitial(activity.applicationContext)
                onAdDismissed()
            }

            override fun onAdShowedFullScreenContent() {
                Log.d(TAG, "Interstitial ad showed full screen")
                // Stamped on display and again on dismissal, so the cooldown counts from when the
                // ad closed.
                _adState.value = _adState.value.copy(lastAdShownTimestamp = System.currentTimeMillis())
            }
        }
        interstitialAd?.show(activity)
    }

    /**
     * Preloads an app-open ad.
     */
    fun loadAppOpenAd(context: Context) {
        val adRequest = AdRequest.Builder().build()
        AppOpenAd.load(
            context,
            AdConfig.TEST_APP_OPEN_AD_UNIT,
            adRequest,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    Log.d(TAG, "App Open ad loaded successfully")
                    appOpenAd = ad
                    _adState.value = _adState.value.copy(isAppOpenAdLoaded = true)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.w(TAG, "App Open ad failed to load: ${loadAdError.message}")
                    appOpenAd = null
                    _adState.value = _adState.value.copy(isAppOpenAdLoaded = false)
                }
            }
        )
    }

    /**
     * Shows the App Open Ad if loaded and the cooldown has expired.
     */
    fun showAppOpenAd(activity: Activity, onAdDismissed: () -> Unit = {}) {
        val state = _adState.value
        val cooldownPassed = System.currentTimeMillis() - state.lastAdShownTimestamp >= AdConfig.AD_COOLDOWN_CAP_MILLIS

        // There is no force option here: a missing ad, an active cooldown or an ad already on
        // screen ends the call.
        if (appOpenAd == null || !cooldownPassed || isShowingAd) {
            onAdDismissed()
            return
        }

        isShowingAd = true
        // Timestamp and cycle reset happen before the SDK shows anything, so a show failure still
        // starts the cooldown and restarts the click cycle.
        _adState.value = _adState.value.copy(
            lastAdShownTimestamp = System.currentTimeMillis(),
            clicksInCurrentCycle = 0
        )

        appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d(TAG, "App Open ad dismissed")
                isShowingAd = false
                appOpenAd = null
                _adState.value = _adState.value.copy(
                    isAppOpenAdLoaded = false,
                    lastAdShownTimestamp = System.currentTimeMillis()
                )
                // Requests a replacement so a later resume finds one ready.
                loadAppOpenAd(activity.applicationContext)
                onAdDismissed()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.w(TAG, "App Open ad failed to show: ${adError.message}")
                isShowingAd = false
                appOpenAd = null
                _adState.value = _adState.value.copy(isAppOpenAdLoaded = false)
                loadAppOpenAd(activity.applicationContext)
                onAdDismissed()
            }

            override fun onAdShowedFullScreenContent() {
                Log.d(TAG, "App Open ad showed full screen")
                _adState.value = _adState.value.copy(lastAdShownTimestamp = System.currentTimeMillis())
            }
        }
        appOpenAd?.show(activity)
    }
}
