/*
 * Collects a StateFlow into Compose State only while the current lifecycle is at least STARTED.
 */
package P7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import kotlinx.coroutines.flow.StateFlow;

/** StateFlow.collectAsStateWithLifecycle() in its lowered form. */
public final class f_2 {
    private f_2() {}

    public static State f(StateFlow flow, Composer composer) {
        // Mask 7 defaults the owner, minimum state and context, so the nulls passed here are
        // ignored.
        return FlowExtKt.collectAsStateWithLifecycle(flow, (LifecycleOwner) null, null, null, composer, 0, 7);
    }
}
