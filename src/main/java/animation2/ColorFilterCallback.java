package animation2;

import android.graphics.ColorFilter;

import java.util.ArrayList;

import animation2.e;

public interface ColorFilterCallback {
   void addValueCallback(ColorFilter colorFilter, B.c callback);

   /**
    * Output goes into results; nothing is returned.
    */
   void resolveKeyPath(e keyPath, int depth, ArrayList results, e currentPath);
}
