package app.launcher

import kotlinx.coroutines.channels.Channel

/**
 * App list control: scroll requests queue on scrollChannel for the list to take.
 */
class Control {
    /**
     * Capacity 1: while one request is pending, a second send suspends until the list takes the
     * first.
     */
    val scrollChannel: Channel<ScrollTarget> = Channel(1)
}
