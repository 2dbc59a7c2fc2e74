// Stand-in for Glide's animated GIF drawable (not served); only tested for with instanceof.
package drawable;

import android.graphics.drawable.Drawable;

public abstract class DrawableResource extends Drawable {
}
