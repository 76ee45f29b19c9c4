/*
 * Single-constant enum that marks a Cocos game app type.
 */
package com.common.common;

public enum AppType {
    COCOS_GAME_APP
}
