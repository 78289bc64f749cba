/*
 * Checks the shared RxBus from RxBus.getDefault(). post delivers an event, as the same object,
 * only to subscribers of its class, and only to those already subscribed. Each test disposes its
 * subscriptions so later tests do not receive its events.
 */
package bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * The callers once reached the bus under many names (AppEventBus.getInstance(), RxBus.container(),
 * EventDispatcher ...); they all stand on this one instance now.
 */
public class RxBusTest {

    /**
     * Empty marker types: only their class matters for routing.
     */
    static class ShowAd {
    }

    static class FinishPage {
    }

    @Test
    public void anEventPostedByOneCallerReachesTheSubscribersOfItsTypeOnly() {
        List<Object> shown = new ArrayList<>();
        List<Object> finished = new ArrayList<>();
        Disposable a = RxBus.getDefault().toObservable(ShowAd.class).subscribe(shown::add);
        Disposable b = RxBus.getDefault().toObservable(FinishPage.class).subscribe(finished::add);

        ShowAd event = new ShowAd();
        RxBus.getDefault().post(event);

        assertEquals(1, shown.size());
        // The subscriber receives the posted instance itself, compared by identity.
        assertTrue(shown.get(0) == event);
        assertEquals(0, finished.size());
        a.dispose();
        b.dispose();
    }

    @Test
    public void anEventPostedBeforeSubscribingIsNotReplayed() {
        // Posted while no FinishPage subscriber exists, so the later subscriber gets nothing.
        RxBus.getDefault().post(new FinishPage());
        List<Object> finished = new ArrayList<>();
        Disposable d = RxBus.getDefault().toObservable(FinishPage.class).subscribe(finished::add);
        assertEquals(0, finished.size());
        d.dispose();
    }
}
