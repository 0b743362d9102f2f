// Stand-in for a Java Consumer wrapper around media3 source events.
package adapters

class ConsumerAdapter(private val consumer: java.util.function.Consumer<androidx.media3.exoplayer.source.M_2>) {
    fun accept(event: androidx.media3.exoplayer.source.M_2) = consumer.accept(event)
}
