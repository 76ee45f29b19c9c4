package com.common.game.cocosh5;

import com.common.common.UserApp;

/**
 * The Application of a Cocos game.
 */
public class GameApp extends UserApp {
}
