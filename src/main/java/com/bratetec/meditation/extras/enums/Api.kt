/*
 * Pairs each API entry with the lowercase string it carries in value.
 */
package com.bratetec.meditation.extras.enums

enum class Api(val value: String) {
    ACCOUNTS("accounts"),
    COURSES("courses"),
    FILES("files"),
    SUBSCRIPTION("subscription"),
    USERS("users"),
    FAVORITES("favorites")
}
