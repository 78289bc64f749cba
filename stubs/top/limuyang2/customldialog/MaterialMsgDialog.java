/*
 * Stand-in for customldialog's MaterialMsgDialog (not served here): only the members the app calls,
 * under the names its callers use, written from those callers. A DialogFragment that shows a title
 * and a message in Android's own AlertDialog.
 */
package top.limuyang2.customldialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class MaterialMsgDialog extends DialogFragment {

    private static final String KEY_TITLE = "title";
    private static final String KEY_MESSAGE = "message";

    public static final Factory 啝閴焫綕麨錢鷭鱇搼 = new Factory();

    public static final class Factory {
        public Builder 阶晛狢书衚卂鉄(FragmentManager fragmentManager) {
            return new Builder(fragmentManager);
        }
    }

    public static final class Builder {
        private final FragmentManager fragmentManager;
        private final Bundle args = new Bundle();

        Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder 扺鷇迭窔(String title) {
            args.putString(KEY_TITLE, title);
            return this;
        }

        public Builder 旖蔪抩虲啚(String message) {
            args.putString(KEY_MESSAGE, message);
            return this;
        }

        public MaterialMsgDialog 嫑灴燔跌荥拤() {
            MaterialMsgDialog dialog = new MaterialMsgDialog();
            dialog.setArguments(args);
            dialog.show(fragmentManager, "MaterialMsgDialog");
            return dialog;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getString(KEY_TITLE))
                .setMessage(args.getString(KEY_MESSAGE))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
