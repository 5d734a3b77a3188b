package f1

import androidx.compose.ui.text.intl.LocaleList

/** Compose's LocaleList under its renamed name; value is the real list. */
class d_2(val value: LocaleList)

/** LocaleList's companion under its renamed name: a.a() is the current locale list. */
class e_2 private constructor() {
    fun a(): d_2 = d_2(LocaleList.current)

    companion object {
        @JvmField
        val a = e_2()
    }
}
