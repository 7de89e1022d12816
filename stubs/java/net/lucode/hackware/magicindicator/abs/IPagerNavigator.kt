// Stand-in for the MagicIndicator library (not served by any registry): only what this app calls.
package net.lucode.hackware.magicindicator.abs

interface IPagerNavigator {
    fun onAttachToMagicIndicator()
    fun onPageSelected(position: Int)
    fun notifyDataSetChanged()
}
