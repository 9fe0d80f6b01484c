/*
 * Checks three ForwardingStatement forms against a target that records each run and then
 * interrupts its own thread. With an empty rule list, the target runs and the interrupt stays set.
 * With 1, the target runs and the thread is left uninterrupted afterwards. With a throwable and 2,
 * that same throwable object is thrown.
 */
package runner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runners.model.Statement;

public class ForwardingStatementTest {
    @Test
    public void runsRulesIsolatesInterruptsAndFails() throws Throwable {
        List<String> runs = new ArrayList<>();
        Statement target = new Statement() {
            @Override
            public void evaluate() {
                runs.add("run");
                Thread.currentThread().interrupt();
            }
        };

        new ForwardingStatement(target, Collections.emptyList()).evaluate();
        assertEquals(1, runs.size());
        // Thread.interrupted() also clears the flag, so the next run starts with the thread
        // uninterrupted.
        assertEquals(true, Thread.interrupted());

        new ForwardingStatement(target, 1).evaluate();
        assertEquals(2, runs.size());
        assertFalse(Thread.currentThread().isInterrupted());

        AssertionError failure = new AssertionError("boom");
        try {
            new ForwardingStatement(failure, 2).evaluate();
            fail("mode 2 throws its target");
        } catch (AssertionError thrown) {
            assertSame(failure, thrown);
        }
    }
}
