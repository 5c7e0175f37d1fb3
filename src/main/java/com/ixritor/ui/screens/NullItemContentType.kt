/*
 * Content type function that gives null for every item, whatever its value.
 */
package com.ixritor.ui.screens

internal object NullItemContentType : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
