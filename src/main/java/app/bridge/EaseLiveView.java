/*
 * Hosts one embedded instance. The constructor assigns an instance id, registers the keep-alive
 * and bridge broadcast receivers, creates the stage and player views, starts a request pipeline
 * and requests the program. loadProgram sends success to ResponseCallback and failure to
 * LoadErrorCallback, which reports back through sendError as an "easelive.error" broadcast. update
 * and destroy may be called from any thread: they run propagateInstanceId or release directly on
 * the main thread, and otherwise post a CallbackRunnable to it. release runs only once and tears
 * down the receivers, views, components, handlers and request workers.
 */
package app.bridge;

import app.cache.DiskCache;
import app.core.EaseLiveComponent;
import app.core.EaseLiveError;
import app.delivery.ResultDelivery;
import app.dispatch.CallbackAdapter;
import app.dispatch.EventReceiver;
import app.eventstore.ResponseCallback;
import app.format.PathBuilder;
import app.handler.CallbackHandler;
import app.net.CacheWorker;
import app.net.NetworkWorker;
import app.rest.ContextProvider;
import app.rest.HttpNetwork;
import app.rest.RequestPipeline;
import app.rest.RestApi;
import app.rest.UrlBuilder;
import app.runtime.KeepAliveTimer;
import app.runtime.PlayerBridge;
import app.session.BridgeSession;
import app.stage.StageView;
import app.system.Broadcasts;
import app.system.LifecycleMonitor;
import app.task.TaskQueue;
import app.util.LogTags;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;

public final class EaseLiveView implements EaseLiveComponent {

    /**
     * Shared by all instances and incremented in each constructor, so ids start at 1 and grow; the
     * counter is never decremented.
     */
    public static int instanceCounter = 0;
    public final Activity activity;
    public BridgeSession bridgeSession;
    public final LifecycleMonitor componentHelper;
    /**
     * Each entry is updated by propagateInstanceId and destroyed by release.
     */
    public final ArrayList components = new ArrayList();
    public final int instanceId;
    public final String logTag;
    /**
     * Passed to the StageView. release destroys every value and then clears the map.
     */
    public final HashMap handlers = new HashMap();
    public PlayerBridge playerView;
    public final KeepAliveTimer receiverState;
    public final EventReceiver appReceiver;
    public StageView stageView;
    public final TaskQueue taskQueue;
    public final RestApi restApi;
    public String focusState = "enabled";
    /**
     * Set only at the end of release, so a second release returns at once.
     */
    public boolean released = false;

