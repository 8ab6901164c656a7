/*
 * Exposes a VectorGroup's children as a plain Iterator. The group's iterator is taken once at
 * construction, and next and hasNext forward to it, keeping its order.
 */
package graphics.vectorpainter

import androidx.compose.ui.graphics.vector.VectorGroup
import androidx.compose.ui.graphics.vector.VectorNode

class VectorGroupIterator : Iterator<VectorNode> {
    val nodeIterator: Iterator<VectorNode>

    constructor(group: VectorGroup) : super() {
        nodeIterator = group.iterator()
    }

    override operator fun next(): VectorNode {
        return nodeIterator.next()
    }

    override operator fun hasNext(): Boolean {
        return nodeIterator.hasNext()
    }
}
