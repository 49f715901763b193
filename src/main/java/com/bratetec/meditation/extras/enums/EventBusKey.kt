package com.bratetec.meditation.extras.enums

/**
 * String events posted on the default EventBus.
 */
enum class EventBusKey(val value: String) {
    NETWORK_IS_AVAILABLE("NETWORK_IS_AVAILABLE")
}
