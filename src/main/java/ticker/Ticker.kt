package ticker

/** Counts its ticks and runs [onTick] on each one. */
class Ticker(private val onTick: Runnable?) {
    @JvmField var ticks = 0L

    companion object {
        @JvmStatic fun tick(ticker: Ticker) {
            ticker.ticks++
            ticker.onTick?.run()
        }
    }
}
