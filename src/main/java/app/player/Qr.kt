package app.player

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.network.api.ApiService
import qrcode.QrCodeRequest

/** A QR code as a screen shows it: loading, ready or failed. */
sealed interface QrUi
data object QrLoading : QrUi
data class QrReady(val bitmap: Bitmap) : QrUi
data object QrFailed : QrUi

/** The home screen's rewards QR code is the same. */
typealias RewardsQrLoading = QrLoading
typealias RewardsQrReady = QrReady
typealias RewardsQrFailed = QrFailed

/** The QR code image (a PNG) that the backend draws for the request. */
suspend fun ApiService.loadQr(request: QrCodeRequest): Result<Bitmap> = runCatching {
    getQrCode(request.url, request.type).use { body ->
        BitmapFactory.decodeStream(body.byteStream()) ?: throw IllegalStateException("Not an image: ${request.url}")
    }
}
