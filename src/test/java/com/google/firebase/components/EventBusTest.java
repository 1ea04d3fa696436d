/*
 * Checks that EventBus holds a published event until publishPendingEvents drains it, then hands it
 * to every handler subscribed to the event's type. Each handler runs on the executor given when it
 * subscribed, or on the bus's default executor if none was given. Once the queue has been drained,
 * a later publish is delivered at once. A null event is refused with a NullPointerException.
 */
package com.google.firebase.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import org.junit.Test;

public class EventBusTest {

    @Test
    public void queuesUntilDrainedThenDispatchesToEachHandlerOnItsExecutor() {
        final List<String> log = new ArrayList<>();
        // Runs each task on the calling thread, so every handler has finished before publish or
        // the drain returns, and the log can be checked on the next line.
        Executor direct = Runnable::run;
        // Logs its own use before running the task, which proves the second String handler went
        // through this executor rather than the bus default.
        Executor tagged = task -> {
            log.add("tagged executor");
            task.run();
        };
        EventBus bus = new EventBus(direct);
        bus.subscribe(String.class, (EventHandler<String>) e -> log.add("first " + e.getPayload()));
        bus.subscribe(String.class, tagged, (EventHandler<String>) e -> log.add("second " + e.getPayload()));
        bus.subscribe(Integer.class, (EventHandler<Integer>) e -> log.add("number " + e.getPayload()));

        bus.publish(new Event<>(String.class, "queued"));
        // Nothing has run yet because the bus is still queueing.
        assertTrue(log.isEmpty());

        bus.publishPendingEvents();
        // Three entries: the two String handlers plus the tagged executor's marker. The Integer
        // handler gets nothing from a String event.
        assertEquals(3, log.size());
        assertTrue(log.contains("first queued") && log.contains("second queued") && log.contains("tagged executor"));

        log.clear();
        bus.publish(new Event<>(Integer.class, 7));
        assertEquals(List.of("number 7"), log);
    }

    @Test(expected = NullPointerException.class)
    public void rejectsANullEvent() {
        new EventBus(Runnable::run).publish(null);
    }
}
