/*
 * Static event logger that forwards each event name to Logger under the tag EventTracker.
 */
package unnamed;

/**
 * Stand-in for the analytics service: no analytics SDK is part of this build, so events are logged.
 */
public final class EventTracker {

    private EventTracker() {
    }

    public static void logEvent(String event) {
        Logger.log("EventTracker", event);
    }
}
