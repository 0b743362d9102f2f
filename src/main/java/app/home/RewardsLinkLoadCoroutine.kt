/*
 * Sets the rewards QR state to loading and fetches a bitmap from a fixed link. It then replaces
 * the state with the ready bitmap or the failed marker.
 */
package app.home

import android.graphics.Bitmap
import app.player.RewardsQrFailed
import app.player.RewardsQrLoading
import app.player.RewardsQrReady

class RewardsLinkLoadCoroutine(
    val viewModel: HomeViewModel,
) {
    suspend fun run() {
        viewModel.rewardsBitmap.value = RewardsQrLoading
        val result = viewModel.rewardsFetcher.fetchBitmap("https://links.example/rewards")
        result.onSuccess { bitmap: Bitmap ->
            viewModel.rewardsBitmap.value = RewardsQrReady(bitmap)
        }
        result.onFailure {
            viewModel.rewardsBitmap.value = RewardsQrFailed
        }
    }

}
