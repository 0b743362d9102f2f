// Stand-in for a view binder: bind() hands the view to its action.
package binding

class ViewBinder(private val action: (android.view.View) -> Unit) { fun bind(view: android.view.View) = action(view) }
