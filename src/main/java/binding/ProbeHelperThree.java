package binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Text changes of a TextView as an Observable.
 */
public class ProbeHelperThree {

    /**
     * Emits one event per text change; the watcher is added on the main thread and removed on
     * dispose.
     */
    public static Observable<TextChangeEvent> textChanges(TextView view) {
        return Observable.<TextChangeEvent>create(emitter -> {
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    emitter.onNext(new TextChangeEvent(view, s));
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            view.addTextChangedListener(watcher);
            emitter.setCancellable(() -> view.removeTextChangedListener(watcher));
        }).subscribeOn(AndroidSchedulers.mainThread());
    }
}
