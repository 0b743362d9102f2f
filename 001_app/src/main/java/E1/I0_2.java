package E1;

import android.content.res.Configuration;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * The app's sizes: given for a 1920-wide screen, scaled to the screen the app runs on
 * (a 960dp-wide TV screen halves them).
 */
public final class I0_2 {
    private static float scale(X.n_2 composer) {
        Configuration configuration = composer.composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        return configuration.screenWidthDp / 1920f;
    }

    /** A scaled size in dp. */
    public static float w(float size, X.n_2 composer) {
        return size * scale(composer);
    }

    /** A scaled text size in sp (a packed TextUnit). */
    public static long x(float size, X.n_2 composer) {
        return TextUnitKt.getSp(size * scale(composer));
    }
}
