/*
 * Turns an item-based content type function into an index-based one by reading items[index].
 */
package com.ixritor.ui.screens

internal class ItemContentTypeLookup(
    private val contentType: (Any) -> Any,
    private val items: Array<Any>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return contentType(items[index])
    }
}
