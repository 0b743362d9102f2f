package app.session

/**
 * Resolves an event's session id: the hex "session_id" attribute, else the session's own id. The
 * resolving function is the bound reference coroutines.n0_2 case 4.
 */
class SessionIdResolver
