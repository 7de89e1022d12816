// Stand-in for the MagicIndicator library (not served by any registry): only what this app calls.
package net.lucode.hackware.magicindicator

class FragmentContainerHelper {
    private val indicators = mutableListOf<MagicIndicator>()

    fun attachMagicIndicator(magicIndicator: MagicIndicator) {
        indicators.add(magicIndicator)
    }

    fun handlePageSelected(selectedIndex: Int) {
        indicators.forEach { it.onPageSelected(selectedIndex) }
    }
}
