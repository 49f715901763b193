/*
 * Manages one MediaPlayer through a few flags. setDataSource and onSurfaceTextureAvailable both
 * call prepare(), which only proceeds once the player, surface and source all exist, and at most
 * once per source. play() records the request so that the prepared callback can start playback
 * later. Video size changes and view size changes both recompute the display matrix.
 */
package com.bratetec.meditation.ui.customview

import android.content.Context
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.Surface
import android.view.TextureView

import java.io.IOException

/**
 * Plays a video into a TextureView, scaled to fill the view (the overflow is cropped). The player
 * is prepared once both a data source and the surface exist, and is released with the surface.
 */
class TextureVideoView : TextureView, TextureView.SurfaceTextureListener {

    enum class ScaleType { CENTER_CROP, TOP, BOTTOM }

    private var mediaPlayer: MediaPlayer? = null
    private var surface: Surface? = null
    private var currentScaleType = ScaleType.CENTER_CROP
    private var sourceUri: Uri? = null
    private var mediaWidth = 0f
    private var mediaHeight = 0f
    private var looping = false
    /**
     * isPrepared is set by the prepared callback. isPrepareCalled stops a second prepareAsync.
     * isPlayCalled keeps the last play or pause request, so a play made before preparation still
     * starts.
     */
    private var isPrepared = false
    private var isPrepareCalled = false
    private var isPlayCalled = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        surfaceTextureListener = this
    }

    fun setScaleType(scaleType: ScaleType) {
        currentScaleType = scaleType
        updateTextureViewSize()
    }

    fun setDataSource(context: Context, uri: Uri) {
        sourceUri = uri
        isPrepared = false
        isPrepareCalled = false
        quietly("setDataSource") {
            // A reused player is reset to the idle state first, because setDataSource is only
            // accepted from idle.
            val player = mediaPlayer?.apply { reset() } ?: createPlayer().also { mediaPlayer = it }
            player.setDataSource(context, uri)
            prepare()
        }
    }

    private fun createPlayer() = MediaPlayer().apply {
        setOnVideoSizeChangedListener { _, width, height ->
            mediaWidth = width.toFloat()
            mediaHeight = height.toFloat()
            updateTextureViewSize()
        }
        setOnPreparedListener {
            isPrepared = true
            // Starts playback here when play() was called before preparation finished.
            if (isPlayCalled) it.start()
        }
    }

    // Runs when both the data source and the surface are ready, whichever comes last
    private fun prepare() {
        val player = mediaPlayer ?: return
        val surface = surface ?: return
        if (sourceUri == null || isPrepareCalled) return
        isPrepareCalled = true
        quietly("prepare") {
            player.setSurface(surface)
            player.isLooping = looping
            player.prepareAsync()
        }
    }

    fun setLooping(looping: Boolean) {
        this.looping = looping
        quietly("setLooping") { mediaPlayer?.isLooping = looping }
    }

    fun play() {
        isPlayCalled = true
        // Before preparation this only sets the flag, and the prepared listener starts the player
        // later.
        quietly("play") { mediaPlayer?.takeIf { isPrepared && !it.isPlaying }?.start() }
    }

    fun pause() {
        isPlayCalled = false
        quietly("pause") { mediaPlayer?.takeIf { isPrepared && it.isPlaying }?.pause() }
    }

    fun stop() {
        isPlayCalled = false
        sourceUri = null
        val player = mediaPlayer ?: return
        quietly("stop") {
            // stop() is only valid once the player is prepared. reset() returns it to idle in both
            // cases, and the cleared sourceUri means a new setDataSource is needed.
            if (isPrepared) player.stop()
            player.reset()
        }
        isPrepared = false
        isPrepareCalled = false
    }

    // TextureView stretches each frame to the view: scale back to the video ratio, then fill the
    // view. CENTER_CROP keeps the middle of the video, TOP and BOTTOM keep that edge.
    private fun updateTextureViewSize() {
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        if (mediaWidth <= 0f || mediaHeight <= 0f || viewWidth <= 0f || viewHeight <= 0f) return
        // Example: a 1080x1920 view and a 1920x1080 video give scale = max(0.5625, 1.778) = 1.778.
        // x is then scaled by 1920*1.778/1080 ≈ 3.16 and y by 1.0, so the frame is about 3413 px
        // wide with its sides cropped.
        val scale = maxOf(viewWidth / mediaWidth, viewHeight / mediaHeight)
        val pivotY = when (currentScaleType) {
            ScaleType.TOP -> 0f
            ScaleType.BOTTOM -> viewHeight
            ScaleType.CENTER_CROP -> viewHeight / 2
        }
        val matrix = Matrix()
        // The horizontal pivot stays centred for every scale type, so only vertical overflow
        // follows TOP or BOTTOM.
        matrix.setScale(mediaWidth * scale / viewWidth, mediaHeight * scale / viewHeight, viewWidth / 2, pivotY)
        setTransform(matrix)
    }

    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        surface = Surface(surfaceTexture)
        updateTextureViewSize()
        prepare()
    }

    override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        updateTextureViewSize()
    }

    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
        // Returning true lets the view release the SurfaceTexture. The player and Surface are
        // released here and the source is forgotten, so setDataSource must be called again after a
        // new surface appears.
        mediaPlayer?.release()
        mediaPlayer = null
        sourceUri = null
        isPrepared = false
        isPrepareCalled = false
        surface?.release()
        surface = null
        return true
    }

    override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {}

    // MediaPlayer calls in the wrong state, or with a source it cannot open, are logged only
    private inline fun quietly(action: String, block: () -> Unit) {
        try {
            block()
        } catch (e: IOException) {
            Log.w(TAG, "$action failed", e)
        } catch (e: IllegalStateException) {
            Log.w(TAG, "$action failed", e)
        } catch (e: IllegalArgumentException) {
            Log.w(TAG, "$action failed", e)
        }
    }

    companion object {
        private const val TAG = "TextureVideoView"
    }
}
