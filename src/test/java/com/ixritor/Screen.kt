/*
 * Reads and drives the app's Compose screen under Robolectric through its semantics tree: the
 * texts shown, and clicks and typing on nodes found by test tag, in the activity and its dialogs.
 */
package com.ixritor

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.os.Looper

class Screen(private val activity: Activity) {
    /**
     * Searches the view tree depth-first for the first ViewRootForTest, which is the Compose host
     * view, and returns null when none is found.
     */
    private fun root(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Advances the main looper by 100ms five times, 500ms of simulated time in all, so pending
     * recomposition and effects can run before reading or acting.
     */
    fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(): List<SemanticsNode> {
        settle()
        // Each shown dialog has its own window, so its Compose content would be missed if only the
        // activity window were searched.
        val windows = listOf(activity.window) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!! }
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
        val roots = windows.mapNotNull { root(it.decorView) }
        // Measure and layout first, so content composed since the last frame has semantics nodes
        // to walk.
        roots.forEach { it.measureAndLayoutForTest() }
        settle()
        // The unmerged tree keeps each text and test tag on its own node, instead of folding them
        // into clickable parents.
        roots.forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return all
    }

    /**
     * Typed field content counts as well, as EditableText, so a saved note appears among the
     * texts.
     */
    fun texts(): List<String> = nodes().flatMap { n ->
        (n.config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText))).map { it.text }
    }

    fun isChecked(tag: String) = node(tag).config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On

    fun hasTag(tag: String) = nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /**
     * Throws if no node has the tag; when several match, the activity window comes before the
     * dialogs.
     */
    private fun node(tag: String) = nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    fun click(tag: String) {
        // Invokes the click action directly, with no touch event, then settles so the result is
        // composed before the next read.
        node(tag).config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    fun type(tag: String, text: String) {
        // SetText replaces the field's whole content rather than appending to it.
        node(tag).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }
}
