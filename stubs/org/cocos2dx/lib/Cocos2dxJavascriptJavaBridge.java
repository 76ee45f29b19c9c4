// Stand-in for the Cocos2d-x engine's bridge to the game's script side, which is not here:
// it logs the script it is handed instead of running it.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String script) {
        Log.d("Cocos2dxJavascriptJavaBridge", script);
    }
}
