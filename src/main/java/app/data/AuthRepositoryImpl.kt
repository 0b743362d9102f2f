package app.data

import app.domain.AuthRepository
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.UUID

/** The viewer's session: a guest session from the start. */
class AuthRepositoryImpl : AuthRepository {
    override val sessionFlow = MutableStateFlow<String?>(UUID.randomUUID().toString())
}
