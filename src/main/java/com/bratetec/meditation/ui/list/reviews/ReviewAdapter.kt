/*
 * Lists reviews, inflating a progress-bar row for VIEW_PROG view types and a review row for all
 * others. Each review row gets a ReviewItemVH presenter. When the review has no photo, the photo
 * view is hidden, and a rounded square shows the username's first letter, coloured from that
 * letter.
 */
package com.bratetec.meditation.ui.list.reviews

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.amulyakhare.textdrawable.TextDrawable
import com.amulyakhare.textdrawable.util.ColorGenerator
import com.bratetec.meditation.R
import com.bratetec.meditation.databinding.ItemReviewBinding
import com.bratetec.meditation.ui.base_recyclerview.BaseRecyclerAdapter
import com.bratetec.meditation.ui.base_recyclerview.BindingViewHolder
import java.util.Locale

class ReviewAdapter(
    var items: List<ReviewItemData>,
    val context: Context?,
    private val reviewItemListener: ReviewItemListener
) :
    BaseRecyclerAdapter<ReviewItemData>(
        items,
        context,
        reviewItemListener
    ) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ViewDataBinding> {
        return if (viewType == VIEW_PROG) BindingViewHolder(
            DataBindingUtil.inflate(
                mLayoutInflater,
                R.layout.item_process_bar,
                parent,
                false
            )
        )
        else BindingViewHolder(
            DataBindingUtil.inflate(
                mLayoutInflater,
                R.layout.item_review,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)

        // Progress rows are left as inflated.
        if (getItemViewType(position) == VIEW_ITEM) {
            val binding = holder.binding as ItemReviewBinding
            binding.setPresenter(ReviewItemVH(items[position], reviewItemListener))
            binding.executePendingBindings()
            // Null and empty photo values both fall back to the letter tile.
            if (items[position]?.review?.photo.isNullOrEmpty()) {
                binding.imvDefault.visibility = View.VISIBLE
                binding.imvPhoto.visibility = View.GONE
                // Uses the first character of the username, or "?" when it is missing or empty.
                val letter = items[position]?.review?.username?.firstOrNull()?.toString() ?: "?"
                // The colour is keyed on the letter as written, before upper-casing, so the same
                // letter always yields the same colour.
                val color = ColorGenerator.MATERIAL.getColor(letter)
                // The last argument is the corner radius of the rounded square.
                val ic = TextDrawable.builder().buildRoundRect(letter.toUpperCase(Locale.getDefault()), color, 5)
                binding.imvDefault.setImageDrawable(ic)
            }
            else {
                // Both visibilities are set on every bind because a recycled row may still show
                // the fallback tile from its previous review.
                binding.imvDefault.visibility = View.GONE
                binding.imvPhoto.visibility = View.VISIBLE
            }
        }
    }
}
