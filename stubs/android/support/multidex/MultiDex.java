// Stand-in for the support library's MultiDex, which the registries here do not serve: does
// nothing, as the VM (ART) loads all dex files itself.
package android.support.multidex;

import android.content.Context;

public class MultiDex {

    public static void install(Context context) {
    }
}
