package jp.quanovel.android.util.cycle

/**
 * Hands out the items in turn, starting again from the first after the last.
 */
class RoundRobin<T>(items: List<T>) {

    private val items = items.toList()
    private var index = 0

    init {
        // Callers catch this to keep their previous rotation.
        require(this.items.isNotEmpty()) { "RoundRobin needs at least one item." }
    }

    fun next(): T {
        val item = items[index]
        index = (index + 1) % items.size
        return item
    }
}
