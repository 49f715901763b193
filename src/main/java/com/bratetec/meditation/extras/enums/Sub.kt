/*
 * Pairs each Sub entry with the lowercase string it carries in value.
 */
package com.bratetec.meditation.extras.enums

enum class Sub(val value: String) {
    SIGN_IN("signin"),
    REVIEWS("reviews"),
    PROFILE("profile"),
    CHECK("check"),
    FILTER("filter")
}
