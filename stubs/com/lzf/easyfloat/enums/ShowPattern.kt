// Stand-in for com.lzf.easyfloat (EasyFloat, not served by Maven Central): when a float window is shown.
package com.lzf.easyfloat.enums

/** When a float window is visible; this stand-in keeps every window visible once shown. */
enum class ShowPattern { CURRENT_ACTIVITY, FOREGROUND, BACKGROUND, ALL_TIME }
