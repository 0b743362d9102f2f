/*
 * Loads a QR code for the view model. It sets qrState to loading first, then to ready with the
 * bitmap, or to failed after logging the error.
 */
package app.player

import android.util.Log
import qrcode.QrCodeRequest

class QrCodeLoader(
    private val viewModel: PlayerViewModel,
    private val request: QrCodeRequest,
) {
    suspend fun run() {
        viewModel.qrState.value = QrLoading
        viewModel.api.loadQr(request)
            .onSuccess { bitmap ->
                viewModel.qrState.value = QrReady(bitmap)
            }.onFailure { error ->
                Log.e("PlayerViewModel", "Failed to load QR code", error)
                viewModel.qrState.value = QrFailed
            }
    }
}
