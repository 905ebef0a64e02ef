// Stand-in for the data-binding adapters (androidx.databinding:databinding-adapters), not served by
// any registry here: the colour-to-drawable conversion the generated bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
