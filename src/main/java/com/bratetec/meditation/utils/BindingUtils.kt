/*
 * Holds static helpers, made visible to Java and data binding through @JvmStatic, that give a
 * RecyclerView a linear or grid layout manager and load images with Glide.
 */
package com.bratetec.meditation.utils

import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bratetec.meditation.R
import com.bumptech.glide.Glide

/**
 * Setters the binding classes call.
 */
object BindingUtils {
    @JvmStatic
    fun linearManager(recyclerView: RecyclerView, orientation: Int) {
        // Passing false keeps items running from start to end instead of reversed.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, orientation, false)
    }

    @JvmStatic
    fun gridManager(recyclerView: RecyclerView, spanCount: Int) {
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
    }

    /**
     * Loads the image at url, sized width x height dp, cropped to a circle when asked.
     */
    @JvmStatic
    @JvmOverloads
    fun setImage(imageView: ImageView, url: String?, width: Int, height: Int, isCircle: Boolean = false) {
        // Sizes arrive in dp and become pixels through the density. For example, 40 dp at density
        // 2.0 requests 80 px, so Glide loads the image at the size it is shown.
        val density = imageView.resources.displayMetrics.density
        val request = Glide.with(imageView).load(url)
            .override((width * density).toInt(), (height * density).toInt())
            .placeholder(R.drawable.placeholder)
        (if (isCircle) request.circleCrop() else request.centerCrop()).into(imageView)
    }
}
