/*
 * Pairs each query parameter entry with its name string in value, spelled in mixed case such as
 * pageSize and subscriptionID.
 */
package com.bratetec.meditation.extras.enums

enum class QueryString(val value: String) {
    GUID("guid"),
    PAGE("page"),
    PAGE_SIZE("pageSize"),
    USERNAME("username"),
    CONTENT("content"),
    PHOTO("photo"),
    FILE("file"),
    PURCHASE_TOKEN("purchaseToken"),
    SUBSCRIPTION_ID("subscriptionID"),
    COURSE_ID("courseId"),
    CATEGORY("category")
}
