/*
 * Declares how a ColorFilter is paired with a Lottie value callback, and how a KeyPath is resolved
 * into a caller-supplied list.
 */
package animation.lottie;

import android.graphics.ColorFilter;

import java.util.ArrayList;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

public interface ColorFilterCallback {
   /**
    * The filter and its callback arrive in one call, and the interface sets no order between this
    * method and resolveKeyPath.
    */
   void addValueCallback(ColorFilter colorFilter, LottieValueCallback callback);

   /**
    * Output goes into results; nothing is returned.
    */
   void resolveKeyPath(KeyPath keyPath, int depth, ArrayList results, KeyPath currentPath);
}
