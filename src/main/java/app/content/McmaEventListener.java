/*
 * Handles Firebase events by reading `MCMA.Companion` into a local; the event argument itself is
 * never inspected.
 */
package app.content;

import com.xcoder.textures.minecraftpe.utils.MCMA;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

public final class McmaEventListener implements EventHandler {

    @Override
    public final void handle(Event event) {

        MCMA.Companion state = MCMA.Companion;
    }
}