    public EaseLiveView(Activity activity, FrameLayout frameLayout, String streamProgramId,
                        HashMap properties, BridgeSession bridgeSession) {
        // Pre-increment makes the first id 1. sendError attaches the id only when it is positive,
        // so every constructed view attaches it.
        int instanceNumber = ++instanceCounter;
        this.instanceId = instanceNumber;
        this.logTag = LogTags.tag("EaseLive_" + instanceNumber);
        this.activity = activity;
        this.componentHelper = new LifecycleMonitor(activity);
        componentHelper.instanceId = instanceNumber;
        // The timer is wired by field assignment. Its state of 3 matches the value release resets
        // it to.
        KeepAliveTimer focusTimer = new KeepAliveTimer();
        LogTags.tag("KeepAliveTimer");
        focusTimer.state = 3;
        focusTimer.activity = activity;
        EventReceiver h = new EventReceiver(focusTimer, 4);
        focusTimer.receiver = h;
        IntentFilter f = new IntentFilter();
        f.addAction("easelive.bridge.app.ready");
        f.addAction("easelive.bridge.ready");
        f.addAction("easelive.bridge.keepalive");
        // release later unregisters this receiver through timer.receiver and timer.activity, so
        // both fields must stay set.
        Broadcasts.register(activity, h, f);
        focusTimer.handler = new CallbackHandler(focusTimer, Looper.getMainLooper(), 6);
        this.receiverState = focusTimer;
        focusTimer.instanceId = instanceNumber;
        // This receiver listens for the bridge, app and error actions below, and release
        // unregisters it first.
        this.appReceiver = new EventReceiver(this, 3);
        IntentFilter bridge = new IntentFilter();
        bridge.addAction("easelive.bridge.ready");
        bridge.addAction("easelive.bridge.app.ready");
        bridge.addAction("easelive.bridge.app.status");
        bridge.addAction("easelive.bridge.keepalive");
        bridge.addAction("easelive.bridge.error");
        bridge.addAction("easelive.player.error");
        bridge.addAction("easelive.view.error");
        bridge.addAction("easelive.bridge.config");
        bridge.addAction("easelive.app.focus");
        bridge.addAction("easelive.app.unfocus");
        bridge.addAction("easelive.view.load");
        Broadcasts.register(activity, this.appReceiver, bridge);
        // Fields start null inside a constructor, so both views are always created here. The stage
        // is created first because the player is given it.
        if (this.stageView == null) {
            this.stageView = new StageView(activity, frameLayout, this.handlers, instanceNumber);
        }
        if (this.playerView == null) {
            this.playerView = new PlayerBridge(activity, this.stageView, instanceNumber);
        }
        // A copy is taken so that later additions do not change the caller's map.
        HashMap props = new HashMap();
        for (String key : (Set<String>) properties.keySet()) {
            props.put(key, properties.get(key));
        }
        if (!TextUtils.isEmpty(null)) {
            props.put("streamId", null);
        }
        this.bridgeSession = bridgeSession;
        this.taskQueue = new TaskQueue(12);
        RestApi restApi = new RestApi(16, false);
        LogTags.tag("RestApi");
        restApi.configure();
        // The HTTP layer gets its own task queue. Responses are cached on disk through a provider
        // built on the application context, so the pipeline does not hold the Activity.
        HttpNetwork retry = new HttpNetwork(new TaskQueue(20));
        Context context = activity.getApplicationContext();
        ContextProvider cache = new ContextProvider(context, 13);
        DiskCache imageLoader = new DiskCache(cache);
        RequestPipeline rq = new RequestPipeline(imageLoader, retry);
        // Stop any running workers, then start the cache worker and the network workers
        rq.stop();
        // The cache worker shares the pipeline's queues, cache and delivery with every network
        // worker.
        CacheWorker cacheWorker = new CacheWorker((PriorityBlockingQueue) rq.cacheQueue, (PriorityBlockingQueue) rq.networkQueue,
                (DiskCache) rq.cache, (ResultDelivery) rq.delivery);
        rq.cacheWorker = cacheWorker;
        cacheWorker.start();
        // One network worker is started per slot of the pipeline's worker array; the array's
        // length comes from RequestPipeline.
        for (int index = 0; index < ((NetworkWorker[]) rq.networkWorkers).length; ++index) {
            NetworkWorker networkWorker = new NetworkWorker((PriorityBlockingQueue) rq.networkQueue, (HttpNetwork) rq.network, (DiskCache) rq.cache,
                    (ResultDelivery) rq.delivery);
            ((NetworkWorker[]) rq.networkWorkers)[index] = networkWorker;
            networkWorker.start();
        }
        // The started pipeline is kept on restApi, and release stops it from there.
        restApi.requestQueue = rq;
        this.restApi = restApi;
        if (!TextUtils.isEmpty("examplecorp")) {
            restApi.configure();
        }
        // Called last, because it issues a request through restApi and must wait until the
        // pipeline is attached.
        this.loadProgram(streamProgramId, props);
    }

    /**
     * Pushes this view's id into the stage, player and session, then refreshes the session and
     * each component. update makes sure this runs on the main thread.
     */
    public final void propagateInstanceId() {
        StageView stage = this.stageView;
        int id = this.instanceId;
        if (stage != null) {
            stage.instanceId = id;
        }
        PlayerBridge player = this.playerView;
        if (player != null) {
            player.instanceId = id;
        }
        BridgeSession session = this.bridgeSession;
        if (session != null) {
            session.instanceId = id;
        }
        if (session != null) {
            session.update();
        }
        for (EaseLiveComponent component : (ArrayList<EaseLiveComponent>) this.components) {
            component.update();
        }
    }

