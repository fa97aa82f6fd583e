package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Action 0 runs positiveAction, and any other value runs negativeAction. Both paths dismiss the
 * owner before the callback.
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
                Intrinsics.checkNotNullParameter(alertDialogFragment, "this$0");

                alertDialogFragment.dismiss();

                alertDialogFragment.positiveAction.invoke();

                break;
            default:
                AlertDialogFragment alertDialogFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(alertDialogFragment2, "this$0");

                alertDialogFragment2.dismiss();

                alertDialogFragment2.negativeAction.invoke();

                break;
        }
    }
}
