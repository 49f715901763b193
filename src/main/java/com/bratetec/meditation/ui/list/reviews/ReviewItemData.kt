/*
 * Wraps one review as a single row of the review list.
 */
package com.bratetec.meditation.ui.list.reviews

import com.bratetec.meditation.appmodel.Review

class ReviewItemData(val review: Review)
