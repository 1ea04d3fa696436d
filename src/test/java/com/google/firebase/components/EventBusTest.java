package com.google.firebase.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;

public class EventBusTest {

    @Test
    public void queuesUntilDrainedThenDispatchesToEachHandlerOnItsExecutor() {
        final List<String> log = new ArrayList<>();
        Executor direct = Runnable::run;
        Executor tagged = task -> {
            log.add("tagged executor");
            task.run();
        };
        o bus = new o(direct);
        bus.a(String.class, (com.google.firebase.a.b<String>) e -> log.add("first " + e.b()));
        bus.a(String.class, tagged, (com.google.firebase.a.b<String>) e -> log.add("second " + e.b()));
        bus.a(Integer.class, (com.google.firebase.a.b<Integer>) e -> log.add("number " + e.b()));

        bus.a(new com.google.firebase.a.a<>(String.class, "queued"));
        assertTrue(log.isEmpty());

        bus.a();
        assertEquals(3, log.size());
        assertTrue(log.contains("first queued") && log.contains("second queued") && log.contains("tagged executor"));

        log.clear();
        bus.a(new com.google.firebase.a.a<>(Integer.class, 7));
        assertEquals(List.of("number 7"), log);
    }

    @Test(expected = NullPointerException.class)
    public void rejectsANullEvent() {
        new o(Runnable::run).a((com.google.firebase.a.a<?>) null);
    }
}
