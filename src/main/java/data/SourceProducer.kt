package data

import kotlinx.coroutines.channels.ProducerScope

/** Sends the stream of the program [id] once the backend names it, or why it can't. */
class SourceProducer(private val repository: SourceRepository, private val id: String) : suspend (ProducerScope<Result<String>>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Result<String>>) {
        scope.send(runCatching { repository.streamUrl(id) })
    }
}
