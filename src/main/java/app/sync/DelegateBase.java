package app.sync;

import com.ballyscorp.ballylive.TvApp;
import com.google.android.gms.cast.tv.CastReceiverContext;

import core.Component;
import options.SdkOptions;
import playback.PlayerAdapter;

/**
 * One step of the SDK's init; data is the model. Each step hands on to the next; the last keeps what
 * the app gave and starts the Cast receiver.
 */
public abstract class DelegateBase extends Component {
    public final Component next;

    public DelegateBase(Component next, SdkModel model) {
        this.next = next;
        this.data = model;
    }

    public void initialize(TvApp context, PlayerAdapter adapter, SdkOptions options) {
        if (next instanceof DelegateBase) {
            ((DelegateBase) next).initialize(context, adapter, options);
            return;
        }
        SdkModel model = (SdkModel) data;
        model.app = context;
        model.playerAdapter = adapter;
        model.options = options;
        CastReceiverContext.initInstance(context);
    }
}
