/*
 * Caches the child views of one root view by id, so each id is looked up in the hierarchy only
 * once.
 */
package ldialog.holder

import android.util.SparseArray
import android.view.View

class DialogViewHolder private constructor(private val convertView: View) {
    private val views = SparseArray<View>()

    companion object {
        fun create(view: View) = DialogViewHolder(view)
    }

    fun <T : View> findView(viewId: Int): T {
        var view = views.get(viewId)
        if (view == null) {
            view = convertView.findViewById(viewId)
            // A null lookup result is stored too, so a later call for that id searches again.
            views.put(viewId, view)
        }

        return view as T
    }
}
