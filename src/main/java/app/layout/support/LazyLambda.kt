/*
 * Bundles several unrelated four-argument callbacks into one function object, picking the branch
 * from kind and casting the untyped arguments to whatever that branch expects. Branches 0 and 1
 * are Compose content lambdas that may skip when the composer reports nothing changed. Branch 2
 * resolves a typeface through a paragraph's font resolver. Branch 3 builds an SQLite cursor after
 * binding a query. Branches 4 and 5 forward to notifySelection, which checks kind a second time,
 * and any other kind pushes a background value to a page style view. A kind paired with the wrong
 * argument types fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout.support

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import com.ant.helper.launcher.module.desktop.dialog.AppPageStyleView
import composeutil.ComposeSupport
import androidx.sqlite.db.framework.FrameworkSQLiteProgram as ProgramWrapper
import androidx.sqlite.db.SupportSQLiteQuery as BindableQuery
import androidx.compose.ui.text.font.FontFamily as FontFamilySpec
import androidx.compose.ui.text.font.FontFamily.Resolver as FontResolver
import androidx.compose.ui.text.font.FontStyle as FontStyleSpec
import androidx.compose.ui.text.font.FontSynthesis as FontSynthesisSpec
import androidx.compose.ui.text.font.FontWeight as FontWeightSpec
import androidx.compose.ui.text.font.TypefaceResult.Immutable as ImmutableTypefaceResult
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.LazyItemScope as ListItemScope
import androidx.compose.runtime.Composer as ComposeContext
import androidx.compose.runtime.Composer as ComposeContextImpl
import com.angcyo.tablayout.DslTabLayoutConfig as TabPagerBinder
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics as TextParagraphState
import androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList as ResolvedTypefaceNode
import visual.ContentHolder

/**
 * Four-argument callback whose behaviour is chosen by [kind]; [target] is the captured object.
 */
class LazyLambda(
  val kind: Int,
  val target: Any?
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {

  override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
    when (kind) {
      0 -> {
        val scope = p1 as ListItemScope
        val composer = p3 as ComposeContext
        var changed = (p4 as Number).toInt()
        // When none of the bits in 0xe are set, they are filled from the composer: 4 if it reports
        // scope as changed, otherwise 2. A caller that passes 0 therefore gets this flag computed
        // here.
        if ((changed and 0xe) == 0) {
          changed = changed or if ((composer as ComposeContextImpl).changed(scope)) 4 else 2
        }
        // The body is skipped only when the masked bits equal exactly 130 and the composer is
        // skipping. For example, changed of 0x82 with skipping true returns Unit without calling
        // target.
        if ((changed and 0x28b) == 130) {
          val composerImpl = composer as ComposeContextImpl
          if (composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            return Unit
          }
        }
        // Only the bits covered by 0xe are passed on to target.
        @Suppress("UNCHECKED_CAST")
        (target as (ListItemScope, ComposeContext, Int) -> Any?).invoke(scope, composer, changed and 0xe)
        return Unit
      }
      1 -> {
        val composer = p3 as ComposeContext
        // Skips when the 0xb bits of p4 equal 2 and the composer is skipping; otherwise the
        // holder's content is shown with fixed trailing arguments 0 and 2. p1 and p2 are never
        // read.
        if (((p4 as Number).toInt() and 0xb) == 2) {
          val composerImpl = composer as ComposeContextImpl
          if (composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            return Unit
          }
        }
        ComposeSupport.showContent((target as ContentHolder).content, null, composer, 0, 2)
        return Unit
      }
      2 -> {
        val fontFamily = p1 as FontFamilySpec?
        val fontWeight = p2 as FontWeightSpec
        val fontStyle = p3 as FontStyleSpec
        val fontSynthesis = p4 as FontSynthesisSpec
        val state = target as TextParagraphState
        val resolver = state.fontFamilyResolver as FontResolver
        // the resolver applies its weight adjustment itself before resolving
        val result = resolver.resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
        val typeface: Typeface
        if (result !is ImmutableTypefaceResult) {
          // keep the mutable result reachable from the paragraph state
          val previous = state.resolvedTypefaces
          val node = ResolvedTypefaceNode(result, previous)
          state.resolvedTypefaces = node
          typeface = node.typeface
        } else {
          // Immutable results carry the typeface directly and leave the paragraph's list of
          // resolved typefaces untouched.
          typeface = result.value as Typeface
        }
        return typeface
      }
      3 -> {
        // p1 is not read. Target binds its arguments into the wrapped query before the cursor is
        // created over that same query.
        val driver = p2 as SQLiteCursorDriver
        val editTable = p3 as String?
        val query = p4 as SQLiteQuery
        (target as BindableQuery).bindTo(ProgramWrapper(query))
        return SQLiteCursor(driver, editTable, query)
      }
      4 -> {
        notifySelection((p1 as Number).toInt(), p2 as List<*>, p3 as Boolean, p4 as Boolean)
        return Unit
      }
      // Kinds 4 and 5 share this path; notifySelection tells them apart by kind.
      5 -> {
        notifySelection((p1 as Number).toInt(), p2 as List<*>, p3 as Boolean, p4 as Boolean)
        return Unit
      }
      else -> {
        // Only p2 is read here. The callback fires only while the view is ready but not yet
        // initialized, and only if no listener is set or its background differs. A listener whose
        // background is 3 with p2 of 3 produces no call.
        val background = (p2 as Number).toInt()
        val view = target as AppPageStyleView
        if (!view.initialized && view.ready) {
          val style = view.pageStyleListener
          if (style == null || style.background != background) {
            view.onBackgroundChanged.invoke(background)
          }
        }
        return Unit
      }
    }
  }

  /**
   * For kind 4, target receives the index and the first list element, or -1 for an empty list.
   * Every other kind asks the tab layout's pager delegate to move from index to the list's last
   * element, doing nothing when that delegate is null.
   */
  fun notifySelection(index: Int, selectIndexList: List<*>, isChange: Boolean, isBackScene: Boolean) {
    when (kind) {
      4 -> {
        @Suppress("UNCHECKED_CAST")
        val callback = target as (Int, Int, Boolean, Boolean) -> Any?
        val first = selectIndexList.firstOrNull() as Int?
        callback.invoke(index, first ?: -1, isChange, isBackScene)
      }
      else -> {
        // last() throws NoSuchElementException on an empty list, whereas the kind 4 path falls
        // back to -1.
        val toIndex = (selectIndexList.last() as Number).toInt()
        (target as TabPagerBinder).tabLayout._viewPagerDelegate?.onSetCurrentItem(index, toIndex, isChange, isBackScene)
      }
    }
  }
}
