/*
 * Builds and runs property animations on Android views around a single AnimatorSet, with an
 * optional timed repeat loop. AnimatorSetWrap collects animators through its play, with, before,
 * after and append methods: the first four go through the AnimatorSet.Builder of the played
 * animator, while appended ones wait in a list. Starting first merges that list into one
 * sequential set that follows the played animator. Each start re-registers a repeat listener.
 * After the first run ends, a background scheduler posts restarts to the view's thread at the
 * measured run length until the repeat count is reached, the wrap is cancelled, or the view
 * detaches. A hidden view pauses the loop until it becomes visible again.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class AnimatorHelper {
    /**
     * 动画默认插值器，加减速插值
     */
    public static final TimeInterpolator defaultInterpolator = new AccelerateDecelerateInterpolator();

    /**
     * @param target 目标view
     * @return target不为null，且view树可视
     */
    public static boolean isViewVisible(View target) {
        // isShown() also requires every ancestor to be visible and the view to be attached, so the
        // window check and own-visibility check only add the window-level condition on top of it.
        return target != null
                && target.getWindowVisibility() == View.VISIBLE
                && target.getVisibility() == View.VISIBLE
                && target.isShown();
    }



    /**
     * Fluent wrapper around one AnimatorSet; play...() (or playAnimator/playSet) must be called
     * before any with, before or after call, because those use the builder that play returns.
     */
    public static class AnimatorSetWrap {
        /**
         * Duration in milliseconds used by the ...Default shorthand methods.
         */
        public static final long DEFAULT_DURATION = 300L;
        public AnimatorSet animatorSet;
        /**
         * Builder returned by the last play call; every with, before and after call is placed
         * relative to the animator passed to that play call.
         */
        public AnimatorSet.Builder builder;
        public TimeInterpolator interpolator;
        //按顺序播放的动画
        public ArrayList<Animator> pendingAnimators = new ArrayList<Animator>();
        /**
         * Set by playProperty so that it can only run once per wrap; the other play methods do not
         * check or set it.
         */
        public boolean played = false;
        public View target;
        /**
         * Zero means no repeats; a positive value is the number of extra runs after the first; a
         * negative value lets the loop run until it is cancelled, the view detaches, or the
         * executor is shut down.
         */
        public int repeatCount = 0;
        /**
         * Counts scheduled restarts; reset to 0 on each start and pushed to Integer.MAX_VALUE by
         * cancel().
         */
        public int runCount;
        /**
         * Guards the one-time merge of pendingAnimators in prepareStart.
         */
        public boolean started = false;
        /**
         * Checked by the repeat loop before every restart; reset to false by every start.
         */
        public boolean cancelled;

        /**
         * Executor of the repeat loop that is currently running, or null; posted restarts compare
         * against it to tell whether they are still current.
         */
        public ScheduledExecutorService executor;

        /**
         * Added to the target once per wrap; a detach calls cancel().
         */
        private View.OnAttachStateChangeListener detachListener;

        /**
         * Stops the repeat timer; main-thread restarts that are already posted stay queued, but
         * they find executor no longer equal to their own and return.
         */
        public final void shutdownExecutor() {
            if (executor != null) {
                try {
                    executor.shutdownNow();
                    // Nulling the field is what makes those queued restarts stale, and it lets a
                    // later schedule() install a new executor without confusion.
                    executor = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Called on every start: it stops any running loop, resets the counter and, when repeats
         * are requested, adds a one-shot listener that times the first run and then drives the
         * restarts.
         */
        public final void addRepeatListener() {
            shutdownExecutor();
            runCount = 0;
            if (repeatCount == 0) {
                return;
            }
            // Each start adds a new listener, and each removes itself on end, so repeated starts
            // do not stack listeners.
            animatorSet.addListener(new AnimatorListenerAdapter() {
                private long startTime;
                private long endTime;

                /**
                 * 记录动画开始时间
                 */
                @Override
                public void onAnimationStart(Animator animation) {
                    startTime = System.currentTimeMillis();
                }

                /**
                 * 记录动画结束时间，并以动画时长为周期重复播放
                 */
                @Override
                public void onAnimationEnd(final Animator animation) {
                    endTime = System.currentTimeMillis();
                    // Removal keeps the restarts below from firing this listener again; the
                    // cancel() before each restart would otherwise end the set and schedule a
                    // second, overlapping loop.
                    animatorSet.removeListener(this);

                    // 目标view离开窗口时取消动画
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1
                            && target != null && detachListener == null) {
                        // This attaches once per wrap and stays for later starts.
                        // Detaching the view from its window calls cancel(), which stops the
                        // repeats.
                        detachListener = new View.OnAttachStateChangeListener() {
                            @Override
                            public void onViewAttachedToWindow(View v) {
                            }

                            @Override
                            public void onViewDetachedFromWindow(View v) {
                                cancel();
                            }
                        };
                        // Because detachListener stays non-null, later starts of the same wrap
                        // skip this block and reuse the one listener.
                        target.addOnAttachStateChangeListener(detachListener);
                    }
                    // Runs both on the first end and again from the pre-draw listener below, so
                    // each resume creates a fresh executor.
                    schedule();
                }

                private void schedule() {
                    //目标为空或已取消则停止
                    if (target == null || cancelled) {
                        // Also clears any executor left from an earlier round.
                        shutdownExecutor();
                        return;
                    }

                    // The period is the wall-clock length of the first run, e.g. a start at 1000
                    // ms and an end at 1300 ms gives a 300 ms rate with the first tick at once.
                    final ScheduledExecutorService current = Executors.newSingleThreadScheduledExecutor();
                    executor = current;
                    // Ticks run on the executor's background thread, so all view and AnimatorSet
                    // work is posted back to the view's thread.
                    current.scheduleAtFixedRate(new Runnable() {
                        public void run() {
                            FormatHelperThree.log("anim", "animator schedule");
                            //不是主线程需要调用这个方法，否则目标的view的位置等参数不是主线成的不能读取
                            target.post(new Runnable() {
                                @Override
                                public void run() {
                                // A tick posted before shutdown or before a newer executor
                                // replaced this one arrives here late; returning drops it so two
                                // loops never restart the set.
                                if (executor != current) {
                                    return;
                                }
                                if (cancelled) {
                                    shutdownExecutor();
                                    return;
                                }

                                // While the view is hidden the timer is stopped rather than
                                // burning ticks, and runCount keeps its value, so the resumed loop
                                // continues the same count.
                                if (!isViewVisible(target)) {
                                    shutdownExecutor();
                                    // The pre-draw listener stays registered until a draw finds
                                    // the view visible, then removes itself and restarts the loop
                                    // with an immediate tick.
                                    target.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                                        @Override
                                        public boolean onPreDraw() {
                                            if (isViewVisible(target)) {
                                                target.getViewTreeObserver().removeOnPreDrawListener(this);
                                                schedule();
                                            }
                                            return true;
                                        }
                                    });
                                    return;
                                }

                                // Cancelling first ends a run that is still in progress, since the
                                // timer and the animation are not synchronised, so that start()
                                // begins cleanly from the first frame.
                                animatorSet.cancel();
                                animatorSet.start();

                                // With repeatCount 3, the first tick makes runCount 1, the second
                                // 2 and the third 3, which stops the timer: four runs in total
                                // counting the initial start.
                                if (repeatCount > 0) {
                                    runCount++;
                                    if (runCount == repeatCount) {
                                        shutdownExecutor();
                                    }
                                }
                                }
                            });
                        }
                        //启动没有延迟
                        // 执行完多添加一个动画的时长，再开始下一次
                    }, 0L, endTime - startTime, TimeUnit.MILLISECONDS);
                }
            });

        }

        /**
         * setDuration on an AnimatorSet overrides the duration of every child, including the
         * merged appended sequence, and it stays set for later repeats.
         */
        public void startWithDuration(long duration) {
            prepareStart();
            animatorSet.setDuration(duration);
            animatorSet.start();
        }

        /**
         * The start delay stays on the set, so each restart from the repeat loop waits for it
         * again.
         */
        public void startWithDelay(long delay) {
            prepareStart();
            animatorSet.setStartDelay(delay);
            animatorSet.start();
        }

        /**
         * The other wrap's set becomes a child of this set and starts together with the played
         * animator.
         */
        public AnimatorSetWrap withSet(AnimatorSetWrap animatorSetWrap) {
            builder = builder.with(animatorSetWrap.getAnimatorSet());
            return this;
        }

        public AnimatorSetWrap with(Animator item) {
            builder = builder.with(item);
            return this;
        }

        public ArrayList<Animator.AnimatorListener> getListeners() {
            return animatorSet.getListeners();
        }

        public int getRepeatCount() {
            return repeatCount;
        }

        public void removeListener(Animator.AnimatorListener listener) {
            animatorSet.removeListener(listener);
        }

        /**
         * Appended items only join the set at the first start; added after that, they are never
         * played.
         */
        public AnimatorSetWrap appendSet(AnimatorSetWrap animatorSetWrap) {
            pendingAnimators.add(animatorSetWrap.getAnimatorSet());
            return this;
        }

        /**
         * Before means the played animator runs first and the given item starts when it ends.
         */
        public AnimatorSetWrap before(Animator item) {
            builder = builder.before(item);
            return this;
        }

        public AnimatorSetWrap before(AnimatorSetWrap animatorSetWrap) {
            builder = builder.before(animatorSetWrap.getAnimatorSet());
            return this;
        }

        /**
         * After means the played animator waits for the given set to end.
         */
        public AnimatorSetWrap after(AnimatorSetWrap animatorSetWrap) {
            builder = builder.after(animatorSetWrap.getAnimatorSet());
            return this;
        }

        public AnimatorSetWrap after(Animator item) {
            builder = builder.after(item);
            return this;
        }

        public AnimatorSetWrap appendAnimator(Animator item) {
            pendingAnimators.add(item);
            return this;
        }

        public AnimatorSetWrap

        afterProperty(
                    final View v,
                    long duration,
                    final Animator.AnimatorListener listener,
                    TimeInterpolator interpolator,
                    String propertyName,
                    float... values
            ) {
            // Animates a float property by name through ObjectAnimator, which looks up a setter on
            // the view for that property name; the values are the keyframes.
            ObjectAnimator objectAnimator = ObjectAnimator.
                    ofFloat(v, propertyName, values)
                    .setDuration(duration);
            objectAnimator.setInterpolator(interpolator);

            if (listener != null) {
                objectAnimator.addListener(listener);
            }

            builder = builder.after(objectAnimator);
            return this;
        }

        public AnimatorSetWrap

        afterDelay(long after) {
            // Builder.after(long) adds a delay of that many milliseconds before the played
            // animator; the builder returned is the same one, so the field needs no reassignment.
            builder.after(after);
            return this;
        }

        public AnimatorSetWrap

        withProperty(
                    View v,
                    long duration,
                    final Animator.AnimatorListener listener,
                    TimeInterpolator interpolator,
                    String propertyName,
                    float... values
            ) {
            ObjectAnimator objectAnimator = ObjectAnimator.
                    ofFloat(v, propertyName, values)
                    .setDuration(duration);
            objectAnimator.setInterpolator(interpolator);

            if (listener != null) {
                objectAnimator.addListener(listener);
            }

            builder = builder.with(objectAnimator);
            return this;
        }

        public AnimatorSetWrap

        beforeProperty(
                    final View v,
                    long duration,
                    final Animator.AnimatorListener listener,
                    TimeInterpolator interpolator,
                    String propertyName,
                    float... values
            ) {
            ObjectAnimator objectAnimator = ObjectAnimator
                    .ofFloat(v, propertyName, values)
                    .setDuration(duration);
            objectAnimator.setInterpolator(interpolator);

            if (listener != null) {
                objectAnimator.addListener(listener);
            }

            builder = builder.before(objectAnimator);
            return this;
        }

        public AnimatorSetWrap

        playAnimator(Animator animator) {
            // Unlike playProperty, this sets neither target nor played, and it keeps
            // pendingAnimators; without a target the repeat loop stops at its first check.
            builder = animatorSet.play(animator);
            return this;
        }

        public AnimatorSetWrap

        appendProperty(
                    final View v,
                    long duration,
                    final Animator.AnimatorListener listener,
                    TimeInterpolator interpolator,
                    String propertyName,
                    float... values
            ) {
            ObjectAnimator objectAnimator = ObjectAnimator
                    .ofFloat(v, propertyName, values)
                    .setDuration(duration);
            objectAnimator.setInterpolator(interpolator);
            if (listener != null) {
                objectAnimator.addListener(listener);
            }
            // Stored in the pending list, it runs in sequence after the played animator, in the
            // order appended.
            this.appendAnimator(objectAnimator);
            return this;
        }

        public AnimatorSetWrap

        playProperty(
                    final View v,
                    long duration,
                    final Animator.AnimatorListener listener,
                    TimeInterpolator interpolator,
                    String propertyName,
                    float... values
            ) {
            // A second call would replace the builder and orphan the links set up by the first.
            if (played) {
                throw new RuntimeException("AnimatorSetWrap.play()方法只能调用一次");
            }
            if (v == null) {
                throw new RuntimeException("view 不能为空");
            }

            played = true;
            // The view becomes the repeat target: its visibility gates restarts and its detach
            // cancels the loop.
            this.target = v;
            ObjectAnimator objectAnimator = ObjectAnimator
                    .ofFloat(v, propertyName, values)
                    .setDuration(duration);
            objectAnimator.setInterpolator(interpolator);
            if (listener != null) {
                objectAnimator.addListener(listener);
            }

            // Anything appended before this play call is dropped, so append calls must come after
            // play.
            pendingAnimators.clear();

            builder = animatorSet.play(objectAnimator);
            return this;
        }

        public AnimatorSetWrap


        playSet(AnimatorSetWrap animatorSetWrap) {
            // Starts a new builder around the other wrap's set without changing target or played.
            builder = animatorSet.play(animatorSetWrap.getAnimatorSet());
            return this;
        }

        public AnimatorSetWrap addListener(Animator.AnimatorListener animatorListener) {
            animatorSet.addListener(animatorListener);
            return this;
        }

        public void removeAllListeners() {
            animatorSet.removeAllListeners();
        }

        /**
         * Takes effect at the next start, where addRepeatListener reads it.
         */
        public AnimatorSetWrap setRepeatCount(int repeatCount) {
            this.repeatCount = repeatCount;
            return this;
        }

        /**
         * Uses the shared accelerate-decelerate interpolator.
         */
        public AnimatorSetWrap() {
            this(getDefaultInterpolator());
        }

        /**
         * The interpolator is only handed to animators made by the shorthand overloads below; the
         * AnimatorSet itself keeps its own interpolator.
         */
        public AnimatorSetWrap(TimeInterpolator interpolator) {
            repeatCount = 0;
            animatorSet = new AnimatorSet();
            this.interpolator = interpolator;
        }

        /**
         * Also the detach handler's action; start() clears the flag again, so a cancelled wrap can
         * be restarted.
         */
        public void cancel() {
            cancelled = true;
            shutdownExecutor();
            animatorSet.cancel();
            //使动画不继续执行
            runCount = Integer.MAX_VALUE;
        }

        //默认动画
        public AnimatorSetWrap withDefaultProperty(
                View target,
                String propertyName,
                float... values
        ) {
            // The shorthand overloads differ only in which of duration, listener and interpolator
            // they fill in from the defaults and the wrap's interpolator.
            return withProperty(target, DEFAULT_DURATION, null, interpolator, propertyName, values);
        }

        public AnimatorSetWrap withPropertyListener(
                View target,
                long duration,
                final Animator.AnimatorListener listener,
                String propertyName,
                float... values
        ) {
            return withProperty(target, duration, listener, interpolator, propertyName, values);
        }

        public AnimatorSetWrap withPropertyDuration(
                View target,
                long duration,
                String propertyName,
                float... values
        ) {
            return withProperty(target, duration, null, interpolator, propertyName, values);
        }

        public AnimatorSetWrap beforePropertyDefault(
                final View target,
                String propertyName,
                float... values
        ) {
            return beforeProperty(target, DEFAULT_DURATION, null, interpolator, propertyName, values);
        }

        public AnimatorSetWrap beforePropertyListener(
                final View target,
                long duration,
                final Animator.AnimatorListener listener,
                String propertyName,
                float... values
        ) {
            return beforeProperty(target, duration, listener, interpolator, propertyName, values);
        }

        public AnimatorSetWrap beforePropertyDuration(
                final View target,
                long duration,
                String propertyName,
                float... values
        ) {
            return beforeProperty(target, duration, null, interpolator, propertyName, values);
        }

        /*
            after methods
         */
        public AnimatorSetWrap afterPropertyDuration(
                final View target,
                long duration,
                String propertyName,
                float... values
        ) {
            return afterProperty(target, duration, null, interpolator, propertyName, values);
        }

        public AnimatorSetWrap afterPropertyListener(
                final View target,
                long duration,
                final Animator.AnimatorListener listener,
                String propertyName,
                float... values
        ) {
            return afterProperty(target, duration, listener, interpolator, propertyName, values);
        }

        public AnimatorSetWrap afterPropertyDefault(
                final View target,
                String propertyName,
                float... values
        ) {
            return afterProperty(target, DEFAULT_DURATION, null, interpolator, propertyName, values);
        }

        /*
            play model
        */
        public AnimatorSetWrap playPropertyDefault(
                View target,
                String propertyName,
                float... values
        ) {
            return playProperty(target, DEFAULT_DURATION, null, interpolator, propertyName, values);
        }

        public AnimatorSetWrap playPropertyListener(
                View target,
                long duration,
                final Animator.AnimatorListener listener,
                String propertyName,
                float... values
        ) {
            return playProperty(target, duration, listener, interpolator, propertyName, values);
        }

        public AnimatorSetWrap playPropertyDuration(
                View target,
                long duration,
                String propertyName,
                float... values
        ) {
            return playProperty(target, duration, null, interpolator, propertyName, values);
        }

        public AnimatorSetWrap appendPropertyDuration(
                View target,
                long duration,
                String propertyName,
                float... values
        ) {
            return appendProperty(target, duration, null, interpolator, propertyName, values);
        }

        public AnimatorSetWrap appendPropertyListener(
                View target,
                long duration,
                final Animator.AnimatorListener listener,
                String propertyName,
                float... values
        ) {
            return appendProperty(target, duration, listener, interpolator, propertyName, values);
        }

        public AnimatorSetWrap appendPropertyDefault(View target, String propertyName, float... values) {
            return appendProperty(target, DEFAULT_DURATION, null, interpolator, propertyName, values);
        }

        /**
         * The order matters: prepareStart must merge the pending list and attach the repeat
         * listener before the set starts, or the first end would go unseen.
         */
        public void start() {
            prepareStart();
            animatorSet.start();
        }

        public final AnimatorSet getAnimatorSet() {
            return animatorSet;
        }

        /**
         * Static accessors expose the repeat-loop state of a given wrap to code outside the
         * instance methods.
         */
        public static void shutdownExecutorOf(AnimatorSetWrap animatorSetWrap) {
            animatorSetWrap.shutdownExecutor();
        }

        /**
         * Post-increment: returns the count before it rises, e.g. 2 is returned and runCount
         * becomes 3.
         */
        public static int incrementRunCountOf(AnimatorSetWrap animatorSetWrap) {
            return animatorSetWrap.runCount++;
        }

        public static int getRunCountOf(AnimatorSetWrap animatorSetWrap) {
            return animatorSetWrap.runCount;
        }

        public static int getRepeatCountOf(AnimatorSetWrap animatorSetWrap) {
            return animatorSetWrap.repeatCount;
        }

        public static ScheduledExecutorService getExecutorOf(AnimatorSetWrap animatorSetWrap) {
            return animatorSetWrap.executor;
        }

        /**
         * Replacing the executor this way makes ticks already posted by the old one stale, through
         * the identity check in the loop.
         */
        public static ScheduledExecutorService setExecutorOf(AnimatorSetWrap animatorSetWrap, ScheduledExecutorService executor) {
            animatorSetWrap.executor = executor;
            return executor;
        }

        public static View getTargetOf(AnimatorSetWrap animatorSetWrap) {
            return animatorSetWrap.target;
        }

        public static AnimatorSet getAnimatorSetOf(AnimatorSetWrap animatorSetWrap) {
            return animatorSetWrap.animatorSet;
        }

        public static boolean isCancelledOf(AnimatorSetWrap animatorSetWrap) {
            return animatorSetWrap.cancelled;
        }

        /**
         * Runs on every start; only the merge below is limited to the first call.
         */
        public final void prepareStart() {
            cancelled = false;
            // Must run on every start, because the repeat listener removes itself after each first
            // run.
            addRepeatListener();
            if (started) {
                //顺序动画只组装一次
                return;
            }
            started = true;

            //把顺序动画合成一个AnimatorSet，排在play的动画之后
            if (pendingAnimators.size() > 0) {
                // The appended animators play one after another in list order; when the list is
                // non-empty, a play call must already have set the builder.
                AnimatorSet transAnimatorSet = new AnimatorSet();
                transAnimatorSet.playSequentially(pendingAnimators);
                // Placed before the merged set, the played animator (and anything with it)
                // finishes before the sequence begins.
                builder.before(transAnimatorSet);
            }
        }

    }


    /**
     * Factory for a wrap using the default interpolator.
     */
    public static AnimatorSetWrap create() {
        return new AnimatorSetWrap();
    }

    /**
     * Factory for a wrap whose shorthand overloads use the given interpolator.
     */
    public static AnimatorSetWrap createWithInterpolator(TimeInterpolator interpolator) {
        return new AnimatorSetWrap(interpolator);
    }

    public static TimeInterpolator getDefaultInterpolator() {
        return defaultInterpolator;
    }

}
