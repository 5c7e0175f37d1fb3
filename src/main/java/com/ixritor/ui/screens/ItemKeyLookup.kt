/*
 * Turns an item-based key function into an index-based one by reading items[index] first.
 */
package com.ixritor.ui.screens

internal class ItemKeyLookup(
    private val key: (Any) -> Any,
    private val items: Array<Any>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
