/*
 * Checks that the app opens on the walkthrough with six labelled nav tabs, then taps each tab and
 * expects that tab's screen tag.
 */
package com.ixritor

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsWithHeaderAndSixTabsAndSwitchesTabs() {
        val screen = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        val texts = screen.texts()
        assertTrue(texts.toString(), "Main Story Walkthrough" in texts)
        assertTrue(texts.containsAll(listOf("Guide", "Aoi", "Planner", "Shop", "Tracker", "Tips")))
        assertTrue(screen.hasTag("screen_walkthrough"))

        // The list ends on walkthrough, so the loop returns to the start screen, which the check
        // after the loop relies on.
        for (tab in listOf("characters", "calculator", "shop", "checklist", "tips", "walkthrough")) {
            screen.click("nav_$tab")
            assertTrue(tab, screen.hasTag("screen_$tab"))
        }
        assertTrue("Main Story Walkthrough" in screen.texts())
        screen.click("nav_tips")
        assertTrue("Pro Tips & Game FAQ" in screen.texts())
    }
}
