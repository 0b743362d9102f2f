package z5

/** What an action row (app.dispatch2.actionRow, ActionStep) is about, labelled [a]. */
class q_2(@JvmField val a: String)
