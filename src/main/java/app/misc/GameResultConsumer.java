/*
 * Consumer that passes each result, together with the GameActivity it was built with, to native
 * accept. Because Consumer is used as a raw type, any Object can be passed.
 */
package app.misc;

import apk.apkvision.games.forza.GameActivity;
import apk.apkvision.games.nativelib.NativeStrings;

import java.util.function.Consumer;

public final class GameResultConsumer implements Consumer {

    static {
        NativeStrings.registerNatives(13, GameResultConsumer.class);
    }

    public final GameActivity game;

    public GameResultConsumer(GameActivity g) {
        game = g;
    }

    @Override
    public final native void accept(Object result);

}
