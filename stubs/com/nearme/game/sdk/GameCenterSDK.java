package com.nearme.game.sdk;

import android.app.Activity;
import android.util.Log;

/** Stand-in for the game-center SDK (a sign-in service, not rebuilt): logs its init and the jump. */
public class GameCenterSDK {
    private static final GameCenterSDK sInstance = new GameCenterSDK();

    public static void init(String appSecret, Activity activity) {
        Log.i("GameCenterSDK", "init " + activity.getClass().getSimpleName());
    }

    public static GameCenterSDK getInstance() {
        return sInstance;
    }

    public void jumpLeisureSubject() {
        Log.i("GameCenterSDK", "jumpLeisureSubject: no game-center app here");
    }
}
