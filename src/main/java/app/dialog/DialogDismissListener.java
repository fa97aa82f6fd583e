package app.dialog;

import android.view.View;

import com.google.android.gms.internal.ads.sx;

/**
 * Action 0 runs positiveAction, and any other value runs negativeAction. Both paths call q0(false,
 * false) on the owner before the callback.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int action;
    public final AlertDialogFragment owner;

    // 使用Java 的 Constructor获取传入的 AlertDialogFragment实例，以及 int类型的 type
    public DialogDismissListener(AlertDialogFragment owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AlertDialogFragment alertDialogFragment = this.owner;
                sx.g(alertDialogFragment, "this$0");

                alertDialogFragment.q0(false, false);

                alertDialogFragment.positiveAction.invoke();

                break;
            default:
                AlertDialogFragment alertDialogFragment2 = this.owner;
                sx.g(alertDialogFragment2, "this$0");

                alertDialogFragment2.q0(false, false);

                alertDialogFragment2.negativeAction.invoke();

                break;
        }
    }
}
