/*
 * Calls helper classes directly, outside the normal screens: a task runner over a ring buffer, a
 * handler factory, a saved-state controller on a hand-built owner, a text joiner, an argument
 * validator and collection-to-array helpers. Each test builds its own objects. Only the last one
 * touches the shared CalendarConverter date and builds a DatePickerActivity.
 */
package com.renbelix.solarcal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistry;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.calendar.CalendarConverter;
import app.calendar.DatePickerValidator;
import app.calendar.TextJoiner;
import app.util.SavedStateController;
import app.util.SavedStateOwner;
import buffer.RingBuffer;
import collect.CollectionArraysKt;
import kotlin.jvm.internal.Ref;
import looper.HandlerFactoryKt;
import tasks.QueuedTask;
import tasks.TaskRunner;

/** The classes that the app itself does not call. */
public class HelpersTest extends AppTest {

    /**
     * A minimal owner that pairs a LifecycleRegistry with a SavedStateController built on itself.
     * Its registry getter returns controller.registry, so providers registered by a test are the
     * ones performSave collects.
     */
    private static final class Owner implements SavedStateOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        final SavedStateController controller = new SavedStateController(this);

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @Override
        public SavedStateRegistry getSavedStateRegistry() {
            return controller.registry;
        }
    }

    @Test
    public void taskRunnerRunsTheHeadOfItsRing() {
        TaskRunner runner = new TaskRunner() {
        };
        // With no queue set, runNextTask reports false instead of failing.
        assertFalse(runner.runNextTask());
        RingBuffer<QueuedTask<?>> ring = new RingBuffer<>(8);
        runner.setQueue(ring);
        // A new ring of capacity 8 is empty, so there is still nothing to run.
        assertFalse(runner.runNextTask());

        List<String> ran = new ArrayList<>();
        // Tasks are written straight into the backing array. The casts choose the lambda's generic
        // type.
        ring.getElements()[7] = (QueuedTask<String>) () -> ran.add("last slot");
        ring.getElements()[0] = (QueuedTask<String>) () -> ran.add("first slot");
        // Head 7 and tail 1 on capacity 8 make a live range that wraps: slot 7, then slot 0.
        ring.setHead(7);
        ring.setTail(1);
        // Running the head empties slot 7 and advances head to (7 + 1) mod 8 = 0.
        assertTrue(runner.runNextTask());
        assertNull(ring.getElements()[7]);
        assertEquals(0, ring.getHead());
        assertTrue(runner.runNextTask());
        // After the second run head has reached tail 1, so the ring is empty again.
        assertFalse(runner.runNextTask());
        assertEquals(Arrays.asList("last slot", "first slot"), ran);
        assertEquals(1L << 32, runner.stepFor(true));
        assertEquals(1L, runner.stepFor(false));
    }

    @Test
    public void handlerFactoryMakesAsynchronousHandlers() {
        // A true flag gives a handler whose messages are marked asynchronous. Handler sets that
        // mark when it enqueues, so it is checked after sendMessage.
        Handler async = HandlerFactoryKt.createHandler(Looper.getMainLooper(), true);
        assertSame(Looper.getMainLooper(), async.getLooper());
        Message message = Message.obtain(async, () -> { });
        async.sendMessage(message);
        assertTrue(message.isAsynchronous());
        Handler plain = HandlerFactoryKt.createHandler(Looper.getMainLooper(), false);
        Message plainMessage = Message.obtain(plain, () -> { });
        plain.sendMessage(plainMessage);
        assertFalse(plainMessage.isAsynchronous());
    }

    @Test
    public void savedStateControllerRestoresOnceAndWhatWasSavedComesBack() {
        Owner first = new Owner();
        // A fresh owner may restore from null once; a second restore throws IllegalStateException.
        first.controller.performRestore(null);
        assertThrows(IllegalStateException.class, () -> first.controller.performRestore(null));
        Bundle provided = new Bundle();
        provided.putInt("year", 1405);
        // The provider registered under "date" supplies its bundle when performSave writes into
        // saved.
        first.controller.registry.registerSavedStateProvider("date", () -> provided);
        Bundle saved = new Bundle();
        first.controller.performSave(saved);

        Owner second = new Owner();
        // A new owner restoring from saved hands the same key's bundle back, so 1405 is read
        // again.
        second.controller.performRestore(saved);
        assertEquals(1405, second.controller.registry.consumeRestoredStateForKey("date").getInt("year"));

        Owner late = new Owner();
        // Restoring after the lifecycle has reached CREATED throws, so restore must come while the
        // owner is still INITIALIZED.
        late.lifecycle.setCurrentState(Lifecycle.State.CREATED);
        assertThrows(IllegalStateException.class, () -> late.controller.performRestore(null));
    }

    @Test
    public void joinerValidatorAndArrays() {
        // Mixed parts are joined in order: "a", 'b', 3, "c", "d" gives "ab3cd".
        assertEquals("ab3cd", TextJoiner.joinParts("a", 'b', 3, "c", "d").toString());

        // The picker is built directly rather than from the main screen, so the shared date it
        // opens on is set here first.
        CalendarConverter.parseDate("2026/12/15", true);
        CalendarConverter.date.calType = 2;
        DatePickerActivity picker = org.robolectric.Robolectric.buildActivity(DatePickerActivity.class).setup().get();
        Ref.IntRef box = new Ref.IntRef();
        Ref.ObjectRef<String> text = new Ref.ObjectRef<>();
        View view = picker.getBinding().getRoot();
        // Arguments come as value and name pairs. When every value is non-null the picker's
        // binding is returned.
        assertSame(picker.getBinding(), DatePickerValidator.validateState(picker, "this$0", box, "a", box, "b", text, "t",
                box, "c", view, "v", box, "d", box, "e", box, "f", box, "g", box, "h", box, "i", box, "j", box, "k"));
        // A null value throws NullPointerException, and its message carries the paired name, here
        // "$mm1".
        NullPointerException missing = assertThrows(NullPointerException.class, () -> DatePickerValidator.validateState(picker,
                "this$0", box, "a", null, "$mm1", text, "t", box, "c", view, "v", box, "d", box, "e", box, "f", box, "g",
                box, "h", box, "i", box, "j", box, "k"));
        assertTrue(missing.getMessage().contains("$mm1"));

        assertArrayEquals(new Object[]{"x", "y"}, CollectionArraysKt.toArray_(Arrays.asList("x", "y")));
        // Two different empty collections give the same array instance.
        assertSame(CollectionArraysKt.toArray_(Collections.emptyList()), CollectionArraysKt.toArray_(new ArrayList<>()));
        // A destination with room is filled in place and returned; the slot after the last element
        // becomes null, and the rest keep "old".
        Object[] room = {"old", "old", "old"};
        assertSame(room, CollectionArraysKt.toArrayInto(Collections.singletonList("x"), room));
        assertArrayEquals(new Object[]{"x", null, "old"}, room);
        // A destination that is too small is replaced by a new array of the same runtime type,
        // String[], sized to fit.
        Object[] grown = CollectionArraysKt.toArrayInto(Arrays.asList("x", "y"), new String[1]);
        assertArrayEquals(new String[]{"x", "y"}, grown);
        assertEquals(String[].class, grown.getClass());
    }
}