    @Override
    public final void update() {
        // On the main thread the call runs inline. Otherwise a kind-1 CallbackRunnable is posted,
        // and update returns before propagation has happened.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            this.propagateInstanceId();
            return;
        }
        new Handler(this.activity.getMainLooper())
                .post(new CallbackRunnable(this, 1));
    }

    /**
     * Broadcast receivers are unregistered before anything is destroyed, so no broadcast reaches a
     * half-torn-down view.
     */
    public final void release() {
        if (this.released) {
            return;
        }
        EventReceiver h = this.appReceiver;
        Broadcasts.unregister(this.activity, h);
        KeepAliveTimer timer = this.receiverState;
        timer.stop();
        timer.state = 3;
        EventReceiver timerReceiver = (EventReceiver) timer.receiver;
        Broadcasts.unregister((Activity) timer.activity, timerReceiver);
        LifecycleMonitor helper = this.componentHelper;
        EventReceiver helperReceiver = helper.receiver;
        Context context = helper.context;
        Broadcasts.unregister(context, helperReceiver);
        // The lifecycle observer is removed only when the monitored context is a LifecycleOwner.
        context.unregisterComponentCallbacks(helper.componentCallbacks);
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().removeObserver(helper.lifecycleObserver);
        }
        StageView stage = this.stageView;
        if (stage != null) {
            stage.destroy();
            this.stageView = null;
        }
        BridgeSession session = this.bridgeSession;
        if (session != null) {
            session.destroy();
            this.bridgeSession = null;
        }
        PlayerBridge player = this.playerView;
        if (player != null) {
            player.destroy();
            this.playerView = null;
        }
        for (EaseLiveComponent component : (ArrayList<EaseLiveComponent>) this.components) {
            component.destroy();
        }
        // Each handler is destroyed before the map is cleared, so no handler is dropped without
        // teardown.
        Iterator iterator = this.handlers.values().iterator();
        while (iterator.hasNext()) {
            ((EaseLiveComponent) iterator.next()).destroy();
        }
        this.handlers.clear();
        // The request pipeline's workers that the constructor started stop with the view.
        this.restApi.requestQueue.stop();
        this.released = true;
        return;
    }

    /**
     * logTag serves both as the tag given to cancelAll and as the tag passed to get, tying
     * cancellation to this instance's own requests.
     */
    public final void loadProgram(String programId, HashMap props) {
        this.restApi.cancelAll(this.logTag);
        RestApi api = this.restApi;
        ResponseCallback responseHandler = new ResponseCallback(this, props, programId, 3);
        LoadErrorCallback errorHandler = new LoadErrorCallback(this, programId, 0);
        // The program id is appended to the live-program path prefix.
        String endpoint = PathBuilder.join("/programs/live/", programId);
        // Success goes through a kind-8 adapter and failure through a kind-9 adapter, and the
        // failure ends in LoadErrorCallback kind 0.
        api.get(endpoint, this.logTag,
                new CallbackAdapter(responseHandler, 8),
                new CallbackAdapter(errorHandler, 9));
    }

    @Override
    public final void destroy() {
        // Same main-thread marshalling as update but with kind 0, so a call from a background
        // thread releases later and asynchronously.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            this.release();
            return;
        }
        new Handler(this.activity.getMainLooper())
                .post(new CallbackRunnable(this, 0));
    }

    public final void sendError(EaseLiveError errorData) {
        String sb = "onError Data: " + errorData.toString();
        if (sb != null) {
            Log.e(this.logTag, sb);
        }
        // The error is carried under the "error" extra. The instance id is added only when
        // positive, so receivers can tell views apart.
        Intent intent = new Intent("easelive.error");
        intent.putExtra("error", errorData);
        int v = this.instanceId;
        if (v > 0) {
            intent.putExtra("easelive.instanceId", v);
        }
        Broadcasts.send(this.activity, intent);
    }

    /**
     * Needs a stage with a URL set. With no stage nothing happens, and with a null URL only an
     * error is logged. programId and projectId are put first, so caller entries with the same keys
     * win: if h holds "programId" mapped to "p2", then "p2" is sent instead of pid.
     */
    public final void loadProgramForAccount(String pid, HashMap h) {
        StageView stage = this.stageView;
        if (stage != null) {
            String sRPageId = stage.url;
            if(sRPageId != null) {
                HashMap hashMap = new HashMap();
                hashMap.put("programId", pid);
                hashMap.put("projectId", "PROJECT_ID_PLACEHOLDER");
                for (String key : (Set<String>) h.keySet()) {
                    hashMap.put(key, h.get(key));
                }
                loadStageUrl(UrlBuilder.build(sRPageId, hashMap, true));
            } else {
                Log.e(this.logTag, "could not load program without accountId");
            }
        }
    }

    /**
     * Resets the load timer and retry count before each new URL. Touch passthrough is enabled only
     * when stageTouchPassthrough is exactly "true": "TRUE" or a URL that fails to parse leaves it
     * false. The page loads at once only if the stage already has a WebView; otherwise the URL is
     * just stored.
     */
    public final void loadStageUrl(String stageUrl) {
        StageView stage = this.stageView;
        if (stage != null) {
            stage.loadTime = 0;
            stage.retryCount = 0;
            boolean touchPassthrough = false;
            try {
                Uri uri = Uri.parse(stageUrl);
                String param = uri.getQueryParameter("stageTouchPassthrough");
                touchPassthrough = "true".equals(param);
            } catch (Exception ignored) {}
            stage.touchPassthrough = touchPassthrough;
            stage.url = stageUrl;
            if (stage.webView != null) {
                stage.load();
            }
        }
    }
}
