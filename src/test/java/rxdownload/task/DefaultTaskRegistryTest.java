/*
 * Checks that the shared DefaultTaskRegistry singleton refuses a second task with a name or
 * resolved file path already held, and that unregistering frees both again.
 */
package rxdownload.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import downloadtask.PhotoRecoverView;

public class DefaultTaskRegistryTest {

    @Test
    public void rejectsASecondTaskOfTheSameNameOrFileUntilUnregistered() {
        DefaultTaskRegistry registry = DefaultTaskRegistry.INSTANCE;
        PhotoRecoverView first = new PhotoRecoverView("a", "x.apk", "/tmp/dl");
        registry.register(first);
        try {
            // The expected texts show the file rule compares the resolved path, so "/tmp/dl/../dl"
            // and "/tmp/dl" count as the same file.
            assertRejected(registry, new PhotoRecoverView("a", "y.apk", "/tmp/dl"), "Task [a is exists!");
            // Another spelling of the same file still collides.
            assertRejected(registry, new PhotoRecoverView("b", "x.apk", "/tmp/dl/../dl"), "File [/tmp/dl/x.apk] is occupied!");
        } finally {
            // Unregistering in finally keeps the singleton clear for later tests even when an
            // assertion fails; otherwise the re-registration below would also be refused.
            registry.unregister(first);
        }
        PhotoRecoverView again = new PhotoRecoverView("a", "x.apk", "/tmp/dl");
        registry.register(again);
        registry.unregister(again);
    }

    private static void assertRejected(DefaultTaskRegistry registry, PhotoRecoverView task, String message) {
        try {
            registry.register(task);
            // fail throws AssertionError, not IllegalStateException, so the catch below cannot
            // swallow a registration that wrongly succeeded.
            fail("registered " + task.getTaskName());
        } catch (IllegalStateException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
