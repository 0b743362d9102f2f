/*
 * Acts as a zero-argument supplier whose result is fixed by the index given to the constructor.
 * invoke switches on that index and returns a static accessor's value, a newly constructed object,
 * null, or Boolean.FALSE. Cases 3, 4 and 5 build a new instance on every call.
 */
package app.velbevan;

import B.A0_2;
import B.J0_2;
import B.R0_2;
import B.a0_2;

import G5.c_2;

import androidx.compose.runtime.ProvidableCompositionLocal;

import com.clerk.api.phonenumber.PhoneNumber;
import com.clerk.api.session.Session;
import com.clerk.api.signin.SignIn;
import com.clerk.api.signup.SignUp;
import com.clerk.api.sso.OAuthProvider;
import com.clerk.api.sso.ResultType;
import com.clerk.api.user.User;

import ee.E_2;

import kotlin.jvm.functions.Function0;

public final class ClerkSupplier implements Function0 {
    /**
     * Picks the branch in invoke; the listed cases cover 0 to 28, and any other value, negative
     * ones included, falls to the default.
     */
    public final int index;

    public ClerkSupplier(final int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // Cases 0 to 27, apart from 2 to 5 and 10, return whatever the static accessor
                // gives, and this class keeps no cached copy.
                return PhoneNumber.a();
            case 1:
                return PhoneNumber.b();
            case 2: {
                // read only so that A0_2 is initialized first
                final ProvidableCompositionLocal<?> ignored = A0_2.a;
                // The value returned is a0_2.a, not the field read just above.
                return a0_2.a;
            }
            case 3:
                return new J0_2();
            case 4:
                return new R0_2(0);
            case 5:
                return new E_2();
            case 6:
                return Session.a();
            case 7:
                return Session.b();
            case 8:
                return Session.c();
            case 9:
                return Session.SessionStatus.a();
            case 10:
                // Index 10 yields null, so callers of this supplier must handle a null result.
                return null;
            case 11:
                return SignIn.a();
            case 12:
                return SignIn.b();
            case 13:
                return SignIn.c();
            case 14:
                return SignIn.d();
            case 15:
                return SignIn.AuthenticateWithRedirectParams.OAuth.a();
            case 16:
                return SignIn.CredentialType.a();
            case 17:
                return SignIn.Status.a();
            case 18:
                return SignUp.a();
            case 19:
                return SignUp.b();
            case 20:
                return SignUp.c();
            case 21:
                return SignUp.d();
            case 22:
                return SignUp.e();
            case 23:
                return SignUp.f();
            case 24:
                return SignUp.AuthenticateWithRedirectParams.OAuth.a();
            case 25:
                return SignUp.Status.a();
            case 26:
                return OAuthProvider.a();
            case 27:
                return ResultType.a();
            case 28: {
                // read only so that c_2 is initialized first
                final ProvidableCompositionLocal<?> ignored = c_2.a;
                return Boolean.FALSE;
            }
            default:
                // Handles index 29 and every index outside 0 to 28.
                return User.a();
        }
    }
}
