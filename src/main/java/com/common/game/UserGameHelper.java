package com.common.game;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

public class UserGameHelper {

    /**
     * Hands the picked file's path to the game's script side.
     */
    public static void serverFileSelectorCallBack(String path) {
        Cocos2dxJavascriptJavaBridge.evalString("serverFileSelectorCallBack(" + JSONObject.quote(path) + ")");
    }
}
