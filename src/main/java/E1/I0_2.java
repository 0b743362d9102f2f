package E1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import android.content.res.Configuration;

/**
 * The app's screen-scaled sizes: given for a 1920-wide screen and scaled to the actual width (a 960 dp
 * wide TV screen halves them). w gives a Dp value, x a packed sp TextUnit.
 */
public final class I0_2 {
    private I0_2() {}

    private static float scale(Composer composer) {
        Configuration configuration = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        return configuration.screenWidthDp / 1920f;
    }

    public static float w(float value, Composer composer) {
        return value * scale(composer);
    }

    public static long x(float value, Composer composer) {
        return TextUnitKt.getSp(value * scale(composer));
    }

    public static float w(float value, X.n_2 composer) {
        return w(value, composer.composer);
    }

    public static long x(float value, X.n_2 composer) {
        return x(value, composer.composer);
    }
}
