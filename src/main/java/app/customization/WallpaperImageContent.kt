package app.customization

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.ComposeSupport
import coil.compose.AsyncImage
import coil.request.ImageRequest
import kotlin.jvm.internal.Lambda

/**
 * Content of the scenery card of the desktop background section (kind 0, the only kind the code
 * builds): the scenery image with its name, "已选用" added while it is the desktop's wallpaper.
 */
class WallpaperImageContent(
    @Suppress("unused") private val kind: Int,
    private val request: ImageRequest,
    private val selected: Boolean,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ComposeSupport.compose(composer) {
            Box(Modifier.fillMaxWidth().height(96.dp)) {
                AsyncImage(request, "风景", Modifier.fillMaxWidth().height(96.dp), contentScale = ContentScale.Crop)
                Text(
                    text = if (selected) "风景（已选用）" else "风景",
                    color = Color.White,
                    fontSize = 14.sp,
                    modifier = Modifier.align(Alignment.BottomStart).padding(8.dp),
                )
            }
        }
    }
}
