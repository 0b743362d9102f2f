package app.player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen

/** Whether the viewer is counted among a program's viewers: while there is a session. */
@Suppress("FunctionName")
fun ViewerCountFlow(sessions: Flow<String?>, retries: Int): Flow<Boolean> =
    sessions.map { it != null }.retryWhen { _, attempt -> attempt < retries }
