package app.eventstore;

import account.AccountHandler;

import app.bridge.EaseLiveView;
import app.format.PathBuilder;
import app.stage.StageView;

import java.util.HashMap;

/**
 * Takes a loaded program's account id (CallbackAdapter kind 8), points the stage at the account's
 * stage page on the EaseLive server and loads the program there. Without an account the view only
 * logs that it has none.
 */
public final class ResponseCallback implements AccountHandler {
    public final EaseLiveView owner;
    public final HashMap props;
    public final String programId;
    public final int kind;

    public ResponseCallback(EaseLiveView owner, HashMap props, String programId, int kind) {
        this.owner = owner;
        this.props = props;
        this.programId = programId;
        this.kind = kind;
    }

    @Override
    public void deliver(Object account) {
        StageView stage = owner.stageView;
        if (stage != null && account != null) {
            stage.url = PathBuilder.join(owner.restApi.baseUrl + "/stage/", (String) account);
        }
        owner.loadProgramForAccount(programId, props);
    }
}
