package popup

fun interface DoneListener { fun onDone(value: Any?) }

fun interface ResultSink { fun deliver(result: Any?) }

/** The popups still waiting to be delivered. */
class PopupOwner { @JvmField val list = ArrayList<PendingPopup>() }

/** A popup result waiting for delivery to [listener]; [done] marks it delivered. */
class PendingPopup(@JvmField val owner: PopupOwner, @JvmField val value: Any?, @JvmField val listener: DoneListener?) {
    @JvmField var done = false

    init { owner.list.add(this) }
}
