// Stand-in for the MagicIndicator library (not served by any registry): only what this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

/** Marker for indicator views drawn over the titles (an indicator that is a View is overlaid). */
interface IPagerIndicator
