/*
 * Starts the app the way it starts here: Robolectric hosts MainActivity, then each tab is tapped in
 * turn and what is on screen is printed.
 */
package com.ixritor

import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import kotlin.system.exitProcess

@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val screen = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        for (tab in listOf("walkthrough", "characters", "calculator", "shop", "checklist", "tips")) {
            screen.click("nav_$tab")
            println("On screen ($tab): " + screen.texts().joinToString(" | "))
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            exitProcess(if (JUnitCore.runClasses(StartApp::class.java).wasSuccessful()) 0 else 1)
        }
    }
}
