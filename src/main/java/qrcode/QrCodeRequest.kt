package qrcode

/** A QR code that the backend draws for [url]. */
data class QrCodeRequest(val url: String, val type: String? = null)
