package constants

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.ralvorio.data.creditmonitoring.di.LoadingShimmeringView

/** Shimmering placeholder shapes that loading tiles draw in place of their content. */
object ShimmerGraphics {

    /** A pill-shaped shimmer, the size of a tile's label. */
    @Composable
    fun PillShimmerGraphic() {
        LoadingShimmeringView(24.dp, 120.dp)
    }
}
