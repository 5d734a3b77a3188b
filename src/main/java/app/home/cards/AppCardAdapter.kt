/*
 * Binds AppLauncher items into recycled launcher cards. bind sizes the card container from the
 * adapter position, rounds the card corners, then hands a snapshot of the adapter settings to
 * bindUiData. bindUiData shows either a media thumbnail or the normal icon and title, then colors
 * the card background and the title text. The constructor settings are public vars that are read
 * on every bind, so a change shows up only when a card is rebound.
 */
package app.home.cards

import app.account.binding.AppLauncherCardBinding as CardBinding
import app.adapter.ItemDelegate
import app.callback.ItemCallback
import app.launcher.workspace.BuiltinApps
import app.launcher.workspace.DesktopPositions
import app.profile.model.AppLauncher
import app.shortcut.ItemClickListener
import app.common.lazy.AppUtils
import app.bridge.ActivityHelper
import app.media.MediaUtils
import app.tts2.IconLoader
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.ant.helper.launcher.R
import com.ant.helper.launcher.common.widget.RoundImageView
import com.bumptech.glide.Glide
import kotlin.math.min

/**
 * itemCorner and iconSize are in dp, and bind and bindUiData convert them to pixels. titleSize
 * goes to TextView.textSize, which reads it as sp.
 */
