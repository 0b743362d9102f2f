/*
 * Wraps a numeric case and two untyped operands in a Runnable that performs one deferred call when
 * run. The constructor only stores the values. run() then picks a branch by the case number, casts
 * both operands to the types that branch expects, and forwards them to a helper, listener, lock or
 * callback. Callers must pair each case number with operands of the matching types, because the
 * casts are only checked once the task runs.
 */
package androidx.credentials.playservices.controllers.identityauth.createpassword

import app.player.IndexedLifecycleObserver

import callbacks.NullableStringCallback

import listeners.ListenerOwner

import events.EventPayload

import android.util.LongSparseArray
import android.view.Surface
import android.view.View

import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import androidx.leanback.widget.t
import androidx.media3.exoplayer.source.M_2
import androidx.media3.exoplayer.source.X_2

import app.coroutines.Consumer2

import com.datadog.android.rum.internal.monitor.DatadogRumMonitor
import com.google.android.gms.common.util.BiConsumer
import com.pubnub.internal.endpoints.files.GetFileUrlEndpoint
import com.pubnub.internal.endpoints.files.SendFileEndpoint
import com.theoplayer.android.api.event.Event
import com.theoplayer.android.api.player.AspectRatio
import com.theoplayer.android.internal.event.a_2
import com.theoplayer.android.internal.view.f_2
import com.theoplayer.android.internal.view.i_2
import com.theoplayer.android.internal.view.j_2

import lifecycle.LifecycleHost
import lifecycle.LifecycleOwnerRef

import app.sync.SparseArrayFiller

import requests.RequestDispatcher
import requests.RequestHolder

import entries.RequestEntry
import entries.ScopeHolder

import adapters.ConsumerAdapter

import futures.CancelledState
import futures.FutureState
import futures.ListenableTask

import state.SyncHolder

import logging.Logger

import data.SparseDataSource

import binding.ViewBinder

import session.SessionData

import rum.RumEventData

import locks.LockHolder

import results.ResultValue

import managers.ListenerManager

import java.util.function.Consumer

import kotlin.jvm.internal.Ref

/**
 * Runs one of several deferred calls, selected by [a], on the objects held in [c] and [b].
 */
