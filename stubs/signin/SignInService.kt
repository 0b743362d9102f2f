// Stand-in for the sign-in service (phone-number sign-in, which the app reaches through the Clerk SDK and
// the androidx.credentials controllers): a plain in-memory service. sendCode "texts" a new six-digit code
// by writing it to the log (tag SignIn); verify accepts that code for that number and signs the user in.
package signin

import android.util.Log
import kotlin.random.Random

class SignInService {
    /** The signed-in user's id, null while nobody is signed in. */
    @Volatile var userId: String? = null
        private set
    private var pending: Pair<String, String>? = null

    fun sendCode(phoneNumber: String): Result<Unit> {
        if (phoneNumber.length < 7) return Result.failure(IllegalArgumentException("Enter the whole phone number"))
        val code = Random.nextInt(1_000_000).toString().padStart(6, '0')
        pending = phoneNumber to code
        Log.i(TAG, "code $code sent to $phoneNumber")
        return Result.success(Unit)
    }

    fun verify(code: String): Result<String> {
        val (phoneNumber, expected) = pending ?: return Result.failure(IllegalStateException("No code was sent"))
        if (code != expected) return Result.failure(IllegalArgumentException("Wrong code"))
        pending = null
        return Result.success("u-$phoneNumber".also { userId = it })
    }

    fun signOut() {
        userId = null
    }

    companion object {
        const val TAG = "SignIn"
    }
}
