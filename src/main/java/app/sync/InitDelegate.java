/*
 * Handles an init call in one of two ways chosen by kind. Kind 0 rejects an empty app id or a null
 * player adapter, and blocks repeated initialization through the model's initialized flag while
 * counting duplicates. Any other kind sets the global logger level from the options' log level.
 * Both paths reach the base initialize only when they accept the call.
 */
package app.sync;

import android.text.TextUtils;
import android.util.Log;

import com.ballyscorp.ballylive.TvApp;

import common.Wrapper;
import core.Component;
import logging.Logger;
import options.SdkOptions;
import playback.PlayerAdapter;
import util.EnumOrdinals;

public final class InitDelegate extends DelegateBase {
    /**
     * Selects the branch in initialize: 0 for the init checks, anything else for the log level
     * mapping.
     */
    public final int kind;

    public InitDelegate(Component component, SdkModel model, int kind) {
        super(component, model);
        this.kind = kind;
    }

    @Override
    public final void initialize(TvApp context, PlayerAdapter syncConfig, SdkOptions jsConfig) {
        int level;
        String message;
        switch (kind) {
            case 0:
                if (TextUtils.isEmpty("YOUR_VIZBEE_APP_ID")) {
                    message = "API USAGE ERROR - Init API cannot be called with an empty app Id.";
                } else {
                    if (syncConfig != null) {
                        SdkModel model = (SdkModel) this.data;
                        boolean initialized = model.initialized;
                        Wrapper stateHolder = model.stateHolder;
                        // The flag is read from the model but set and counted on the model held by
                        // stateHolder. A repeated call is only logged and counted and never
                        // reaches the base initialize.
                        if (initialized) {
                            Log.w("VZBSDK_VizbeeInitDelegate", "Ignoring duplicate Vizbee SDK initialization API call");
                            ((SdkModel) stateHolder.value).duplicateInitCount++;
                            return;
                        }
                        ((SdkModel) stateHolder.value).initialized = true;
                        super.initialize(context, syncConfig, jsConfig);
                        return;
                    }
                    // Reached only when syncConfig is null.
                    message = "API USAGE ERROR - Init API cannot be called with a null ISmartPlayAdapter reference.";
                }
                Log.e("VZBSDK_VizbeeInitDelegate", message);
                return;
            default:
                // Map the configured log level onto the logger's level
                int mapped = LogLevelSwitch.map[EnumOrdinals.ordinal(jsConfig.logLevel)];
                // The options' log level goes through a lookup table by ordinal. A mapped 1 sets
                // logger level 6, a mapped 2 sets 3, and every other mapped value, including 0,
                // sets 1.
                if (mapped == 1) {
                    level = 6;
                } else if (mapped != 2) {
                    Logger.level = 1;
                    super.initialize(context, syncConfig, jsConfig);
                    return;
                } else {
                    level = 3;
                }
                Logger.level = level;
                super.initialize(context, syncConfig, jsConfig);
                return;
        }
    }
}