class AppCardAdapter(
    var itemHeight: Int,
    var itemCorner: Int,
    var bgType: Int,
    var titleVisible: Boolean,
    var titleSize: Int,
    var iconSize: Int,
    @JvmField val itemClickListener: ItemCallback,
    @JvmField val itemLongClickListener: Function2<View, AppLauncher, Boolean>
) : ItemDelegate<AppLauncher, AppCardHolder>() {

    override fun bind(holder: AppCardHolder, item: AppLauncher) {
        val root = holder.itemView
        // Height for this position, derived from the configured item height
        val layoutContainer = root.findViewById<LinearLayout>(R.id.mContainer)!!
        val rawParams = layoutContainer.layoutParams
        // The container height is computed again for each bind from the context, the absolute
        // adapter position and itemHeight, so a recycled view never keeps the height of its
        // previous position.
        rawParams.height = DesktopPositions.computeIndex(
            root.context, holder.absoluteAdapterPosition, itemHeight
        )
        layoutContainer.layoutParams = rawParams

        // Set corner radius
        val appCardView = root.findViewById<CardView>(R.id.card)!!
        // This converts dp to pixels. For example, itemCorner 8 at density 2.0 gives a radius of
        // 16px.
        appCardView.radius = itemCorner * appCardView.resources.displayMetrics.density

        val context = root.context
        val position = holder.absoluteAdapterPosition
        // Copies the current settings into locals so bindUiData works from one consistent set of
        // values.
        val _bgType = bgType
        val _showTitle = titleVisible
        val _titleSize = titleSize
        val _iconSize = iconSize

        bindUiData(
            holder.binding,
            item,
            context,
            position,
            _bgType,
            _showTitle,
            _titleSize,
            _iconSize
        )

        // A new click listener and a new long-click listener are made on each bind, so each one
        // always refers to the item now bound to this view.
        root.setOnClickListener(
            ItemClickListener(
                this,
                10,
                item
            )
        )
        root.setOnLongClickListener(
            LongClickDispatcher(
                this,
                holder,
                item,
                1
            )
        )
    }

    private fun bindUiData(
        mViewBinds: CardBinding,
        itemAppInfo: AppLauncher,
        context: Context,
        position: Int,
        bgType: Int,
        _showTitle: Boolean,
        _titleSize: Int,
        _iconSize: Int
    ) {
        (mViewBinds.tvAppName as TextView).text = itemAppInfo.title
        val appTitle = mViewBinds.tvAppName as TextView
        appTitle.visibility = if (_showTitle) View.VISIBLE else View.GONE
        appTitle.textSize = _titleSize.toFloat()

        // Space taken by the title, margins included
        val titleHeight =
            if (_showTitle) {
                // The title is measured with UNSPECIFIED specs to get its natural height before
                // layout has run.
                appTitle.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                val titleParams = appTitle.layoutParams as MarginLayoutParams
                appTitle.measuredHeight + titleParams.topMargin + titleParams.bottomMargin
            } else 0
        val appLayout = mViewBinds.layoutInfo as LinearLayout
        // For example, a content height of 200px minus a 40px title with 4px top and bottom
        // margins leaves 152px. Any result below 1, including one caused by a negative
        // MATCH_PARENT or WRAP_CONTENT height, is clamped to 1.
        val remainingHeight = appLayout.layoutParams.height - titleHeight
        val iconSize = if (remainingHeight < 1) 1 else remainingHeight

        val iconSizePx = _iconSize
        val iconView = mViewBinds.ivIcon as RoundImageView
        val iconParams = iconView.layoutParams
        // The icon is a square: its side is the smaller of the configured size in pixels and the
        // space left. If dpToPx returns 144 and 152px remain, the icon is 144px.
        iconParams.width = min(AppUtils.dpToPx(iconSizePx), iconSize)
        iconParams.height = iconParams.width
        iconView.layoutParams = iconParams

        val isBuiltin = BuiltinApps.isLocalBuiltin(itemAppInfo)
        val mediaOverlay = mViewBinds.ivMediaOverlay as ImageView
        val positionText = mViewBinds.tvVideoLabel as TextView
        val mediaThumbnail = mViewBinds.ivMediaThumbnail as ImageView

        // Local media items show a thumbnail instead of the icon and title
        if (isBuiltin && itemAppInfo.activityName.isBlank().not()) {
             iconView.setTag(R.id.icon_load_tag, null)
             // Video pages show tvVideoLabel and hide the overlay, and other media items do the
             // reverse.
             val isVideoPage = itemAppInfo.packageName == "com.ant.helper.builtin.local_video"

             (mediaThumbnail.layoutParams).apply {
                 width = ViewGroup.LayoutParams.MATCH_PARENT
                 height = appLayout.layoutParams.height // Same height as the content layout
             }
             // The params were changed in place, so assigning them back makes the view request a
             // new layout.
             mediaThumbnail.layoutParams = mediaThumbnail.layoutParams

             // INVISIBLE rather than GONE keeps the content layout's space, so the card keeps its
             // size while the thumbnail covers it.
             appLayout.visibility = View.INVISIBLE
             mediaThumbnail.visibility = View.VISIBLE

             val isVideoTitle = isVideoPage
             positionText.visibility = if (isVideoTitle) View.VISIBLE else View.GONE
             mediaOverlay.visibility = if (isVideoTitle) View.GONE else View.VISIBLE

             MediaUtils.loadMediaThumbnail(
                 mediaThumbnail,
                 isVideoTitle,
                 itemAppInfo.activityName
             )
        } else {
             // Normal App UI
             appLayout.visibility = View.VISIBLE
             mediaThumbnail.visibility = View.GONE
             positionText.visibility = View.GONE
             mediaOverlay.visibility = View.GONE
             // Drop any pending thumbnail request on this view
             if (mediaThumbnail.tag != null) {
                 mediaThumbnail.tag = null
                 Glide.with(mediaThumbnail).clear(mediaThumbnail)
             }
             iconView.scaleType = ImageView.ScaleType.FIT_CENTER

             val d = itemAppInfo.drawable
             // With no cached drawable, the icon comes from IconLoader using the package name and
             // activity name. Otherwise the load tag is cleared and the drawable is set directly.
             if (d == null) {
                 IconLoader.load(iconView, itemAppInfo.packageName, itemAppInfo.activityName)
             } else {
                 iconView.setTag(R.id.icon_load_tag, null)
                 iconView.setImageDrawable(d)
             }
        }

        // Card background depends on bgType
        val palette = utils.Extensions.load(context)
        val cardBg = mViewBinds.card as CardView

        // bgType 1 uses the palette card color and 2 uses the destructive color. Any other value
        // uses the item's color string, or a color chosen by position when that string is null or
        // empty. A malformed string makes Color.parseColor throw IllegalArgumentException.
        if (bgType == 1) {
            cardBg.setCardBackgroundColor(palette.appCard)
        } else {
            if (bgType == 2) {
                 cardBg.setCardBackgroundColor(context.getColor(R.color.destructive))
            } else {
                val bgColor = itemAppInfo.backgroundColor
                val finalColor = if (!bgColor.isNullOrEmpty()) Color.parseColor(bgColor) else {
                    ActivityHelper.getColorByIndex(position)
                }
                cardBg.setCardBackgroundColor(finalColor)
            }
        }

        // This must run after the background is set, because the text color is picked from bgType
        // and the background color that was just applied.
        appTitle.setTextColor(
            palette.textColorFor(
                bgType,
                cardBg.cardBackgroundColor.defaultColor
            )
        )
    }

    override fun unbind(holder: AppCardHolder) {
        // Removes the icon image and its load tag when the holder is released, so a recycled card
        // does not show a stale icon.
        val thumbnail = holder.itemView.findViewById<ImageView>(R.id.mIcon)!!
        thumbnail.setTag(R.id.icon_load_tag, null)
        thumbnail.setImageDrawable(null)
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): AppCardHolder {
        // The binding is inflated without a parent, and the holder keeps both the root view and
        // the binding for later binds.
        val binding = CardBinding.inflate(inflater)
        return AppCardHolder(binding.root, binding)
    }

}
