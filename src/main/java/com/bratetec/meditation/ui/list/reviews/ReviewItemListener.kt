/*
 * Marker type for review-row callbacks, declaring nothing beyond BaseRecyclerListener.
 */
package com.bratetec.meditation.ui.list.reviews

import com.bratetec.meditation.ui.base_recyclerview.BaseRecyclerListener

interface ReviewItemListener : BaseRecyclerListener
