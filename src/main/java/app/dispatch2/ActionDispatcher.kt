/*
 * Packs many unrelated deferred actions into one Thunk. A kind code chosen at construction picks a
 * branch in invoke, and the two untyped slots first and second are cast to whatever that branch
 * needs. Callers build an instance with the kind and its two arguments, then invoke it later;
 * nothing runs at construction. The branches cover back-stack trimming, view-model and focus
 * updates, text transformation, JSON name maps, serial descriptors, preference files, set
 * iteration and forwarding to credential controllers. Side-effect branches return Unit; the rest
 * return the value they build.
 */
package app.dispatch2

import android.content.Context
import android.content.SharedPreferences
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import app.analytics.FavoriteTeamsViewed
import app.collections.HashedSet
import app.collectionutil.CollectionHelpers
import app.coroutines.Consumer2
import app.coroutines.Thunk
import app.credentials.codec.StyledText
import app.descriptors.DescriptorBuilders
import app.entry.HolderEntry
import app.enumserial.EnumCodec
import app.enumserial.EnumTypeDescriptor
import app.enumserial.PluginDescriptor
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import app.foundation.OutlineNode
import app.holder.StateHolderCallback
import app.holder.StateHolderSource
import app.home.HomeScreen
import app.home.HomeViewModel
import app.home.UiState
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.Json
import app.json.NamingPolicy
import app.jsonnames.JsonNameException
import app.jsonnames.JsonNameMaps
import app.kinds.DescriptorKind
import app.lazylist.ItemContent
import app.lazylist.ItemProvider
import app.lazylist.ListState
import app.media.dispatch.KeyIndexMap
import app.node.DrawNode
import app.node.NodeLocals
import app.parsing.ParseDirective
import app.platform.PlatformLocals
import app.player.PlayerScreen
import app.player.PlayerSection
import app.player.PlayerStatus
import app.player.PlayerViewModel
import app.prefs.PreferencesSpec
import app.refcount.RefCountHolder
import androidx.compose.runtime.MutableIntState
import app.runtime.ReadRecorder
import androidx.compose.runtime.State
import app.runtime.Trigger
import androidx.compose.runtime.MutableState
import app.scope.ScopeTarget
import app.scope.TargetScope
import app.serializers.DescriptorBuilderAction
import app.serializers.OwnerSerializer
import app.textedit.TextBuilder
import app.textedit.TextTransformer
import androidx.navigation.NavigatorState
import app.util2.EntryStack
import app.util2.NavigationController
import androidx.navigation.NavBackStackEntry
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * The constructor stores first and second unchecked, so a mismatch between kind and argument types
 * shows up as a ClassCastException inside invoke; only kinds 3 and 13 accept a null first.
 */
class ActionDispatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Thunk<Any?> {
    /**
     * Builds the back-stack trimming action of kind 7 from a stack and an entry; overloadMarker
     * only separates this signature from the primary constructor and its value is never read.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        stack: EntryStack,
        entry: NavBackStackEntry,
        overloadMarker: Boolean,
    ) : this(kind = 7, first = stack, second = entry)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any kind outside 0 to 28 falls to the last branch, which forwards to the sign-in-intent
        // controller.
        return when (kind) {
            0 -> {
                val target = second as ScopeTarget
                // Wraps second in a TargetScope and hands that scope to the consumer held in
                // first.
                val scope = TargetScope(target)
                (first as Consumer2<Any?>).invoke(scope)
                Unit
            }
            1 -> {
                val node = first as OutlineNode
                val shape = node.shape
                val drawNode = second as DrawNode
                // Recomputes the node's outline from the draw size and layout direction at the
                // moment of the call and stores it on the node.
                node.outline = shape.createOutline(drawNode.drawContext.size(), drawNode.layoutDirection, drawNode)
                Unit
            }
            2 -> {
                val key = PlatformLocals.DEFAULT_KEY
                // Reads the composition local at PlatformLocals.DEFAULT_KEY as seen from the node
                // in second; writing it into the ObjectRef lets the caller read the result after
                // invoke returns.
                val value = NodeLocals.currentValue(second as CompositionLocalConsumerModifierNode, key)
                (first as Ref.ObjectRef<Any?>).element = value
                Unit
            }
            3 -> {
                // With a null view model the flag update is skipped, but navigating back still
                // happens.
                val viewModel = first as HomeViewModel?
                if (viewModel != null) {
                    // The state is re-read on every pass, and if another writer replaced it
                    // between the read and compareAndSet, the copy is rebuilt from the newer value
                    // so that writer's change is not lost.
                    do {
                        val flow = viewModel.uiState
                        val current = flow.value
                        val state = current as UiState
                    } while (
                        !flow.compareAndSet(
                            current,
                            state.copy(pendingFocusPlaying = true),
                        )
                    )
                }
                (second as NavigationController).goBack()
                Unit
            }
            4 -> {
                val counter = second as MutableIntState
                // Increments the counter through PlayerScreen.setIntState rather than writing
                // intValue directly, then moves focus to the requester in first.
                PlayerScreen.setIntState(counter, counter.intValue + 1)
                (first as FocusRequester).requestFocus()
                Unit
            }
            5 -> {
                val viewModel = first as PlayerViewModel
                // The analytics event is recorded before the section switches to FAVORITES, each
                // time this runs.
                viewModel.analytics.track(FavoriteTeamsViewed())
                (second as MutableState<Any?>).value = PlayerSection.FAVORITES
                Unit
            }
            6 -> {
                val viewModel = first as PlayerViewModel
                // Cancels any running load and clears the reference, sets the status to IDLE, and
                // only then runs the follow-up thunk in second.
                viewModel.loadJob?.cancel(null)
                viewModel.loadJob = null
                viewModel.status.updateState(null, PlayerStatus.IDLE)
                (second as Thunk<*>).invoke()
                Unit
            }
            7 -> {
                val stack = first as EntryStack
                val entry = second as NavBackStackEntry
                // The read of entries and the write of the trimmed list both happen under
                // stack.lock, so no other code holding the same lock can change entries in
                // between.
                synchronized(stack.lock) {
                    val entries = stack.entries
                    val value = entries.value as Iterable<*>
                    // Keep every entry above the given one.
                    val list = ArrayList<Any?>()
                    // Copies entries in iteration order until the given entry is reached; that
                    // entry and everything after it are dropped. Example: [A, B, C] with entry B
                    // becomes [A]. If the entry is absent, the whole list is copied.
                    for (item in value) {
                        if ((item as NavBackStackEntry) == entry) {
                            break
                        }
                        list.add(item)
                    }
                    entries.updateState(null, list)
                }
                Unit
            }
            8 -> {
                // Reads detailsItem from the current UiState in second and passes it to the
                // consumer in first only when it is non-null.
                val item = ((second as MutableState<Any?>).value as UiState).detailsItem
                if (item != null) {
                    (first as Consumer2<Any?>).invoke(item)
                }
                Unit
            }
            9 -> {
                val counter = first as MutableIntState
                counter.intValue++
                app.home.setFlag(second as MutableState<Any?>, false)
                Unit
            }
            10 -> {
                (first as NavigatorState).pop(second as NavBackStackEntry, false)
                Unit
            }
            11 -> {
                val content = (first as State<Any?>).value as ItemContent
                val listState = second as ListState
                // The nearest range of the current scroll position bounds the key-to-index map,
                // and the new ItemProvider is returned to the caller rather than stored.
                val range = listState.scrollPosition.nearestRange.value as IntRange
                val keyIndexMap = KeyIndexMap(range, content)
                ItemProvider(listState, content, keyIndexMap)
            }
            12 -> {
                HolderEntry(
                    first as StateHolderSource,
                    emptyMap<Any?, Any?>(),
                    second as StateHolderCallback,
                )
            }
            13 -> {
                // Returns the transformed text when a transformer exists, and falls back to second
                // when there is no transformer or when its text is null and no transforms are
                // registered.
                val transformer = first as TextTransformer?
                var text: StyledText? = null
                if (transformer != null) {
                    val transforms = transformer.transforms
                    if (transforms.isEmpty()) {
                        text = transformer.text
                    } else {
                        // Let every registered transform edit a builder seeded with the current text.
                        val builder = TextBuilder(transformer.text)
                        val size = transforms.size
                        for (i in 0 until size) {
                            (transforms[i] as Consumer2<Any?>).invoke(builder)
                        }
                        text = builder.text
                    }
                    // The result is written back into the transformer, so the next call starts
                    // from the already transformed text.
                    transformer.text = text
                }
                text ?: second as StyledText?
            }
            // Returns the error message text instead of throwing; the count in first and the
            // directive in second fill its two placeholders.
            14 -> {
                "Only found ${(first as Ref.IntRef).element} digits in a row, but need to parse ${(second as ParseDirective).describe()}"
            }
            15 -> {
                // Builds a descriptor named by first with the default kind and no type-parameter
                // descriptors; element setup is left to a DescriptorBuilderAction over the
                // serializer in second.
                DescriptorBuilders.buildDescriptor(
                    first as String,
                    DescriptorKind.DEFAULT,
                    arrayOf<SerialDescriptor>(),
                    DescriptorBuilderAction(second as OwnerSerializer, 0),
                )
            }
            16 -> {
                // Mode 0 is Context.MODE_PRIVATE; a null name from second is passed to
                // getSharedPreferences unchanged.
                val sharedPreferences: SharedPreferences =
                    (first as Context).getSharedPreferences(second as String?, 0)
                sharedPreferences
            }
            17 -> {
                val context = first as Context
                val name = (second as PreferencesSpec).name
                // Example: a spec named settings yields
                // filesDir/datastore/settings.preferences_pb, always under the application
                // context's files directory.
                val fileName = name + ".preferences_pb"
                val filesDir = context.applicationContext.filesDir
                File(filesDir, "datastore/" + fileName)
            }
            18 -> {
                val codec = first as EnumCodec
                // An override on the codec wins; otherwise a new enum descriptor named by second
                // is built with one element per value, in the order of codec.values, each added
                // with false.
                var descriptor: PluginDescriptor? = codec.descriptorOverride
                if (descriptor == null) {
                    val values = codec.values
                    val length = values.size
                    descriptor = EnumTypeDescriptor(second as String, length)
                    for (value in values) {
                        descriptor.addElement(value.name, false)
                    }
                }
                descriptor
            }
            19 -> {
                val holder = first as RefCountHolder
                // The trigger fires only when the count is exactly zero at the moment of the
                // check; any other count leaves it untouched.
                if (holder.count.get() == 0) {
                    (second as Trigger).invoke()
                }
                Unit
            }
            20 -> {
                val set = first as HashedSet
                val elements = set.elements
                val metadata = set.metadata
                // Metadata is scanned one 64-bit word at a time, each word covering eight slots.
                // lastIndex is the last word visited, so an array of size 3 scans words 0 and 1,
                // and an array shorter than 2 scans nothing.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // Each metadata byte below 0x80 marks an occupied slot; words without one are skipped.
                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // count is 8 for every word before lastIndex and 7 on the last one:
                            // for i < lastIndex, (i - lastIndex).inv() is non-negative and shifts
                            // to 0; for i == lastIndex it is -1 and shifts to 1.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // Slot j of word i maps to element (i shl 3) + j, so word 2, slot
                                // 3 is element 19; each occupied element is passed to the recorder
                                // in second.
                                if ((slot and 0xffL) < 128L) {
                                    (second as ReadRecorder).record(elements[(i shl 3) + j])
                                }
                                slot = slot shr 8
                            }
                            // Only the last word has count 7, so this break and the one below both
                            // end the scan at lastIndex.
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                Unit
            }
            21 -> {
                // Builds a map from JSON name to element index. Each element contributes the names
                // from its first JsonNames annotation, then the name produced by the naming
                // policy, if there is one.
                val map = LinkedHashMap<String, Int>()
                val json = second as Json
                val configuration = json.configuration
                val descriptor = first as SerialDescriptor
                // The naming policy may be null, in which case only JsonNames names are added;
                // duplicate names are left to JsonNameMaps.putName.
                val policy = JsonNameMaps.namingPolicyFor(json, descriptor)
                val count = descriptor.elementsCount
                for (i in 0 until count) {
                    val annotations = descriptor.getElementAnnotations(i)
                    val list = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is JsonNames) {
                            list.add(annotation)
                        }
                    }
                    // Only the first JsonNames annotation on an element is read.
                    val names = (CollectionHelpers.elementOrNull(list) as JsonNames?)?.names
                    if (names != null) {
                        for (name in names) {
                            JsonNameMaps.putName(map, descriptor, name, i)
                        }
                    }
                    val transformed = policy?.transform(descriptor.getElementName(i), descriptor)
                    if (transformed != null) {
                        JsonNameMaps.putName(map, descriptor, transformed, i)
                    }
                }
                // An empty result is replaced by emptyMap, so callers never receive the mutable
                // LinkedHashMap when no names were found.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            22 -> {
                // Tracks transformed names across all elements, and the first duplicate aborts
                // with JsonNameException. Example: if the policy maps elements a and b both to x,
                // the call fails on b and returns nothing.
                val seen = LinkedHashSet<String?>()
                val descriptor = first as SerialDescriptor
                val count = descriptor.elementsCount
                val names = arrayOfNulls<String>(count)
                for (i in 0 until count) {
                    val name = descriptor.getElementName(i)
                    val transformed = (second as NamingPolicy).transform(name, descriptor)
                    if (!seen.add(transformed)) {
                        throw JsonNameException(
                            "The transformed name '$transformed' for property $name already exists in $descriptor",
                            1,
                        )
                    }
                    // names[i] holds the transformed name for element i, so the array is indexed
                    // like the descriptor's elements.
                    names[i] = transformed
                }
                names
            }
            // Kinds 23 to 28 and the fallback only forward first and second to static methods of
            // the credential controllers and return whatever those methods return.
            23 -> {
                CredentialProviderBeginSignInController.h(
                    first as CredentialProviderBeginSignInController,
                    second as GetCredentialResponse,
                )
            }
            24 -> {
                CredentialProviderBeginSignInController.o(
                    first as CredentialProviderBeginSignInController,
                    second as Ref.ObjectRef<*>,
                )
            }
            25 -> {
                CredentialProviderBeginSignInController.f(
                    first as CredentialProviderBeginSignInController,
                    second as GetCredentialUnknownException,
                )
            }
            26 -> {
                CredentialProviderCreatePasswordController.f(
                    first as CredentialProviderCreatePasswordController,
                    second as CreateCredentialResponse,
                )
            }
            27 -> {
                CredentialProviderCreatePasswordController.m(
                    first as CredentialProviderCreatePasswordController,
                    second as CreateCredentialException,
                )
            }
            28 -> {
                CredentialProviderCreatePublicKeyCredentialController.e(
                    first as CredentialProviderCreatePublicKeyCredentialController,
                    second as CreateCredentialResponse,
                )
            }
            else -> {
                CredentialProviderGetSignInIntentController.j(
                    first as CredentialProviderGetSignInIntentController,
                    second as GetCredentialResponse,
                )
            }
        }
    }
}
