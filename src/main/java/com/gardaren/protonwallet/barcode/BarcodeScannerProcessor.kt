package com.gardaren.protonwallet.barcode

import android.content.Context
import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageProxy
import androidx.core.content.ContextCompat
import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import timber.log.Timber

/**
 * Looks for QR codes in camera frames with ML Kit. Each frame's barcodes are drawn on the overlay
 * and handed to onSuccess on the main thread (an empty list when a frame has none); nothing is
 * handed on after stop().
 */
class BarcodeScannerProcessor(
    context: Context,
    private val onSuccess: (List<Barcode>) -> Unit
) {

    private val mainExecutor = ContextCompat.getMainExecutor(context)

    private val barcodeScanner = BarcodeScanning.getClient(
        BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build()
    )

    private var isShutdown = false

    /**
     * Closes the frame once it is processed, so the analyser can deliver the next one.
     */
    @OptIn(markerClass = [ExperimentalGetImage::class])
    fun processImageProxy(image: ImageProxy, graphicOverlay: GraphicOverlay) {
        val mediaImage = image.image
        if (isShutdown || mediaImage == null) {
            image.close()
            return
        }
        barcodeScanner.process(InputImage.fromMediaImage(mediaImage, image.imageInfo.rotationDegrees))
            .addOnSuccessListener(mainExecutor) { barcodes ->
                if (!isShutdown) {
                    graphicOverlay.setBarcodes(barcodes)
                    onSuccess(barcodes)
                }
            }
            .addOnFailureListener(mainExecutor) { e -> Timber.e(e) }
            .addOnCompleteListener(mainExecutor) { image.close() }
    }

    fun stop() {
        isShutdown = true
        barcodeScanner.close()
    }
}
