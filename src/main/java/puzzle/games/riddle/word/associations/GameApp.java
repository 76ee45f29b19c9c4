/*
 * Sets up the game's application class by adding multidex support and an analytics startup hook to
 * the parent game application.
 */
package puzzle.games.riddle.word.associations;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class GameApp extends com.common.game.cocosh5.GameApp {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext, because multidex installation needs the attached
        // base context.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lpuzzle/games/riddle/word/associations/GameApp;->onCreate()V");
        // Called before super.onCreate, so the bridge sees the app before the parent's setup runs.
        DexBridge.appClassOnCreateBefore(this);
        super.onCreate();
    }

}
