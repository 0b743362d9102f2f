/*
 * Starts playback of the first playable item, at most once per view model, when enabled is true
 * and the content list is non-empty. The items are wrapped by Pb.p_2.q0, passed through vd.f_2 and
 * vd.g_2 with two ItemFilters, and then walked lazily until an acceptable item appears. That item
 * is selected on the view model and passed, with its stream URL and media source, to
 * PlayerController.play. The view model's autoPlayStarted field is the shared state that lets only
 * the first successful run start playback.
 */
package app.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import M0.J0_2;
import X.a0_2;
import app.model.ContentItem;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import actions.ViewModelAction;
import app.player.DirectSource;
import app.player.MediaSource;
import app.player.PlayerController;
import filters.ItemFilters;
import media.MediaSources;
import media.StreamUrls;
import state.ContentState;

public final class LoadFirstItemContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean enabled;
    public final HomeViewModel viewModel;
    public final PlayerController player;
    public final a0_2 contentState;

    public LoadFirstItemContinuation(boolean enabled, HomeViewModel viewModel, PlayerController player, a0_2 contentState, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.player = player;
        this.contentState = contentState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        a0_2 contentState = this.contentState;
        HomeViewModel viewModel = this.viewModel;
        boolean enabled = this.enabled;
        PlayerController player = this.player;
        return new LoadFirstItemContinuation(enabled, viewModel, player, contentState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        LoadFirstItemContinuation lambda = (LoadFirstItemContinuation) create((kotlinx.coroutines.CoroutineScope) obj, continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Unit unit = Unit.INSTANCE;
        // contentState must hold a ContentState. If enabled is false or items is empty, the method
        // returns at once without building the pipeline.
        if (this.enabled && !((ContentState) this.contentState.getValue()).items.isEmpty()) {
            J0_2 sequence = Pb.p_2.q0(((ContentState) this.contentState.getValue()).items);
            ItemFilters filter = new ItemFilters(3);
            // The first stage gets the sequence, true and ItemFilters(3); ItemFilters(4) feeds the
            // second stage, whose output the iterator walks.
            vd.f_2 filtered = new vd.f_2(sequence, true, filter);
            ItemFilters transform = new ItemFilters(4);
            vd.g_2 flattened = new vd.g_2(filtered, transform, vd.l_2.a);
            vd.e_2 iterator = new vd.e_2(flattened);
            Object next;
            // First item that is neither locked nor hidden and has a usable URL or a direct source
            while (true) {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
                ContentItem item = (ContentItem) next;
                if (item.locked || item.hidden) {
                    continue;
                }
                String url = StreamUrls.urlOf(item);
                // Precedence matters: && binds first, so an item with a DirectSource passes even
                // with a null URL. A non-null URL passes only when wd.m.T returns false for it.
                // Example: a null url with a DirectSource is accepted; a non-null url for which T
                // is true, with a non-direct source, is skipped.
                if (url != null && !wd.m.T(url) || MediaSources.sourceOf(item) instanceof DirectSource) {
                    break;
                }
            }
            ContentItem contentItem = (ContentItem) next;
            // If the iterator runs out, next stays null and nothing plays.
            if (contentItem == null) {
                return unit;
            }
            String streamUrl = StreamUrls.urlOf(contentItem);
            MediaSource source = MediaSources.sourceOf(contentItem);
            HomeViewModel viewModel = this.viewModel;
            // The search above runs every time, but only a run that finds autoPlayStarted false
            // goes on. Setting the field to true before select and play makes every later run stop
            // here.
            if (viewModel.autoPlayStarted) {
                return unit;
            }
            viewModel.autoPlayStarted = true;
            viewModel.select(contentItem);
            PlayerController player = this.player;
            if (streamUrl == null) {
                // play gets an empty string rather than null. Under the loop's rule, an item with
                // a null URL can only have been accepted through its DirectSource.
                streamUrl = "";
            }
            ViewModelAction action = new ViewModelAction(viewModel, 6);
            PlayerController.play(player, streamUrl, source, contentItem, action, 112);
            return unit;
        }
        return unit;
    }
}
