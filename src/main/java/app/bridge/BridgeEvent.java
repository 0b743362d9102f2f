/*
 * Maps each event exchanged over the bridge to its dotted wire name, such as "player.time".
 * toString returns that name rather than the constant name. A static map, built once when the
 * class initialises, resolves a received name back to its constant; HashMap.get yields null for
 * unknown names.
 */
package app.bridge;

import java.util.EnumSet;
import java.util.HashMap;

public enum BridgeEvent {

    STAGE_CLICKED("stage.clicked"),
    STAGE_SWIPED("stage.swipe"),
    STAGE_TOUCH_START("stage.touchstart"),
    STAGE_TOUCH_MOVE("stage.touchmove"),
    STAGE_TOUCH_END("stage.touchend"),
    STAGE_TOUCH_CANCEL("stage.touchcancel"),
    STAGE_INTERSECT("stage.intersect"),
    PLAYER_METADATA("player.metadata"),
    PLAYER_TIME("player.time"),
    PLAYER_SPEED("player.speed"),
    PLAYER_STATE("player.state"),
    PLAYER_TRACKS("player.tracks"),
    PLAYER_VOLUME("player.volume"),
    PLAYER_MUTE("player.mute"),
    PLAYER_VIDEO_SCALE("player.videoscale"),
    BRIDGE_READY("bridge.ready"),
    APP_LOADING("app.loading"),
    APP_READY("app.ready"),
    APP_ERROR("app.error"),
    APP_STATUS("app.status"),
    APP_KEEPALIVE("app.keepalive"),
    APP_DEVICEINFO("app.deviceinfo"),
    APP_DEEPLINK("app.deeplink"),
    APP_LANGUAGE("app.language"),
    APP_CONFIG("app.config"),
    APP_KEY_EVENT("app.keyevent"),
    APP_FOCUS("app.focus"),
    APP_UNFOCUS("app.unfocus"),
    APP_UPDATE("app.update"),
    APP_HAPTICS("app.haptics"),
    APP_EMBED_LAYER("app.embedlayer"),
    APP_EMBED_LAYER_FOCUS("app.embedlayerfocus");
    
    public final String value;
    /**
     * A raw map keyed by wire name, with BridgeEvent constants as values.
     */
    public static final HashMap lookup;
    
    BridgeEvent(String value) {
        this.value = value;
    }
    
    @Override
    public final String toString() {
        return value;
    }

    static {
        lookup = new HashMap();

        // The map is keyed by toString(), so changing toString changes the lookup keys. Every wire
        // name is distinct, so no entry overwrites another.
        for (BridgeEvent event : EnumSet.allOf(BridgeEvent.class)) {
            lookup.put(event.toString(), event);
        }
    }
}
