// Stand-in for com.lzf.easyfloat (EasyFloat, not served by Maven Central): edge snapping mode.
package com.lzf.easyfloat.enums

/** Edge snapping of a float window; this stand-in does no snapping. */
enum class SidePattern { DEFAULT }
