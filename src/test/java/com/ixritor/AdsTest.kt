/*
 * These Robolectric tests drive the AdManager singleton. The first starts MainActivity, checks
 * that the banner slot is present, switches tabs three times, and checks that each switch is
 * counted, no interstitial is loaded and the screen survives a pause and resume. The second resets
 * the singleton, plants a ShownAd in its interstitial field and records user actions directly,
 * checking that the third action shows the ad and that the next three are held back.
 */
package com.ixritor

import android.app.Activity
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.ixritor.ads.AdManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @Test
    fun appRunsWithBannerSlotCountedActionsAndNoFill() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = Screen(controller.get())
        val ads = AdManager.getInstance()
        // Counts are compared against this baseline because the singleton can carry clicks over
        // from earlier tests.
        val before = ads.adState.value.totalClicks
        assertTrue(screen.hasTag("banner_ad"))
        // Each of the three tab switches must add exactly one action, so the total rises by 3.
        for (tab in listOf("characters", "shop", "tips")) screen.click("nav_$tab")
        val state = ads.adState.value
        assertTrue(state.isInitialized)
        assertFalse(state.isInterstitialLoaded)
        assertEquals(before + 3, state.totalClicks)
        // Pausing and resuming runs the banner's lifecycle observer. The tips screen must still be
        // showing afterwards.
        controller.pause().resume()
        assertTrue(screen.hasTag("screen_tips"))
    }

    /** A loaded interstitial, which the ad stand-in never gives, so the pacing rule can be seen. */
    private class ShownAd : InterstitialAd() {
        var shown = 0
        /**
         * show fires the showed and dismissed callbacks at once, so the manager sees a complete
         * show-and-dismiss cycle.
         */
        override fun show(activity: Activity) {
            shown++
            fullScreenContentCallback?.onAdShowedFullScreenContent()
            fullScreenContentCallback?.onAdDismissedFullScreenContent()
        }
    }

    @Test
    fun interstitialShowsOnEveryThirdActionOutsideTheCooldown() {
        // Clearing INSTANCE makes getInstance build a new manager, so the totals start at zero
        // here.
        AdManager::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        val ads = AdManager.getInstance()
        val slot = AdManager::class.java.getDeclaredField("interstitialAd").apply { isAccessible = true }
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val first = ShownAd().also { slot.set(ads, it) }
        // Two actions are not enough, so nothing is shown and the cycle stands at 2.
        repeat(2) { ads.recordUserActionClick(activity) }
        assertEquals(0, first.shown)
        assertEquals(2, ads.adState.value.clicksInCurrentCycle)
        // The third action shows the ad and sets the cycle back to 0.
        ads.recordUserActionClick(activity)
        assertEquals(1, first.shown)
        assertEquals(0, ads.adState.value.clicksInCurrentCycle)

        val second = ShownAd().also { slot.set(ads, it) }
        // Right after a show, three more actions end a cycle again, yet the new ad stays unshown.
        // The total reaches 6.
        repeat(3) { ads.recordUserActionClick(activity) }
        assertEquals(0, second.shown)
        assertEquals(6, ads.adState.value.totalClicks)
        assertEquals(0, ads.adState.value.clicksInCurrentCycle)
    }
}