class b_2(
    @JvmField val a: Int, @JvmField val c: Any?, @JvmField val b: Any?
) :
    Runnable {

    /**
     * Every branch casts c and b without checking them first, so operands of the wrong type throw
     * ClassCastException only when run() executes, not when the task is built. Any value of a
     * other than 0 to 28, including negatives, falls to the else branch.
     */
    override fun run() {
        when (a) {
            // Cases 0 to 9 hand the controller in c and the response or exception in b to a static
            // method of that controller's class, so the call runs whenever this task is executed.
            0 -> CredentialProviderCreatePasswordController.k(c as CredentialProviderCreatePasswordController, b as CreateCredentialResponse)
            1 -> CredentialProviderCreatePublicKeyCredentialController.d(c as CredentialProviderCreatePublicKeyCredentialController, b as CreateCredentialResponse)
            2 -> CredentialProviderGetSignInIntentController.g(c as CredentialProviderGetSignInIntentController, b as GetCredentialResponse)
            3 -> CredentialProviderGetSignInIntentController.h(c as CredentialProviderGetSignInIntentController, b as Ref.ObjectRef<*>)
            4 -> CredentialProviderGetSignInIntentController.k(c as CredentialProviderGetSignInIntentController, b as GetCredentialUnknownException)
            5 -> CredentialProviderGetSignInIntentController.u(c as CredentialProviderGetSignInIntentController, b as GetCredentialUnsupportedException)
            6 -> CreateDigitalCredentialController.n(c as CreateDigitalCredentialController, b as CreateCredentialResponse)
            7 -> CreatePasswordCredentialController.h(c as CreatePasswordCredentialController, b as CreateCredentialResponse)
            // Unlike its neighbours, case 8 expects a CredentialManagerCallback in c, not a
            // controller instance.
            8 -> CreatePublicKeyCredentialController.m(c as CredentialManagerCallback<*, *>, b as CreateCredentialException)
            9 -> CreatePublicKeyCredentialController.q(c as CreatePublicKeyCredentialController, b as CreateCredentialResponse)
            10 -> (c as ConsumerAdapter).accept(b as M_2)
            11 -> (c as X_2).k(b as EventPayload)
            12 -> {
                val `obj` = c as SyncHolder
                val consumer = b as Consumer2<Any?>
                // The result is read and the consumer is invoked while obj.lock is held, so the
                // consumer sees a stable result. Any slow work inside the consumer blocks other
                // code waiting on that lock.
                synchronized(`obj`.lock) {
                    consumer.invoke(`obj`.result as ResultValue)
                }
            }
            13 -> GetFileUrlEndpoint.b(c as GetFileUrlEndpoint, b as Consumer<*>)
            14 -> SendFileEndpoint.c(c as SendFileEndpoint, b as Consumer<*>)
            15 -> (c as a_2).a(b as Event)
            16 -> f_2.a(c as f_2, b as Surface)
            17 -> i_2.a(c as i_2, b as View)
            18 -> j_2.a(c as j_2, b as AspectRatio)
            19 -> {
                val lifecycleHost = c as LifecycleHost
                val ownerRef = b as LifecycleOwnerRef
                // The new observer gets the constant 0x3 plus both operands and is registered
                // through the host's lifecycle.
                lifecycleHost.lifecycle.a(IndexedLifecycleObserver(0x3, ownerRef, lifecycleHost))
            }
            20 -> {
                val key = c as ScopeHolder
                val event = b as t
                // The log line is written only when referenceHolder is non-null, and the event is
                // used only in the log text.
                key.referenceHolder?.run {
                    Logger.debug("VZBSDK_AppAdapter", "Invoked onEvent with event = $event")
                }
            }
            // The entry is dispatched with the flag set to false.
            21 -> (c as RequestDispatcher).dispatch(b as RequestEntry, false)
            22 -> {
                val `obj` = c as RequestHolder
                val future = b as ListenableTask
                // Cancellation flows one way, from obj's future to the task in b. If obj's future
                // state is CancelledState, the task is cancelled with interruption allowed. Any
                // other state leaves it untouched.
                if ((`obj`.future as FutureState).value is CancelledState) {
                    future.cancel(true)
                }
            }
            23 -> {
                val task = b as Runnable
                val lockHolder = c as LockHolder
                // The finally block releases the lock even if the task throws. The exception still
                // propagates after the release.
                try {
                    task.run()
                } finally {
                    lockHolder.release()
                }
            }
            24 -> {
                val datadogRumMonitor = c as DatadogRumMonitor
                val nullableStringCallback = b as NullableStringCallback
                // The callback always fires, with the scope's id or with null. It gets null when
                // there is no scope, when state is 0x1, or when the id equals EMPTY_ID. For
                // example, a scope with state 2 and a non-empty id passes that id through.
                val scope = datadogRumMonitor.f.d()
                nullableStringCallback.invoke(
                    scope?.let {
                        val data = it.c()
                        if (data.state != 0x1 && data.id != RumEventData.EMPTY_ID) {
                            data.id
                        } else {
                            null
                        }
                    }
                )
            }
            // The fully qualified name is needed here because this class has the same simple name,
            // b_2.
            25 -> com.theoplayer.android.internal.cast.chromecast.b_2.a(
                c as Runnable,
                b as com.theoplayer.android.internal.cast.chromecast.b_2
            )
            26 -> SparseArrayFiller.fill(c as SparseDataSource, b as LongSparseArray<*>)
            27 -> (c as ViewBinder).bind(b as View)
            28 -> {
                val biConsumer = c as BiConsumer<String,
                        SessionData>
                val sessionData = b as SessionData
                // The consumer always receives this fixed key together with the session data from
                // b.
                val str = "watch_session_id_enabled"
                biConsumer.accept(str, sessionData)
            }

            else -> {
                // Under an unchecked cast, c must be a List whose elements are ListenerManager.
                // Each manager, in list order, first gets owner's current value and then is
                // notified with its target and that value. An empty list does nothing.
                val list = c as List<*>
                val owner = b as ListenerOwner
                for (listenerManager in list as Iterable<ListenerManager>) {
                    listenerManager.value = owner.value
                    listenerManager.notifyChanged(
                        listenerManager.target,
                        listenerManager.value
                    )
                }
            }
        }
    }
}
