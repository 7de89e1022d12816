// Stand-in for the MagicIndicator library (not served by any registry): only what this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/** A horizontal row of title views from the adapter; selection is pushed to each title. */
class CommonNavigator(context: Context) : FrameLayout(context), IPagerNavigator {
    private var adjustMode = false
    private var attached = false
    private var selected = -1
    private val titles = mutableListOf<IPagerTitleView>()

    var adapter: CommonNavigatorAdapter? = null
        set(value) {
            field = value
            if (attached) notifyDataSetChanged()
        }

    fun setAdjustMode(adjust: Boolean) {
        adjustMode = adjust
    }

    override fun onAttachToMagicIndicator() {
        attached = true
        notifyDataSetChanged()
    }

    override fun notifyDataSetChanged() {
        removeAllViews()
        titles.clear()
        val a = adapter ?: return
        // Unlike the library, the row has no horizontal scroll container, so titles cannot be
        // scrolled into view in non-adjust mode.
        val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        for (i in 0 until a.getCount()) {
            val title = a.getTitleView(context, i)
            val lp = if (adjustMode) LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            else LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            row.addView(title as View, lp)
            titles.add(title)
        }
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        (a.getIndicator(context) as? View)?.let { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
        if (selected in titles.indices) onPageSelected(selected)
    }

    /**
     * Titles never get onEnter or onLeave here, while the library drives them from page scrolls.
     */
    override fun onPageSelected(position: Int) {
        selected = position
        titles.forEachIndexed { j, t -> if (j == position) t.onSelected(j, titles.size) else t.onDeselected(j, titles.size) }
    }
}
