package com.gardaren.protonwallet.barcode

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.google.mlkit.vision.barcode.Barcode

/**
 * Drawn over the camera preview: a box around each barcode found in the last analysed frame. The
 * frame's size (as the preview shows it, i.e. after rotation) comes from setImageSourceInfo; boxes
 * are scaled from it to the view the way the preview fills the view (centre crop).
 */
class GraphicOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var imageWidth = 0
    private var imageHeight = 0
    private var isImageFlipped = false
    private var boxes: List<RectF> = emptyList()

    private val boxPaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 4 * resources.displayMetrics.density
    }

    fun setImageSourceInfo(imageWidth: Int, imageHeight: Int, isFlipped: Boolean) {
        this.imageWidth = imageWidth
        this.imageHeight = imageHeight
        this.isImageFlipped = isFlipped
        postInvalidate()
    }

    fun setBarcodes(barcodes: List<Barcode>) {
        boxes = barcodes.mapNotNull { it.boundingBox?.let { box -> RectF(box) } }
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (imageWidth <= 0 || imageHeight <= 0) return
        val scale = maxOf(width.toFloat() / imageWidth, height.toFloat() / imageHeight)
        val offsetX = (width - imageWidth * scale) / 2
        val offsetY = (height - imageHeight * scale) / 2
        for (box in boxes) {
            var left = box.left * scale + offsetX
            var right = box.right * scale + offsetX
            if (isImageFlipped) {
                left = width - left
                right = width - right
            }
            canvas.drawRect(minOf(left, right), box.top * scale + offsetY, maxOf(left, right), box.bottom * scale + offsetY, boxPaint)
        }
    }
}
