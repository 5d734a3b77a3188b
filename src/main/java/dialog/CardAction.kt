package dialog

import app.colorpicker.CardActionStyle
import app.colorpicker.HomeCardAction
import app.colorpicker.HomeCardId

/** One action of the home card sheet; the sheet itself works on [HomeCardAction]. */
typealias CardAction = HomeCardAction

/** A plain action: no size value, not selected, enabled; [style] defaults to Normal. */
fun CardAction(
    id: HomeCardId,
    iconRes: Int,
    titleRes: Int,
    style: CardActionStyle = CardActionStyle.Normal,
): HomeCardAction = HomeCardAction(id, iconRes, titleRes, style, null, false, true)
